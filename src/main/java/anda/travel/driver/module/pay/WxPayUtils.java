package anda.travel.driver.module.pay;

import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.event.PayEvent;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands WeChat Pay parameters from the server to the WeChat app.
 */
public class WxPayUtils {

    private static WxPayUtils instance;
    private final Context context;

    private WxPayUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WxPayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new WxPayUtils(context);
        }
        return instance;
    }

    /**
     * Without the WeChat app nothing can pay: that is answered at once as a failed payment (PayEvent 2).
     */
    public void pay(WxpayInfo info) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, info.appid);
        api.registerApp(info.appid);
        PayReq req = new PayReq();
        req.appId = info.appid;
        req.partnerId = info.partnerid;
        req.prepayId = info.prepayid;
        req.nonceStr = info.noncestr;
        req.timeStamp = info.timestamp;
        req.packageValue = info.packageValue;
        req.sign = info.sign;
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            EventBus.getDefault().post(new PayEvent(PayEvent.TYPE_2));
        }
    }
}
