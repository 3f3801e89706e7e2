/*
 * Injects LaunchActivity's userRepository and sp fields from two providers. create and the
 * constructor keep the providers. injectMembers throws NullPointerException for a null activity,
 * then sets userRepository followed by sp. Each of the two static methods sets one field from a
 * provider passed in, without the explicit null check on the activity.
 */
package anda.travel.driver.module.launch;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SP> spProvider;

  public LaunchActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<SP> spProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<UserRepository> userRepositoryProvider, Provider<SP> spProvider) {
    return new LaunchActivity_MembersInjector(userRepositoryProvider, spProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.sp = spProvider.get();
  }

  /**
   * A null instance here fails with a NullPointerException on the field write rather than with the
   * explicit message used in injectMembers.
   */
  public static void injectUserRepository(
      LaunchActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectSp(LaunchActivity instance, Provider<SP> spProvider) {
    instance.sp = spProvider.get();
  }
}
