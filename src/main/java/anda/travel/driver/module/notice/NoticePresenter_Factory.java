/*
 * Builds NoticePresenter instances for injection: each get asks the view and repository providers
 * for their current values, creates a new presenter and runs the members injector on it before
 * returning it.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final MembersInjector<NoticePresenter> membersInjector;

  private final Provider<NoticeContract$View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NoticePresenter_Factory(
      MembersInjector<NoticePresenter> membersInjector,
      Provider<NoticeContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NoticePresenter get() {
    // The constructor takes the view first and the repository second, the reverse of the order in
    // which the repository is listed elsewhere in this factory's imports and fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoticePresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<NoticePresenter> create(
      MembersInjector<NoticePresenter> membersInjector,
      Provider<NoticeContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NoticePresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
