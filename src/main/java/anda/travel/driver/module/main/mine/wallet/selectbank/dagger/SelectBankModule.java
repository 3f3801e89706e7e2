/*
 * Offers the view passed to its constructor to the graph as the select-bank view.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract$View;

import dagger.Provides;

/**
 * SelectBankActivity 依赖注入module
 */

@dagger.Module
public class SelectBankModule
{

    private SelectBankContract$View view;

    public SelectBankModule(SelectBankContract$View view)
    {
        // A null view is accepted here and is rejected only when the generated factory reads it.
        this.view = view;
    }

    @Provides
    SelectBankContract$View provideView()
    {
        return view;
    }

}
