/*
 * Adapts the app component into a provider for the select-bank graph. It reads the AppComponent
 * from the builder once, at construction, and each get() then asks that component for its user
 * repository.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UserRepository exposed by the AppComponent.
 */
class DaggerSelectBankComponent$1 implements Factory{
    final DaggerSelectBankComponent component;

    final DaggerSelectBankComponent$Builder builder;

    private final AppComponent appComponent;

    DaggerSelectBankComponent$1(final DaggerSelectBankComponent component, final DaggerSelectBankComponent$Builder builder){
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get(){
        return getUserRepository();
    }

    public UserRepository getUserRepository(){
        // checkNotNull throws a NullPointerException with this message, so a null repository fails
        // here before it can reach the presenter factory.
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
