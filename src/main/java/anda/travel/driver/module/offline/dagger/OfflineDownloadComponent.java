/*
 * Dagger component, scoped with FragmentScrop, that injects an OfflineDownloadFragment using
 * OfflineDownloadModule and AppComponent.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.offline.OfflineDownloadFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = OfflineDownloadModule.class, dependencies = AppComponent.class)
public interface OfflineDownloadComponent {

    void inject(OfflineDownloadFragment fragment);
}
