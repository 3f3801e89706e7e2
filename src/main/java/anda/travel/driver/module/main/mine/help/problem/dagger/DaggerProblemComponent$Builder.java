/*
 * Gathers the problem module and the app component through chained setters. build() requires both
 * before it creates the component, which reads the module from this builder.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

// GENERATED CODE
public final class DaggerProblemComponent$Builder
{
    ProblemModule problemModule;
    private AppComponent appComponent;
    
    DaggerProblemComponent$Builder() {
        super();
    }
    
    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * app component.
     */
    public ProblemComponent build() {
        if (this.problemModule == null) {
            throw new IllegalStateException(ProblemModule.class.getCanonicalName() + " must be set");
        }
        if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerProblemComponent(this);
    }
    
    public DaggerProblemComponent$Builder setProblemModule(final ProblemModule problemModule) {
        // Null is rejected with a NullPointerException, and calling again replaces the earlier
        // value.
        this.problemModule = Preconditions.checkNotNull(problemModule);
        return this;
    }
    
    public DaggerProblemComponent$Builder setAppComponent(final AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
