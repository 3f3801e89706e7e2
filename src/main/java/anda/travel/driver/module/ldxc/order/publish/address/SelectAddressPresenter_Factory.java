/*
 * Dagger factory for SelectAddressPresenter. Each get builds a new presenter from the view and
 * user repository providers and then runs the member injector on it. create is the static entry
 * used by the component. The constructor asserts that each argument is non-null, checked only when
 * assertions are enabled.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectAddressPresenter_Factory implements Factory<SelectAddressPresenter> {

    @Override
    public SelectAddressPresenter get() {
        // Returns a new presenter on every call, with no caching in this factory.
        return newInstance();
    }

    private final MembersInjector<SelectAddressPresenter> membersInjector;
    private final Provider<SelectAddressContract$View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public SelectAddressPresenter_Factory(MembersInjector<SelectAddressPresenter> membersInjector,
            Provider<SelectAddressContract$View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Constructor arguments are taken in order, view then user repository, and member injection
     * follows construction.
     */
    public SelectAddressPresenter newInstance() {
        return MembersInjectors
                .injectMembers(
                        membersInjector,
                        new SelectAddressPresenter(viewProvider.get(), userRepositoryProvider.get()));
    }

    public static Factory<SelectAddressPresenter> create(
            MembersInjector<SelectAddressPresenter> membersInjector,
            Provider<SelectAddressContract$View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // Same as calling the constructor directly.
        return new SelectAddressPresenter_Factory(
                membersInjector, viewProvider, userRepositoryProvider);
    }
}
