/*
 * Supplies the view passed to its constructor wherever the graph needs PlatformFareContract$View,
 * such as the presenter constructor.
 */
package anda.travel.driver.module.main.mine.platform;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformFareModule {

    private PlatformFareContract$View mView;

    public PlatformFareModule(PlatformFareContract$View view) {
        mView = view;
    }

    @Provides
    PlatformFareContract$View provideView() {
        return mView;
    }

}
