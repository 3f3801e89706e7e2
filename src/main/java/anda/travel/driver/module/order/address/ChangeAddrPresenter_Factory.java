/*
 * Dagger factory that builds a ChangeAddrPresenter from the view and user repository providers,
 * then runs the members injector on the new instance. Each get call creates a new presenter and
 * fetches both dependencies afresh from their providers.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeAddrPresenter_Factory implements Factory<ChangeAddrPresenter> {
	private final MembersInjector<ChangeAddrPresenter> membersInjector;
	
	private final Provider<ChangeAddrContract$View> viewProvider;
	
	private final Provider<UserRepository> userRepositoryProvider;
	
	public ChangeAddrPresenter_Factory(
			MembersInjector<ChangeAddrPresenter> membersInjector,
			Provider<ChangeAddrContract$View> viewProvider,
			Provider<UserRepository> userRepositoryProvider) {
		// These null checks only run when JVM assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert userRepositoryProvider != null;
		this.userRepositoryProvider = userRepositoryProvider;
	}
	
	@Override
	public ChangeAddrPresenter get() {
		// Constructor injection happens first; members injection then fills any injected fields of
		// the new presenter.
		return MembersInjectors.injectMembers(
			membersInjector,
			new ChangeAddrPresenter(viewProvider.get(), userRepositoryProvider.get()));
	}
	
	public static Factory<ChangeAddrPresenter> create(
			MembersInjector<ChangeAddrPresenter> membersInjector,
			Provider<ChangeAddrContract$View> viewProvider,
			Provider<UserRepository> userRepositoryProvider) {
		return new ChangeAddrPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
	}
}
