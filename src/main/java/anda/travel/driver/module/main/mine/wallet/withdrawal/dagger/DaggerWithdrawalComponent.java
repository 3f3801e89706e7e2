/*
 * Builds the injector that gives a WithdrawalActivity its presenter. The Builder collects a
 * WithdrawalModule and an AppComponent, and build refuses to continue unless both are set. The
 * private constructor wraps each source in a lazy provider and feeds both into
 * WithdrawalPresenter_Factory, then into the activity's members injector. inject only passes the
 * activity on to that injector.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalContract$View;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWithdrawalComponent implements WithdrawalComponent {
  private MembersInjector<WithdrawalActivity> withdrawalActivityMembersInjector;

  private DaggerWithdrawalComponent(Builder builder) {
    // The lambda reads builder.appComponent at each get(), not at construction. A null repository
    // therefore surfaces only when a presenter is requested, as a NullPointerException carrying
    // this message.
    Provider<UserRepository> userRepositoryProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    // This is the same lazy pattern for the view the module was built with. A module built with a
    // null view fails here, not in the module's constructor.
    Provider<WithdrawalContract$View> viewProvider = () -> Preconditions.checkNotNull(
        builder.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    // MembersInjectors.noOp() means the presenter receives nothing beyond its constructor
    // arguments.
    this.withdrawalActivityMembersInjector = WithdrawalActivity_MembersInjector.create(
        WithdrawalPresenter_Factory.create(MembersInjectors.noOp(), userRepositoryProvider, viewProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WithdrawalActivity activity) {
    withdrawalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WithdrawalModule module;

    private AppComponent appComponent;

    private Builder() {}

    public WithdrawalComponent build() {
      // Both checks run in build, so a forgotten setter fails fast instead of at inject.
      if (module == null) {
        throw new IllegalStateException(WithdrawalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawalComponent(this);
    }

    public Builder setModule(WithdrawalModule module) {
      // checkNotNull rejects a null argument at set time. The checks in build only catch setters
      // that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
