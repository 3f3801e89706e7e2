/*
 * Provider for the offline-download component that hands out the user repository from
 * AppComponent. The AppComponent is taken from the builder once, when the provider is created.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerOfflineDownloadComponent$2 implements Factory<UserRepository> {

    final DaggerOfflineDownloadComponent component;
    final DaggerOfflineDownloadComponent$Builder builder;
    private final AppComponent appComponent;

    DaggerOfflineDownloadComponent$2(DaggerOfflineDownloadComponent component,
                                     DaggerOfflineDownloadComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = builder.appComponent;
    }

    @Override
    public UserRepository get() {
        // Each call goes to AppComponent again, and a null result throws NullPointerException with
        // the given message.
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
