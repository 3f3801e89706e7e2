/*
 * Keeps the view given to its constructor and returns that same instance whenever the component
 * asks for the contract's View.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.driver.module.main.mine.help.check.ListenerCheckContract;

import dagger.Module;
import dagger.Provides;

/**
 * ListenerCheck module
 */
@Module
public class ListenerCheckModule {

  private ListenerCheckContract.View view;

  public ListenerCheckModule(ListenerCheckContract.View view) {
    this.view = view;
  }

  @Provides
  ListenerCheckContract.View provideView() {
    return view;
  }
}
