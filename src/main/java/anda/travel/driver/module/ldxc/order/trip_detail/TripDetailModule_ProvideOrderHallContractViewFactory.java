/*
 * Wraps TripDetailModule as a Factory of the contract view. Each get() calls provideView() again
 * and throws NullPointerException with this message if it returns null. A module built with a null
 * view therefore fails at the first get(), not at create().
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDetailModule_ProvideOrderHallContractViewFactory implements Factory<TripDetailContract$View> {
    private final TripDetailModule module;

    @Override
    public TripDetailContract$View get() {
        return getView();
    }

    public TripDetailModule_ProvideOrderHallContractViewFactory(TripDetailModule moudle) {

        assert moudle != null;
        this.module = moudle;
  }

    public TripDetailContract$View getView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TripDetailContract$View> create(TripDetailModule moudle) {
        return new TripDetailModule_ProvideOrderHallContractViewFactory(moudle);
    }
}
