/*
 * Builds FeedbackPresenter instances for the dependency graph. Each get call takes a repository
 * and a view from their providers, constructs a new presenter and then applies the members
 * injector to it. create is the static entry that makes the factory from the three inputs.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
    private final MembersInjector<FeedbackPresenter> membersInjector;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<FeedbackContract.View> viewProvider;

    public FeedbackPresenter_Factory(
            MembersInjector<FeedbackPresenter> membersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<FeedbackContract.View> viewProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // accepted here and surfaces only when get uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public FeedbackPresenter get() {
        // Each call returns a new presenter, since nothing is cached here.
        return MembersInjectors.injectMembers(
                membersInjector,
                new FeedbackPresenter(userRepositoryProvider.get(), viewProvider.get()));
    }

    public static Factory<FeedbackPresenter> create(
            MembersInjector<FeedbackPresenter> membersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<FeedbackContract.View> viewProvider) {
        return new FeedbackPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
    }
}
