/*
 * Collects the module and app component that DaggerPwdModifyComponent needs; the setters may be
 * called in any order, and build checks that both were set.
 */
package anda.travel.driver.module.account.modify.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPwdModifyComponent$Builder {
    PwdModifyModule module;

    AppComponent appComponent;

    DaggerPwdModifyComponent$Builder() {}

    /**
     * If neither is set, the IllegalStateException names the module, because it is checked first.
     */
    public PwdModifyComponent build() {
      if (module == null) {
        throw new IllegalStateException(PwdModifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPwdModifyComponent(this);
    }

    public DaggerPwdModifyComponent$Builder setModule(PwdModifyModule module) {
      // Null is rejected here with a NullPointerException rather than later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerPwdModifyComponent$Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
