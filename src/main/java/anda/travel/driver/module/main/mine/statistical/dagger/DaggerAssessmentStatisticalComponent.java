/*
 * Wires the statistics screen's object graph: initialize builds a chain of providers from the
 * builder's inputs, and inject uses it to fill the fields of an AssessmentStatisticalActivity. The
 * repository comes from the AppComponent and the view from the module; both feed the presenter
 * provider, which in turn feeds the activity's members injector. The constructor is reached
 * through the builder's build, which has already rejected missing inputs.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity_MembersInjector;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract$View;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalPresenter;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAssessmentStatisticalComponent implements AssessmentStatisticalComponent {
  private Provider<AssessmentStatisticalContract$View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AssessmentStatisticalPresenter> assessmentStatisticalPresenterProvider;

  private MembersInjector<AssessmentStatisticalActivity>
      assessmentStatisticalActivityMembersInjector;

  DaggerAssessmentStatisticalComponent(DaggerAssessmentStatisticalComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerAssessmentStatisticalComponent$Builder builder() {
    return new DaggerAssessmentStatisticalComponent$Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAssessmentStatisticalComponent$Builder builder) {

    this.userRepositoryProvider = new DaggerAssessmentStatisticalComponent$1(this, builder);

    this.viewProvider =
        AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory.create(
            builder.module);

    // Created only after the two providers it takes; the no-op injector means nothing is injected
    // into the presenter after its constructor runs.
    this.assessmentStatisticalPresenterProvider =
        AssessmentStatisticalPresenter_Factory.create(
            MembersInjectors.<AssessmentStatisticalPresenter>noOp(),
            userRepositoryProvider,
            viewProvider);

    // Built last because it needs the presenter provider from the step above.
    this.assessmentStatisticalActivityMembersInjector =
        AssessmentStatisticalActivity_MembersInjector.create(assessmentStatisticalPresenterProvider);
  }

  @Override
  public void inject(AssessmentStatisticalActivity activity) {
    assessmentStatisticalActivityMembersInjector.injectMembers(activity);
  }
}
