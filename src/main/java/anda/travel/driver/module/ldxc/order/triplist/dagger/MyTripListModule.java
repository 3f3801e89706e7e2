/*
 * Holds the view passed at construction and hands out that same instance as
 * MyTripListContract$View to the component's providers.
 */
package anda.travel.driver.module.ldxc.order.triplist.dagger;

import anda.travel.driver.module.ldxc.order.triplist.MyTripListContract$View;

import dagger.Provides;

@dagger.Module
public class MyTripListModule {
    private MyTripListContract$View view;

    public MyTripListModule(MyTripListContract$View view){
        this.view = view;
    }

    @Provides
    MyTripListContract$View provideOrderHallContractView(){
        return view;
    }
}
