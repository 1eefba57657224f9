/*
 * Serializable gift holder: every field but status and select is a nullable string, even price;
 * status defaults to 0 and select to false.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import java.io.Serializable

class WishGiftBean(
    var img : String?,
    var status : Int = 0,
    var name : String?,
    var bid : String?,
    var giftId : String?,
    var category : String?,
    var price : String?,
    var select : Boolean = false
) : Serializable
