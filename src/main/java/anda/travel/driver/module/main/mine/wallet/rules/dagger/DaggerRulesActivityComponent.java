/*
 * Wires the rules screen: initialize builds a chain of providers from the builder's inputs, and
 * inject hands the activity to the members injector at the end of that chain. The user repository
 * comes from the app component, the view comes from the screen module, and the presenter factory
 * combines the two. A component must be obtained through builder(), since the constructor is
 * package-private and expects a builder already checked by build().
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.rules.RulesContract$View;
import anda.travel.driver.module.main.mine.wallet.rules.RulesPresenter;
import anda.travel.driver.module.main.mine.wallet.rules.RulesPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerRulesActivityComponent implements RulesActivityComponent {
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<RulesContract$View> viewProvider;

    private Provider<RulesPresenter> presenterProvider;

    private MembersInjector<RulesActivity> membersInjector;

    DaggerRulesActivityComponent(DaggerRulesActivityComponent$Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static DaggerRulesActivityComponent$Builder builder() {
        return new DaggerRulesActivityComponent$Builder();
    }

    /**
     * Order matters here: each provider is built from the ones created above it, so the repository
     * and view providers must exist before the presenter factory, and the presenter factory before
     * the members injector.
     */
    private void initialize(final DaggerRulesActivityComponent$Builder builder) {

        this.userRepositoryProvider = new DaggerRulesActivityComponent$1(this, builder);

        this.viewProvider = RulesActivityModule_ProvideRulesActivityContractViewFactory.create(builder.rulesActivityModule);

        // The no-op members injector means nothing is injected into the presenter after its
        // constructor runs.
        this.presenterProvider =
                RulesPresenter_Factory.create(
                        MembersInjectors.noOp(), userRepositoryProvider, viewProvider);

        this.membersInjector =
                RulesActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(RulesActivity activity) {
        // Fills the activity's injected members from the presenter provider; the activity must
        // call this before it uses the presenter.
        membersInjector.injectMembers(activity);
    }
}
