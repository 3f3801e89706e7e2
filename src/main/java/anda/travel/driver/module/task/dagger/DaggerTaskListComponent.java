/*
 * Builds the object graph for the task list screen. The Builder takes a TaskListModule and an
 * AppComponent. initialize chains the module's view and the app component's user repository into
 * the presenter provider, which feeds the activity injector. inject just delegates to that
 * injector, which sets the activity's presenter from a new presenterProvider.get() call.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.task.TaskListActivity;
import anda.travel.driver.module.task.TaskListActivity_MembersInjector;
import anda.travel.driver.module.task.TaskListContract$View;
import anda.travel.driver.module.task.TaskListPresenter;
import anda.travel.driver.module.task.TaskListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaskListComponent implements TaskListComponent {
  private Provider<TaskListContract$View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<TaskListPresenter> presenterProvider;

  private MembersInjector<TaskListActivity> activityMembersInjector;

  DaggerTaskListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: the presenter provider takes the view and
   * repository providers, and the injector takes the presenter provider.
   */
  private void initialize(final Builder builder) {

    this.viewProvider = TaskListModule_ProvideViewFactory.create(builder.taskListModule);

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Read from the builder once, while initialize runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            // Queried on each get(); a null repository raises NullPointerException with this
            // message.
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        TaskListPresenter_Factory.create(
            MembersInjectors.<TaskListPresenter>noOp(), viewProvider, userRepositoryProvider);

    this.activityMembersInjector = TaskListActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TaskListActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TaskListModule taskListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each part must have been set; otherwise IllegalStateException names the missing class, with
     * the module checked first.
     */
    public TaskListComponent build() {
      if (taskListModule == null) {
        throw new IllegalStateException(TaskListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskListComponent(this);
    }

    public Builder taskListModule(TaskListModule taskListModule) {
      // Null is rejected here, so build fails only for a part that was never set.
      this.taskListModule = Preconditions.checkNotNull(taskListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
