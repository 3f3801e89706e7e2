/*
 * Exposes the module's view as a provider. Every get() calls provideView on the stored module and
 * returns the result, throwing a NullPointerException with the given message if that result is
 * null.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBankModule_ProvideViewFactory implements Factory
{

    private final SelectBankModule module;

    public SelectBankModule_ProvideViewFactory(SelectBankModule module)
    {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get()
    {
        return getView();
    }

    public SelectBankContract$View getView()
    {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Used by DaggerSelectBankComponent; the returned factory keeps no cached view and reads the
     * module on each call.
     */
    public static Factory<SelectBankContract$View> create(SelectBankModule module)
    {
        return new SelectBankModule_ProvideViewFactory(module);
    }
}
