/*
 * Keeps one ReceiverList per event key and hands each dispatched bundle to the list whose key
 * equals the event id. Registration, removal and lookup are synchronized on this instance.
 * dispatch performs its lookup inside a coroutine on the main dispatcher, so delivery happens on
 * the main thread after dispatch has returned.
 */
package com.pelrotia.matchmaker.hongniang.socket.dispatcher

import android.os.Bundle
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.hongniang.command.action.Command
import com.pelrotia.matchmaker.hongniang.socket.utils.ReceiverList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 事件分发
 */
internal class MsgEventReceiverDispatcher {
    private val receivers: MutableMap<String, ReceiverList?> = HashMap()
    /**
     * SupervisorJob stops one failing delivery from cancelling the scope, so later dispatches
     * still launch.
     */
    private val scopeMain = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * 同步 防止增加或删除时，可能出现异常
     */
    @Synchronized
    private fun getReceiverList(key: String?): ReceiverList? {
        return receivers[key]
    }

    fun dispatch(paramBundle: Bundle?, eventId: String?) {
        scopeMain.launch{
            // A null or unregistered id finds no list, and the bundle is dropped without a log
            // line.
            val receivers = getReceiverList(eventId)
            if (receivers != null) {
                MDLog.i("match_maker_im_group", "主协程 dispatch " + Thread.currentThread().name)
                receivers.dispatch(paramBundle)
            }
        }

    }

    /**
     * 注册 以及注销时 防止自己注册的自己注销。别人注册的别人注销
     */
    @Synchronized
    fun registerReceiver(receiver: Command) {
        // The command is added to the list for each of its keys. A list is created the first time
        // its key appears and stays in the map even after it empties.
        val keys = receiver.keys
        for (key in keys) {
            var receivers = getReceiverList(key);
            if (receivers == null) {
                receivers = ReceiverList(key)
                receivers.also { this.receivers[key] = it }
            }
            receivers.add(receiver)
            MDLog.i("match_maker_im_group", "子线程 dispatch " + receivers.size + " : " + Thread.currentThread().name)
        }
    }

    /**
     * Returns true if the command was removed from at least one of its keys' lists. Keys that have
     * no list are skipped.
     */
    @Synchronized
    fun unregisterReceiver(receiver: Command): Boolean {
        var exist = false
        for (key in receiver.keys) {
            val array = getReceiverList(key) ?: continue
            if (array.remove(receiver)) {
                exist = true
            }
        }
        return exist
    }
}
