/*
 * Declares the component that injects a MessageActivity from MessageModule, with AppComponent
 * supplied as a dependency at build time.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.message.MessageActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
  void inject(MessageActivity activity);
}
