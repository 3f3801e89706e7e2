/*
 * Fills CodeActivity's presenter field from a provider; the activity calls this through its
 * component before it first uses the presenter.
 */
package anda.travel.driver.module.account.code;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeActivity_MembersInjector implements MembersInjector<CodeActivity> {
  private final Provider<CodePresenter> presenterProvider;

  public CodeActivity_MembersInjector(Provider<CodePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CodeActivity> create(Provider<CodePresenter> presenterProvider) {
    return new CodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CodeActivity instance) {
    // A null activity fails at once with a NullPointerException carrying a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes whatever the provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }
}
