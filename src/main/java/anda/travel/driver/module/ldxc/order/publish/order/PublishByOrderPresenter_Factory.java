/*
 * Builds a PublishByOrderPresenter from providers for the view and both repositories, then runs
 * the members injector on the new instance before returning it.
 */
package anda.travel.driver.module.ldxc.order.publish.order;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishByOrderPresenter_Factory implements Factory<PublishByOrderPresenter> {
  private final MembersInjector<PublishByOrderPresenter> membersInjector;

  private final Provider<PublishByOrderContract$View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PublishByOrderPresenter_Factory(MembersInjector<PublishByOrderPresenter> membersInjector, 
      Provider<PublishByOrderContract$View> viewProvider, 
      Provider<OrderRepository> orderRepositoryProvider, 
      Provider<UserRepository> userRepositoryProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, in get.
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
  public PublishByOrderPresenter get() {  
    // Each call constructs a new presenter and calls all three providers again, left to right in
    // constructor argument order.
    return MembersInjectors.injectMembers(membersInjector, new PublishByOrderPresenter(viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor, with the same expectation that no argument is null.
   */
  public static Factory<PublishByOrderPresenter> create(MembersInjector<PublishByOrderPresenter> membersInjector, Provider<PublishByOrderContract$View> viewProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {  
    return new PublishByOrderPresenter_Factory(membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
