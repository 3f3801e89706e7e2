/*
 * Creates OrderComplainPresenter instances. get() pulls a view and both repositories from their
 * providers, calls the constructor, then lets the members injector fill any injectable members of
 * the new object. Each get() builds a new presenter rather than reusing one.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderComplainPresenter_Factory implements Factory<OrderComplainPresenter> {
  private final MembersInjector<OrderComplainPresenter> membersInjector;

  private final Provider<OrderComplainContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderComplainPresenter_Factory(
      MembersInjector<OrderComplainPresenter> membersInjector,
      Provider<OrderComplainContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces
    // later, at get().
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
  public OrderComplainPresenter get() {
    // Arguments go in the constructor's order (view, order repository, then user repository), so
    // the providers must not be swapped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderComplainPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static shortcut for the constructor, taking the same four arguments.
   */
  public static Factory<OrderComplainPresenter> create(
      MembersInjector<OrderComplainPresenter> membersInjector,
      Provider<OrderComplainContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderComplainPresenter_Factory(
        membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
