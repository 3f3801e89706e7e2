/*
 * Stands in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by the registry): a billing
 * stand-in. There is no Alipay app or account here, so every payment answers unpaid, resultStatus
 * 6001 (the payer left without paying). Only a test's own call to setPaid(true) makes it answer
 * paid, resultStatus 9000, as when the payer pays in Alipay.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paid;
    private static volatile String lastOrder;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments answer paid. */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

    /** The last order string handed over to be paid (the order a payer would see). */
    public static String lastOrder() {
        return lastOrder;
    }

    /** Blocks like the real call until the payer is done; here the answer is at once. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrder = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", paid ? orderInfo : "");
        return result;
    }
}
