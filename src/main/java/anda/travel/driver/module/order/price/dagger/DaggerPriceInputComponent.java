/*
 * Dagger component that injects PriceInputActivity. The view comes from the builder's
 * PriceInputModule, and the order and user repositories come from the AppComponent through the
 * numbered factories. These providers feed PriceInputPresenter_Factory, whose get() calls the
 * PriceInputPresenter constructor with all three. That factory is unscoped, so each injection
 * builds a new presenter.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.order.price.PriceInputActivity_MembersInjector;
import anda.travel.driver.module.order.price.PriceInputContract$View;
import anda.travel.driver.module.order.price.PriceInputPresenter;
import anda.travel.driver.module.order.price.PriceInputPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPriceInputComponent implements PriceInputComponent {
  private Provider<PriceInputContract$View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PriceInputPresenter> presenterProvider;

  private MembersInjector<PriceInputActivity> membersInjector;

  DaggerPriceInputComponent(DaggerPriceInputComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerPriceInputComponent$Builder builder() {
    return new DaggerPriceInputComponent$Builder();
  }

  /**
   * Order matters: the presenter factory captures the three providers assigned above, and the
   * members injector captures the presenter provider.
   */
  private void initialize(final DaggerPriceInputComponent$Builder builder) {

    this.viewProvider = PriceInputModule_ProvideViewFactory.create(builder.priceInputModule);

    this.orderRepositoryProvider = new DaggerPriceInputComponent$1(this, builder);

    this.userRepositoryProvider = new DaggerPriceInputComponent$2(this, builder);

    // The no-op members injector means PriceInputPresenter receives its view and repositories only
    // through its constructor.
    this.presenterProvider =
        PriceInputPresenter_Factory.create(
            MembersInjectors.<PriceInputPresenter>noOp(),
            viewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);

    this.membersInjector = PriceInputActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PriceInputActivity activity) {
    // Delegates to the members injector set up in initialize(); use a component from build() so
    // that wiring exists.
    membersInjector.injectMembers(activity);
  }
}
