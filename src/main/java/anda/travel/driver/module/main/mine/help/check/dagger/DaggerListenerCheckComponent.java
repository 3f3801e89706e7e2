/*
 * Wires a ListenerCheckActivity to its presenter through Dagger providers. The Builder collects a
 * ListenerCheckModule, which supplies the view, and an AppComponent, which supplies the user and
 * duty repositories. The constructor links these into a presenter provider and an activity members
 * injector. Callers must set both inputs, call build(), then call inject on the activity.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckContract;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckPresenter;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerListenerCheckComponent implements ListenerCheckComponent {
  private Provider<ListenerCheckContract.View> view;

  private Provider<UserRepository> userRepository;

  private Provider<DutyRepository> dutyRepository;

  private Provider<ListenerCheckPresenter> presenter;

  private MembersInjector<ListenerCheckActivity> activityMembersInjector;

  /**
   * Package-private, so instances come only from Builder.build(), which has already checked both
   * inputs; the assert only runs when JVM assertions are enabled.
   */
  DaggerListenerCheckComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.view = ListenerCheckModule_ProvideViewFactory.create(builder.listenerCheckModule);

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

    this.dutyRepository =
        new Factory<DutyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DutyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.dutyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the three provider assignments above, because Java passes the fields' current
    // values and earlier they would still be null.
    this.presenter =
        ListenerCheckPresenter_Factory.create(
            MembersInjectors.noOp(),
            view,
            userRepository,
            dutyRepository);

    // Built last because it needs the presenter provider.
    this.activityMembersInjector = ListenerCheckActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(ListenerCheckActivity listenerCheckActivity) {
    activityMembersInjector.injectMembers(listenerCheckActivity);
  }

  public static final class Builder {
    ListenerCheckModule listenerCheckModule;

    AppComponent appComponent;

    Builder() {}

    /**
     * A setter's null check throws before storing anything, so a null field here can only mean
     * that setter was never called.
     */
    public ListenerCheckComponent build() {
      if (listenerCheckModule == null) {
        throw new IllegalStateException(ListenerCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListenerCheckComponent(this);
    }

    public Builder setListenerCheckModule(ListenerCheckModule listenerCheckModule) {
      this.listenerCheckModule = Preconditions.checkNotNull(listenerCheckModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
