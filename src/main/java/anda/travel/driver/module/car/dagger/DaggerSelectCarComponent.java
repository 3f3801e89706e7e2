/*
 * Wires the select-car injection graph: builder() returns a DaggerSelectCarComponent$Builder,
 * build() calls the constructor, and initialize links the module's view, the AppComponent's
 * UserRepository and a SelectCarPresenter factory into the members injector that inject() applies
 * to a SelectCarActivity.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.car.SelectCarActivity_MembersInjector;
import anda.travel.driver.module.car.SelectCarContract;
import anda.travel.driver.module.car.SelectCarPresenter;
import anda.travel.driver.module.car.SelectCarPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 车辆相关dagger注入器
 *
 */
public final class DaggerSelectCarComponent implements SelectCarComponent {
  private Provider<SelectCarPresenter> presenterProvider;

  private Provider<SelectCarContract.View> provideViewProvider;

  private Provider<UserRepository> getUserRepositoryProvider;

  private MembersInjector<SelectCarActivity> selectCarActivityMembersInjector;

  DaggerSelectCarComponent(DaggerSelectCarComponent$Builder builder) {
    // The assert only runs with assertions enabled; a null builder otherwise fails inside
    // initialize when builder.module is read.
    assert builder != null;
    initialize(builder);
  }

  public static DaggerSelectCarComponent$Builder builder() {
    return new DaggerSelectCarComponent$Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerSelectCarComponent$Builder builder) {

    this.provideViewProvider =
        SelectCarModule_ProvideViewFactory.create(builder.module);

    this.getUserRepositoryProvider = new DaggerSelectCarComponent$1(this, builder);

    // Must follow the two assignments above, because create receives the current field values and
    // would otherwise get null providers; the no-op injector means nothing further is injected
    // into the presenter after construction.
    this.presenterProvider =
        SelectCarPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideViewProvider,
            getUserRepositoryProvider);

    this.selectCarActivityMembersInjector = SelectCarActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SelectCarActivity activity) {
    selectCarActivityMembersInjector.injectMembers(activity);
  }
}
