/*
 * Collects the two inputs the rules screen component needs, a screen module and the app component,
 * through chained setters, and refuses to build until both are present. The setters reject null at
 * once, while build() reports whichever input was never set.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRulesActivityComponent$Builder {
    RulesActivityModule rulesActivityModule;
    AppComponent appComponent;

    DaggerRulesActivityComponent$Builder() {
    }

    public RulesActivityComponent build() {
        // The module is checked first, so when both inputs are missing the error names the module.
        if (rulesActivityModule == null) {
            throw new IllegalStateException(RulesActivityModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerRulesActivityComponent(this);
    }

    public DaggerRulesActivityComponent$Builder rulesActivityModule(RulesActivityModule rulesActivityModule) {
        this.rulesActivityModule = Preconditions.checkNotNull(rulesActivityModule);
        return this;
    }

    public DaggerRulesActivityComponent$Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
