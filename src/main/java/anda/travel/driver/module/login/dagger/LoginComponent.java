package anda.travel.driver.module.login.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.login.LoginFragment;

import dagger.Component;

/**
 * Builds the login screen's graph on top of AppComponent and injects LoginFragment.
 */
@FragmentScrop
@Component(modules = {LoginModule.class}, dependencies = {AppComponent.class})
public interface LoginComponent {

    void inject(LoginFragment fragment);

}
