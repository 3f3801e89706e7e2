/*
 * Builds the injection graph for SelectAddressActivity. The view comes from a SelectAddressModule
 * and the user repository from the parent AppComponent, and both feed the presenter provider that
 * the activity's members injector uses. Builder collects the two inputs and refuses to build
 * without either one. The constructor wires the providers once, and inject then fills an
 * activity's fields.
 */
package anda.travel.driver.module.ldxc.order.publish.address.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.ldxc.order.publish.address.SelectAddressActivity;
import anda.travel.driver.module.ldxc.order.publish.address.SelectAddressActivity_MembersInjector;
import anda.travel.driver.module.ldxc.order.publish.address.SelectAddressContract$View;
import anda.travel.driver.module.ldxc.order.publish.address.SelectAddressPresenter;
import anda.travel.driver.module.ldxc.order.publish.address.SelectAddressPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectAddressComponent implements SelectAddressComponent {

  private Provider<SelectAddressContract$View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SelectAddressPresenter> presenterProvider;

  private MembersInjector<SelectAddressActivity> membersInjector;

  /**
   * Only Builder.build calls this, after checking both inputs; the assert is checked only when
   * assertions are enabled.
   */
  DaggerSelectAddressComponent(DaggerSelectAddressComponent.Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerSelectAddressComponent.Builder builder() {
    return new DaggerSelectAddressComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerSelectAddressComponent.Builder builder) {
    this.viewProvider = SelectAddressModule_ProvideViewFactory.create(builder.selectAddressModule);
    // Asks AppComponent for the repository on every get instead of storing it, and throws if the
    // parent returns null.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(
            appComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter gets a no-op members injector, so it receives only its constructor arguments,
    // the view and the repository.
    this.presenterProvider =
        SelectAddressPresenter_Factory.create(
            MembersInjectors.<SelectAddressPresenter>noOp(),
            viewProvider,
            userRepositoryProvider);
    this.membersInjector =
        SelectAddressActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SelectAddressActivity selectAddressActivity) {
    // Fills the activity's injected members from presenterProvider.
    membersInjector.injectMembers(selectAddressActivity);
  }

  public static final class Builder {
    SelectAddressModule selectAddressModule;

    AppComponent appComponent;

    Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called.
     */
    public SelectAddressComponent build() {
      if (selectAddressModule == null) {
        throw new IllegalStateException(
            SelectAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectAddressComponent(this);
    }

    public DaggerSelectAddressComponent.Builder selectAddressModule(SelectAddressModule selectAddressModule) {
      // Rejects null when set, so build's checks only catch a setter that was skipped.
      this.selectAddressModule = Preconditions.checkNotNull(selectAddressModule);
      return this;
    }

    public DaggerSelectAddressComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
