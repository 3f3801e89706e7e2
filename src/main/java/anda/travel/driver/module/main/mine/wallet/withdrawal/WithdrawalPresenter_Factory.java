/*
 * Builds a new WithdrawalPresenter on each get(). It pulls the repository and the view from their
 * providers at that moment, constructs the presenter, and lets the members injector act on it
 * before returning it.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawalPresenter_Factory implements Factory{
    private final MembersInjector<WithdrawalPresenter> membersInjector;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<WithdrawalContract$View> viewProvider;

    public WithdrawalPresenter_Factory(
            final MembersInjector<WithdrawalPresenter> membersInjector, final Provider<UserRepository> userRepositoryProvider,
            final Provider<WithdrawalContract$View> viewProvider){
        // These asserts run only with assertions enabled; otherwise a null provider fails later,
        // when get() is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get(){
        return getPresenter();
    }

    public WithdrawalPresenter getPresenter(){
        // injectMembers returns the instance it was given, so the presenter has already passed
        // through the members injector by the time the caller receives it.
        return MembersInjectors.injectMembers(
                membersInjector, new WithdrawalPresenter(userRepositoryProvider.get(), viewProvider.get()));
    }

    public static Factory<WithdrawalPresenter> create(
            MembersInjector<WithdrawalPresenter> membersInjector, Provider<UserRepository> userRepositoryProvider,
            Provider<WithdrawalContract$View> viewProvider){
        return new WithdrawalPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
    }
}
