/*
 * Builds the object graph that injects an OrderPayActivity. initialize wraps the app component's
 * user and order repositories and the module's view in providers, feeds them to the presenter
 * factory, and hands that factory to the activity's members injector. Each provider reads its
 * source lazily, on every get, and throws NullPointerException if the source returns null. inject
 * only runs the stored injector.
 */
package anda.travel.driver.module.order.pay.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.pay.OrderPayActivity;
import anda.travel.driver.module.order.pay.OrderPayActivity_MembersInjector;
import anda.travel.driver.module.order.pay.OrderPayContract;
import anda.travel.driver.module.order.pay.OrderPayPresenter;
import anda.travel.driver.module.order.pay.OrderPayPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires OrderPayActivity to a presenter built from the module's view and the app component's
 * repositories. Create it through builder(), which requires both inputs.
 */
public final class DaggerOrderPayComponent implements OrderPayComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<OrderPayContract.View> orderPayViewProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<OrderPayPresenter> presenterProvider;
  private MembersInjector<OrderPayActivity> activityMembersInjector;

  /**
   * Only Builder.build calls this, and only after both inputs have passed its checks.
   */
  DaggerOrderPayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters: presenterProvider needs the three source providers
   * already set, and activityMembersInjector needs presenterProvider.
   */
  private void initialize(final Builder builder) {
    this.userRepositoryProvider = new Factory<UserRepository>() {
      // The app component is captured when initialize runs, so later changes to the builder do not
      // reach this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.orderPayViewProvider = new Factory<OrderPayContract.View>() {
      private final OrderPayModule module = builder.orderPayModule;

      @Override
      public OrderPayContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
      }
    };
    this.orderRepositoryProvider = new Factory<OrderRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OrderRepository get() {
        return Preconditions.checkNotNull(appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter gets no-op member injection, and the factory receives the view, order
    // repository and user repository providers in that order.
    this.presenterProvider = OrderPayPresenter_Factory.create(MembersInjectors.noOp(), orderPayViewProvider, orderRepositoryProvider, userRepositoryProvider);
    this.activityMembersInjector = OrderPayActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderPayActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    OrderPayModule orderPayModule;
    AppComponent appComponent;

    Builder() {
    }

    public OrderPayComponent build() {
      // Both inputs are checked before construction, so initialize never sees a null module or app
      // component.
      if (orderPayModule == null) {
        throw new IllegalStateException(OrderPayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderPayComponent(this);
    }

    public Builder orderPayModule(OrderPayModule orderPayModule) {
      // A null module is rejected at once, and calling this again replaces the earlier module.
      this.orderPayModule = Preconditions.checkNotNull(orderPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
