/*
 * Builds the trip-detail graph from a builder. initialize() creates a view provider from the
 * module, two repository providers backed by the AppComponent, a presenter provider that takes all
 * three, and a members injector around the presenter provider. inject() then gives the activity a
 * presenter. Each provider is passed into the next, so the order of creation in initialize() must
 * stay as it is.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerTripDetailComponent implements TripDetailComponent {
    private Provider<TripDetailContract$View> viewProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<TripDetailPresenter> presenterProvider;

    private MembersInjector<TripDetailActivity> tripDetailActivityMembersInjector;

    DaggerTripDetailComponent(DaggerTripDetailComponent$Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static DaggerTripDetailComponent$Builder builder() {
        return new DaggerTripDetailComponent$Builder();
    }

    private void initialize(final DaggerTripDetailComponent$Builder builder) {

        this.viewProvider = TripDetailModule_ProvideOrderHallContractViewFactory.create(builder.module);

        this.orderRepositoryProvider = new DaggerTripDetailComponent$1(this, builder);

        this.userRepositoryProvider = new DaggerTripDetailComponent$2(this, builder);

        this.presenterProvider =
                TripDetailPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        viewProvider,
                        orderRepositoryProvider,
                        userRepositoryProvider);

        // TripDetailActivity_MembersInjector calls the presenter provider's get() on every
        // injectMembers, so each inject() asks for a presenter again.
        this.tripDetailActivityMembersInjector = TripDetailActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(TripDetailActivity tripDetailActivity) {
        tripDetailActivityMembersInjector.injectMembers(tripDetailActivity);
    }
}
