/*
 * Hands the activity to the graph as its PublishTripContract$View. provideView returns the same
 * instance on every call.
 */
package anda.travel.driver.module.ldxc.order.publish;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishTripModule {
    private PublishTripContract$View view;

    public PublishTripModule(PublishTripContract$View view) {
        this.view = view;
    }

    @Provides
    PublishTripContract$View provideView() {
        return view;
    }
}
