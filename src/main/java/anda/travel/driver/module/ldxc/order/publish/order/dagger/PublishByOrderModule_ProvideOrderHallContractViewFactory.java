/*
 * Wraps PublishByOrderModule as a Factory of the contract view. create() builds one around a
 * module, and each get() calls the module's provideView() again. A null view is rejected on every
 * get() with NullPointerException, so a module built with null fails at the first get(), not at
 * create().
 */
package anda.travel.driver.module.ldxc.order.publish.order.dagger;

import anda.travel.driver.module.ldxc.order.publish.order.PublishByOrderContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishByOrderModule_ProvideOrderHallContractViewFactory implements Factory<PublishByOrderContract$View> {
    private final PublishByOrderModule module;

    @Override
    public PublishByOrderContract$View get() {
        return getView();
    }

    public PublishByOrderModule_ProvideOrderHallContractViewFactory(PublishByOrderModule moudle) {

        assert moudle != null;
        this.module = moudle;
  }

    public PublishByOrderContract$View getView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishByOrderContract$View> create(PublishByOrderModule moudle) {
        return new PublishByOrderModule_ProvideOrderHallContractViewFactory(moudle);
    }
}
