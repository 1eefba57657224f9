/*
 * Data holder pairing two mutable RepeatItem lists with a Long lastRequestTime; all three fields
 * can be reassigned.
 */
package com.pelrotia.matchmaker.bean

data class GiftRepeatResponse(
    var repeatList: MutableList<RepeatItem>,
    var packageRepeatList: MutableList<RepeatItem>,
    var lastRequestTime:Long
)
