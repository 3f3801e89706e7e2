/*
 * Assembles a WithdrawalRecordActivity's presenter from a WithdrawalRecordModule and an
 * AppComponent, both collected by the Builder. The constructor wraps each in a lazy provider. The
 * injector gets a provider that constructs a new WithdrawalRecordPresenter on every get, so each
 * inject call gives the activity its own presenter bound to the module's view.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawalRecordActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawalRecordActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawalRecordContract;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawalRecordPresenter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWithdrawalRecordComponent implements WithdrawalRecordComponent {
  private MembersInjector<WithdrawalRecordActivity> withdrawalRecordActivityMembersInjector;

  private DaggerWithdrawalRecordComponent(Builder builder) {
    // The provider reads builder.appComponent at get() time. A null repository therefore fails
    // only when the presenter is built, as a NullPointerException with this message.
    Provider<UserRepository> userRepositoryProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    Provider<WithdrawalRecordContract.View> viewProvider = () -> Preconditions.checkNotNull(
        builder.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    // The presenter is constructed directly here, without a factory class, and nothing is injected
    // into it after construction.
    this.withdrawalRecordActivityMembersInjector = WithdrawalRecordActivity_MembersInjector.create(
        () -> new WithdrawalRecordPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WithdrawalRecordActivity activity) {
    withdrawalRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WithdrawalRecordModule module;

    private AppComponent appComponent;

    private Builder() {}

    public WithdrawalRecordComponent build() {
      // build checks both fields because the setters reject only null arguments, not missing
      // calls.
      if (module == null) {
        throw new IllegalStateException(WithdrawalRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawalRecordComponent(this);
    }

    public Builder setModule(WithdrawalRecordModule module) {
      // A null module throws immediately, so build never sees a module field that was explicitly
      // set to null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
