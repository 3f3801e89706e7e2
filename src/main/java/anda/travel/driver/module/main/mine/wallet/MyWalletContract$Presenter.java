/*
 * Actions the wallet view can request: loading the balance and loading the withdrawal state.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.common.impl.IBasePresenter;

public interface MyWalletContract$Presenter extends IBasePresenter {

    /**
     * 获取余额
     */
    void loadWallet();

    /**
     * 获取提现状态
     */
    void loadCashSetting();
}
