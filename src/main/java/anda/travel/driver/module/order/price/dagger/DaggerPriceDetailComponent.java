/*
 * Dagger component that injects PriceDetailActivity. The view comes from the builder's
 * PriceDetailModule, and the order and user repositories come from the AppComponent through the
 * numbered factories. These three providers feed PriceDetailPresenter_Factory, whose provider
 * backs the activity's members injector. No provider is scoped, so each injection requests a new
 * presenter.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.order.price.PriceDetailActivity_MembersInjector;
import anda.travel.driver.module.order.price.PriceDetailContract;
import anda.travel.driver.module.order.price.PriceDetailPresenter;
import anda.travel.driver.module.order.price.PriceDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPriceDetailComponent implements PriceDetailComponent {
  private Provider<PriceDetailContract.View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PriceDetailPresenter> presenterProvider;

  private MembersInjector<PriceDetailActivity> membersInjector;

  DaggerPriceDetailComponent(DaggerPriceDetailComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerPriceDetailComponent$Builder builder() {
    return new DaggerPriceDetailComponent$Builder();
  }

  /**
   * Assignment order matters: the presenter factory captures the three providers above, and the
   * members injector captures the presenter provider.
   */
  private void initialize(final DaggerPriceDetailComponent$Builder builder) {

    this.viewProvider = PriceDetailModule_ProvideViewFactory.create(builder.priceDetailModule);

    this.orderRepositoryProvider = new DaggerPriceDetailComponent$1(this, builder);

    this.userRepositoryProvider = new DaggerPriceDetailComponent$2(this, builder);

    // Passing a no-op members injector means the presenter's dependencies arrive only through its
    // constructor.
    this.presenterProvider =
        PriceDetailPresenter_Factory.create(
            MembersInjectors.<PriceDetailPresenter>noOp(),
            viewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);

    this.membersInjector = PriceDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PriceDetailActivity activity) {
    // Delegates to the members injector wired in initialize(); obtain the component from the
    // builder so that wiring exists.
    membersInjector.injectMembers(activity);
  }
}
