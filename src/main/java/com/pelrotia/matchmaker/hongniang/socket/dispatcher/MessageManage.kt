/*
 * Routes IM events to registered commands through one shared MsgEventReceiverDispatcher, with each
 * command stored under a caller-supplied tag. init must run before dispatch, register or
 * unregister, because it creates the lateinit dispatcher. It also seeds the set that containsEvent
 * checks. register wraps the filter and event ids in a MsgEventTransmit and keeps it under the tag
 * so that unregister can later detach that same object.
 */
package com.pelrotia.matchmaker.hongniang.socket.dispatcher

import android.os.Bundle
import com.pelrotia.matchmaker.hongniang.command.action.BundleFilter
import com.pelrotia.matchmaker.hongniang.command.action.Command
import com.pelrotia.matchmaker.hongniang.command.action.MsgEventTransmit
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import java.util.concurrent.ConcurrentHashMap

/**
 *  IM消息分发
 */

object MessageManage {

    private lateinit var receiverDispatcher : MsgEventReceiverDispatcher
    private val chatEventIds: MutableSet<String> = HashSet()
    const val DATA_KEY = "data"

    /**
     * 通过tag存储你注册的[Command]，便于找到解注册
     */
    private val tagCommands: MutableMap<Any, Command> = ConcurrentHashMap()

    /**
     * Does not consult containsEvent, and returns before any receiver runs because the dispatcher
     * posts delivery as a coroutine.
     */
    fun dispatch(data: Bundle?, eventId: String?) {
        receiverDispatcher.dispatch(data, eventId)
    }

    fun init(){
        receiverDispatcher = MsgEventReceiverDispatcher()
        chatEventIds.add(ImEvent.RECIVE_FAMILY_CHAT_CHANGE.eventId.toString())
    }

    @Synchronized
    fun containsEvent(eventId: String?): Boolean {
        return chatEventIds.contains(eventId);
    }

    /**
     * 注册监听
     */
    fun register(tag: Any, filter: BundleFilter?, vararg eventIds: String): Command {
        val command = MsgEventTransmit(1, filter, *eventIds)
        // A repeated tag replaces the stored command and unregisters the earlier one.
        tagCommands.put(tag, command)?.let { receiverDispatcher.unregisterReceiver(it) }
        receiverDispatcher.registerReceiver(command)
        return command
    }

    fun unregister(tag: Any) {

        // An unknown tag finds null, so nothing is unregistered and the call does nothing.
        val command = tagCommands[tag]
        tagCommands.remove(tag)
        if (command != null) {
            receiverDispatcher.unregisterReceiver(command)
        }
    }


}
