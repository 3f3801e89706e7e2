/*
 * Injects a VolumeActivity by assigning it a presenter taken from the stored Provider. create
 * builds a reusable injector, while the static injectPresenter does the same assignment without
 * the null-target check.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolumeActivity_MembersInjector implements MembersInjector<VolumeActivity> {
  private final Provider<VolumePresenter> presenterProvider;

  public VolumeActivity_MembersInjector(Provider<VolumePresenter> presenterProvider) {
    // This check is active only with assertions enabled; without them a null provider is kept and
    // the failure surfaces at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VolumeActivity> create(Provider<VolumePresenter> presenterProvider) {
    return new VolumeActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(VolumeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VolumeActivity instance, Provider<VolumePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
