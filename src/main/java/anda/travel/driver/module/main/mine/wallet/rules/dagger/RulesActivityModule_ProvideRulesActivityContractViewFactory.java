/*
 * Wraps the rules module as a provider of the view. get() defers to provideView, which asks the
 * module on each call and turns a null answer into a NullPointerException with a message; create
 * is the static entry the component uses.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.module.main.mine.wallet.rules.RulesContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RulesActivityModule_ProvideRulesActivityContractViewFactory implements Factory<RulesContract$View> {
    private final RulesActivityModule module;

    @Override
    public RulesContract$View get() {
        return provideView();
    }

    public RulesActivityModule_ProvideRulesActivityContractViewFactory(
            RulesActivityModule module) {
        // This check only runs when assertions are enabled, so otherwise a null module surfaces on
        // the first get().
        assert module != null;
        this.module = module;
    }

    public RulesContract$View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RulesContract$View> create(RulesActivityModule module) {
        return new RulesActivityModule_ProvideRulesActivityContractViewFactory(module);
    }
}
