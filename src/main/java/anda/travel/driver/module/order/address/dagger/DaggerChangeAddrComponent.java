/*
 * Builds the object graph for the address-change screen. ChangeAddrModule supplies the view and
 * AppComponent supplies the UserRepository; both feed the presenter factory, whose output the
 * members injector places into ChangeAddrActivity. The Builder must be given both dependencies
 * before build, which throws IllegalStateException otherwise. initialize wires the providers once
 * from the constructor, and each inject call then pulls a presenter through that chain.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.address.ChangeAddrActivity;
import anda.travel.driver.module.order.address.ChangeAddrActivity_MembersInjector;
import anda.travel.driver.module.order.address.ChangeAddrContract$View;
import anda.travel.driver.module.order.address.ChangeAddrPresenter;
import anda.travel.driver.module.order.address.ChangeAddrPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeAddrComponent implements ChangeAddrComponent {
  private Provider<ChangeAddrContract$View> viewProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<ChangeAddrPresenter> changeAddrPresenterProvider;
  private MembersInjector<ChangeAddrActivity> changeAddrActivityMembersInjector;

  private DaggerChangeAddrComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view provider comes first because the presenter factory below takes it.
    this.viewProvider = ChangeAddrModule_ProvideViewFactory.create(builder.module);

    // Wraps the AppComponent call in a provider so the presenter factory can take it like any
    // other; a null repository raises a NullPointerException with the given message.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.changeAddrPresenterProvider =
        ChangeAddrPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            userRepositoryProvider);

    // Depends on the presenter provider, so it has to be created last.
    this.changeAddrActivityMembersInjector =
        ChangeAddrActivity_MembersInjector.create(changeAddrPresenterProvider);
  }

  @Override
  public void inject(ChangeAddrActivity activity) {
    changeAddrActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangeAddrModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so initialize never sees a null module or AppComponent.
     */
    public ChangeAddrComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChangeAddrModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeAddrComponent(this);
    }

    public Builder setModule(ChangeAddrModule module) {
      // Null is rejected when the value is set, before build is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
