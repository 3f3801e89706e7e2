/*
 * Sets the messageRepository field of a DebugMessageFragment from a provider, so the fragment gets
 * its repository without building it.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.data.message.MessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugMessageFragment_MembersInjector implements MembersInjector<DebugMessageFragment> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public DebugMessageFragment_MembersInjector(Provider<MessageRepository> messageRepositoryProvider) {
    // The assert runs only when the JVM has assertions enabled. With them off, a null provider is
    // stored and only fails, with a NullPointerException, at injection.
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  public static MembersInjector<DebugMessageFragment> create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new DebugMessageFragment_MembersInjector(messageRepositoryProvider);
  }

  @Override
  public void injectMembers(DebugMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether fragments share one repository depends on
    // how the provider is scoped.
    instance.messageRepository = messageRepositoryProvider.get();
  }
}
