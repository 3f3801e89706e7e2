/*
 * Builds HelpCenterPresenter objects for Dagger. get() creates a new presenter from the current
 * values of the user repository, view and AnalyzeRepository providers, then runs the members
 * injector on it before returning it.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HelpCenterPresenter_Factory implements Factory<HelpCenterPresenter> {
    private final MembersInjector<HelpCenterPresenter> membersInjector;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<HelpCenterContract$View> viewProvider;

    private final Provider<AnalyzeRepository> analyzeRepositoryProvider;

    @Override
    public HelpCenterPresenter get() {
        return newInstance();
    }

    /**
     * The asserts run only when assertions are enabled; otherwise a null argument only shows up
     * later, in newInstance.
     */
    public HelpCenterPresenter_Factory(MembersInjector<HelpCenterPresenter> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<HelpCenterContract$View> viewProvider, Provider<AnalyzeRepository> analyzeRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert analyzeRepositoryProvider != null;
        this.analyzeRepositoryProvider = analyzeRepositoryProvider;
    }

    public HelpCenterPresenter newInstance() {
        // Each call makes a new presenter, so a caller that needs one shared instance must keep
        // it. The constructor arguments are fetched in the order user repository, view, then
        // AnalyzeRepository.
        return MembersInjectors.injectMembers(membersInjector, new HelpCenterPresenter(userRepositoryProvider.get(), viewProvider.get(), analyzeRepositoryProvider.get()));
    }

    /**
     * Static way to obtain the factory; it takes the same four arguments as the constructor.
     */
    public static Factory<HelpCenterPresenter> create(MembersInjector<HelpCenterPresenter> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<HelpCenterContract$View> viewProvider, Provider<AnalyzeRepository> analyzeRepositoryProvider) {
        return new HelpCenterPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider, analyzeRepositoryProvider);
    }
}
