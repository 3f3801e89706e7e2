/*
 * Builds the object graph for the order-cancel screen. A Builder collects an OrderCancelModule and
 * an AppComponent, and build() refuses to continue unless both are set. The constructor then wires
 * providers in initialize(): the two repositories are pulled from the AppComponent on each
 * request, and the view comes from the module. All three feed the OrderCancelPresenter factory,
 * whose provider backs the members injector that inject() applies to an OrderCancelActivity.
 */
package anda.travel.driver.module.order.cancel.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.cancel.OrderCancelActivity_MembersInjector;
import anda.travel.driver.module.order.cancel.OrderCancelContract;
import anda.travel.driver.module.order.cancel.OrderCancelPresenter;
import anda.travel.driver.module.order.cancel.OrderCancelPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderCancelComponent implements OrderCancelComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<OrderCancelContract.View> orderCancelViewProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<OrderCancelPresenter> presenterProvider;
  private MembersInjector<OrderCancelActivity> activityMembersInjector;

  DaggerOrderCancelComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The presenter factory receives the provider fields as they stand at that
   * moment, so the repository and view providers must be assigned first, or it would hold nulls.
   * The members injector comes last for the same reason.
   */
  private void initialize(final Builder builder) {
    this.userRepositoryProvider = new Factory<UserRepository>() {
      // Captured once when the provider is created, so later changes to the builder do not reach
      // this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        // Asks the AppComponent anew on every get(); a null repository raises a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.orderCancelViewProvider = OrderCancelModule_ProvideViewFactory.create(builder.orderCancelModule);
    this.orderRepositoryProvider = new Factory<OrderRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OrderRepository get() {
        return Preconditions.checkNotNull(appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterProvider = OrderCancelPresenter_Factory.create(MembersInjectors.noOp(), userRepositoryProvider, orderCancelViewProvider, orderRepositoryProvider);
    this.activityMembersInjector = OrderCancelActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderCancelActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    OrderCancelModule orderCancelModule;
    AppComponent appComponent;

    Builder() {
    }

    /**
     * Both dependencies are required; either one missing raises IllegalStateException naming its
     * class.
     */
    public OrderCancelComponent build() {
      if (orderCancelModule == null) {
        throw new IllegalStateException(OrderCancelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderCancelComponent(this);
    }

    public Builder orderCancelModule(OrderCancelModule orderCancelModule) {
      this.orderCancelModule = Preconditions.checkNotNull(orderCancelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
