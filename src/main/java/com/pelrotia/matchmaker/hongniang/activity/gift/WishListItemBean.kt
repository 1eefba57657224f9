/*
 * Serializable holder for one wish-list gift entry, with status and counts defaulting to zero.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import java.io.Serializable

/**
 * Not a data class, so equality compares references rather than field values.
 */
class WishListItemBean(
    var img: String?,
    var status: Int = 0,
    var name: String?,
    var bid: String?,
    var giftId: String?,
    var needNum: Int=0,
    var price: String?,
    var curNum: Int=0,
    var text: String?
) : Serializable
