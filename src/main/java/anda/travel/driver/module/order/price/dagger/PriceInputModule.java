/*
 * Dagger module that supplies the price-input view given to its constructor to any injection that
 * needs PriceInputContract$View.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceInputContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class PriceInputModule {

    private PriceInputContract$View mView;

    public PriceInputModule(PriceInputContract$View view) {
        mView = view;
    }

    @Provides
    PriceInputContract$View provideView() {
        return mView;
    }
}
