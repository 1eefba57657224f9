/*
 * Stand-in for the Alipay account authorisation of the Alipay SDK (com.alipay.sdk.app): a sign-in
 * service, not rebuilt. Every authorisation answers cancelled (resultStatus 6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", PayTask.UNPAID);
        result.put("result", "");
        result.put("memo", "authorisation is not available");
        return result;
    }
}
