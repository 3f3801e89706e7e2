/*
 * Adapts CodeModule.provideView to the Factory interface so the component can ask for the view on
 * demand. Each get call delegates to the module and rejects a null result.
 */
package anda.travel.driver.module.account.code.dagger;

import anda.travel.driver.module.account.code.CodeContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModule_ProvideViewFactory implements Factory<CodeContract$View> {
  private final CodeModule module;

  public CodeModule_ProvideViewFactory(CodeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CodeContract$View get() {
    // checkNotNull throws NullPointerException with this message when the module holds a null
    // view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeContract$View> create(CodeModule module) {
    return new CodeModule_ProvideViewFactory(module);
  }
}
