/*
 * Supplies the driver centre view to the graph: provideView returns the instance given to the
 * constructor, so a null view fails when it is first provided.
 */
package anda.travel.driver.module.account.center.dagger;

import anda.travel.driver.module.account.center.DriverCenterContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class DriverCenterModule {
    private DriverCenterContract$View view;

    public DriverCenterModule(DriverCenterContract$View view) {
        this.view = view;
    }

    @Provides
    DriverCenterContract$View provideView() {
        return view;
    }
}
