/*
 * Holds the view given at construction and hands that same instance to the graph each time it is
 * provided.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.module.dispatch.DispatchContract$View;

import dagger.Provides;

@dagger.Module
public class DispatchModule {

    private DispatchContract$View view;

    public DispatchModule(DispatchContract$View view) {
        this.view = view;
    }

    @Provides
    DispatchContract$View provideView() {
        return view;
    }
}
