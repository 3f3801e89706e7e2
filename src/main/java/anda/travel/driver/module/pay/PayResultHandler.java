/*
 * Turns a message from AlipayUtils into user feedback: a payment-result message is parsed into a
 * PayResult and becomes a PayEvent on the default EventBus or a toast, and another message type
 * only shows a toast. Subscribers tell success from failure by the code in the PayEvent.
 */
package anda.travel.driver.module.pay;

import anda.travel.driver.data.entity.PayResult;
import anda.travel.driver.event.PayEvent;
import anda.travel.utils.ToastUtil;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class PayResultHandler extends Handler {

    final AlipayUtils utils;

    PayResultHandler(AlipayUtils utils) {
        super();
        this.utils = utils;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Matches MSG_PAY_RESULT; obj must be the SDK's result map, or the cast fails.
            case 1: {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(new PayEvent(1));
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtil.getInstance().showToast("支付结果确认中");
                } else {
                    // 其他值视为支付失败
                    EventBus.getDefault().post(new PayEvent(2));
                }
                break;
            }
            // Shows obj's string form after a fixed prefix; no event is posted.
            case 2: {
                ToastUtil.getInstance().showToast("检查结果为：" + msg.obj);
                break;
            }
            default:
                break;
        }
    }
}
