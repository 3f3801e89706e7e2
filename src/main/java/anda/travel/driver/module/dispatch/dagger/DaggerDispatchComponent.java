/*
 * Wires the dispatch screen's dependencies and injects them into a DispatchFragment. The builder's
 * module supplies the view, the AppComponent supplies the user and dispatch repositories through
 * two small factories, and these three feed the presenter factory, whose provider goes to the
 * fragment's members injector; inject() just runs that injector.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.dispatch.DispatchContract$View;
import anda.travel.driver.module.dispatch.DispatchFragment;
import anda.travel.driver.module.dispatch.DispatchFragment_MembersInjector;
import anda.travel.driver.module.dispatch.DispatchPresenter;
import anda.travel.driver.module.dispatch.DispatchPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerDispatchComponent implements DispatchComponent {
    private Provider<DispatchPresenter> dispatchPresenterProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<DispatchRepository> dispatchRepositoryProvider;
    private Provider<DispatchContract$View> view;
    private MembersInjector<DispatchFragment> membersInjector;

    DaggerDispatchComponent(DaggerDispatchComponent$Builder builder) {
        // Checked only when assertions are enabled; build() has already rejected missing inputs.
        assert builder != null;
        this.initialize(builder);
    }

    public static DaggerDispatchComponent$Builder builder() {
        return new DaggerDispatchComponent$Builder();
    }

    /**
     * Order matters: each provider must exist before the factory built from it, so the view and
     * repositories come first, then the presenter, then the injector.
     */
    private void initialize(final DaggerDispatchComponent$Builder builder) {
        this.view = DispatchModule_ProvideViewFactory.create(builder.module);
        this.userRepositoryProvider = new DaggerDispatchComponent$1(this, builder);
        this.dispatchRepositoryProvider = new DaggerDispatchComponent$2(this, builder);
        // noOp means the presenter gets no field injection after its constructor runs.
        this.dispatchPresenterProvider = DispatchPresenter_Factory.create(MembersInjectors.noOp(), this.view, this.userRepositoryProvider, this.dispatchRepositoryProvider);
        this.membersInjector = DispatchFragment_MembersInjector.create(this.dispatchPresenterProvider);
    }

    @Override
    public void inject(DispatchFragment fragment) {
        this.membersInjector.injectMembers(fragment);
    }
}
