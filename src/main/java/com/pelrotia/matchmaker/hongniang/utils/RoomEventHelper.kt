package com.pelrotia.matchmaker.hongniang.utils

/**
 * Keeps the room event that is being shown in the current room, null when none is; leaving a room
 * with an event on screen closes it at once instead of showing the exit info first.
 */
class RoomEventHelper private constructor() {

    private var currentEvent: Any? = null

    fun getCurrentEvent(): Any? = currentEvent

    companion object {
        private val instance = RoomEventHelper()

        @JvmStatic
        fun getInstance(): RoomEventHelper = instance
    }
}
