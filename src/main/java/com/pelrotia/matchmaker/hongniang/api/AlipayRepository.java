package com.pelrotia.matchmaker.hongniang.api;

import com.pelrotia.matchmaker.hongniang.bean.AlipayOrderInfo;
import com.pelrotia.matchmaker.net.ApiHelper;

import org.json.JSONObject;

/**
 * Alipay's orders and account binding on the server, for the signed-in user (the session carries
 * who it is). Each call blocks, so it runs on a task's worker thread; a refusal ("ec" not 0) throws
 * with the server's "em".
 */
public class AlipayRepository {

    private AlipayRepository() {
    }

    /** An Alipay order for productId: paramStr is the order string that PayTask.payV2 takes. */
    public static AlipayOrderInfo getOrderInfo(String userId, String productId) throws Exception {
        JSONObject data = dataOf(ApiHelper.getGiftService().doRecharge(productId, "2", "{}").blockingFirst());
        AlipayOrderInfo info = new AlipayOrderInfo();
        info.paramStr = data.optString("ali_pay_message");
        info.trade_no = data.optString("order_id");
        return info;
    }

    /** The signed auth string that AuthTask.authV2 takes. */
    public static String getAuthInfo(String userId) throws Exception {
        return dataOf(ApiHelper.getGiftService().getAliAuth().blockingFirst()).optString("sign");
    }

    /** Binds the Alipay account that authCode was granted for. */
    public static boolean bindAlipay(String userId, String authCode) throws Exception {
        dataOf(ApiHelper.getGiftService().bindAli(authCode).blockingFirst());
        return true;
    }

    static JSONObject dataOf(String response) throws Exception {
        JSONObject json = new JSONObject(response);
        if (json.optInt("ec") != 0) {
            throw new Exception(json.optString("em"));
        }
        JSONObject data = json.optJSONObject("data");
        return data == null ? new JSONObject() : data;
    }
}
