/*
 * Dagger factory that builds a new VolumePresenter on every get. It pulls the repository and view
 * from their providers, calls the constructor, then runs the members injector on the new object.
 * Nothing is cached, so two calls return two separate presenters that share only what the
 * providers hand out.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 音量设置
 */
public final class VolumePresenter_Factory implements Factory<VolumePresenter> {
  private final MembersInjector<VolumePresenter> membersInjector;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<VolumeContract$View> viewProvider;

  public VolumePresenter_Factory(
      MembersInjector<VolumePresenter> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<VolumeContract$View> viewProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider fails
    // later, at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public VolumePresenter get() {
    return createPresenter();
  }

  public VolumePresenter createPresenter() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // view provider.
    return MembersInjectors.injectMembers(
        membersInjector, new VolumePresenter(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<VolumePresenter> create(
      MembersInjector<VolumePresenter> membersInjector,
      Provider<UserRepository> repositoryProvider,
      Provider<VolumeContract$View> viewProvider) {
    return new VolumePresenter_Factory(membersInjector, repositoryProvider, viewProvider);
  }
}
