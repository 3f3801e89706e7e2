/*
 * Collects the NewPwdModule and the parent AppComponent, then creates the component. Both setters
 * return the builder for chaining, and build() refuses to run until both are present.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerNewPwdComponent$Builder {
    NewPwdModule module;
    AppComponent appComponent;

    DaggerNewPwdComponent$Builder() {
    }

    public NewPwdComponent build() {
        // The module is checked first, so when both inputs are missing the error names
        // NewPwdModule.
        if (this.module == null) {
            throw new IllegalStateException(NewPwdModule.class.getCanonicalName() + " must be set");
        } else if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        } else {
            return new DaggerNewPwdComponent(this);
        }
    }

    public DaggerNewPwdComponent$Builder setModule(NewPwdModule module) {
        // A null argument throws at once instead of surfacing later in build().
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public DaggerNewPwdComponent$Builder setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
