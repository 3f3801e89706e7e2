/*
 * Collects the two inputs the select-bank component needs and builds it only when both are
 * present. Each setter rejects null at once and returns the builder, so the calls can be chained
 * in either order.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectBankComponent$Builder {
    AppComponent appComponent;

    SelectBankModule selectBankModule;

    DaggerSelectBankComponent$Builder(){
    }

    public SelectBankComponent build(){
        // The module is checked before the app component, so when neither is set the error names
        // SelectBankModule.
        if(selectBankModule == null){
            throw new IllegalStateException(SelectBankModule.class.getCanonicalName() + " must be set");
        }
        if(appComponent == null){
            throw new IllegalStateException(AppComponent.class.getCanonicalName() +" must be set");
        }
        return new DaggerSelectBankComponent(this);
    }

    public DaggerSelectBankComponent$Builder setSelectBankModule(final SelectBankModule selectBankModule){
        this.selectBankModule = Preconditions.checkNotNull(selectBankModule);
        return this;
    }

    public DaggerSelectBankComponent$Builder setAppComponent(final AppComponent appComponent){
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
