/*
 * Declares the pickup injection graph: its bindings come from PickupOrderModule, and it depends on
 * AppComponent for the repositories, under the FragmentScrop annotation.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component ( modules = PickupOrderModule.class, dependencies = AppComponent.class )
public interface PickupOrderComponent {
  // Sets the activity's presenter; onCreate calls it right after building the component.
  void inject(PickupOrderActivity activity);
}
