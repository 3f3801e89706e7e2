/*
 * Gives a ProblemActivity its ProblemPresenter by assigning the presenter field from a provider;
 * the injector object holds that provider for reuse across injections.
 */
package anda.travel.driver.module.main.mine.help.problem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemActivity_MembersInjector implements MembersInjector<ProblemActivity> {
  private final Provider<ProblemPresenter> presenterProvider;

  public ProblemActivity_MembersInjector(Provider<ProblemPresenter> presenterProvider) {
    // Active only with assertions enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProblemActivity> create(Provider<ProblemPresenter> presenterProvider) {
    return new ProblemActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(ProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Takes its provider per call instead of from the field, and skips the null check that
   * injectMembers performs.
   */
  public static void injectPresenter(ProblemActivity instance, Provider<ProblemPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
