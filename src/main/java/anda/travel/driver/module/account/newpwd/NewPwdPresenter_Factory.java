/*
 * Builds a fresh NewPwdPresenter on every get call. It pulls the repository and the view from
 * their providers, constructs the presenter with them, and then runs the members injector over it
 * before returning it. The static create method is the entry point for wiring this factory with
 * its three providers.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewPwdPresenter_Factory implements Factory<NewPwdPresenter> {
    private final MembersInjector<NewPwdPresenter> membersInjector;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<NewPwdContract$View> viewProvider;

    @Override
    public NewPwdPresenter get() {
        return createPresenter();
    }

    public NewPwdPresenter_Factory(MembersInjector<NewPwdPresenter> membersInjector,
                                    Provider<UserRepository> userRepositoryProvider, Provider<NewPwdContract$View> viewProvider) {
        // These null checks run only when Java assertions are enabled; without them a null
        // argument is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public NewPwdPresenter createPresenter() {
        // Constructor injection happens first and member injection second, so injected fields are
        // set on an already constructed presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new NewPwdPresenter(userRepositoryProvider.get(), viewProvider.get()));
    }

    public static Factory<NewPwdPresenter> create(MembersInjector<NewPwdPresenter> membersInjector,
                                                  Provider<UserRepository> userRepositoryProvider,
                                                  Provider<NewPwdContract$View> viewProvider) {
        return new NewPwdPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
    }
}
