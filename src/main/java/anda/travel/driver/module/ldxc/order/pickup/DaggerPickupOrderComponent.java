/*
 * Wires the pickup screen. The view from the module and the order and user repositories from the
 * app component feed the presenter provider, which feeds the injector for the activity's presenter
 * field. Everything is set up once, in initialize during construction; inject then only runs the
 * prepared injector.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPickupOrderComponent implements PickupOrderComponent {
  private Provider<PickupOrderContract$View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PickupOrderPresenter> pickupOrderPresenterProvider;

  private MembersInjector<PickupOrderActivity> pickupOrderActivityMembersInjector;

  DaggerPickupOrderComponent(DaggerPickupOrderComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerPickupOrderComponent$Builder newBuilder() {
    return new DaggerPickupOrderComponent$Builder();
  }

  private void initialize(final DaggerPickupOrderComponent$Builder builder) {

    // This factory wraps the pickup module and yields the pickup view, despite its class name.
    this.viewProvider =
        PickupOrderModule_ProvideOrderHallContractViewFactory.create(builder.pickupOrderModule);

    this.orderRepositoryProvider = new DaggerPickupOrderComponent$1(this, builder);

    this.userRepositoryProvider = new DaggerPickupOrderComponent$2(this, builder);

    // The view and repository providers must be assigned above because their values are captured
    // here. The noOp injector leaves the presenter with only its constructor arguments.
    this.pickupOrderPresenterProvider =
        PickupOrderPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);

    this.pickupOrderActivityMembersInjector =
        PickupOrderActivity_MembersInjector.create(pickupOrderPresenterProvider);
  }

  @Override
  public void inject(PickupOrderActivity activity) {
    // Each call fetches a presenter from the provider chain and stores it in the activity.
    pickupOrderActivityMembersInjector.injectMembers(activity);
  }
}
