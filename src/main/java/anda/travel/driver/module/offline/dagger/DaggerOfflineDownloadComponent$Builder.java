/*
 * Collects the module and the AppComponent that the offline-download component needs. Both setters
 * must be called before build(), which hands itself to the component's constructor.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOfflineDownloadComponent$Builder {
    OfflineDownloadModule module;
    AppComponent appComponent;

    DaggerOfflineDownloadComponent$Builder() {
    }

    /**
     * The module is checked first, so if both are missing, the error names the module.
     */
    public OfflineDownloadComponent build() {
        if (this.module == null) {
            throw new IllegalStateException(OfflineDownloadModule.class.getCanonicalName() + " must be set");
        } else if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        } else {
            return new DaggerOfflineDownloadComponent(this);
        }
    }

    /**
     * A null module is rejected here with NullPointerException, not later in build(). Returns this
     * so calls can be chained.
     */
    public DaggerOfflineDownloadComponent$Builder setModule(OfflineDownloadModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public DaggerOfflineDownloadComponent$Builder setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
