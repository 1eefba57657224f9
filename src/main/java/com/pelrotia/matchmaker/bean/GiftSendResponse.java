package com.pelrotia.matchmaker.bean;

public class GiftSendResponse {
    /**
     * Balance after sending, in flower units, kept as a String.
     */
    public String balance;
    /**
     * The gift chosen at random, as listed below.
     */
    public GiftItemBean random_gift_info;
//    **	balance	[string]	余额，单位为flower
//    **	random_gift_info	[object]	随机到的礼物
//        **	item_id	[int]	礼物item唯一标识
//        **	item_name	[string]	礼物名称
//        **	gold	[int]	金币
//        **	icon	[string]	图标主链接
//        **	icon_max	[string]	图标高清链接
//        **	icon_medium	[string]	图标渣清链接
//        **	icon_thumbnail	[string]	图标缩略图链接
//        **	animation	[string]	动画链接
//        **	sound	[string]	音效链接
}
