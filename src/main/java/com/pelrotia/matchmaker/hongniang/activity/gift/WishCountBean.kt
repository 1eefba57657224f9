/*
 * Serializable holder for nullable count, desc and inputNum strings, with select defaulting to
 * false.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import java.io.Serializable

class WishCountBean(
    var count : String?,
    var desc  : String?,
    var inputNum : String?,
    var select : Boolean = false
) : Serializable
