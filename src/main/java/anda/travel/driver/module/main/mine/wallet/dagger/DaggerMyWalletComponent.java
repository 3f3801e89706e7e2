/*
 * Assembles the wallet screen's graph from its builder: the repository from the app component and
 * the view from MyWalletModule feed the presenter factory. That factory's provider in turn backs
 * the injector used by inject. Outside the package an instance is obtained through builder(),
 * whose build checks that both inputs are present first.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.MyWalletContract$View;
import anda.travel.driver.module.main.mine.wallet.MyWalletPresenter;
import anda.travel.driver.module.main.mine.wallet.MyWalletPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMyWalletComponent implements MyWalletComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<MyWalletContract$View> myWalletContractViewProvider;
  private Provider<MyWalletPresenter> myWalletPresenterProvider;
  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  DaggerMyWalletComponent(DaggerMyWalletComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerMyWalletComponent$Builder builder() {
    return new DaggerMyWalletComponent$Builder();
  }

  /**
   * Fields are filled in dependency order. Putting the presenter step above the view step would
   * pass null into the presenter factory.
   */
  private void initialize(final DaggerMyWalletComponent$Builder builder) {
    this.userRepositoryProvider = new DaggerMyWalletComponent$1(this, builder);

    this.myWalletContractViewProvider =
        MyWalletModule_ProvideMyWalletContractViewFactory.create(builder.myWalletModule);

    this.myWalletPresenterProvider =
        MyWalletPresenter_Factory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            myWalletContractViewProvider);

    this.myWalletActivityMembersInjector =
        MyWalletActivity_MembersInjector.create(myWalletPresenterProvider);
  }

  @Override
  public void inject(MyWalletActivity activity) {
    // Fills MyWalletActivity's injected members from the presenter provider. Call it after the
    // activity exists and before the activity uses its presenter.
    myWalletActivityMembersInjector.injectMembers(activity);
  }
}
