/*
 * Holds the wallet screen's view given at construction and hands that same reference to the graph
 * whenever it is requested.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.driver.module.main.mine.wallet.MyWalletContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWalletModule {

    private MyWalletContract$View view;

    public MyWalletModule(MyWalletContract$View view) {
        this.view = view;
    }

    @Provides
    MyWalletContract$View getView() {
        return view;
    }
}
