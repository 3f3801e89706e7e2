/*
 * Callbacks through which the wallet presenter updates the screen: income mode, balance,
 * withdrawal setting and stopping the refresh indicator.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.module.vo.MyWalletVO;

public interface MyWalletContract$View extends IBaseView<MyWalletContract$Presenter> {
    void setIncomeMode(boolean incomeMode);

    /**
     * 显示信息
     */
    void showWallet(MyWalletVO wallet);

    /**
     * 隐藏刷新图标
     */
    void hideRefreshing();

    /**
     * 显示提现设置
     */
    void showCashSetting(CashSettingEntity entity);
}
