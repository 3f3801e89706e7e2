/*
 * Declares the publish-by-order injection graph, which combines PublishByOrderModule with what
 * AppComponent exposes and has one entry point that fills a PublishByOrderActivity's injected
 * fields.
 */
package anda.travel.driver.module.ldxc.order.publish.order.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.ldxc.order.publish.order.PublishByOrderActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = PublishByOrderModule.class, dependencies = AppComponent.class)
public interface PublishByOrderComponent {

    void inject(PublishByOrderActivity activity);
}
