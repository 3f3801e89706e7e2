/*
 * Keeps the view given at construction and provides that same instance as the pickup view to the
 * component.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import dagger.Provides;

@dagger.Module
public class PickupOrderModule
{
    private PickupOrderContract$View view;

    public PickupOrderModule( PickupOrderContract$View view )
    {
        this.view=view;
    }


    @Provides
    PickupOrderContract$View provideView()
    {
        return view;
    }
}
