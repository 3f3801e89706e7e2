/*
 * Wires the withdraw-details screen: builder values become providers for the user repository and
 * the view, these feed a presenter factory, and that factory feeds the injector that fills the
 * activity's fields. Every provider is built once, in the constructor, and inject only runs the
 * finished injector. The component is obtained through builder(), and the builder's build checks
 * that both inputs are set before this constructor runs.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract$View;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsPresenter;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerWithdrawDetailsComponent implements WithdrawDetailsComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<WithdrawDetailsContract$View> viewProvider;

  private Provider<WithdrawDetailsPresenter> presenterProvider;

  private MembersInjector<WithdrawDetailsActivity> activityMembersInjector;

  /**
   * Only reached through the builder's build, which has already checked that the module and app
   * component are present.
   */
  DaggerWithdrawDetailsComponent(DaggerWithdrawDetailsComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerWithdrawDetailsComponent$Builder builder() {
    return new DaggerWithdrawDetailsComponent$Builder();
  }

  private void initialize(final DaggerWithdrawDetailsComponent$Builder builder) {

    // Both the repository provider and the view provider take their inputs from the builder now,
    // not on each request.
    this.userRepositoryProvider = new DaggerWithdrawDetailsComponent$1(this, builder);

    this.viewProvider = WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory.create(builder.module);

    // A no-op members injector means the presenter gets only its constructor arguments, here the
    // repository and view providers passed in that order.
    this.presenterProvider =
        WithdrawDetailsPresenter_Factory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            viewProvider);

    // The activity injector needs the presenter provider, so it has to be built after it.
    this.activityMembersInjector =
        WithdrawDetailsActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WithdrawDetailsActivity activity) {
    // Fills the activity's injected members, which asks the presenter provider for a presenter, so
    // call it before the activity uses them.
    activityMembersInjector.injectMembers(activity);
  }
}
