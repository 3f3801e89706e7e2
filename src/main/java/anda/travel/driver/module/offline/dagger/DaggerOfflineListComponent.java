/*
 * Dagger component that injects OfflineListFragment with an OfflineListPresenter. The presenter is
 * built from the module's view and from both repositories taken from AppComponent. It is created
 * only through builder().
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.offline.OfflineListContract$View;
import anda.travel.driver.module.offline.OfflineListFragment;
import anda.travel.driver.module.offline.OfflineListFragment_MembersInjector;
import anda.travel.driver.module.offline.OfflineListPresenter;
import anda.travel.driver.module.offline.OfflineListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerOfflineListComponent implements OfflineListComponent {
    private Provider<OfflineListContract$View> viewProvider;
    private Provider<OfflineRepository> offlineRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<OfflineListPresenter> presenterProvider;
    private MembersInjector<OfflineListFragment> membersInjector;

    DaggerOfflineListComponent(DaggerOfflineListComponent$Builder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    public static DaggerOfflineListComponent$Builder builder() {
        return new DaggerOfflineListComponent$Builder();
    }

    /**
     * Providers are created in dependency order: view and repositories first, then the presenter
     * factory, then the fragment injector that uses it.
     */
    private void initialize(DaggerOfflineListComponent$Builder builder) {
        this.viewProvider = OfflineListModule_ProvideViewFactory.create(builder.module);
        this.offlineRepositoryProvider = (new DaggerOfflineListComponent$1(this, builder));
        this.userRepositoryProvider = (new DaggerOfflineListComponent$2(this, builder));
        // With the no-op members injector, the presenter receives only its three constructor
        // arguments.
        this.presenterProvider = OfflineListPresenter_Factory.create(MembersInjectors.noOp(), this.viewProvider, this.offlineRepositoryProvider, this.userRepositoryProvider);
        this.membersInjector = OfflineListFragment_MembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(OfflineListFragment fragment) {
        // Because the presenter factory does no caching, each fragment passed in gets a new
        // presenter.
        this.membersInjector.injectMembers(fragment);
    }
}
