/*
 * Fills the activity's presenter field by asking the provider for a presenter on each injection.
 */
package anda.travel.driver.module.ldxc.order.publish.order;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishByOrderActivity_MembersInjector implements MembersInjector<PublishByOrderActivity> {
  private final Provider<PublishByOrderPresenter> presenterProvider;

  public PublishByOrderActivity_MembersInjector(Provider<PublishByOrderPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishByOrderActivity> create(Provider<PublishByOrderPresenter> presenterProvider) {  
      return new PublishByOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishByOrderActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activity gets a shared or a fresh
    // presenter depends on that provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null; a null instance fails with
   * NullPointerException on the assignment.
   */
  public static void injectPresenter(PublishByOrderActivity instance, Provider<PublishByOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
