package com.pelrotia.matchmaker.hongniang.bean;

/**
 * A WeChat Pay order as the server prepares it: the fields of the SDK's PayReq (app id, partner
 * and prepay ids, nonce, timestamp, package value, signature and extra data).
 */
public class WechatPayOrderInfo {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extraData;
}
