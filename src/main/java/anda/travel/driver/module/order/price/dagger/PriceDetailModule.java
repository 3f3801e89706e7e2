/*
 * Dagger module that supplies the price-detail view given to its constructor to any injection that
 * needs PriceDetailContract.View.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PriceDetailModule {

    private PriceDetailContract.View mView;

    public PriceDetailModule(PriceDetailContract.View view) {
        mView = view;
    }

    @Provides
    PriceDetailContract.View provideView() {
        return mView;
    }
}
