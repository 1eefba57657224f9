/*
 * Rx observer that records the statistics point c_sp009 when a value is emitted, but only for a
 * viewer whose own uid matches the event's uid.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.util.CommonObserver
import com.pelrotia.matchmaker.util.StatisticsHelper
import io.reactivex.disposables.Disposable

/**
 * 事件的 uid 是当前用户时上报 c_sp009 统计点
 */
 class SeatEventStatObserver(private val fragment: SuperCallVideoFragment ,private val event: RoomMessageEvent): CommonObserver(){
    override fun handleNext(o: Any, d: Disposable) {
        // The value must be a Long or null, or the cast throws; after that the value is never
        // used.
        checkHostEvent((o as Long?),d)
    }

    fun checkHostEvent( aLong: Long?,  d: Disposable) {
        // Hosts never log, and a viewer logs only when the event's uid equals the current user's
        // ID.
        if (fragment.isHost()) {
            // 无需处理
        } else if (event.uid != com.pelrotia.matchmaker.hongniang.HiGameKit.getInstance().currentUserHiID ){
            // 不是当前用户的事件
        } else {
            StatisticsHelper.logEventInner("c_sp009")
        }
    }


}
