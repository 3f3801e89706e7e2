/*
 * Supplies the bill screen's view to the dependency graph by keeping the reference given at
 * construction and returning that same object whenever it is asked for.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.module.main.mine.wallet.bill.BillContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BillModule {

    private BillContract.View view;

    public BillModule(BillContract.View view) {
        this.view = view;
    }

    @Provides
    BillContract.View getView() {
        return view;
    }
}
