/*
 * Collects the two inputs the evaluation component needs, an EvaluationModule and an AppComponent,
 * through chained setters, and builds the component only when both are present.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerEvaluationComponent$Builder {
    EvaluationModule evaluationModule;

    AppComponent appComponent;

    DaggerEvaluationComponent$Builder() {
    }

    public EvaluationComponent build() {
        // Each missing field throws IllegalStateException naming its type, so a component is never
        // created with a null module or AppComponent.
        if (evaluationModule == null) {
            throw new IllegalStateException(EvaluationModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerEvaluationComponent(this);
    }

    public DaggerEvaluationComponent$Builder evaluationModule(EvaluationModule evaluationModule) {
        // A null argument is rejected here, when it is set, rather than later in build().
        this.evaluationModule = Preconditions.checkNotNull(evaluationModule);
        return this;
    }

    public DaggerEvaluationComponent$Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
