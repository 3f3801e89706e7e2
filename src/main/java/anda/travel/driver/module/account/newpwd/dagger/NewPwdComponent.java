/*
 * Declares the injector that sets NewPwdActivity's presenter, resolved from NewPwdModule, which is
 * built around the activity, and from AppComponent.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = {NewPwdModule.class}, dependencies = {AppComponent.class})
public interface NewPwdComponent {

    void inject(NewPwdActivity newPwdActivity);

}
