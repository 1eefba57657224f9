package com.pelrotia.matchmaker.bean;

import java.util.ArrayList;

/**
 * balance is held as a String here although the listing above gives int.
 */
public class GiftRechargeResponse {
//    **	balance	[int]	可用余额
//    **	items	[array]
//        **	icon	[string]	图标链接
//        **	title	[string]	标题
//        **	price	[int]	价格
//        **	item_id	[int]	充值项ID
//        **	tpl_id	[int]	模板ID
//    **	show_recharge	[object]
//        **	name	[string]
//        **	tips	[string]
//        **	id	[int]	充值项ID
//        **	tpl_id	[int]	模板ID
//        **	show_tab_id	[int]	展示来自于tab_id，由于校花表白专用item独立了tab，所以需要切换到对应tab
    public String balance;
    public ArrayList<GiftGiftRechargeItem> items;
    public ShowRecharge mShowRecharge;
}
