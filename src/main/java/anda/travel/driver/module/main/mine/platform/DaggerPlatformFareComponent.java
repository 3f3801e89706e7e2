/*
 * Connects the fare screen's pieces: a user repository provider backed by the application
 * component and a view provider backed by the module both feed the presenter factory. The activity
 * injector is built over that presenter provider. Everything is created once in initialize; inject
 * then fills the given activity's presenter field.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPlatformFareComponent implements PlatformFareComponent {
  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<PlatformFareContract$View> platformFareContractViewProvider;

  private Provider<PlatformFarePresenter> platformFarePresenterProvider;

  private MembersInjector<PlatformFareActivity> platformFareActivityMembersInjector;

  DaggerPlatformFareComponent(DaggerPlatformFareComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerPlatformFareComponent$Builder builder() {
    return new DaggerPlatformFareComponent$Builder();
  }

  /**
   * Providers are created before the consumers that take them as arguments.
   */
  private void initialize(final DaggerPlatformFareComponent$Builder builder) {

    this.getUserRepositoryProvider = new DaggerPlatformFareComponent$1(this, builder);

    this.platformFareContractViewProvider =
        PlatformFareModule_ProvidePlatformFareContractViewFactory.create(builder.module);

    this.platformFarePresenterProvider =
        PlatformFarePresenter_Factory.create(
            MembersInjectors.noOp(),
            getUserRepositoryProvider,
            platformFareContractViewProvider);

    // Each later inject call gets its presenter through this provider.
    this.platformFareActivityMembersInjector =
        PlatformFareActivity_MembersInjector.create(platformFarePresenterProvider);
  }

  @Override
  public void inject(PlatformFareActivity activity) {
    platformFareActivityMembersInjector.injectMembers(activity);
  }
}
