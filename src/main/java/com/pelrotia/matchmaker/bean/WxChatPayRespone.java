/*
 * Plain public-field holder for a payment order response: order ids, prepay and partner ids,
 * nonce, timestamp, package, signature and extra data.
 */
package com.pelrotia.matchmaker.bean;

public class WxChatPayRespone {
    public String order_id;
    public String prepayId;
    public String orderId;
    public String partnerId;
    public String noncestr;
    public String timestamp;
    public String packages;
    public String sign;
    public String ali_pay_message;
    public String extraData;
}
