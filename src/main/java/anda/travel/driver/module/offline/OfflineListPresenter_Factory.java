/*
 * Dagger factory for OfflineListPresenter: each get() pulls the view, offline repository and user
 * repository from their providers, builds a new presenter, and passes it through the members
 * injector. The component creates it through create() and keeps it as the presenter provider.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfflineListPresenter_Factory implements Factory<OfflineListPresenter> {
    private final MembersInjector<OfflineListPresenter> membersInjector;
    private final Provider<OfflineListContract$View> viewProvider;
    private final Provider<OfflineRepository> offlineRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public OfflineListPresenter_Factory(MembersInjector<OfflineListPresenter> membersInjector,
                                        Provider<OfflineListContract$View> viewProvider,
                                        Provider<OfflineRepository> offlineRepositoryProvider,
                                        Provider<UserRepository> userRepositoryProvider) {
        // These asserts check for null providers only when JVM assertions are on; otherwise a null
        // shows up later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert offlineRepositoryProvider != null;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public OfflineListPresenter get() {
        // Nothing is cached here, so each call returns a different presenter instance.
        return MembersInjectors.injectMembers(membersInjector,
                new OfflineListPresenter(
                        viewProvider.get(), offlineRepositoryProvider.get(), userRepositoryProvider.get()));
    }

    /**
     * Does the same as the constructor, under the name the component calls.
     */
    public static Factory<OfflineListPresenter> create(MembersInjector<OfflineListPresenter> membersInjector,
                                                       Provider<OfflineListContract$View> viewProvider,
                                                       Provider<OfflineRepository> offlineRepositoryProvider,
                                                       Provider<UserRepository> userRepositoryProvider) {
        return new OfflineListPresenter_Factory(
                membersInjector, viewProvider, offlineRepositoryProvider, userRepositoryProvider);
    }
}
