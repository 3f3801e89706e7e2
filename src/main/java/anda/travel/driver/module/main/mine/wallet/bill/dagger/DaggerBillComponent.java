/*
 * Wires the bill screen from its builder: the app component's repository and the module's view
 * feed the presenter factory, whose provider backs the injector behind inject. The repository and
 * view providers only call through to their sources when asked, not while the component is being
 * built.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.bill.BillContract;
import anda.travel.driver.module.main.mine.wallet.bill.BillPresenter;
import anda.travel.driver.module.main.mine.wallet.bill.BillPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerBillComponent implements BillComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<BillContract.View> billContractViewProvider;
  private Provider<BillPresenter> billPresenterProvider;
  private MembersInjector<BillActivity> billActivityMembersInjector;

  DaggerBillComponent(DaggerBillComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerBillComponent$Builder builder() {
    return new DaggerBillComponent$Builder();
  }

  /**
   * Each provider field is assigned before the step that takes it as an argument. Moving a step
   * earlier would pass a still-null field into the next factory.
   */
  private void initialize(final DaggerBillComponent$Builder builder) {
    this.userRepositoryProvider = new DaggerBillComponent$1(this, builder);

    this.billContractViewProvider =
        BillModule_ProvideBillContractViewFactory.create(builder.billModule);

    this.billPresenterProvider =
        BillPresenter_Factory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            billContractViewProvider);

    this.billActivityMembersInjector =
        BillActivity_MembersInjector.create(billPresenterProvider);
  }

  @Override
  public void inject(BillActivity activity) {
    billActivityMembersInjector.injectMembers(activity);
  }
}
