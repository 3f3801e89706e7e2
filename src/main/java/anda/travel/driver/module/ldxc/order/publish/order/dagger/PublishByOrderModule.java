/*
 * Supplies the publish-by-order contract view to the graph. provideView() returns the view passed
 * to the constructor unchanged, so that object is the view the presenter factory receives.
 */
package anda.travel.driver.module.ldxc.order.publish.order.dagger;

import anda.travel.driver.module.ldxc.order.publish.order.PublishByOrderContract$View;

import dagger.Provides;

@dagger.Module
public class PublishByOrderModule {

    private PublishByOrderContract$View mContractView;

    public PublishByOrderModule(PublishByOrderContract$View contractView) {
        mContractView = contractView;
    }

    @Provides
    PublishByOrderContract$View provideView() {
        return mContractView;
    }
}
