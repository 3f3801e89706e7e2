/*
 * Collects the two inputs a DaggerSettingComponent needs, the SettingModule and the AppComponent,
 * and builds the component once both are set. Each setter rejects null at once and returns the
 * builder for chaining. build checks the module first and throws IllegalStateException naming
 * whichever input is still missing.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSettingComponent$Builder {
    SettingModule module;

    AppComponent appComponent;

    DaggerSettingComponent$Builder() {
    }

    public SettingComponent build() {
        if (module == null) {
            throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerSettingComponent(this);
    }

    public DaggerSettingComponent$Builder setModule(SettingModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public DaggerSettingComponent$Builder setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
