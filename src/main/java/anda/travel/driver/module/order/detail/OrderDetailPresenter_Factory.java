/*
 * Builds OrderDetailPresenter instances for dependency injection. Each get() takes a view, an
 * order repository and a user repository from their providers, constructs the presenter with them,
 * then runs the members injector on it before returning it. The constructor and create() only
 * store the four collaborators.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;
  private final Provider<OrderDetailContract.View> viewProvider;
  private final Provider<OrderRepository> orderRepositoryProvider;
  private final Provider<anda.travel.driver.data.user.UserRepository> userRepositoryProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<OrderDetailContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<anda.travel.driver.data.user.UserRepository> userRepositoryProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // would surface later as a NullPointerException in get().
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
  public OrderDetailPresenter get() {
    // Makes a new presenter on each call; whether the view and repositories are shared between
    // calls depends on how their providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderDetailPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<OrderDetailContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<anda.travel.driver.data.user.UserRepository> userRepositoryProvider) {
    return new OrderDetailPresenter_Factory(
        membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
