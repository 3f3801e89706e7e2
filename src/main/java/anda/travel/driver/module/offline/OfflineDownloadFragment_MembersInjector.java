/*
 * Sets an OfflineDownloadFragment's presenter from the provider it was created with. injectMembers
 * rejects a null fragment first. The static injectPresenter assigns from a provider the caller
 * passes, without that check.
 */
package anda.travel.driver.module.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineDownloadFragment_MembersInjector implements MembersInjector<OfflineDownloadFragment> {
  private final Provider<OfflineDownloadPresenter> presenterProvider;

  public OfflineDownloadFragment_MembersInjector(Provider<OfflineDownloadPresenter> presenterProvider) {
    // This is enforced only when assertions are enabled. Otherwise a null provider fails later,
    // when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineDownloadFragment> create(Provider<OfflineDownloadPresenter> presenterProvider) {
    return new OfflineDownloadFragment_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(OfflineDownloadFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OfflineDownloadFragment instance, Provider<OfflineDownloadPresenter> presenterProvider) {
    // A null instance fails at this assignment with no descriptive message.
    instance.presenter = presenterProvider.get();
  }
}
