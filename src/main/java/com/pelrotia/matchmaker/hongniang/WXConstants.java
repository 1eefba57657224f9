/*
 * Holds the broadcast action, the extra keys and the event names for page events. KEY_GLOBAL_EVENT
 * has the same value as WXPageBroadCastAction.KEY_GLOBAL_EVENT, so receivers may read the event
 * name with either.
 */
package com.pelrotia.matchmaker.hongniang;

public class WXConstants {
    // weex发送广播的统一action
    public static final String WX_ACTION_BROADCAST = "wx_action_broadcast";
    // 广播中携带事件名的标识
    public static final String KEY_GLOBAL_EVENT = "key_global_event";


    // 广播中携带JSON字符串的标识
    public static final String KEY_JSON_STRING = "KEY_JSON_STRING";

    // 关系变化的通知
    public static final String RELATION_CHANGED = "relationChanged";

    // 资料变动的通知
    public static final String PROFILE_CHANGED = "profileChanged";

    // 充值的通知
    public static final String HI_GAME_PAY_RESULT = "HiGamePayResult";
    // 绑定支付宝的通知
    public static final String HI_GAME_BIND_ALIPAY = "HiGameBindAlipay";
}
