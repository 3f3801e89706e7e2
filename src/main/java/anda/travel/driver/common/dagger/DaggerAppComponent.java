package anda.travel.driver.common.dagger;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<UserRepository> userRepositoryProvider;

  DaggerAppComponent(DaggerAppComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerAppComponent$Builder builder() {
    return new DaggerAppComponent$Builder();
  }

  private void initialize(final DaggerAppComponent$Builder builder) {
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository::new);
  }

  @Override
  public UserRepository userRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public UserRepository getUserRepository() {
    return userRepositoryProvider.get();
  }
}
