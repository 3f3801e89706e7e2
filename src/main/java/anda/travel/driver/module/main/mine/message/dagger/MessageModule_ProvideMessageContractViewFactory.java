/*
 * Adapts the module's view method to a provider: each get() calls the module and throws a
 * NullPointerException with a clear message if it returns null, so a module built with a null view
 * fails on its first request.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.module.main.mine.message.MessageContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageContractViewFactory
    implements Factory<MessageContract$View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageContractViewFactory(MessageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageContract$View get() {
    return provideMessageContractView();
  }

  public static Factory<MessageContract$View> create(MessageModule module) {
    // Static creation keeps callers from depending on the constructor; the module passed here must
    // be non-null.
    return new MessageModule_ProvideMessageContractViewFactory(module);
  }

  public MessageContract$View provideMessageContractView() {
    return Preconditions.checkNotNull(
        module.provideMessageContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
