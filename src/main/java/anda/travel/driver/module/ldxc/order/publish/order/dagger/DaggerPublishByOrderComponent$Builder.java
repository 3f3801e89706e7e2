/*
 * Collects the two inputs the publish-by-order component needs, a PublishByOrderModule and an
 * AppComponent, through chained setters, and then build() creates the component from them. Each
 * setter rejects null at once, and build() throws IllegalStateException naming whichever input is
 * still unset.
 */
package anda.travel.driver.module.ldxc.order.publish.order.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPublishByOrderComponent$Builder {
    PublishByOrderModule module;

    AppComponent appComponent;
    DaggerPublishByOrderComponent$Builder() {
    }


    public PublishByOrderComponent build() {
        // The module is checked first, so when neither input has been set the message names
        // PublishByOrderModule, not AppComponent.
        if (module == null) {
            throw new IllegalStateException(PublishByOrderModule.class.getCanonicalName() + " must be set");
        }

        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerPublishByOrderComponent(this);
    }

    public DaggerPublishByOrderComponent$Builder publishByOrderModule(PublishByOrderModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public DaggerPublishByOrderComponent$Builder appComponent(AppComponent appComponent){
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
