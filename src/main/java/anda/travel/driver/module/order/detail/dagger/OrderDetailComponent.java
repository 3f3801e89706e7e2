/*
 * Dagger component for the order detail screen: inject fills an AndaOrderDetailFragment from
 * OrderDetailModule and the objects AppComponent exposes, under FragmentScrop.
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.detail.AndaOrderDetailFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {

    void inject(AndaOrderDetailFragment fragment);
}
