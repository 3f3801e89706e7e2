/*
 * Collects the two inputs the message component needs, the module carrying the screen's view and
 * the application component, then creates the component once both are present.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMessageComponent$Builder {
  MessageModule module;

  AppComponent appComponent;

  DaggerMessageComponent$Builder() {
  }

  public MessageComponent build() {
    // Both inputs are checked here rather than only in the setters, so forgetting either setter
    // fails at build() with the missing type's name.
    if (module == null) {
      throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerMessageComponent(this);
  }

  public DaggerMessageComponent$Builder messageModule(MessageModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public DaggerMessageComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
