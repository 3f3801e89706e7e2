/*
 * Collects the SelectCarModule and AppComponent that a DaggerSelectCarComponent needs; both must
 * be set before build() passes this builder to the component constructor.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectCarComponent$Builder
{
    SelectCarModule module;
    AppComponent appComponent;
    
    DaggerSelectCarComponent$Builder() {
    }
    
    public SelectCarComponent build() {
        // The module is checked first, so when neither is set the exception names SelectCarModule.
        if (this.module == null) {
            throw new IllegalStateException(SelectCarModule.class.getCanonicalName() + " must be set");
        }
        if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerSelectCarComponent(this);
    }
    
    public DaggerSelectCarComponent$Builder setModule(final SelectCarModule module) {
        // Null is rejected here, so a null field at build() means that setter was never called.
        this.module = Preconditions.checkNotNull(module);
        return this;
    }
    
    public DaggerSelectCarComponent$Builder setAppComponent(final AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
