/*
 * Holds the price-check view given at construction and hands it to Dagger through provideView().
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceCheckContract;

import dagger.Module;
import dagger.Provides;

/** Dagger module providing the price check view */
@Module
public class PriceCheckModule {

    private PriceCheckContract.View view;

    public PriceCheckModule(PriceCheckContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged; a null view makes PriceCheckModule_ProvideViewFactory
     * throw.
     */
    @Provides
    PriceCheckContract.View provideView() {
        return view;
    }
}
