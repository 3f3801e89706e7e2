/*
 * Wires the identity screen's dependency graph. A user repository drawn from the AppComponent and
 * a view from IdentifyModule feed a presenter factory, and the activity's members injector draws
 * from that factory. The constructor builds all providers once, and inject only delegates to the
 * members injector.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.identity.IdentifyContract$View;
import anda.travel.driver.module.account.identity.IdentifyPresenter;
import anda.travel.driver.module.account.identity.IdentifyPresenter_Factory;
import anda.travel.driver.module.account.identity.IdentityActivity;
import anda.travel.driver.module.account.identity.IdentityActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerIdentifyComponent implements IdentifyComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<IdentifyContract$View> viewProvider;

  private Provider<IdentifyPresenter> presenterProvider;

  private MembersInjector<IdentityActivity> identityActivityMembersInjector;

  DaggerIdentifyComponent(DaggerIdentifyComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerIdentifyComponent$Builder builder() {
    return new DaggerIdentifyComponent$Builder();
  }

  /**
   * Order matters here: the repository and view providers must exist before the presenter factory
   * that takes them, and that factory must exist before the activity injector. The noOp members
   * injector means the presenter gets no field injection after its constructor runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerIdentifyComponent$Builder builder) {

    this.userRepositoryProvider = new DaggerIdentifyComponent$1(this, builder);

    this.viewProvider = IdentifyModule_ProvideViewFactory.create(builder.identifyModule);

    this.presenterProvider =
        IdentifyPresenter_Factory.create(
            MembersInjectors.<IdentifyPresenter>noOp(),
            this.userRepositoryProvider,
            this.viewProvider);

    this.identityActivityMembersInjector =
        IdentityActivity_MembersInjector.create(this.presenterProvider);
  }

  /**
   * Fills IdentityActivity's injected fields from the provider chain that initialize set up. The
   * activity must be passed after the component is built.
   */
  @Override
  public void inject(IdentityActivity activity) {
    identityActivityMembersInjector.injectMembers(activity);
  }
}
