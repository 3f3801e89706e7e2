/*
 * Dagger component that injects OfflineDownloadFragment. initialize links the view from the module
 * and both repositories from AppComponent into a presenter factory, then into a members injector
 * for the fragment. It is created only through builder(), whose build() checks for both inputs.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.offline.OfflineDownloadContract;
import anda.travel.driver.module.offline.OfflineDownloadFragment;
import anda.travel.driver.module.offline.OfflineDownloadFragment_MembersInjector;
import anda.travel.driver.module.offline.OfflineDownloadPresenter;
import anda.travel.driver.module.offline.OfflineDownloadPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerOfflineDownloadComponent implements OfflineDownloadComponent {
    private Provider<OfflineDownloadContract.View> viewProvider;
    private Provider<OfflineRepository> offlineRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<OfflineDownloadPresenter> presenterProvider;
    private MembersInjector<OfflineDownloadFragment> membersInjector;

    DaggerOfflineDownloadComponent(DaggerOfflineDownloadComponent$Builder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    public static DaggerOfflineDownloadComponent$Builder builder() {
        return new DaggerOfflineDownloadComponent$Builder();
    }

    /**
     * The order matters: each provider is created before the factory that takes it. The repository
     * providers need builder.appComponent to be set already.
     */
    private void initialize(DaggerOfflineDownloadComponent$Builder builder) {
        this.viewProvider = OfflineDownloadModule_ProvideViewFactory.create(builder.module);
        this.offlineRepositoryProvider = (new DaggerOfflineDownloadComponent$1(this, builder));
        this.userRepositoryProvider = (new DaggerOfflineDownloadComponent$2(this, builder));
        // The no-op members injector means the presenter gets nothing beyond its constructor
        // arguments.
        this.presenterProvider = OfflineDownloadPresenter_Factory.create(MembersInjectors.noOp(), this.viewProvider, this.offlineRepositoryProvider, this.userRepositoryProvider);
        this.membersInjector = OfflineDownloadFragment_MembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(OfflineDownloadFragment fragment) {
        // Sets the fragment's injected fields. Because the presenter provider does no caching,
        // each inject builds a new presenter.
        this.membersInjector.injectMembers(fragment);
    }
}
