/*
 * Presenter side of the withdrawal-details screen. It adds one call to IBasePresenter that
 * requests a single record by its code.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.common.impl.IBasePresenter;

public interface WithdrawDetailsContract$Presenter extends IBasePresenter {
    /**
     * @param cashUuid 提现记录编码
     */
    void loadDetails(String cashUuid);
}
