/*
 * Builds the object graph for the driver centre fragment from a builder holding a
 * DriverCenterModule and an AppComponent. initialize chains providers in dependency order. The
 * view comes from the module and the user repository from the app component. Both feed the
 * presenter factory, and the presenter provider feeds the fragment's members injector. injectView
 * hands the fragment to that injector, which sets its presenter.
 */
package anda.travel.driver.module.account.center.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.center.DriverCenterContract$View;
import anda.travel.driver.module.account.center.DriverCenterFragment;
import anda.travel.driver.module.account.center.DriverCenterFragment_MembersInjector;
import anda.travel.driver.module.account.center.DriverCenterPresenter;
import anda.travel.driver.module.account.center.DriverCenterPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDriverCenterComponent implements DriverCenterComponent {
  private Provider<DriverCenterContract$View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DriverCenterPresenter> presenterProvider;

  private MembersInjector<DriverCenterFragment> driverCenterFragmentMembersInjector;

  DaggerDriverCenterComponent(DaggerDriverCenterComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerDriverCenterComponent$Builder newBuilder() {
    return new DaggerDriverCenterComponent$Builder();
  }

  /**
   * Order matters: each provider is built from fields assigned above it, so moving a line earlier
   * would pass on a field that is still null.
   */
  private void initialize(final DaggerDriverCenterComponent$Builder builder) {
    this.viewProvider = DriverCenterModule_ProvideViewFactory.create(builder.driverCenterModule);
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The app component is captured when the graph is built, but the repository is fetched
          // from it again on every get; a null result throws NullPointerException with the message
          // below.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The no-op members injector means the presenter receives nothing beyond its constructor
    // arguments.
    this.presenterProvider =
        DriverCenterPresenter_Factory.create(
            MembersInjectors.<DriverCenterPresenter>noOp(), viewProvider, userRepositoryProvider);
    this.driverCenterFragmentMembersInjector =
        DriverCenterFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void injectView(DriverCenterFragment fragment) {
    driverCenterFragmentMembersInjector.injectMembers(fragment);
  }
}
