/*
 * Collects the login module and app component that the login component needs. Each setter rejects
 * null and returns the builder for chaining, and build refuses to run until both are set.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent$Builder {
    LoginModule loginModule;

    AppComponent appComponent;

    DaggerLoginComponent$Builder() {
    }

    /**
     * Both checks run first because the component's initialize step reads these two fields
     * straight into its providers.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public DaggerLoginComponent$Builder setLoginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public DaggerLoginComponent$Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
