/*
 * Adapts DispatchModule.provideView to the Provider interface: each get() returns the module's
 * view, and a null view surfaces as a NullPointerException when it is provided rather than when
 * the module is built.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.module.dispatch.DispatchContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatchModule_ProvideViewFactory implements Factory {
    private final DispatchModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public DispatchModule_ProvideViewFactory(DispatchModule module) {
        // Only enforced when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public DispatchContract$View provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DispatchContract$View> create(DispatchModule module) {
        return new DispatchModule_ProvideViewFactory(module);
    }
}
