/*
 * Assigns the activity's presenter field from the presenter provider, either through an instance
 * made by create for the component's use or through the static helper that takes the provider
 * directly.
 */
package anda.travel.driver.module.main.mine.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformFareActivity_MembersInjector
    implements MembersInjector<PlatformFareActivity> {
  private final Provider<PlatformFarePresenter> presenterProvider;

  public PlatformFareActivity_MembersInjector(Provider<PlatformFarePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlatformFareActivity> create(
      Provider<PlatformFarePresenter> presenterProvider) {
    return new PlatformFareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlatformFareActivity instance) {
    // A null activity is rejected before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection, so each activity receives whatever the provider returns at
    // that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PlatformFareActivity instance, Provider<PlatformFarePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
