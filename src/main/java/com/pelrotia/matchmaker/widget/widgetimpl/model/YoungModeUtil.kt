/*
 * Decides whether to hide the recharge entry from the Walle channel and the HiGameKit remote
 * config.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.model

import com.meituan.android.walle.WalleChannelReader
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.util.StringUtils

object YoungModeUtil {
    /**
     * 隐藏充值入口
     */
    fun isHideRechargeEnter(): Boolean {
        var channel = WalleChannelReader.getChannel(GameApplication.getContext())
        // A null or empty channel falls back to "primary", so it can still match the filter.
        if (channel == null) channel = "primary"
        if (StringUtils.isEmpty(channel)) channel = "primary"
        val configBean = HiGameKit
            .getInstance()
            .dataConfigBean ?: return false

        if (configBean.conf == null) return false
        if (!StringUtils.isNotEmpty(configBean.conf.filterChannels)) return false

        val list = configBean.conf.filterChannels
        // Missing config or filterChannels, or an unlisted channel, keeps the entry visible.
        if (!list.contains(channel)) return false

        // A listed channel with youngModeSwitch 0 returns false.
        return HiGameKit.getInstance().youngModeSwitch == 1
    }

}
