package com.pelrotia.matchmaker.bean

/**
 * A family red bag that opens after delayTime seconds (bagType 1 of the group message): timeStamp
 * is when it arrived, so the time left can be worked out later.
 */
class FamilyDelayRedBagBean(var bagId: String?, var delayTime: Long, var startType: Int) {
    var timeStamp: Long = System.currentTimeMillis()
}
