/*
 * Supplies OrderCancelPresenter objects to the injection graph from a members injector and three
 * providers, with get() handing all the work to createPresenter, which callers can also invoke
 * directly.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() builds a new OrderCancelPresenter, pulling a fresh value from each provider, then runs
 * the members injector on it.
 */
public final class OrderCancelPresenter_Factory implements Factory<OrderCancelPresenter> {
  private final MembersInjector<OrderCancelPresenter> membersInjector;

  private final Provider<OrderCancelContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Parameters arrive as user repository, view, order repository, while the fields are declared
   * view, order, user; each is assigned by name, so the two orders need not agree.
   */
  public OrderCancelPresenter_Factory(
      MembersInjector<OrderCancelPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderCancelContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // Each assert checks only with assertions enabled; otherwise a null provider is stored and
    // fails inside createPresenter.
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
  public OrderCancelPresenter get() {
    return createPresenter();
  }

  public OrderCancelPresenter createPresenter() {
    // Arguments are evaluated left to right, so the providers are called user repository, then
    // view, then order repository, matching OrderCancelPresenter's parameter list.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderCancelPresenter(
            userRepositoryProvider.get(), viewProvider.get(), orderRepositoryProvider.get()));
  }

  /**
   * Static entry point that matches the constructor's argument order: injector, user repository,
   * view, order repository.
   */
  public static Factory<OrderCancelPresenter> create(
      MembersInjector<OrderCancelPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderCancelContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderCancelPresenter_Factory(
        membersInjector, userRepositoryProvider, viewProvider, orderRepositoryProvider);
  }
}
