/*
 * Carries the page's view into the injection graph: it keeps the view given to its constructor,
 * and provideView hands back that same object on every request.
 */
package anda.travel.driver.module.ldxc.order.publish.address.dagger;

import anda.travel.driver.module.ldxc.order.publish.address.SelectAddressContract$View;

import dagger.Module;
import dagger.Provides;

/**
 * 提供页面视图
 */
@Module
public class SelectAddressModule {
  private SelectAddressContract$View view;

  public SelectAddressModule(SelectAddressContract$View view) {
    this.view = view;
  }

  @Provides
  SelectAddressContract$View provideView() {
    return view;
  }
}
