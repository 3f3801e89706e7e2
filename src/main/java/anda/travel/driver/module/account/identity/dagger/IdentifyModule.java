/*
 * A Dagger module that hands the identity component the view instance given at construction, so
 * the presenter is bound to an existing screen.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.module.account.identity.IdentifyContract$View;

import dagger.Provides;

@dagger.Module
public class IdentifyModule {

    IdentifyContract$View view;

    public IdentifyModule(IdentifyContract$View view) {
        this.view = view;
    }

    @Provides
    IdentifyContract$View provideView() {
        return this.view;
    }
}
