/*
 * Wires a DutyFragment to a DutyPresenter. The constructor runs initialize once, which builds a
 * chain of providers. The view comes from the builder's DutyModule and the four repositories come
 * from the AppComponent through small factory classes. All five feed the presenter factory, and
 * its provider feeds the fragment's members injector. inject() only hands the fragment to that
 * injector.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.duty.DutyContract$View;
import anda.travel.driver.module.main.duty.DutyFragment;
import anda.travel.driver.module.main.duty.DutyFragment_MembersInjector;
import anda.travel.driver.module.main.duty.DutyPresenter;
import anda.travel.driver.module.main.duty.DutyPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerDutyComponent implements DutyComponent {
  private Provider<DutyContract$View> dutyContractViewProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DispatchRepository> dispatchRepositoryProvider;

  private Provider<DutyPresenter> dutyPresenterProvider;

  private MembersInjector<DutyFragment> dutyFragmentMembersInjector;

  /**
   * build() has already checked that both builder fields are set, so initialize reads them without
   * null checks.
   */
  DaggerDutyComponent(DaggerDutyComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerDutyComponent$Builder builder() {
    return new DaggerDutyComponent$Builder();
  }

  private void initialize(final DaggerDutyComponent$Builder builder) {

    this.dutyContractViewProvider =
        DutyModule_ProvideDutyContractViewFactory.create(builder.dutyModule);

    // Each repository factory copies builder.appComponent when it is constructed and asks it again
    // on every get(); nothing is cached at this level.
    this.dutyRepositoryProvider = new DutyRepositoryFactory(this, builder);

    this.orderRepositoryProvider = new OrderRepositoryFactory(this, builder);

    this.userRepositoryProvider = new UserRepositoryFactory(this, builder);

    this.dispatchRepositoryProvider = new DispatchRepositoryFactory(this, builder);

    this.dutyPresenterProvider =
        DutyPresenter_Factory.create(
            MembersInjectors.noOp(),
            dutyContractViewProvider,
            dutyRepositoryProvider,
            orderRepositoryProvider,
            userRepositoryProvider,
            dispatchRepositoryProvider);

    // The presenter provider must already be assigned when this line runs, because the injector
    // captures the provider's value at creation.
    this.dutyFragmentMembersInjector = DutyFragment_MembersInjector.create(dutyPresenterProvider);
  }

  @Override
  public void inject(DutyFragment fragment) {
    dutyFragmentMembersInjector.injectMembers(fragment);
  }
}
