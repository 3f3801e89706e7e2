/*
 * Collects the two inputs the bill component needs and refuses to build until both are set. The
 * setters may be called in either order, reject null at once, and return the builder for chaining.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBillComponent$Builder {
    BillModule billModule;
    AppComponent appComponent;

    DaggerBillComponent$Builder() {
    }

    /**
     * The module is checked before the app component, so with neither set the
     * IllegalStateException names BillModule.
     */
    public BillComponent build() {
        if (billModule == null) {
            throw new IllegalStateException(BillModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerBillComponent(this);
    }

    public DaggerBillComponent$Builder billModule(BillModule billModule) {
        this.billModule = Preconditions.checkNotNull(billModule);
        return this;
    }

    public DaggerBillComponent$Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
