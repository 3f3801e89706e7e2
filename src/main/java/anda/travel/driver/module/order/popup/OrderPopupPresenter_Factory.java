/*
 * Builds an OrderPopupPresenter for dagger. get pulls a fresh value from each of the five
 * providers, calls the injected constructor, then runs the members injector on the new instance.
 * Nothing is cached, so each get call returns a new presenter. create is a static entry point that
 * wraps its six arguments in a new factory.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPopupPresenter_Factory implements Factory<OrderPopupPresenter> {
    /**
     * Runs after construction for member injection; the constructor alone receives the five
     * dependencies.
     */
    private final MembersInjector<OrderPopupPresenter> membersInjector;

    private final Provider<OrderPopupContract.View> viewProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<DispatchRepository> dispatchRepositoryProvider;

    private final Provider<DutyRepository> dutyRepositoryProvider;

    public OrderPopupPresenter_Factory(MembersInjector<OrderPopupPresenter> membersInjector,
                                       Provider<OrderPopupContract.View> viewProvider,
                                       Provider<OrderRepository> orderRepositoryProvider,
                                       Provider<UserRepository> userRepositoryProvider,
                                       Provider<DispatchRepository> dispatchRepositoryProvider,
                                       Provider<DutyRepository> dutyRepositoryProvider) {
        // These null checks run only when Java assertions are enabled; with assertions off, a null
        // provider is detected only when get dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert dispatchRepositoryProvider != null;
        this.dispatchRepositoryProvider = dispatchRepositoryProvider;
        assert dutyRepositoryProvider != null;
        this.dutyRepositoryProvider = dutyRepositoryProvider;
    }

    /**
     * Provider values are taken in constructor parameter order: view, then the order, user,
     * dispatch and duty repositories.
     */
    @Override
    public OrderPopupPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new OrderPopupPresenter(
                        viewProvider.get(),
                        orderRepositoryProvider.get(),
                        userRepositoryProvider.get(),
                        dispatchRepositoryProvider.get(),
                        dutyRepositoryProvider.get()));
    }

    /**
     * Performs no work beyond the constructor; each call yields a separate factory over the same
     * providers.
     */
    public static Factory<OrderPopupPresenter> create(
            MembersInjector<OrderPopupPresenter> membersInjector,
            Provider<OrderPopupContract.View> viewProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DispatchRepository> dispatchRepositoryProvider,
            Provider<DutyRepository> dutyRepositoryProvider) {
        return new OrderPopupPresenter_Factory(
                membersInjector,
                viewProvider,
                orderRepositoryProvider,
                userRepositoryProvider,
                dispatchRepositoryProvider,
                dutyRepositoryProvider);
    }
}
