/*
 * Builds a new OrderHallPresenter on each get() from its three providers, then applies the members
 * injector to it before returning it.
 */
package anda.travel.driver.module.ldxc.order.hall;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderHallPresenter_Factory implements Factory<OrderHallPresenter> {
  private final MembersInjector<OrderHallPresenter> membersInjector;

  private final Provider<OrderHallContract$View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderHallPresenter_Factory(
      MembersInjector<OrderHallPresenter> membersInjector,
      Provider<OrderHallContract$View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails only when get() calls it.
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
  public OrderHallPresenter get() {
    // The presenter is fully constructed before members injection runs. The providers are queried
    // on every get(), so no instance is cached here.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderHallPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * A static equivalent of the constructor that returns the factory typed as Factory.
   */
  public static Factory<OrderHallPresenter> create(
      MembersInjector<OrderHallPresenter> membersInjector,
      Provider<OrderHallContract$View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderHallPresenter_Factory(
        membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
