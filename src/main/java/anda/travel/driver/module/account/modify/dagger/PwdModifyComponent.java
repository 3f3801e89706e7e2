/*
 * Declares the injector for PwdModifyActivity, resolving its presenter from PwdModifyModule and
 * from the bindings AppComponent exposes.
 */
package anda.travel.driver.module.account.modify.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.modify.PwdModifyActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = {PwdModifyModule.class}, dependencies = {AppComponent.class})
public interface PwdModifyComponent {

    void inject(PwdModifyActivity pwdModifyActivity);

}
