/*
 * Groups the string keys this gift module uses in shared preferences for fetch times, red-dot
 * state and hidden package gifts.
 */
package com.talvetra.baseroom.gift.prefs;

public interface GiftPrefKeys {
    /**
     * Some keys are base names; GetGiftListTask appends the app id to lastGetGiftListTime.
     */
    interface Keys {
        //上次获取礼物列表时间
        String lastGetGiftListTime = "KEY_LAST_GET_GIFT_LIST_TIME";

        /* 行为运营礼物控制变量 */
        //运营feed礼物上次红点展示标识
        String giftOperationLastRedDotShow = "KEY_GIFT_OPERATION_LAST_RED_DOT_SHOW";

        //背包需要隐藏的运营礼物id
        String giftPackageHideTime = "KEY_GIFT_PACKAGE_HIDE_TIME";

        //多人面板拉取行为运营礼物上次数量记录标识
        String giftPanelOperationLastRedDotShow = "KEY_GIFT_PANEL_OPERATION_LAST_RED_DOT_SHOW";

        //多人面板上次红点版本
        String giftPanelOperationLastRedDotVersion = "KEY_GIFT_PANEL_OPERATION_LAST_RED_DOT_VERSION";


        //上次红点版本
        String giftOperationLastRedDotVersion = "KEY_GIFT_OPERATION_LAST_RED_DOT_VERSION";

        //背包上次红点版本
        String giftPackageTabLastRedDotVersion = "KEY_GIFT_PACKAGE_TAB_LAST_RED_DOT_VERSION";

    }
}
