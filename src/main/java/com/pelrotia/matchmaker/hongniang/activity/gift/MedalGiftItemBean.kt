/*
 * Describes one gift to collect: its picture, name, required count and collected count.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import java.io.Serializable

/**
 * The required count is an Int defaulting to 0, while the collected count is a nullable String.
 */
class MedalGiftItemBean(var giftPic: String?,
                        var giftName: String?,
                        var ruleCollectGiftNum: Int = 0,
                        var haveCollectedGiftNum: String?) : Serializable {}
