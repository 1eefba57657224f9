/*
 * Holds a medal's time window, the two medal image links, its expiry and its gift-collection
 * items, with Java serialization support.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import java.io.Serializable

/**
 * Every field except lightOrNot is nullable and must be passed; lightOrNot defaults to false.
 */
class MedalGiftBean(var startTime: String?,
                    var endTime: String?,
                    var medalLink: String?,
                    var medalLinkLight: String?,
                    var medalExpireTime: String?,
                    var collectGiftInfoList: List<MedalGiftItemBean>?,
                    var lightOrNot: Boolean = false) : Serializable {}
