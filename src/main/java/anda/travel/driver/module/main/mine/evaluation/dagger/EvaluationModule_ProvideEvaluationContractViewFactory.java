/*
 * Adapts EvaluationModule.provideView to the provider interface the component uses. Each get()
 * asks the module again and throws with a message if the module returns null, which happens when
 * the module was built with a null view.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.module.main.mine.evaluation.EvaluationContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class EvaluationModule_ProvideEvaluationContractViewFactory implements Factory<EvaluationContract$View> {
    private final EvaluationModule module;

    @Override
    public EvaluationContract$View get() {
        return provideEvaluationContractView();
    }

    public EvaluationModule_ProvideEvaluationContractViewFactory(EvaluationModule module) {
        // The assert runs only when assertions are enabled; otherwise a null module fails at the
        // first get().
        assert module != null;
        this.module = module;
    }

    public EvaluationContract$View provideEvaluationContractView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluationContract$View> create(EvaluationModule module) {
        return new EvaluationModule_ProvideEvaluationContractViewFactory(module);
    }
}
