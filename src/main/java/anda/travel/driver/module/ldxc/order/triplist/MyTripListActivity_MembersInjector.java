/*
 * Dagger members injector that sets the activity's presenter field from a provider. injectMembers
 * rejects a null activity with a NullPointerException. The static injectPresenter skips that check
 * and writes the field directly.
 */
package anda.travel.driver.module.ldxc.order.triplist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripListActivity_MembersInjector
    implements MembersInjector<MyTripListActivity> {
  private final Provider<MyTripListPresenter> presenterProvider;

  public MyTripListActivity_MembersInjector(Provider<MyTripListPresenter> presenterProvider) {
    // This check runs only with Java assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTripListActivity> create(
      Provider<MyTripListPresenter> presenterProvider) {
    return new MyTripListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTripListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call is made on each injection, so the field holds whatever instance the provider
    // returns at that time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyTripListActivity instance, Provider<MyTripListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
