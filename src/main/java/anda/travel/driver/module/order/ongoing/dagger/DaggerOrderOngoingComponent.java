/*
 * Wires the ongoing-order screen: at construction it builds providers for the view and four
 * repositories, combines them into a presenter factory, and feeds that factory into a members
 * injector. injectFragment then uses the injector to fill the fragment's injected members with a
 * presenter obtained from those providers.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.ongoing.OrderOngoingContract;
import anda.travel.driver.module.order.ongoing.OrderOngoingFragment;
import anda.travel.driver.module.order.ongoing.OrderOngoingFragment_MembersInjector;
import anda.travel.driver.module.order.ongoing.OrderOngoingPresenter;
import anda.travel.driver.module.order.ongoing.OrderOngoingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerOrderOngoingComponent implements OrderOngoingComponent {
  private Provider<OrderOngoingContract.View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<OrderOngoingPresenter> presenterProvider;

  private MembersInjector<OrderOngoingFragment> fragmentMembersInjector;

  /**
   * Created only through the builder, whose build has already checked that the module and the
   * application component are set.
   */
  DaggerOrderOngoingComponent(DaggerOrderOngoingComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerOrderOngoingComponent$Builder builder() {
    return new DaggerOrderOngoingComponent$Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerOrderOngoingComponent$Builder builder) {

    // The view comes from the module; the four repositories below come from the application
    // component.
    this.viewProvider = OrderOngoingModule_ProvideViewFactory.create(builder.module);

    this.orderRepositoryProvider = new DaggerOrderOngoingComponent$1(this, builder);

    this.userRepositoryProvider = new DaggerOrderOngoingComponent$2(this, builder);

    this.analyzeRepositoryProvider = new DaggerOrderOngoingComponent$3(this, builder);

    this.dutyRepositoryProvider = new DaggerOrderOngoingComponent$4(this, builder);

    // Arguments must follow the order expected by the presenter factory; the no-op members
    // injector means no fields are injected into the presenter itself.
    this.presenterProvider = OrderOngoingPresenter_Factory.create(
        MembersInjectors.noOp(),
        viewProvider,
        orderRepositoryProvider,
        userRepositoryProvider,
        analyzeRepositoryProvider,
        dutyRepositoryProvider);

    // The injector receives the presenter provider, so a presenter is requested from it whenever a
    // fragment is injected.
    this.fragmentMembersInjector = OrderOngoingFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void injectFragment(OrderOngoingFragment orderOngoingFragment) {
    // Relies on initialize having run in the constructor, since the injector is created there.
    fragmentMembersInjector.injectMembers(orderOngoingFragment);
  }
}
