package com.pelrotia.matchmaker.hongniang.activity.gift

import java.io.Serializable

/**
 * 魔力币语音视频接通引导功能配置
 *         indexPageShowTipSwitch    是否开启首页展示(0关闭 1开启)
        chatPageShowTipSwitch    是否开启聊天页展示(0关闭 1开启)
        chatPageShowTipLimit    聊天页展示限制次数
        callFreeCount    视频或语音一次，每天免费次数
        videoFreeCount    视频一次，每天免费次数
        videoMatchFreeCount    视频匹配每天免费次数
 */
class CallGuideSwitchBean(
    var indexPageShowTipSwitch:Int = 0,
    var chatPageShowTipSwitch: Int = 1,
    var chatPageShowTipLimit: Int = 3,
    var callFreeCount:Int = 0,
    var videoFreeCount:Int = 0,
    var videoMatchFreeCount:Int = 0
):Serializable
