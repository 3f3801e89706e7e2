/*
 * Wires the code screen together. The builder's CodeModule supplies the view and the AppComponent
 * supplies the UserRepository. Both feed CodePresenter_Factory, and that presenter provider feeds
 * the members injector that inject uses. Callers get a builder, set both inputs, build, then call
 * inject with a CodeActivity.
 */
package anda.travel.driver.module.account.code.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.code.CodeActivity;
import anda.travel.driver.module.account.code.CodeActivity_MembersInjector;
import anda.travel.driver.module.account.code.CodeContract$View;
import anda.travel.driver.module.account.code.CodePresenter;
import anda.travel.driver.module.account.code.CodePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCodeComponent implements CodeComponent {
  private Provider<CodeContract$View> viewProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<CodePresenter> codePresenterProvider;
  private MembersInjector<CodeActivity> codeActivityMembersInjector;

  DaggerCodeComponent(DaggerCodeComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerCodeComponent$Builder builder() {
    return new DaggerCodeComponent$Builder();
  }

  /**
   * Order matters: the view and repository providers must exist before the presenter factory
   * captures them, and the presenter provider must exist before the activity injector is created
   * from it.
   */
  private void initialize(final DaggerCodeComponent$Builder builder) {
    this.viewProvider = CodeModule_ProvideViewFactory.create(builder.codeModule);
    // Asks the AppComponent for the repository on every get rather than once, and fails with
    // NullPointerException if that component returns null.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.codePresenterProvider =
        CodePresenter_Factory.create(
            MembersInjectors.noOp(), viewProvider, userRepositoryProvider);
    this.codeActivityMembersInjector =
        CodeActivity_MembersInjector.create(codePresenterProvider);
  }

  @Override
  public void inject(CodeActivity codeActivity) {
    codeActivityMembersInjector.injectMembers(codeActivity);
  }
}
