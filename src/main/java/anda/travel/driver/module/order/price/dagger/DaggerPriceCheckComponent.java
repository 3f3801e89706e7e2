/*
 * Dagger component that injects PriceCheckActivity. The builder supplies a PriceCheckModule and an
 * AppComponent; initialize() turns them into providers, and inject() runs the activity's members
 * injector. The view comes from the module, and the four repositories are pulled from the
 * AppComponent through the numbered factory classes; all five feed PriceCheckPresenter_Factory.
 * Nothing is scoped, so each injection builds a new presenter and asks the AppComponent again for
 * every repository.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.price.PriceCheckActivity;
import anda.travel.driver.module.order.price.PriceCheckActivity_MembersInjector;
import anda.travel.driver.module.order.price.PriceCheckContract;
import anda.travel.driver.module.order.price.PriceCheckPresenter;
import anda.travel.driver.module.order.price.PriceCheckPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPriceCheckComponent implements PriceCheckComponent {
  private Provider<PriceCheckContract.View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<PriceCheckPresenter> presenterProvider;

  private MembersInjector<PriceCheckActivity> membersInjector;

  DaggerPriceCheckComponent(DaggerPriceCheckComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerPriceCheckComponent$Builder builder() {
    return new DaggerPriceCheckComponent$Builder();
  }

  /**
   * Providers are created in dependency order: the presenter factory needs all five providers
   * already assigned, and the members injector needs the presenter provider.
   */
  private void initialize(final DaggerPriceCheckComponent$Builder builder) {

    this.viewProvider = PriceCheckModule_ProvideViewFactory.create(builder.priceCheckModule);

    this.orderRepositoryProvider = new DaggerPriceCheckComponent$1(this, builder);

    this.userRepositoryProvider = new DaggerPriceCheckComponent$2(this, builder);

    this.analyzeRepositoryProvider = new DaggerPriceCheckComponent$3(this, builder);

    this.dutyRepositoryProvider = new DaggerPriceCheckComponent$4(this, builder);

    // The no-op members injector means the presenter receives all of its dependencies through its
    // constructor.
    this.presenterProvider =
        PriceCheckPresenter_Factory.create(
            MembersInjectors.<PriceCheckPresenter>noOp(),
            viewProvider,
            orderRepositoryProvider,
            userRepositoryProvider,
            analyzeRepositoryProvider,
            dutyRepositoryProvider);

    this.membersInjector = PriceCheckActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PriceCheckActivity activity) {
    // Delegates to the members injector built in initialize(); the component must come from
    // build() so that this wiring exists.
    membersInjector.injectMembers(activity);
  }
}
