/*
 * Dagger module that holds the download view given to its constructor and supplies it for
 * injection.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineDownloadContract;

import dagger.Provides;

@dagger.Module
public class OfflineDownloadModule {

    private OfflineDownloadContract.View view;

    public OfflineDownloadModule(OfflineDownloadContract.View view) {
        this.view = view;
    }

    /**
     * A null view is accepted here, but the factory rejects it.
     */
    @Provides
    OfflineDownloadContract.View provideView() {
        return view;
    }
}
