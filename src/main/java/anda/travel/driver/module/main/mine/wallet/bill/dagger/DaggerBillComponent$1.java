/*
 * Brings the app-wide component's user repository into the bill graph as a Factory.
 * DaggerBillComponent passes it to the presenter factory as the repository source.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerBillComponent$1 implements Factory {

    final DaggerBillComponent component;
    final DaggerBillComponent$Builder builder;
    private final AppComponent appComponent;

    DaggerBillComponent$1(DaggerBillComponent component, DaggerBillComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // The app component is read from the builder once, so the builder must already hold it.
        // build() checks this before the component is created.
        this.appComponent = this.builder.appComponent;
    }

    @Override
    public UserRepository get() {
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
