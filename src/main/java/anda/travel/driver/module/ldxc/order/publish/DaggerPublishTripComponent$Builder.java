/*
 * Collects the AppComponent and PublishTripModule that DaggerPublishTripComponent needs, and
 * creates the component once both are set. Each setter rejects null at once and returns the
 * builder for chaining.
 */
package anda.travel.driver.module.ldxc.order.publish;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPublishTripComponent$Builder {
    AppComponent appComponent;
    PublishTripModule publishTripModule;

    DaggerPublishTripComponent$Builder() {
    }

    public PublishTripComponent build() {
        // The module is checked before the AppComponent, so when both are missing the error names
        // PublishTripModule.
        if (this.publishTripModule == null) {
            throw new IllegalStateException(PublishTripModule.class.getCanonicalName() + " must be set");
        } else if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        } else {
            // The component reads both fields from this builder while it initializes.
            return new DaggerPublishTripComponent(this);
        }
    }

    public DaggerPublishTripComponent$Builder publishTripModule(PublishTripModule publishTripModule) {
        this.publishTripModule = Preconditions.checkNotNull(publishTripModule);
        return this;
    }

    public DaggerPublishTripComponent$Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
