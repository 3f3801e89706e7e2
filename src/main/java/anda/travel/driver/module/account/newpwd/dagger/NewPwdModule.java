/*
 * Holds the view passed in by the screen and supplies it as the NewPwdContract$View binding.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.driver.module.account.newpwd.NewPwdContract$View;

import dagger.Provides;

@dagger.Module
public class NewPwdModule {
  NewPwdContract$View view;
  public NewPwdModule(NewPwdContract$View view){
    this.view=view;
  }
  @Provides
  public NewPwdContract$View provideView() {
    return view;
  }
}
