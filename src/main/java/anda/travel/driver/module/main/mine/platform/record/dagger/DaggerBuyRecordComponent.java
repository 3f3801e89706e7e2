/*
 * Wires the purchase record screen: a builder supplies BuyRecordModule and AppComponent,
 * initialize() chains providers for the view and the user repository into the BuyRecordPresenter
 * factory, and that factory feeds the members injector for BuyRecordActivity. Callers get an
 * instance only through builder().build(), then call inject(activity) to fill the activity's
 * injected members.
 */
package anda.travel.driver.module.main.mine.platform.record.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.platform.record.BuyRecordActivity;
import anda.travel.driver.module.main.mine.platform.record.BuyRecordActivity_MembersInjector;
import anda.travel.driver.module.main.mine.platform.record.BuyRecordContract$View;
import anda.travel.driver.module.main.mine.platform.record.BuyRecordPresenter;
import anda.travel.driver.module.main.mine.platform.record.BuyRecordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerBuyRecordComponent implements BuyRecordComponent {
  private Provider<BuyRecordContract$View> viewProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<BuyRecordPresenter> buyRecordPresenterProvider;
  private MembersInjector<BuyRecordActivity>
      membersInjector;

  DaggerBuyRecordComponent(DaggerBuyRecordComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerBuyRecordComponent$Builder builder() {
    return new DaggerBuyRecordComponent$Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerBuyRecordComponent$Builder builder) {
    // Providers are created in dependency order: the view and repository providers must exist
    // before the presenter factory that receives them, and the presenter factory must exist before
    // the activity injector.
    this.viewProvider = BuyRecordModule_ProvideOrderHallContractViewFactory.create(builder.buyRecordModule);
    this.userRepositoryProvider = new DaggerBuyRecordComponent$1(this, builder);
    // The no-op members injector means the presenter gets only its constructor arguments, with no
    // field injection afterwards.
    this.buyRecordPresenterProvider =
        BuyRecordPresenter_Factory.create(
            MembersInjectors.<BuyRecordPresenter>noOp(), viewProvider, userRepositoryProvider);
    this.membersInjector =
        BuyRecordActivity_MembersInjector
            .create(buyRecordPresenterProvider);
  }

  @Override
  public void inject(BuyRecordActivity buyRecordActivity) {
    membersInjector.injectMembers(buyRecordActivity);
  }
}
