/*
 * Supplies the dispatch repository to the dispatch graph: every get() goes back to the
 * application-wide AppComponent, and a null result throws a NullPointerException with the given
 * message instead of reaching the presenter factory.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerDispatchComponent$2 implements Factory {
    private final AppComponent appComponent;
    final DaggerDispatchComponent component;
    final DaggerDispatchComponent$Builder builder;

    DaggerDispatchComponent$2(DaggerDispatchComponent component, DaggerDispatchComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // Read once from the builder, so the builder can be discarded after the component is
        // built.
        this.appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return getDispatchRepository();
    }

    public DispatchRepository getDispatchRepository() {
        return Preconditions.checkNotNull(this.appComponent.dispatchRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
