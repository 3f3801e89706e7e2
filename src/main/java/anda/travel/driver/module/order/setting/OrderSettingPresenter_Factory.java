/*
 * Dagger factory for OrderSettingPresenter. Each get call builds a new presenter from the current
 * values of the three providers, then runs the members injector on it so that any @Inject fields
 * or methods are filled after construction. The constructor and the static create method only
 * store the injector and providers.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderSettingPresenter_Factory implements Factory<OrderSettingPresenter> {
  private final MembersInjector<OrderSettingPresenter> membersInjector;

  private final Provider<DutyRepository> dutyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderSettingContract$View> viewProvider;

  public OrderSettingPresenter_Factory(
      MembersInjector<OrderSettingPresenter> membersInjector,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderSettingContract$View> viewProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dutyRepositoryProvider != null;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderSettingPresenter get() {  
    // Constructor injection happens first and member injection second, so injected members are not
    // yet set while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderSettingPresenter(
            dutyRepositoryProvider.get(), userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderSettingPresenter> create(
      MembersInjector<OrderSettingPresenter> membersInjector,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderSettingContract$View> viewProvider) {  
    return new OrderSettingPresenter_Factory(
        membersInjector, dutyRepositoryProvider, userRepositoryProvider, viewProvider);
  }
}
