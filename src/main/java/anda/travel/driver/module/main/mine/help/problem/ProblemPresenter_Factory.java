/*
 * Builds a new ProblemPresenter on every get(): it pulls the view from its provider, calls the
 * constructor, then runs the members injector on the result and returns it. The component passes a
 * no-op injector, so the presenter comes back exactly as constructed.
 */
package anda.travel.driver.module.main.mine.help.problem;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

// GENERATED CODE
public final class ProblemPresenter_Factory implements Factory<ProblemPresenter>
{
    private final MembersInjector<ProblemPresenter> membersInjector;
    private final Provider<ProblemContract$View> viewProvider;
    
    public ProblemPresenter_Factory(final MembersInjector<ProblemPresenter> membersInjector, final Provider<ProblemContract$View> viewProvider) {
        super();
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }
    
    @Override
    public ProblemPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new ProblemPresenter(this.viewProvider.get()));
    }
    
    /**
     * Static entry used by the component, the same as calling the constructor.
     */
    public static Factory<ProblemPresenter> create(final MembersInjector<ProblemPresenter> membersInjector, final Provider<ProblemContract$View> viewProvider) {
        return new ProblemPresenter_Factory(membersInjector, viewProvider);
    }
}
