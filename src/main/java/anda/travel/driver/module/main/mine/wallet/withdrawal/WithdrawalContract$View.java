/*
 * Lists what the withdrawal screen must show: user information, balance, bank and bank-city
 * pickers, success, and an error code with its message. WithdrawalPresenter calls showUserInfo,
 * showWithdrawalSuccess and showError.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.main.mine.wallet.MyWalletContract$Presenter;
import anda.travel.driver.module.vo.WithdrawalVO;

public interface WithdrawalContract$View extends IBaseView<MyWalletContract$Presenter> {
    boolean isInputValid();

    void showUserInfo(WithdrawalVO vo);

    void showBalance(double balance);

    //打开选择银行列表
    void showBankSelection();

    void showBankCitySelection();

    //提现成功
    void showWithdrawalSuccess();

    //提现失败
    void showError(int code, String message);
}
