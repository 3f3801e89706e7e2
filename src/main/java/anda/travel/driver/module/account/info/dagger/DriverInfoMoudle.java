/*
 * A Dagger module that supplies the info screen's view, given at construction, so the presenter is
 * bound to the fragment that built the component.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.module.account.info.DriverInfoContract$View;

import dagger.Provides;

@dagger.Module
public class DriverInfoMoudle {

    private DriverInfoContract$View view;

    public DriverInfoMoudle(DriverInfoContract$View view) {
        this.view = view;
    }

    @Provides
    DriverInfoContract$View provideView() {
        return view;
    }
}
