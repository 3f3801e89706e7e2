/*
 * Builds the bank picker presenter. Each get() constructs a new presenter from the repository and
 * view providers, then runs the members injector on it before returning it. The static create is
 * the entry point, and the constructor's asserts check the three inputs only when assertions are
 * enabled.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectBankPresenter_Factory implements Factory<SelectBankPresenter> {
    private final MembersInjector<SelectBankPresenter> membersInjector;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<SelectBankContract$View> viewProvider;

    @Override
    public SelectBankPresenter get() {
        return createInstance();
    }

    public SelectBankPresenter_Factory(
            MembersInjector<SelectBankPresenter> membersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<SelectBankContract$View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public SelectBankPresenter createInstance() {
        // The repository provider is asked first and the view provider second, matching the
        // constructor's order. The members injector then runs on the finished object, and that
        // same instance is returned.
        return MembersInjectors.injectMembers(
                membersInjector, new SelectBankPresenter(userRepositoryProvider.get(), viewProvider.get()));
    }

    public static Factory<SelectBankPresenter> create(
            MembersInjector<SelectBankPresenter> membersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<SelectBankContract$View> viewProvider) {
        return new SelectBankPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
    }
}
