package com.pelrotia.matchmaker.hongniang.bean;

import java.util.Map;

/**
 * The answer of an Alipay payment (PayTask.payV2): its status code ("9000" is paid), the result
 * text and the memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        this.resultStatus = rawResult.get("resultStatus");
        this.result = rawResult.get("result");
        this.memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public String getResult() {
        return this.result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
