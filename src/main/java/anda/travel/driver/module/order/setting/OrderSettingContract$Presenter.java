/*
 * Actions that the order-setting screen forwards to its presenter: choosing the remind type,
 * picking or clearing the start and end times, toggling the setting flag, and saving.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.config.RemindType;

public interface OrderSettingContract$Presenter extends IBasePresenter {
    void setRemindType(RemindType remindType);

    void setOnSetting(boolean isOn);

    void pickStartTime();

    void pickEndTime();

    void clearStartTime();

    void clearEndTime();

    void saveSetting();
}
