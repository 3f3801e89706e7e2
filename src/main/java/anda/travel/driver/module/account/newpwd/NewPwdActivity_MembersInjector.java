/*
 * Sets a NewPwdActivity's presenter field from a provider; the activity reaches this through its
 * component in onCreate.
 */
package anda.travel.driver.module.account.newpwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPwdActivity_MembersInjector implements MembersInjector<NewPwdActivity> {
  private final Provider<NewPwdPresenter> presenterProvider;

  public NewPwdActivity_MembersInjector(Provider<NewPwdPresenter> presenterProvider) {
    // Enforced only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewPwdActivity> create(Provider<NewPwdPresenter> presenterProvider) {
    return new NewPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewPwdActivity instance) {
    // Null instances throw before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity later calls detach on this same instance in onDestroy.
    instance.presenter = presenterProvider.get();
  }
}
