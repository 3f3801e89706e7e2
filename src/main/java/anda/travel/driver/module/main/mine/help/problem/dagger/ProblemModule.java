/*
 * Carries the page's view, passed in at construction, into the dependency graph so the presenter
 * can be created around it.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.driver.module.main.mine.help.problem.ProblemContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class ProblemModule
{
    private ProblemContract$View view;
    
    public ProblemModule(final ProblemContract$View view) {
        super();
        this.view = view;
    }
    
    @Provides
    ProblemContract$View provideProblemContractView() {
        return this.view;
    }
}
