/*
 * Supplies OrderPayPresenter instances for Dagger. Each get pulls a view, an order repository and
 * a user repository from their providers and calls the presenter's constructor. It then runs the
 * members injector on the new object before returning it. Nothing is cached, so every get builds a
 * new presenter, and any reuse must come from a provider that wraps this factory. create is the
 * static entry point that takes the four collaborators.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPayPresenter_Factory implements Factory<OrderPayPresenter> {
  private final MembersInjector<OrderPayPresenter> membersInjector;
  private final Provider<OrderPayContract.View> viewProvider;
  private final Provider<OrderRepository> orderRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  public OrderPayPresenter_Factory(MembersInjector<OrderPayPresenter> membersInjector, Provider<OrderPayContract.View> viewProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {  
      // These asserts run only when JVM assertions are enabled; otherwise a null argument is
      // stored and fails later, when get dereferences it.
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
  public OrderPayPresenter get() {  
      return newInstance();
  }
  
  public OrderPayPresenter newInstance() {  
      // Members are injected only after the constructor returns, so injected fields are still
      // unset while the constructor runs.
      return MembersInjectors.injectMembers(this.membersInjector, new OrderPayPresenter(viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }
  
  public static Factory<OrderPayPresenter> create(MembersInjector<OrderPayPresenter> membersInjector, Provider<OrderPayContract.View> viewProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {  
      return new OrderPayPresenter_Factory(membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
