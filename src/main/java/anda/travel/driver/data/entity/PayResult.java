/*
 * Wraps a raw pay result map and keeps only its resultStatus.
 */
package anda.travel.driver.data.entity;

import java.util.Map;

/**
 * Alipay result: resultStatus "9000" paid, "8000" pending.
 */
public class PayResult {

    public String resultStatus;

    public String getResultStatus() {
        return resultStatus;
    }

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null.
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
    }
}
