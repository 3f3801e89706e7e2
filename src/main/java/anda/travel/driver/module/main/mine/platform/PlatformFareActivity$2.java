/*
 * Receives the payment method picked in the pay dialog and starts payment for the fare captured
 * when the dialog was opened, using that fare's uuid.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.driver.config.PayType;
import anda.travel.driver.data.entity.PlatformFareEntity;
import anda.travel.driver.widget.dialog.PayDialog;

class PlatformFareActivity$2 implements PayDialog.PayDialogListener {
    final PlatformFareActivity activity;
    final PlatformFareEntity entity;

    PlatformFareActivity$2(PlatformFareActivity activity, PlatformFareEntity entity) {

        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onPaySelected(PayType payType) {
        switch (payType) {
            case WECHAT:
                // WeChat payment also sends the device's WiFi IPv4 address; Alipay needs only the
                // fare id, and any other pay type is ignored.
                activity.presenter.payByWechat(entity.getUuid(),activity.getLocalIpAddress());
                break;
            case ALIPAY:
                activity.presenter.payByAlipay(entity.getUuid());
                break;
            default:
                break;
        }
    }
}
