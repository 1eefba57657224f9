package com.pelrotia.matchmaker.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson response bean for the gift panel. Field names double as JSON keys unless an annotation maps
 * them.
 */
public class GiftListResponse {
//    **	balance	[string]	余额，单位为flower
//    **	gift_list	[array]
//        *	tab_id	[int]	礼物tab唯一标识
//            **	tab_name	[string]	礼物tab名称
//            **	version	[int]	版本
//            **	is_package	[int]	是否为包裹，0=否 1=是(此项为1时只有items)
//            **	items	[array]
//                *	item_id	[int]	礼物item唯一标识
//                    **	item_name	[string]	礼物名称
//                    **	gold	[int]	金币
//                    **	icon	[string]	图标主链接
//                    **	icon_max	[string]	图标高清链接
//                    **	icon_medium	[string]	图标渣清链接
//                    **	icon_thumbnail	[string]	图标缩略图链接
//                    **	icon_tip	[string]	图标提示信息，渣清
//                    **	animation	[string]	动画链接
//                    **	sound	[string]	音效链接
//                    **	saller	[object]	销售者
//                *	uid	[int]	销售者唯一标识
//                    **	nickname	[string]	销售者昵称
//                    **	star	[int]	星级
//            **	cache_ttl	[int]	有效期时间(s), 0:不需要缓存
//            **	summary	[string]	摘要信息
//            **	list	[object]	套装列表
//                *	package	[array]	官方套装列表
//                    *	item_id	[int]	礼物item唯一标识
//                        **	item_name	[string]	礼物名称
//                        **	gold	[int]	金币
//                        **	icon	[string]	图标主链接
//                        **	icon_max	[string]	图标高清链接
//                        **	icon_medium	[string]	图标渣清链接
//                        **	icon_thumbnail	[string]	图标缩略图链接
//                        **	icon_tip	[string]	图标提示信息，渣清
//                        **	animation	[string]	动画链接
//                        **	sound	[string]	音效链接
//                        **	gift_num_icon	[string]	数量图标
//                        **	discount	[int]	售价折扣，数值*0.1
//                        **	point_full_icon	[string]	点满图标
//                *	custom	[array]	自定义套装列表
//                    *	package_id	[int]	套装包裹id
//                        **	name	[string]	套装名称
//                        **	desc	[string]	套装描述
//                        **	icon	[string]	套装图标
//                        **	price	[int]	套装价格
//                        **	status	[int]	状态，1=仅供参考 2=一键下单
//                        **	items	[array]	套装礼物列表
//                            *	uid	[int]	销售者uid
//                                **	nickname	[string]	销售者昵称
//                                **	star	[int]	销售者星级

    public String balance;
    public  int cache_ttl;
    public GiftCus list;
    /**
     * getPackage() walks this list without a null check, so it must be present before that call.
     */
    public ArrayList<GiftListItem> gift_list;

    /**
     * 获取包裹tab，没有时返回null
     */
    public GiftListItem getPackage() {
        // Throws NullPointerException if gift_list was not in the response. The first tab flagged
        // 1 wins and later ones are ignored.
        for (GiftListItem item : gift_list) {
            if (item.is_package == 1) {
                return item;
            }
        }
        // Reached for an empty list or when no tab has is_package 1, so callers must handle null.
        return null;
    }

    /**
     * 套装列表
     */
    public class GiftCus{
        public ArrayList<GiftItemBean> custom;
        /**
         * "package" is a Java keyword, so the field takes another name and this maps the JSON key
         * onto it.
         */
        @SerializedName("package")
        public ArrayList<GiftItemBean> official_package;
        public int official_package_num;//官方包裹人数
    }




    /**
     * 一个tab list
     */
    public static class GiftListItem{
        public int tab_id;
        /**
         * Not among the listed response keys; stays false after parsing unless set by the client.
         */
        public boolean isSubItem;
        public boolean isSelected;
//        **	tab_name	[string]	礼物tab名称
        public String tab_name;
//            **	version	[int]	版本
        public int version;
//            **	is_package	[int]	是否为包裹，0=否 1=是(此项为1时只有items)
        public int is_package;
        /**
         * Gson fills this from the key "list", matching the field name.
         */
        public ArrayList<GiftItemBean> list;
//                *	item_id	[int]	礼物item唯一标识
//                    **	item_name	[string]	礼物名称
//                    **	gold	[int]	金币
//                    **	icon	[string]	图标主链接
//                    **	icon_max	[string]	图标高清链接
//                    **	icon_medium	[string]	图标渣清链接
//                    **	icon_thumbnail	[string]	图标缩略图链接
//                    **	icon_tip	[string]	图标提示信息，渣清
//                    **	animation	[string]	动画链接
//                    **	sound	[string]	音效链接
    }




}
