/*
 * Wires the order-setting screen: a Builder collects an OrderSettingModule and an AppComponent,
 * the component turns them into a chain of providers, and inject hands the finished presenter to
 * an OrderSettingFragment. The duty and user repositories come from the AppComponent and the view
 * comes from the module; all three feed the presenter's provider, which the fragment injector
 * pulls from. The providers are built once per component and shared by every inject call.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.setting.OrderSettingContract$View;
import anda.travel.driver.module.order.setting.OrderSettingFragment;
import anda.travel.driver.module.order.setting.OrderSettingFragment_MembersInjector;
import anda.travel.driver.module.order.setting.OrderSettingPresenter;
import anda.travel.driver.module.order.setting.OrderSettingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderSettingComponent implements OrderSettingComponent {
  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderSettingContract$View> orderSettingContractViewProvider;

  private Provider<OrderSettingPresenter> orderSettingPresenterProvider;

  private MembersInjector<OrderSettingFragment> orderSettingFragmentInjector;

  /**
   * Reached only through Builder.build, which has already checked both inputs; the assert runs
   * only when assertions are enabled.
   */
  DaggerOrderSettingComponent(DaggerOrderSettingComponent.Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerOrderSettingComponent.Builder builder() {
    return new DaggerOrderSettingComponent.Builder();
  }

  /**
   * Order matters: each provider must be assigned before the call that takes it as an argument, so
   * the repositories and view come first, then the presenter, then the fragment injector.
   * Reordering would pass null providers along.
   */
  private void initialize(final DaggerOrderSettingComponent.Builder builder) {

    this.dutyRepositoryProvider = new DutyRepositoryFactory(this, builder);

    this.userRepositoryProvider = new UserRepositoryFactory(this, builder);

    this.orderSettingContractViewProvider =
        OrderSettingModule_ProvideOrderSettingContractViewFactory.create(builder.orderSettingModule);

    // The no-op members injector means the presenter gets no field injection after its constructor
    // runs.
    this.orderSettingPresenterProvider =
        OrderSettingPresenter_Factory.create(
            MembersInjectors.<OrderSettingPresenter>noOp(),
            dutyRepositoryProvider,
            userRepositoryProvider,
            orderSettingContractViewProvider);

    this.orderSettingFragmentInjector =
        OrderSettingFragment_MembersInjector.create(orderSettingPresenterProvider);
  }

  @Override
  public void inject(OrderSettingFragment fragment) {
    orderSettingFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    OrderSettingModule orderSettingModule;

    AppComponent appComponent;

    Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type; a builder given only the
     * module, for example, throws for AppComponent. The repository factories read appComponent
     * when they are constructed, so it has to be present here.
     */
    public OrderSettingComponent build() {
      if (orderSettingModule == null) {
        throw new IllegalStateException(
            OrderSettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderSettingComponent(this);
    }

    /**
     * Rejects null at once, so build's null check only catches a setter that was never called.
     */
    public DaggerOrderSettingComponent.Builder orderSettingModule(OrderSettingModule module) {
      this.orderSettingModule = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerOrderSettingComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
