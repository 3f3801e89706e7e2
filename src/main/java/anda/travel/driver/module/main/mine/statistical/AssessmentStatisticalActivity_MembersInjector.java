/*
 * Gives an AssessmentStatisticalActivity its presenter by calling get() on the stored Provider at
 * each injection, through an injector made by create or through the static injectPresenter.
 */
package anda.travel.driver.module.main.mine.statistical;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentStatisticalActivity_MembersInjector implements MembersInjector<AssessmentStatisticalActivity> {
  private final Provider<AssessmentStatisticalPresenter> presenterProvider;

  public AssessmentStatisticalActivity_MembersInjector(Provider<AssessmentStatisticalPresenter> presenterProvider) {
    // This is checked only with assertions enabled; otherwise a null provider is stored and the
    // first injection fails.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssessmentStatisticalActivity> create(Provider<AssessmentStatisticalPresenter> presenterProvider) {
    return new AssessmentStatisticalActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(AssessmentStatisticalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * There is no null check on instance: the provider's get() still runs before a null target
   * throws.
   */
  public static void injectPresenter(AssessmentStatisticalActivity instance, Provider<AssessmentStatisticalPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
