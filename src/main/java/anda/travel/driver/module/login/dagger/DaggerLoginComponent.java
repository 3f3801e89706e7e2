/*
 * Wires the login screen's dependencies. A provider for the view comes from the login module, and
 * three providers forward to the app component for the user, dispatch and duty repositories. A
 * presenter provider is built from those four, and a members injector uses it to fill the
 * fragment. All of these are created once in the constructor and reused by every inject call.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.login.LoginContract$View;
import anda.travel.driver.module.login.LoginFragment;
import anda.travel.driver.module.login.LoginFragment_MembersInjector;
import anda.travel.driver.module.login.LoginPresenter;
import anda.travel.driver.module.login.LoginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract$View> loginContractViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DispatchRepository> dispatchRepositoryProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  DaggerLoginComponent(DaggerLoginComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set both the module and the app component on the returned builder before calling build, or
   * build throws IllegalStateException.
   */
  public static DaggerLoginComponent$Builder builder() {
    return new DaggerLoginComponent$Builder();
  }

  /**
   * Order matters: every provider passed to the presenter factory must already be assigned, since
   * a field still null here would be captured as null.
   */
  private void initialize(final DaggerLoginComponent$Builder builder) {
    this.loginContractViewProvider = LoginModule_ProvideLoginContractViewFactory.create(builder.loginModule);
    this.userRepositoryProvider = new DaggerLoginComponent$1(this, builder);
    this.dispatchRepositoryProvider = new DaggerLoginComponent$2(this, builder);
    this.dutyRepositoryProvider = new DaggerLoginComponent$3(this, builder);
    // The no-op members injector does no field injection on a new presenter, so only these four
    // providers feed it.
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), loginContractViewProvider, userRepositoryProvider, dispatchRepositoryProvider, dutyRepositoryProvider);
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginFragment fragment) {
    // Fills the fragment's injected fields, drawing a presenter from the presenter provider; call
    // this before the fragment uses them.
    loginFragmentMembersInjector.injectMembers(fragment);
  }
}
