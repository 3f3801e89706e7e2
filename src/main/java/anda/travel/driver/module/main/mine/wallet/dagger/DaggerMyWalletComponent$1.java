/*
 * Exposes the app-wide component's user repository as a Factory inside the wallet graph.
 * DaggerMyWalletComponent passes it to the wallet presenter factory as its repository source.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerMyWalletComponent$1 implements Factory {

    final DaggerMyWalletComponent component;
    final DaggerMyWalletComponent$Builder builder;
    private final AppComponent appComponent;

    DaggerMyWalletComponent$1(DaggerMyWalletComponent component, DaggerMyWalletComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = this.builder.appComponent;
    }

    @Override
    public UserRepository get() {
        // Each call asks the app component again and throws NullPointerException if it returns
        // null.
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  
}
