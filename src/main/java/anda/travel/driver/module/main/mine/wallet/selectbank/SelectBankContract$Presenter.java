/*
 * Declares the presenter side of the bank picker: one call that requests the bank list.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.common.impl.IBasePresenter;

/**
 * 约束接口
 */

public interface SelectBankContract$Presenter extends IBasePresenter {
    void loadBankList();
}
