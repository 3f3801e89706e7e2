/*
 * Collects the two inputs the order detail component needs, the OrderDetailModule and the
 * AppComponent, and builds the component from them; both setters return this so calls can be
 * chained before build().
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOrderDetailComponent$Builder {
    OrderDetailModule orderDetailModule;
    AppComponent appComponent;

    DaggerOrderDetailComponent$Builder() {
    }

    public OrderDetailComponent build() {
        // The module is checked before the app component, so when both are missing the exception
        // names OrderDetailModule.
        if (this.orderDetailModule == null) {
            throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
        } else if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        } else {
            return new DaggerOrderDetailComponent(this);
        }
    }

    public DaggerOrderDetailComponent$Builder setOrderDetailModule(OrderDetailModule orderDetailModule) {
        // A null argument fails here at set time through checkNotNull, so a builder that reaches
        // build() never holds a null that was passed in explicitly.
        this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
        return this;
    }

    public DaggerOrderDetailComponent$Builder setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
