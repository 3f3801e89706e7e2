/*
 * Supplies the BuyRecordContract$View given to its constructor to the component, so the presenter
 * is built against the screen that created the module.
 */
package anda.travel.driver.module.main.mine.platform.record.dagger;

import anda.travel.driver.module.main.mine.platform.record.BuyRecordContract$View;

import dagger.Provides;

/**
 * 购买记录模块
 */
@dagger.Module
public class BuyRecordModule {

    private BuyRecordContract$View view;

    public BuyRecordModule(BuyRecordContract$View view) {
        this.view = view;
    }

    @Provides
    BuyRecordContract$View provideBuyRecordContractView(){
        return view;
    }
}
