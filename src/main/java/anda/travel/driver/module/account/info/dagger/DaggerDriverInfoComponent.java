/*
 * The constructor builds a repository provider over the AppComponent and a view provider over the
 * module. These feed DriverInfoPresenter_Factory, and the fragment's members injector wraps the
 * resulting provider. Only that injector is kept as a field, and inject just delegates to it.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.info.DriverInfoFragment;
import anda.travel.driver.module.account.info.DriverInfoFragment_MembersInjector;
import anda.travel.driver.module.account.info.DriverInfoPresenter;
import anda.travel.driver.module.account.info.DriverInfoPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the info screen's presenter from the module's view and AppComponent's user repository.
 */
public final class DaggerDriverInfoComponent implements DriverInfoComponent {
  private MembersInjector<DriverInfoFragment> driverInfoFragmentMembersInjector;

  DaggerDriverInfoComponent(DaggerDriverInfoComponent$Builder builder) {
    assert builder != null;
    // These providers must be created before the factory that takes them. They stay reachable only
    // through the members injector.
    Provider<UserRepository> userRepositoryProvider = new DaggerDriverInfoComponent$1(builder);
    Provider<DriverInfoPresenter> presenterProvider =
        DriverInfoPresenter_Factory.create(
            MembersInjectors.<DriverInfoPresenter>noOp(),
            DriverInfoMoudle_ProvideDriverInfoContractViewFactory.create(builder.driverInfoMoudle),
            userRepositoryProvider);
    this.driverInfoFragmentMembersInjector = DriverInfoFragment_MembersInjector.create(presenterProvider);
  }

  public static DaggerDriverInfoComponent$Builder builder() {
    return new DaggerDriverInfoComponent$Builder();
  }

  /**
   * Fills the fragment's injected fields from the provider chain set up in the constructor.
   */
  @Override
  public void inject(DriverInfoFragment fragment) {
    driverInfoFragmentMembersInjector.injectMembers(fragment);
  }
}
