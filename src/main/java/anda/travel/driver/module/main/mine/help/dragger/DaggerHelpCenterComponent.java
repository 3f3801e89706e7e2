/*
 * Wires a HelpCenterActivity to its presenter through Dagger providers. The Builder collects a
 * HelpCenterModule, which supplies the view, and an AppComponent, which supplies the user and
 * analyze repositories. The constructor links these into a presenter provider and an activity
 * members injector. Callers must set both inputs, call build(), then call inject on the activity.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.HelpCenterContract$View;
import anda.travel.driver.module.main.mine.help.HelpCenterPresenter;
import anda.travel.driver.module.main.mine.help.HelpCenterPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHelpCenterComponent implements HelpCenterComponent {
  private Provider<UserRepository> userRepository;

  private Provider<HelpCenterContract$View> view;

  private Provider<AnalyzeRepository> analyzeRepository;

  private Provider<HelpCenterPresenter> presenter;

  private MembersInjector<HelpCenterActivity> activityMembersInjector;

  /**
   * Package-private, so instances come only from Builder.build(), which has already checked both
   * inputs; the assert only runs when JVM assertions are enabled.
   */
  DaggerHelpCenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Captures builder.appComponent when initialize runs, but asks it for the repository on every
    // get(), so a null repository fails at that call rather than at build time.
    this.userRepository =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.view =
        HelpCenterModule_ProvideHelpCenterContractViewFactory.create(
            builder.helpCenterModule);

    this.analyzeRepository =
        new Factory<AnalyzeRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyzeRepository get() {
            return Preconditions.checkNotNull(
                appComponent.analyzeRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the three provider assignments above, because Java passes the fields' current
    // values and earlier they would still be null; the argument order matches the presenter
    // factory's order of user repository, view, analyze repository.
    this.presenter =
        HelpCenterPresenter_Factory.create(
            MembersInjectors.noOp(),
            userRepository,
            view,
            analyzeRepository);

    // Built last because it needs the presenter provider.
    this.activityMembersInjector = HelpCenterActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(HelpCenterActivity helpCenterActivity) {
    activityMembersInjector.injectMembers(helpCenterActivity);
  }

  public static final class Builder {
    HelpCenterModule helpCenterModule;

    AppComponent appComponent;

    Builder() {}

    /**
     * A setter's null check throws before storing anything, so a null field here can only mean
     * that setter was never called.
     */
    public HelpCenterComponent build() {
      if (helpCenterModule == null) {
        throw new IllegalStateException(HelpCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpCenterComponent(this);
    }

    public Builder setHelpCenterModule(HelpCenterModule helpCenterModule) {
      this.helpCenterModule = Preconditions.checkNotNull(helpCenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
