/*
 * Assembles the volume screen's object graph. The Builder gathers a VolumeModule and an
 * AppComponent, and initialize links a repository provider backed by the AppComponent and a view
 * provider backed by the module into the VolumePresenter factory, which feeds the activity's
 * members injector. inject only delegates to that injector, so all wiring is done once, in the
 * constructor.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity_MembersInjector;
import anda.travel.driver.module.main.mine.setting.volume.VolumeContract$View;
import anda.travel.driver.module.main.mine.setting.volume.VolumePresenter;
import anda.travel.driver.module.main.mine.setting.volume.VolumePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVolumeComponent implements VolumeComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<VolumeContract$View> viewProvider;

  private Provider<VolumePresenter> volumePresenterProvider;

  private MembersInjector<VolumeActivity> volumeActivityMembersInjector;

  DaggerVolumeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again and throws NullPointerException with the message if
    // it returns null, instead of passing null on to the presenter.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.viewProvider = VolumeModule_ProvideViewFactory.create(builder.module);

    // The factory gets a members injector that does nothing, along with the repository and view
    // providers built just above, so those must be assigned first.
    this.volumePresenterProvider =
        VolumePresenter_Factory.create(
            MembersInjectors.<VolumePresenter>noOp(), userRepositoryProvider, viewProvider);

    this.volumeActivityMembersInjector = VolumeActivity_MembersInjector.create(volumePresenterProvider);
  }

  @Override
  public void inject(VolumeActivity activity) {
    volumeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VolumeModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies must be set before build; for example, calling only setModule and then
     * build throws IllegalStateException naming AppComponent.
     */
    public VolumeComponent build() {
      if (module == null) {
        throw new IllegalStateException(VolumeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVolumeComponent(this);
    }

    public Builder setModule(VolumeModule module) {
      // A null module is rejected here, at set time, rather than surfacing later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
