/*
 * Declares the injector that sets CodeActivity's presenter, resolving it from CodeModule and from
 * the bindings AppComponent exposes.
 */
package anda.travel.driver.module.account.code.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.code.CodeActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = {CodeModule.class}, dependencies = {AppComponent.class})
public interface CodeComponent {

    void inject(CodeActivity codeActivity);

}
