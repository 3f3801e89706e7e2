/*
 * Dagger factory that builds a fresh TripDetailPresenter on each get call. The constructor
 * receives the view, order repository and user repository from their providers. The members
 * injector then fills any injected fields on the new instance before it is returned. The static
 * create method only wraps its four arguments in a new factory.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TripDetailPresenter_Factory implements Factory<TripDetailPresenter> {
  private final MembersInjector<TripDetailPresenter> membersInjector;

  private final Provider<TripDetailContract$View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TripDetailPresenter_Factory(
      MembersInjector<TripDetailPresenter> membersInjector,
      Provider<TripDetailContract$View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as it is.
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
  public TripDetailPresenter get() {
    // Every provider is asked again on each call, so the presenter gets whatever instances those
    // providers return at that moment.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TripDetailPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<TripDetailPresenter> create(
      MembersInjector<TripDetailPresenter> membersInjector,
      Provider<TripDetailContract$View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TripDetailPresenter_Factory(
        membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
