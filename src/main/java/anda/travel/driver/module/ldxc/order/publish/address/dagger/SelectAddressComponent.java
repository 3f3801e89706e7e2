/*
 * Declares the injection component for SelectAddressActivity, scoped with FragmentScrop, which
 * takes its view from SelectAddressModule and shared objects from AppComponent.
 */
package anda.travel.driver.module.ldxc.order.publish.address.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.ldxc.order.publish.address.SelectAddressActivity;

import dagger.Component;

/**
 * 页面组件
 */
@FragmentScrop
@Component(modules = SelectAddressModule.class,dependencies = AppComponent.class)
public interface SelectAddressComponent {
  void inject(SelectAddressActivity activity);
}
