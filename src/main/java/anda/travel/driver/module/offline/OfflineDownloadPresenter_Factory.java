/*
 * Builds OfflineDownloadPresenter for the dependency graph. Each get call takes the view, offline
 * repository and user repository from their providers, constructs a new presenter and then runs
 * member injection on it. Nothing is cached, so every get returns a new presenter.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfflineDownloadPresenter_Factory implements Factory<OfflineDownloadPresenter> {
  private final MembersInjector<OfflineDownloadPresenter> membersInjector;

  private final Provider<OfflineDownloadContract.View> viewProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OfflineDownloadPresenter_Factory(
      MembersInjector<OfflineDownloadPresenter> membersInjector,
      Provider<OfflineDownloadContract.View> viewProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Each dependency must be non-null; these asserts check that only when Java assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert offlineRepositoryProvider != null;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OfflineDownloadPresenter get() {
    // Constructor injection comes first, then membersInjector fills any injected members of the
    // new object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OfflineDownloadPresenter(
            viewProvider.get(), offlineRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor, returned as the Factory interface.
   */
  public static Factory<OfflineDownloadPresenter> create(
      MembersInjector<OfflineDownloadPresenter> membersInjector,
      Provider<OfflineDownloadContract.View> viewProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OfflineDownloadPresenter_Factory(
        membersInjector, viewProvider, offlineRepositoryProvider, userRepositoryProvider);
  }
}
