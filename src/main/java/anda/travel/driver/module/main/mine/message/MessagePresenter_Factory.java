/*
 * Dagger factory for MessagePresenter. It holds one provider for each constructor argument plus a
 * members injector. Each get call draws a value from every provider, builds a new presenter and
 * runs the members injector on it before returning it. The static create method builds a factory
 * from these five dependencies.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
	private final MembersInjector<MessagePresenter> membersInjector;
	private final Provider<MessageContract$View> viewProvider;
	private final Provider<UserRepository> userRepositoryProvider;
	private final Provider<MessageRepository> messageRepositoryProvider;
	private final Provider<OrderRepository> orderRepositoryProvider;

	public MessagePresenter_Factory(MembersInjector<MessagePresenter> membersInjector, Provider<MessageContract$View> viewProvider, Provider<UserRepository> userRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider) {
		// These asserts check for null only when the JVM runs with assertions enabled; otherwise a
		// null is stored unchecked.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert userRepositoryProvider != null;
		this.userRepositoryProvider = userRepositoryProvider;
		assert messageRepositoryProvider != null;
		this.messageRepositoryProvider = messageRepositoryProvider;
		assert orderRepositoryProvider != null;
		this.orderRepositoryProvider = orderRepositoryProvider;
	}

	@Override public MessagePresenter get() {
		// Arguments are drawn in constructor order: view, user repository, message repository,
		// then order repository. A new presenter is built on every call.
		return MembersInjectors.injectMembers(membersInjector, new MessagePresenter(viewProvider.get(), userRepositoryProvider.get(), messageRepositoryProvider.get(), orderRepositoryProvider.get()));
	}

	/**
	 * Wraps the constructor without further logic.
	 */
	public static Factory<MessagePresenter> create(MembersInjector<MessagePresenter> membersInjector, Provider<MessageContract$View> viewProvider, Provider<UserRepository> userRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider) {
		return new MessagePresenter_Factory(membersInjector, viewProvider, userRepositoryProvider, messageRepositoryProvider, orderRepositoryProvider);
	}
}
