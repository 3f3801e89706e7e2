/*
 * Factory that wraps OfflineDownloadModule.provideView so the component can use it as a provider.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineDownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineDownloadModule_ProvideViewFactory implements Factory<OfflineDownloadContract.View> {
    private final OfflineDownloadModule module;

    public OfflineDownloadModule_ProvideViewFactory(OfflineDownloadModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OfflineDownloadContract.View get() {
        // A null view throws NullPointerException instead of reaching the presenter.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfflineDownloadContract.View> create(OfflineDownloadModule module) {
        return new OfflineDownloadModule_ProvideViewFactory(module);
    }
}
