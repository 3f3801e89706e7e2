/*
 * Wires the password screen's dependency graph: a user repository taken from the app component,
 * the view from PwdModifyModule, a presenter built from those two, and an injector that puts the
 * presenter into the activity. The builder must supply both the module and the app component
 * before the constructor runs initialize. Nothing is cached, so each injection gets a newly built
 * presenter.
 */
package anda.travel.driver.module.account.modify.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.modify.PwdModifyActivity;
import anda.travel.driver.module.account.modify.PwdModifyActivity_MembersInjector;
import anda.travel.driver.module.account.modify.PwdModifyContract$View;
import anda.travel.driver.module.account.modify.PwdModifyPresenter;
import anda.travel.driver.module.account.modify.PwdModifyPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPwdModifyComponent implements PwdModifyComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PwdModifyContract$View> viewProvider;

  private Provider<PwdModifyPresenter> presenterProvider;

  private MembersInjector<PwdModifyActivity> activityMembersInjector;

  DaggerPwdModifyComponent(DaggerPwdModifyComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerPwdModifyComponent$Builder builder() {
    return new DaggerPwdModifyComponent$Builder();
  }

  private void initialize(final DaggerPwdModifyComponent$Builder builder) {

    // Takes the user repository from the app component
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(
            appComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.viewProvider = PwdModifyModule_ProvidePwdModifyContractViewFactory.create(builder.module);

    this.presenterProvider =
        PwdModifyPresenter_Factory.create(
            MembersInjectors.<PwdModifyPresenter>noOp(),
            userRepositoryProvider,
            viewProvider);

    this.activityMembersInjector =
        PwdModifyActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PwdModifyActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }
}
