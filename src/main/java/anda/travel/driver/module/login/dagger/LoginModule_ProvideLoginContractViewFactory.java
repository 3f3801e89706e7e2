/*
 * Turns the login module's view method into a provider. Each get call asks the module again and
 * rejects a null result with a NullPointerException, so a null view never reaches the presenter.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.module.login.LoginContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginContractViewFactory implements Factory<LoginContract$View> {
  private final LoginModule module;

  @Override
  public LoginContract$View get() {
    return provideLoginContractView();
  }

  public LoginModule_ProvideLoginContractViewFactory(LoginModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  public LoginContract$View provideLoginContractView() {
    return Preconditions.checkNotNull(module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract$View> create(LoginModule module) {
    return new LoginModule_ProvideLoginContractViewFactory(module);
  }
}
