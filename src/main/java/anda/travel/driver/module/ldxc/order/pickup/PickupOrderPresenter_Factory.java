/*
 * Builds a PickupOrderPresenter for dependency injection. Each get() pulls a view, an order
 * repository and a user repository from their providers and passes them to the presenter
 * constructor. It then runs the members injector on the new instance. The static create method is
 * a shortcut for the constructor.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory
 */
public final class PickupOrderPresenter_Factory implements Factory<PickupOrderPresenter> {
  private final MembersInjector<PickupOrderPresenter> membersInjector;

  private final Provider<PickupOrderContract$View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PickupOrderPresenter_Factory(
      MembersInjector<PickupOrderPresenter> membersInjector,
      Provider<PickupOrderContract$View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts only run when Java assertions are enabled. Without them, a null provider is
    // stored and only shows up when get() uses it.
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
  public PickupOrderPresenter get() {
    // The constructor runs first and member injection second, so any injected fields are set on a
    // presenter that is already fully built.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PickupOrderPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<PickupOrderPresenter> create(
      MembersInjector<PickupOrderPresenter> membersInjector,
      Provider<PickupOrderContract$View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PickupOrderPresenter_Factory(
        membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
