/*
 * Builds and holds the FAQ page's injection chain: the view comes from the module, the presenter
 * factory takes that view, and the members injector fills the activity's injected presenter from
 * it. Only the module is read from the builder. The presenter provider does not cache, so each
 * inject() call gives the activity a new presenter.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.problem.ProblemContract$View;
import anda.travel.driver.module.main.mine.help.problem.ProblemPresenter;
import anda.travel.driver.module.main.mine.help.problem.ProblemPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

// GENERATED CODE
public final class DaggerProblemComponent implements ProblemComponent
{
    private Provider<ProblemContract$View> problemContractViewProvider;
    private Provider<ProblemPresenter> problemPresenterProvider;
    private MembersInjector<ProblemActivity> problemActivityMembersInjector;
    
    DaggerProblemComponent(final DaggerProblemComponent$Builder builder) {
        super();
        assert builder != null;
        this.initialize(builder);
    }
    
    /**
     * Entry point; both setters on the returned builder must be called before build().
     */
    public static DaggerProblemComponent$Builder builder() {
        return new DaggerProblemComponent$Builder();
    }
    
    /**
     * Steps run in dependency order, and each factory is given the provider assigned on the line
     * above it.
     */
    private void initialize(final DaggerProblemComponent$Builder builder) {
        this.problemContractViewProvider = ProblemModule_ProvideProblemContractViewFactory.create(builder.problemModule);
        this.problemPresenterProvider = ProblemPresenter_Factory.create(MembersInjectors.noOp(), this.problemContractViewProvider);
        this.problemActivityMembersInjector = ProblemActivity_MembersInjector.create(this.problemPresenterProvider);
    }
    
    @Override
    public void inject(final ProblemActivity activity) {
        this.problemActivityMembersInjector.injectMembers(activity);
    }
}
