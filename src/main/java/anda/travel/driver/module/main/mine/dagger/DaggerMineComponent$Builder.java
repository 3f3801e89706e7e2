/*
 * Collects the two inputs the mine component needs, a MineModule and the parent AppComponent,
 * through chained setters, then hands itself to DaggerMineComponent once both are present.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMineComponent$Builder
{
  MineModule mineModule;
  AppComponent appComponent;
  
  DaggerMineComponent$Builder() {}
  
  /**
   * Call build() only after both setters; an unset field throws IllegalStateException naming the
   * missing class.
   */
  public MineComponent build()
  {
    if (this.mineModule == null) {
      throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
    }
    if (this.appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerMineComponent(this);
  }
  
  public DaggerMineComponent$Builder mineModule(MineModule mineModule)
  {
    // The setters reject null at once, so a null argument fails at the call rather than later at
    // build().
    this.mineModule = Preconditions.checkNotNull(mineModule);
    return this;
  }
  
  public DaggerMineComponent$Builder appComponent(AppComponent appComponent)
  {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
