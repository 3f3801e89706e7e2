/*
 * Passes the message repository from the application-wide component to the message presenter's
 * factory, asking the application component again on each get().
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.message.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerMessageComponent$2 implements Factory<MessageRepository> {
  private final AppComponent appComponent;

  final DaggerMessageComponent component;

  final DaggerMessageComponent$Builder builder;

  DaggerMessageComponent$2(DaggerMessageComponent component, DaggerMessageComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public MessageRepository get() {
    return provideMessageRepository();
  }

  public MessageRepository provideMessageRepository() {
    // A null from the application component becomes a NullPointerException carrying this message,
    // instead of a null repository reaching the presenter.
    return Preconditions.checkNotNull(
        this.appComponent.getMessageRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}
