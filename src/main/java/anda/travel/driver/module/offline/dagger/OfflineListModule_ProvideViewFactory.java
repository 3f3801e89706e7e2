/*
 * Factory that wraps OfflineListModule.provideView as a provider for the component.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineListContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineListModule_ProvideViewFactory implements Factory<OfflineListContract$View> {
    private final OfflineListModule module;

    public OfflineListModule_ProvideViewFactory(OfflineListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OfflineListContract$View get() {
        // Each call asks the module again and throws NullPointerException on null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfflineListContract$View> create(OfflineListModule module) {
        return new OfflineListModule_ProvideViewFactory(module);
    }
}
