/*
 * Dagger component for the order-begin screen. The Builder collects an OrderBeginModule and an
 * AppComponent, build() checks both, and the constructor wires a presenter factory into a members
 * injector for OrderBeginFragment. The view comes from the module and the three repositories from
 * AppComponent through method references, so each inject call builds a new presenter from whatever
 * those methods return at that moment.
 */
package anda.travel.driver.module.order.begin.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.begin.OrderBeginFragment;
import anda.travel.driver.module.order.begin.OrderBeginFragment_MembersInjector;
import anda.travel.driver.module.order.begin.OrderBeginPresenter;
import anda.travel.driver.module.order.begin.OrderBeginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderBeginComponent implements OrderBeginComponent {
  private MembersInjector<OrderBeginFragment> orderBeginFragmentInjector;

  DaggerOrderBeginComponent(DaggerOrderBeginComponent.Builder builder) {
    initialize(builder);
  }

  public static DaggerOrderBeginComponent.Builder builder() {
    return new DaggerOrderBeginComponent.Builder();
  }

  private void initialize(final DaggerOrderBeginComponent.Builder builder) {
    // Each method reference binds to the module and appComponent held by the builder at this
    // moment; the builder's fields are not read again after initialize.
    Provider<OrderBeginPresenter> presenterProvider = OrderBeginPresenter_Factory.create(
        MembersInjectors.<OrderBeginPresenter>noOp(),
        builder.orderBeginModule::provideView,
        builder.appComponent::userRepository,
        builder.appComponent::orderRepository,
        builder.appComponent::dispatchRepository);
    this.orderBeginFragmentInjector = OrderBeginFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderBeginFragment fragment) {
    orderBeginFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    OrderBeginModule orderBeginModule;

    AppComponent appComponent;

    Builder() {}

    public OrderBeginComponent build() {
      // Both dependencies are required. A missing one stops build() with an IllegalStateException
      // naming its class, before any component exists.
      if (orderBeginModule == null) {
        throw new IllegalStateException(OrderBeginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderBeginComponent(this);
    }

    public DaggerOrderBeginComponent.Builder orderBeginModule(OrderBeginModule module) {
      // checkNotNull rejects null when the setter is called, so build()'s checks only catch
      // setters that were never called.
      this.orderBeginModule = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerOrderBeginComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
