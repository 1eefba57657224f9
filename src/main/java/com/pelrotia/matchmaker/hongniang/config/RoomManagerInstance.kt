package com.pelrotia.matchmaker.hongniang.config

import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils
import com.pelrotia.matchmaker.util.StringUtils

/**
 * Opening a room while the user is already in one: the room that VChatRoomHandlerInstance holds
 * is left first (unless it is the same room), then the room of the given mode opens.
 */
class RoomManagerInstance {

    /** True while the user is in a room or on a sweet date. */
    fun isInRoomState(): Boolean = HiGameKit.getInstance().isInRoom || HiGameKit.getInstance().isInSweet

    fun openRoom(activity: FragmentActivity, mode: String?, roomId: String, sourceUid: String?, innerSource: String?, slot: String?) {
        val current = VChatRoomHandlerInstance.instance
        if (!StringUtils.equals(current.roomId, roomId)) {
            current.exitRoom("0")
        }
        RoomGotoUtils.finalStartMe(activity, mode, roomId, mode, innerSource, slot, sourceUid, "")
    }

    companion object {
        val instance = RoomManagerInstance()
    }
}
