/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app): a billing service, not rebuilt. Every
 * payment answers unpaid: resultStatus 6001, the code that Alipay gives when the user cancels.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String UNPAID = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", UNPAID);
        result.put("result", "");
        result.put("memo", "payment is not available");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + UNPAID + "};memo={payment is not available};result={}";
    }
}
