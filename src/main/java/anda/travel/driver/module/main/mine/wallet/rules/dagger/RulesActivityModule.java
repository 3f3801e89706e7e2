/*
 * Supplies the rules screen's view to the dependency graph, holding whatever view was passed in
 * and returning it unchanged.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.module.main.mine.wallet.rules.RulesContract$View;

import dagger.Provides;

/**
 * 界面依赖
 */

@dagger.Module
public class RulesActivityModule {
    private RulesContract$View view;

    public RulesActivityModule(RulesContract$View view) {
        this.view = view;
    }

    @Provides
    RulesContract$View provideView() {
        return view;
    }
}
