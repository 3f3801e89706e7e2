/*
 * Declares the injector for IdentityActivity, resolving its presenter from IdentifyModule and from
 * the bindings AppComponent exposes.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.identity.IdentityActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = {IdentifyModule.class}, dependencies = {AppComponent.class})
public interface IdentifyComponent {

    void inject(IdentityActivity identityActivity);

}
