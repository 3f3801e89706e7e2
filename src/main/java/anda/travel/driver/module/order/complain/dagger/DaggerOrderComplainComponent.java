/*
 * Wires the order-complaint screen: the module supplies the view, the app component supplies the
 * order and user repositories, and these three providers feed a presenter factory whose presenters
 * are injected into the activity. The graph is assembled once in the constructor, and each inject
 * call then runs the members injector on the given activity. Instances come from
 * builder().build(), which has already checked that the module and app component are present.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity_MembersInjector;
import anda.travel.driver.module.order.complain.OrderComplainContract;
import anda.travel.driver.module.order.complain.OrderComplainPresenter;
import anda.travel.driver.module.order.complain.OrderComplainPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerOrderComplainComponent implements OrderComplainComponent {
  private Provider<OrderComplainContract.View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderComplainPresenter> presenterProvider;

  private MembersInjector<OrderComplainActivity> orderComplainActivityMembersInjector;

  DaggerOrderComplainComponent(DaggerOrderComplainComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerOrderComplainComponent$Builder builder() {
    return new DaggerOrderComplainComponent$Builder();
  }

  /**
   * Order matters: the presenter provider is built after the three providers it captures, and the
   * activity injector after the presenter provider, since each factory keeps the references passed
   * at this point.
   */
  private void initialize(final DaggerOrderComplainComponent$Builder builder) {
    this.viewProvider = OrderComplainModule_ProvideViewFactory.create(builder.module);
    this.orderRepositoryProvider = new DaggerOrderComplainComponent$1(this, builder);
    this.userRepositoryProvider = new DaggerOrderComplainComponent$2(this, builder);
    // The no-op members injector means the presenter gets only its constructor arguments, with no
    // field injection afterwards.
    this.presenterProvider =
        OrderComplainPresenter_Factory.create(
            MembersInjectors.noOp(), viewProvider, orderRepositoryProvider, userRepositoryProvider);
    this.orderComplainActivityMembersInjector =
        OrderComplainActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderComplainActivity activity) {
    // No caching provider wraps presenterProvider here.
    orderComplainActivityMembersInjector.injectMembers(activity);
  }
}
