/*
 * Holds the view given by its creator and hands out that same instance whenever the graph needs
 * the order hall view.
 */
package anda.travel.driver.module.ldxc.order.hall.dagger;

import anda.travel.driver.module.ldxc.order.hall.OrderHallContract$View;

import dagger.Provides;

@dagger.Module
public class OrderHallModule
{
    private OrderHallContract$View view;

    public OrderHallModule( OrderHallContract$View view )
    {
        this.view=view;
    }


    @Provides
    OrderHallContract$View provideView()
    {
        return view;
    }
}
