/*
 * Provider for the offline-list component that returns AppComponent's offline repository. It reads
 * the AppComponent from the builder once, at construction.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.offline.OfflineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerOfflineListComponent$1 implements Factory<OfflineRepository> {

    final DaggerOfflineListComponent component;
    final DaggerOfflineListComponent$Builder builder;
    private final AppComponent appComponent;

    DaggerOfflineListComponent$1(DaggerOfflineListComponent component, DaggerOfflineListComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public OfflineRepository get() {
        // Each call goes to AppComponent, and a null result throws NullPointerException.
        return Preconditions.checkNotNull(appComponent.offlineRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
