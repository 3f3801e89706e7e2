/*
 * Wires the evaluation screen's dependencies. The builder supplies the EvaluationModule and the
 * AppComponent, and initialize turns them into providers for the UserRepository, the view and the
 * presenter. inject then hands an EvaluationActivity its presenter through a members injector.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity_MembersInjector;
import anda.travel.driver.module.main.mine.evaluation.EvaluationContract$View;
import anda.travel.driver.module.main.mine.evaluation.EvaluationPresenter;
import anda.travel.driver.module.main.mine.evaluation.EvaluationPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerEvaluationComponent implements EvaluationComponent {

    private Provider<UserRepository> userRepositoryProvider;
    private Provider<EvaluationContract$View> evaluationContractViewProvider;
    private Provider<EvaluationPresenter> presenterProvider;
    private MembersInjector<EvaluationActivity> activityMembersInjector;

    DaggerEvaluationComponent(DaggerEvaluationComponent$Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static DaggerEvaluationComponent$Builder newBuilder() {
        return new DaggerEvaluationComponent$Builder();
    }

    /**
     * Order matters: the presenter provider is built from the user repository and view providers,
     * and the activity injector from the presenter provider, so each must exist before the next
     * step uses it.
     */
    private void initialize(final DaggerEvaluationComponent$Builder builder) {

        this.userRepositoryProvider = new DaggerEvaluationComponent$1(this, builder);

        this.evaluationContractViewProvider =
                EvaluationModule_ProvideEvaluationContractViewFactory.create(builder.evaluationModule);

        this.presenterProvider =
                EvaluationPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        userRepositoryProvider,
                        evaluationContractViewProvider);

        this.activityMembersInjector = EvaluationActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(EvaluationActivity activity) {
        // Fills the activity's injected fields, including its presenter, from the providers set up
        // in initialize.
        activityMembersInjector.injectMembers(activity);
    }
}
