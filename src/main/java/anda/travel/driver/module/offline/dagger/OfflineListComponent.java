/*
 * Dagger component that injects OfflineListFragment from OfflineListModule and the bindings
 * AppComponent exposes, under the FragmentScrop scope.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.offline.OfflineListFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = OfflineListModule.class, dependencies = AppComponent.class)
public interface OfflineListComponent {

    void inject(OfflineListFragment fragment);
}
