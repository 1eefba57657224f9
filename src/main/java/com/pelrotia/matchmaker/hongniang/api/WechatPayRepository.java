package com.pelrotia.matchmaker.hongniang.api;

import com.pelrotia.matchmaker.bean.WxChatPayRespone;
import com.pelrotia.matchmaker.hongniang.bean.WechatPayOrderInfo;
import com.pelrotia.matchmaker.net.ApiHelper;

import com.google.gson.Gson;

/**
 * A WeChat Pay order from the server, in the fields that the WeChat SDK's PayReq takes. The call
 * blocks, so it runs on a task's worker thread; a refusal throws with the server's "em".
 */
public class WechatPayRepository {

    private WechatPayRepository() {
    }

    /** Orders productId through payChannel ("1" is WeChat Pay). */
    public static WechatPayOrderInfo getOrderInfo(String productId, String payChannel) throws Exception {
        String data = AlipayRepository.dataOf(ApiHelper.getGiftService().doRecharge(productId, payChannel, "{}").blockingFirst()).toString();
        WxChatPayRespone order = new Gson().fromJson(data, WxChatPayRespone.class);
        WechatPayOrderInfo info = new WechatPayOrderInfo();
        info.appid = "YOUR_WECHAT_APP_ID";
        info.partnerid = order.partnerId;
        info.prepayid = order.prepayId;
        info.nonceStr = order.noncestr;
        info.timeStamp = order.timestamp;
        info.packageValue = order.packages;
        info.sign = order.sign;
        info.extraData = order.extraData;
        return info;
    }
}
