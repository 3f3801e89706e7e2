/*
 * Adapts AppComponent's user repository into a Factory for the order detail presenter's factory.
 * The appComponent reference is read from the builder once, at construction, so the builder must
 * be filled before this object is created.
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerOrderDetailComponent$2 implements Factory<UserRepository> {

    final DaggerOrderDetailComponent component;

    final DaggerOrderDetailComponent$Builder builder;

    private final AppComponent appComponent;

    DaggerOrderDetailComponent$2(DaggerOrderDetailComponent component, DaggerOrderDetailComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = this.builder.appComponent;
    }

    @Override
    public UserRepository get() {
        return provideUserRepository();
    }

    public UserRepository provideUserRepository() {
        // A null from appComponent.userRepository() is turned into a NullPointerException carrying
        // this message on each get() that sees it.
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
