/*
 * Callbacks the presenter uses to drive the order-setting screen: the switch position, the time
 * texts, tag visibility and completion, plus a Context for dialogs.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.common.impl.IBaseView;

import android.content.Context;

public interface OrderSettingContract$View extends IBaseView<OrderSettingContract$Presenter> {
    void onSettingSaved();

    void setRemindPosition(int index);

    void setStartTimeText(String text);

    void updateTagVisibility(int remindType);

    void setEndTimeText(String text);

    Context getContext();
}
