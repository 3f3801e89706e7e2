/*
 * Creates a new BuyRecordPresenter on every get from the view and repository providers, then runs
 * the members injector on it and returns that instance.
 */
package anda.travel.driver.module.main.mine.platform.record;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyRecordPresenter_Factory implements Factory<BuyRecordPresenter> {
  private final Provider<BuyRecordContract$View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final MembersInjector<BuyRecordPresenter> membersInjector;

  @Override
  public BuyRecordPresenter get() {
    return createPresenter();
  }

  public BuyRecordPresenter_Factory(
      MembersInjector<BuyRecordPresenter> membersInjector,
      Provider<BuyRecordContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts only run when assertions are enabled; without them a null provider first fails
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public BuyRecordPresenter createPresenter() {
    // The constructor order here is view, then repository, which is the reverse of the fare
    // presenter's factory.
    return MembersInjectors.injectMembers(membersInjector, new BuyRecordPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<BuyRecordPresenter> create(MembersInjector<BuyRecordPresenter> membersInjector, Provider<BuyRecordContract$View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
    return new BuyRecordPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
