/*
 * Sets an OfflineListFragment's presenter from the stored provider. injectMembers rejects a null
 * fragment first. The static injectPresenter does the same with a caller-supplied provider and no
 * null check.
 */
package anda.travel.driver.module.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineListFragment_MembersInjector implements MembersInjector<OfflineListFragment> {
  private final Provider<OfflineListPresenter> presenterProvider;

  public OfflineListFragment_MembersInjector(Provider<OfflineListPresenter> presenterProvider) {
    // This check is skipped unless assertions are on. In that case a null provider fails at the
    // first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineListFragment> create(Provider<OfflineListPresenter> presenterProvider) {
    return new OfflineListFragment_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(OfflineListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OfflineListFragment instance, Provider<OfflineListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
