/*
 * Builds the object graph for the task detail screen. The Builder collects a TaskDetailModule and
 * an AppComponent. initialize then chains providers so the presenter gets the module's view and
 * the app component's user repository, and the activity injector gets the presenter provider.
 * inject only delegates to that injector, so each call sets the activity's presenter from a new
 * presenterProvider.get() call.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.task.TaskDetailActivity;
import anda.travel.driver.module.task.TaskDetailActivity_MembersInjector;
import anda.travel.driver.module.task.TaskDetailContract$View;
import anda.travel.driver.module.task.TaskDetailPresenter;
import anda.travel.driver.module.task.TaskDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaskDetailComponent implements TaskDetailComponent {
  private Provider<TaskDetailContract$View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<TaskDetailPresenter> presenterProvider;

  private MembersInjector<TaskDetailActivity> activityMembersInjector;

  DaggerTaskDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from ones set above it, so presenterProvider needs
   * viewProvider and userRepositoryProvider, and the injector needs presenterProvider.
   */
  private void initialize(final Builder builder) {

    this.viewProvider = TaskDetailModule_ProvideViewFactory.create(builder.taskDetailModule);

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Captured once from the builder while initialize runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            // Asks the app component on every get(); a null repository throws NullPointerException
            // with this message instead of reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        TaskDetailPresenter_Factory.create(
            MembersInjectors.<TaskDetailPresenter>noOp(), viewProvider, userRepositoryProvider);

    this.activityMembersInjector = TaskDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TaskDetailActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TaskDetailModule taskDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing one throws IllegalStateException naming its class, with
     * the module checked first.
     */
    public TaskDetailComponent build() {
      if (taskDetailModule == null) {
        throw new IllegalStateException(TaskDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskDetailComponent(this);
    }

    public Builder taskDetailModule(TaskDetailModule taskDetailModule) {
      // Rejects null at once, so build only fails for a part that was never set.
      this.taskDetailModule = Preconditions.checkNotNull(taskDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
