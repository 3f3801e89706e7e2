/*
 * Exposes NewPwdModule.provideView() as a Factory. Each get() delegates to the module and rejects
 * a null view.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.driver.module.account.newpwd.NewPwdContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPwdModule_ProvideViewFactory implements Factory<NewPwdContract$View> {
    @Override
    public NewPwdContract$View get() {
        return provideView();
    }

    private final NewPwdModule module;

    public NewPwdModule_ProvideViewFactory(NewPwdModule module) {
        // The assert only runs with JVM assertions enabled; otherwise a null module fails later,
        // in provideView.
        assert module != null;
        this.module = module;
    }

    public NewPwdContract$View provideView() {
        // A module built with a null view throws NullPointerException here, at injection time, not
        // when the module is constructed.
        return
                Preconditions.checkNotNull(
                        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewPwdContract$View> create(NewPwdModule module) {
        return new NewPwdModule_ProvideViewFactory(module);
    }
}
