package com.pelrotia.matchmaker.hongniang.bean;

import java.util.Map;

/**
 * The answer of an Alipay authorisation (AuthTask.authV2): its status ("9000" is done), and from
 * the result's "key=value&..." pairs the result code ("200" is granted) and the auth code. With
 * removeBrackets the values lose the quotes around them.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        this.resultStatus = rawResult.get("resultStatus");
        this.result = rawResult.get("result");
        if (this.result == null) {
            return;
        }
        for (String pair : this.result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                this.resultCode = value;
            } else if ("auth_code".equals(key)) {
                this.authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getAuthCode() {
        return this.authCode;
    }
}
