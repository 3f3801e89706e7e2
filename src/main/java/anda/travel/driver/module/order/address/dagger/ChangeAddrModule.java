/*
 * Holds the view given at construction and hands it out through a Dagger provides method for the
 * address-change graph.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.driver.module.order.address.ChangeAddrContract$View;

import dagger.Module;
import dagger.Provides;

/**
 * 更改地址的Module
 */

@Module
public class ChangeAddrModule {
    private ChangeAddrContract$View view;

    public ChangeAddrModule(ChangeAddrContract$View view) {
        this.view = view;
    }

    @Provides
    ChangeAddrContract$View provideView() {
        return view;
    }
}
