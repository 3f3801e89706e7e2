/*
 * Keeps the view given to its constructor and returns that same instance whenever the component
 * asks for the contract's View.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.driver.module.main.mine.help.HelpCenterContract$View;

import dagger.Module;
import dagger.Provides;

/**
 * HelpCenter module
 */
@Module
public class HelpCenterModule {

  private HelpCenterContract$View view;

  public HelpCenterModule(HelpCenterContract$View view) {
    this.view = view;
  }

  @Provides
  HelpCenterContract$View provideView() {
    return view;
  }
}
