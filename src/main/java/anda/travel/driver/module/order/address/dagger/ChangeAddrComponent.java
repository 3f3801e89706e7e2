/*
 * Dagger component interface that injects ChangeAddrActivity, drawing on ChangeAddrModule and the
 * AppComponent dependency under FragmentScrop.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.address.ChangeAddrActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = ChangeAddrModule.class, dependencies = AppComponent.class)
public interface ChangeAddrComponent {

    void inject(ChangeAddrActivity activity);
}
