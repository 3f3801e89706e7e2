/*
 * Assembles the settings screen's object graph. The module supplies the view and the AppComponent
 * supplies the UserRepository. Both feed the SettingPresenter factory, whose provider goes to the
 * injector that fills SettingActivity's fields. Instances come only from the builder, which has
 * already checked that both inputs are present.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity_MembersInjector;
import anda.travel.driver.module.main.mine.setting.SettingContract$View;
import anda.travel.driver.module.main.mine.setting.SettingPresenter;
import anda.travel.driver.module.main.mine.setting.SettingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 设置组件
 */

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<UserRepository> repositoryProvider;

  private Provider<SettingContract$View> viewProvider;

  private Provider<SettingPresenter> presenterProvider;

  private MembersInjector<SettingActivity> activityInjector;

  @SuppressWarnings("unchecked")
  DaggerSettingComponent(DaggerSettingComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerSettingComponent$Builder builder() {
    return new DaggerSettingComponent$Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerSettingComponent$Builder builder) {

    // Providers are created in dependency order. The view and repository come first because the
    // presenter factory captures them, and the presenter provider comes before the activity
    // injector that uses it.
    this.viewProvider = SettingModule_ProvideSettingContractViewFactory.create(builder.module);

    this.repositoryProvider =
        new Factory<UserRepository>() {
          // The AppComponent is captured once here. This provider does not cache the repository:
          // it asks the AppComponent on every get, and a null result throws NullPointerException.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp means nothing more is injected into the presenter after it is
    // constructed.
    this.presenterProvider = SettingPresenter_Factory.create(
        MembersInjectors.noOp(),
        viewProvider,
        repositoryProvider);

    this.activityInjector = SettingActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    activityInjector.injectMembers(activity);
  }
}
