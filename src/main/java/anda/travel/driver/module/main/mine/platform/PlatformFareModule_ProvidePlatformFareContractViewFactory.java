/*
 * Supplies the fare view from PlatformFareModule on each get by calling provideView, failing fast
 * when that returns null.
 */
package anda.travel.driver.module.main.mine.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformFareModule_ProvidePlatformFareContractViewFactory
    implements Factory<PlatformFareContract$View> {

    private final PlatformFareModule module;

    @Override
    public PlatformFareContract$View get() {
        return createView();
    }

    public PlatformFareModule_ProvidePlatformFareContractViewFactory(
            PlatformFareModule module) {
        // This assert only runs when assertions are enabled, so otherwise a null module passes
        // until get is called.
        assert module != null;
        this.module = module;
    }

    public PlatformFareContract$View createView() {
        // Throws NullPointerException with this message if provideView returns null, instead of
        // handing null on to the presenter.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlatformFareContract$View> create(PlatformFareModule module) {
        return new PlatformFareModule_ProvidePlatformFareContractViewFactory(module);
    }
}
