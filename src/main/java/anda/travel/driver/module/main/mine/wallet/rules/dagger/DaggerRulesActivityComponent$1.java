/*
 * Adapts the app-wide component into a provider of the user repository for the rules screen, so
 * each get() asks the app component again and turns a null answer into a NullPointerException with
 * a message.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerRulesActivityComponent$1 implements Factory<UserRepository> {
    private final AppComponent appComponent;

    final DaggerRulesActivityComponent component;
    final DaggerRulesActivityComponent$Builder builder;

    DaggerRulesActivityComponent$1(DaggerRulesActivityComponent component, DaggerRulesActivityComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // The app component is read from the builder once, here, so the builder must already hold
        // it when this provider is made.
        appComponent = builder.appComponent;
    }

    @Override
    public UserRepository get() {
        return getUserRepository();
    }

    public UserRepository getUserRepository() {
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
