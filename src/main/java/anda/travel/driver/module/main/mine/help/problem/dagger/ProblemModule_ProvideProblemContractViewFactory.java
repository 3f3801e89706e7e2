/*
 * Turns the problem module's provider method into a Factory. Each get() asks the module again and
 * so returns the view given to that module, and a null view makes get() throw
 * NullPointerException.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.driver.module.main.mine.help.problem.ProblemContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// GENERATED CODE
public final class ProblemModule_ProvideProblemContractViewFactory implements Factory<ProblemContract$View>
{
    private final ProblemModule module;
    
    public ProblemModule_ProvideProblemContractViewFactory(final ProblemModule module) {
        super();
        assert module != null;
        this.module = module;
    }
    
    @Override
    public ProblemContract$View get() {
        return Preconditions.checkNotNull(this.module.provideProblemContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    /**
     * Static entry used by the component, the same as calling the constructor.
     */
    public static Factory<ProblemContract$View> create(final ProblemModule module) {
        return new ProblemModule_ProvideProblemContractViewFactory(module);
    }
}
