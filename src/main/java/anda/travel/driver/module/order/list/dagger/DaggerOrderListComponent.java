/*
 * Supplies OrderListFragment's members from a chain of providers set up once in initialize. Two
 * repository providers ask the AppComponent on every get(), the view provider asks
 * OrderListModule, and all three feed OrderListPresenter_Factory, whose result feeds the
 * fragment's members injector. inject only runs that injector, so the component must come from
 * Builder.build before any fragment is injected.
 */
package anda.travel.driver.module.order.list.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.list.OrderListFragment;
import anda.travel.driver.module.order.list.OrderListFragment_MembersInjector;
import anda.travel.driver.module.order.list.OrderListContract$View;
import anda.travel.driver.module.order.list.OrderListPresenter;
import anda.travel.driver.module.order.list.OrderListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires OrderListFragment to a presenter built from the module's view and the app component's
 * repositories. Create it through builder(), which requires both inputs.
 */
public final class DaggerOrderListComponent implements OrderListComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<OrderListContract$View> orderListViewProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<OrderListPresenter> presenterProvider;
  private MembersInjector<OrderListFragment> fragmentMembersInjector;

  /**
   * Only Builder.build calls this constructor, after checking that both inputs are set; the assert
   * adds a null check when assertions are enabled.
   */
  DaggerOrderListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider must exist before it is handed to the presenter factory, and
   * the presenter provider must exist before the fragment injector.
   */
  private void initialize(final Builder builder) {
    this.userRepositoryProvider = new Factory<UserRepository>() {
      // The field copies builder.appComponent when the anonymous factory is created, so later
      // changes to the builder do not reach this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        // Calls appComponent.userRepository() on every get() and throws NullPointerException with
        // this message if it returns null.
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.orderListViewProvider = new Factory<OrderListContract$View>() {
      private final OrderListModule module = builder.orderListModule;

      @Override
      public OrderListContract$View get() {
        // module.provideView() is called on each get(); a null view throws here instead of
        // reaching the presenter.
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
    // The presenter factory takes view, order repository, user repository in that order, and
    // MembersInjectors.noOp() gives the presenter no member injection after construction.
    this.presenterProvider = OrderListPresenter_Factory.create(MembersInjectors.noOp(), orderListViewProvider, orderRepositoryProvider, userRepositoryProvider);
    this.fragmentMembersInjector = OrderListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderListFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    OrderListModule orderListModule;
    AppComponent appComponent;

    Builder() {
    }

    public OrderListComponent build() {
      // A missing module or component fails here with IllegalStateException naming the class, not
      // later during injection.
      if (orderListModule == null) {
        throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderListComponent(this);
    }

    public Builder orderListModule(OrderListModule orderListModule) {
      // A null argument throws NullPointerException at once, so build() only sees null when a
      // setter was never called.
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
