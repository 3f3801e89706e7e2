package anda.travel.driver.common.dagger;

import anda.travel.driver.data.user.UserRepository;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app's graph: SP, the Retrofit APIs and the repositories, each a singleton.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    UserRepository userRepository();

    UserRepository getUserRepository();
}
