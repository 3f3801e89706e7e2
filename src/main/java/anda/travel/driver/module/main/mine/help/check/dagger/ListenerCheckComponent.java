/*
 * Declares the component that fills a ListenerCheckActivity, combining ListenerCheckModule with
 * AppComponent, as built with setAppComponent and setListenerCheckModule in the activity's
 * onCreate.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = ListenerCheckModule.class, dependencies = AppComponent.class)
public interface ListenerCheckComponent {
  void inject(ListenerCheckActivity activity);
}
