/*
 * Collects the two inputs the complaint component needs, a module holding the view and the
 * app-level component, and creates the component only once both are set.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOrderComplainComponent$Builder {

    OrderComplainModule module;
    AppComponent appComponent;

    DaggerOrderComplainComponent$Builder() {
    }

    public OrderComplainComponent build() {
        // The module is checked first, so when both inputs are missing the error names the module.
        if (this.module == null) {
            throw new IllegalStateException(OrderComplainModule.class.getCanonicalName() + " must be set");
        } else if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        } else {
            return new DaggerOrderComplainComponent(this);
        }
    }

    public DaggerOrderComplainComponent$Builder module(OrderComplainModule module) {
        // Setters reject null at once, so build() sees null only when a setter was never called;
        // calling a setter twice keeps the last value.
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public DaggerOrderComplainComponent$Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
