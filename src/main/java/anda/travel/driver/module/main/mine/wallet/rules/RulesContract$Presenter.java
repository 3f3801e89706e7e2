/*
 * Presenter side of the rules screen, adding a request to load withdrawal rules.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.common.impl.IBasePresenter;

/**
 * 需要调用子类实现
 */
public interface RulesContract$Presenter extends IBasePresenter {
    void loadWithdrawRules();
}
