/*
 * Fills the presenter field of an EvaluationActivity with an EvaluationPresenter from a provider,
 * either through injectMembers or through the static injectPresenter.
 */
package anda.travel.driver.module.main.mine.evaluation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationActivity_MembersInjector implements MembersInjector<EvaluationActivity> {
  private final Provider<EvaluationPresenter> presenterProvider;

  public EvaluationActivity_MembersInjector(Provider<EvaluationPresenter> presenterProvider) {
    // Only enforced with assertions enabled; a null provider is otherwise stored and the failure
    // moves to the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluationActivity> create(Provider<EvaluationPresenter> presenterProvider) {
    return new EvaluationActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(EvaluationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes the field directly without checking the instance for null, so a null one throws
   * NullPointerException.
   */
  public static void injectPresenter(EvaluationActivity instance, Provider<EvaluationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
