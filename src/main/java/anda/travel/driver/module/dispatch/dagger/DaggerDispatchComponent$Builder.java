/*
 * Collects the two inputs the dispatch component needs, a DispatchModule and an AppComponent,
 * through chained setters, then build() checks that both were given before constructing
 * DaggerDispatchComponent from this builder.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDispatchComponent$Builder {
    DispatchModule module;
    AppComponent appComponent;

    DaggerDispatchComponent$Builder() {
    }

    /**
     * Fails with an IllegalStateException naming the first missing input; the module is checked
     * before the AppComponent.
     */
    public DispatchComponent build() {
        if(this.module == null) {
            throw new IllegalStateException(DispatchModule.class.getCanonicalName() + " must be set");
        } else if(this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        } else {
            return new DaggerDispatchComponent(this);
        }
    }

    public DaggerDispatchComponent$Builder module(DispatchModule module) {
        // A null argument is rejected here, at the setter, not later in build().
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public DaggerDispatchComponent$Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
