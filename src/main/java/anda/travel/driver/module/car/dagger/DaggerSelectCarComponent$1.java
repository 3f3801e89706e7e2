/*
 * Supplies the UserRepository for the select-car graph by asking the AppComponent taken from the
 * builder, so SelectCarPresenter's factory can pull it like any other provider.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerSelectCarComponent$1 implements Factory
{
    private final AppComponent appComponent;
    final DaggerSelectCarComponent component;
    final DaggerSelectCarComponent$Builder builder;
    
    DaggerSelectCarComponent$1(final DaggerSelectCarComponent component, final DaggerSelectCarComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = this.builder.appComponent;
    }
    
    @Override
    public Object get() {
        return this.getUserRepository();
    }
    
    public UserRepository getUserRepository() {
        // Each call asks the AppComponent again and fails with this message when it returns null.
        return Preconditions.checkNotNull(this.appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
