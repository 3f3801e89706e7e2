/*
 * Collects the OfflineListModule and the AppComponent for the offline-list component. build()
 * needs both and passes the builder to the component, which reads both fields.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOfflineListComponent$Builder {
    OfflineListModule module;
    AppComponent appComponent;

    DaggerOfflineListComponent$Builder() {
    }

    /**
     * The module is checked before the AppComponent, so if both are missing, the error names the
     * module.
     */
    public OfflineListComponent build() {
        if (this.module == null) {
            throw new IllegalStateException(OfflineListModule.class.getCanonicalName() + " must be set");
        } else if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        } else {
            return new DaggerOfflineListComponent(this);
        }
    }

    /**
     * A null argument throws NullPointerException right away. Returns this so calls can be
     * chained.
     */
    public DaggerOfflineListComponent$Builder setModule(OfflineListModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public DaggerOfflineListComponent$Builder setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
