package com.pelrotia.matchmaker.bean

/**
 * A family red bag that opens after a delay: [bagId], [delayTime] in seconds as the message gave it,
 * [startType], and [timeStamp], the moment (ms) it arrived, from which the remaining delay is counted.
 */
class FamilyDelayRedBagBean(var bagId: String?, var delayTime: Long, var startType: Int) {
    var timeStamp: Long = System.currentTimeMillis()
}
