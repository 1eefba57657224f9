/*
 * Looks up which seat in the room's seat map holds a given user, and returns that seat's key.
 */
package com.pelrotia.matchmaker.hongniang.utils

import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.util.MapUtil

object RoomUtils {
    fun findSeatKeyByUid(uid: String?, map: Map<String, RoomResponse.RoomSeatInfosBean?>?): String? {
        // Never returns null. It gives "" for a null uid, for a map that MapUtil.isNotEmpty
        // rejects, or when no seat matches. With several matches, the first in map iteration order
        // wins, and null seat values never match.
        val key = if (uid == null) {
            ""
        } else {
            if (MapUtil.isNotEmpty(map)) {
                map!!.entries.firstOrNull {
                    it.value?.uid == uid
                }?.key ?: ""
            } else {
                ""
            }
        }
        return key
    }
}
