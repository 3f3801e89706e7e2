/*
 * Sets a PwdModifyActivity's presenter field from the presenter provider whenever its component
 * injects the activity.
 */
package anda.travel.driver.module.account.modify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdModifyActivity_MembersInjector implements MembersInjector<PwdModifyActivity> {
  private final Provider<PwdModifyPresenter> presenterProvider;

  public PwdModifyActivity_MembersInjector(Provider<PwdModifyPresenter> presenterProvider) {
    // Enforced only when assertions are on; otherwise a null provider shows up as a failure in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PwdModifyActivity> create(Provider<PwdModifyPresenter> presenterProvider) {
    return new PwdModifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PwdModifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new presenter each time depends on the provider passed in.
    instance.presenter = presenterProvider.get();
  }
}
