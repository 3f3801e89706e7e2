/*
 * Wires the order hall screen. The view from the module and the order and user repositories from
 * the app component feed a presenter provider, which in turn feeds the injector that sets the
 * activity's presenter field. All providers are created once, in initialize during construction,
 * and are held for the component's lifetime; inject only runs the injector prepared there.
 */
package anda.travel.driver.module.ldxc.order.hall.dagger;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.ldxc.order.hall.OrderHallActivity;
import anda.travel.driver.module.ldxc.order.hall.OrderHallActivity_MembersInjector;
import anda.travel.driver.module.ldxc.order.hall.OrderHallContract$View;
import anda.travel.driver.module.ldxc.order.hall.OrderHallPresenter;
import anda.travel.driver.module.ldxc.order.hall.OrderHallPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerOrderHallComponent implements OrderHallComponent {
  private Provider<OrderHallContract$View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderHallPresenter> orderHallPresenterProvider;

  private MembersInjector<OrderHallActivity> orderHallActivityMembersInjector;

  DaggerOrderHallComponent(DaggerOrderHallComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerOrderHallComponent$Builder newBuilder() {
    return new DaggerOrderHallComponent$Builder();
  }

  private void initialize(final DaggerOrderHallComponent$Builder builder) {

    // The module comes from the builder, whose build method has already rejected a missing module.
    this.viewProvider =
        OrderHallModule_ProvideOrderHallContractViewFactory.create(builder.orderHallModule);

    // Both repository providers read the app component out of the builder now; each later get
    // calls through to it.
    this.orderRepositoryProvider = new DaggerOrderHallComponent$1(this, builder);

    this.userRepositoryProvider = new DaggerOrderHallComponent$2(this, builder);

    // The view and repository providers are assigned above because their current values are passed
    // in here. The noOp members injector means nothing beyond the constructor arguments is
    // injected into the presenter.
    this.orderHallPresenterProvider =
        OrderHallPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);

    this.orderHallActivityMembersInjector =
        OrderHallActivity_MembersInjector.create(orderHallPresenterProvider);
  }

  @Override
  public void inject(OrderHallActivity activity) {
    // Each call takes a presenter from the provider chain built in initialize and stores it in the
    // activity.
    orderHallActivityMembersInjector.injectMembers(activity);
  }
}
