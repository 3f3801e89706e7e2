/*
 * Sets the presenter field of an IdentityActivity, typed as IdentifyPresenter, from a provider
 * when its component injects the activity.
 */
package anda.travel.driver.module.account.identity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityActivity_MembersInjector implements MembersInjector<IdentityActivity> {
  private final Provider<IdentifyPresenter> presenterProvider;

  public IdentityActivity_MembersInjector(Provider<IdentifyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentityActivity> create(Provider<IdentifyPresenter> presenterProvider) {
    return new IdentityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdentityActivity instance) {
    // A null activity throws NullPointerException with a message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked afresh on every injection.
    instance.presenter = presenterProvider.get();
  }
}
