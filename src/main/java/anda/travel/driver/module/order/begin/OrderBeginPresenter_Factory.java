/*
 * Dagger factory that builds a new OrderBeginPresenter on each get(). It pulls the view and three
 * repositories from their providers in constructor order, then runs the members injector on the
 * result before returning it.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderBeginPresenter_Factory implements Factory<OrderBeginPresenter> {
  private final MembersInjector<OrderBeginPresenter> membersInjector;

  private final Provider<OrderBeginContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public OrderBeginPresenter_Factory(
      MembersInjector<OrderBeginPresenter> membersInjector,
      Provider<OrderBeginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    // The providers are stored without null checks, so a null one only shows up when get() first
    // calls it.
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public OrderBeginPresenter get() {
    // DaggerOrderBeginComponent passes a no-op members injector, so the caller gets the freshly
    // constructed presenter with nothing more set on it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderBeginPresenter(
            viewProvider.get(),
            userRepositoryProvider.get(),
            orderRepositoryProvider.get(),
            dispatchRepositoryProvider.get()));
  }

  /**
   * Static entry point used by DaggerOrderBeginComponent. Its arguments go straight to the
   * constructor in the same order.
   */
  public static Factory<OrderBeginPresenter> create(
      MembersInjector<OrderBeginPresenter> membersInjector,
      Provider<OrderBeginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new OrderBeginPresenter_Factory(
        membersInjector, viewProvider, userRepositoryProvider, orderRepositoryProvider, dispatchRepositoryProvider);
  }
}
