/*
 * Declares the two requests the withdrawal screen makes of its presenter: load the user's
 * information, and submit a withdrawal with amount, target account, type, password and bank
 * location.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.common.impl.IBasePresenter;

public interface WithdrawalContract$Presenter extends IBasePresenter {
    void loadUserInfo();

    /**
     * @param accountBank     银行
     * @param accountProvince 省
     * @param accountCity     市
     */
    void withdraw(double cash, String collectAccount, int collectType,
                  String password, String accountBank, String accountProvince, String accountCity);
}
