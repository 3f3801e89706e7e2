/*
 * Adapts the parent AppComponent's userRepository() into a provider, so the new-password presenter
 * factory can obtain the repository on demand.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerNewPwdComponent$1 implements Factory {
    final DaggerNewPwdComponent component;
    final DaggerNewPwdComponent$Builder builder;
    private final AppComponent appComponent;

    DaggerNewPwdComponent$1(DaggerNewPwdComponent component, DaggerNewPwdComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // The AppComponent is read from the builder here, so it must already be set; build()
        // checks that before the component constructs this provider.
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return this.getUserRepository();
    }

    public UserRepository getUserRepository() {
        // Each get() asks the AppComponent again, and a null result throws NullPointerException
        // with this message instead of reaching the presenter.
        return Preconditions.checkNotNull(this.appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
