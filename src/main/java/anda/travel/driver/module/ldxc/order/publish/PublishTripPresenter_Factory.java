/*
 * Dagger factory that builds PublishTripPresenter. create wraps a member injector and three
 * providers. Each get call builds a new presenter from fresh provider values and then runs the
 * member injector on it. The constructor asserts that every argument is non-null, which only takes
 * effect when assertions are enabled.
 */
package anda.travel.driver.module.ldxc.order.publish;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishTripPresenter_Factory implements Factory<PublishTripPresenter> {

    @Override
    public PublishTripPresenter get() {
        // Each call returns a new instance with no caching here, so any scoping must come from the
        // component.
        return newInstance();
    }

    private final MembersInjector<PublishTripPresenter> membersInjector;
    private final Provider<PublishTripContract$View> viewProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public PublishTripPresenter_Factory(MembersInjector<PublishTripPresenter> membersInjector,
            Provider<PublishTripContract$View> viewProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Providers are asked in constructor parameter order (view, order repository, user
     * repository), and the injector then fills any injected fields after construction.
     */
    public PublishTripPresenter newInstance() {
        return MembersInjectors
                .injectMembers(
                        membersInjector,
                        new PublishTripPresenter(
                                viewProvider.get(),
                                orderRepositoryProvider.get(),
                                userRepositoryProvider.get()));
    }

    /**
     * Static entry point used by the component; it is equivalent to calling the constructor.
     */
    public static Factory<PublishTripPresenter> create(
            MembersInjector<PublishTripPresenter> membersInjector,
            Provider<PublishTripContract$View> viewProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new PublishTripPresenter_Factory(
                membersInjector,
                viewProvider,
                orderRepositoryProvider,
                userRepositoryProvider);
    }
}
