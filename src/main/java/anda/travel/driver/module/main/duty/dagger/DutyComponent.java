/*
 * Injects DutyFragment using DutyModule and objects exposed by AppComponent, under the
 * FragmentScrop scope.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.duty.DutyFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = {DutyModule.class}, dependencies = {AppComponent.class})
public interface DutyComponent {

    void inject(DutyFragment fragment);

}
