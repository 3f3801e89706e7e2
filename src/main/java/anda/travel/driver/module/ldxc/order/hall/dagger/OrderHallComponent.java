/*
 * Declares the order hall injection graph: its bindings come from OrderHallModule, and it depends
 * on AppComponent for the repositories, under the FragmentScrop annotation.
 */
package anda.travel.driver.module.ldxc.order.hall.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.ldxc.order.hall.OrderHallActivity;

import dagger.Component;

@FragmentScrop
@Component ( modules = OrderHallModule.class, dependencies = AppComponent.class )
public interface OrderHallComponent
{
   // Fills the activity's injected fields; call it before the activity uses its presenter.
   void inject( OrderHallActivity activity );
}
