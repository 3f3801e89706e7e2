/*
 * Adapts the parent AppComponent's userRepository() into a Factory, so the mine component can pass
 * it to the presenter factory as a Provider<UserRepository>.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerMineComponent$1
  implements Factory<UserRepository>
{
  private final AppComponent appComponent;
  
  DaggerMineComponent$1(DaggerMineComponent component, DaggerMineComponent$Builder builder)
  {
    this.appComponent = builder.appComponent;
  }
  
  @Override
  public UserRepository get()
  {
    // Each get() asks the parent component again; a null from it throws a NullPointerException
    // with this message here, rather than reaching the presenter.
    return Preconditions.checkNotNull(this.appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
