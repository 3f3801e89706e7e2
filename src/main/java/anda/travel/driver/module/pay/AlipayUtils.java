/*
 * Starts an Alipay payment on a background thread and routes the SDK's result map to
 * PayResultHandler as a message. The shared instance owns a single handler, so every payment's
 * result goes through it.
 */
package anda.travel.driver.module.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtils {

    private static AlipayUtils instance;
    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_CHECK_RESULT = 2;

    public static AlipayUtils getInstance() {
        if (instance == null) {
            synchronized (AlipayUtils.class) {
                if (instance == null) {
                    instance = new AlipayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The order string goes to the SDK unchanged; the call returns right away, and the outcome
     * arrives later through the handler.
     */
    public void pay(Context context, String orderInfo) {
        payAsync(context, orderInfo);
    }

    private void payAsync(Context context, String orderInfo) {
        Runnable payRunnable = () -> doPay(context, orderInfo);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * payV2 blocks until the payment flow returns, which is why it runs on its own thread. The
     * context must be an Activity, or the cast throws on that thread.
     */
    private void doPay(Context context, String orderInfo) {
        PayTask alipay = new PayTask((Activity) context);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = MSG_PAY_RESULT;
        msg.obj = result;
        // what is set to MSG_PAY_RESULT, the case PayResultHandler parses as a payment result.
        handler.sendMessage(msg);
    }


    /**
     * Created with the no-argument Handler constructor, so messages run on the Looper of the
     * thread that first built this instance, and that thread needs one.
     */
    private Handler handler = new PayResultHandler(this);

}
