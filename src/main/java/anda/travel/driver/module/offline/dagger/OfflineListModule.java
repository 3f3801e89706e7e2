/*
 * Dagger module that holds the list view given to its constructor and supplies it for injection.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineListContract$View;

import dagger.Provides;

@dagger.Module
public class OfflineListModule {

    private OfflineListContract$View view;

    public OfflineListModule(OfflineListContract$View view) {
        this.view = view;
    }

    /**
     * A null view passes here, and the factory rejects it.
     */
    @Provides
    OfflineListContract$View provideView() {
        return view;
    }
}
