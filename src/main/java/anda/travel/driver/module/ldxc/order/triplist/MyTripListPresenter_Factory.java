/*
 * Dagger factory producing a new MyTripListPresenter on each get call, with the view, order
 * repository and user repository taken from their providers. After construction the members
 * injector runs on the instance, and injectMembers returns that same presenter. create only wraps
 * its four arguments in a new factory.
 */
package anda.travel.driver.module.ldxc.order.triplist;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyTripListPresenter_Factory implements Factory<MyTripListPresenter> {
  private final MembersInjector<MyTripListPresenter> membersInjector;

  private final Provider<MyTripListContract$View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MyTripListPresenter_Factory(
      MembersInjector<MyTripListPresenter> membersInjector,
      Provider<MyTripListContract$View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MyTripListPresenter get() {
    // The providers are queried on every call, so each presenter gets the instances they return at
    // that time.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyTripListPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<MyTripListPresenter> create(
      MembersInjector<MyTripListPresenter> membersInjector,
      Provider<MyTripListContract$View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MyTripListPresenter_Factory(
        membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
