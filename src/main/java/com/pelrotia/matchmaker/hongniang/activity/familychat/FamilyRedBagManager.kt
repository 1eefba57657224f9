/*
 * Holds red packets in two FIFO queues and reports on them through the listener. Delayed bags wait
 * out a countdown, and the head of that queue goes to onRedBagShown. Pending bags are released one
 * at a time to onRedBagHidden, but none are released while paused. advanceDelayQueue moves the
 * finished head into pending, moves any other bag whose time has run out, and then shows the next
 * one still waiting.
 */
package com.pelrotia.matchmaker.hongniang.activity.familychat

import com.pelrotia.matchmaker.bean.FamilyDelayRedBagBean
import java.util.LinkedList

class FamilyRedBagManager(listener: FamilyDelayRedBagCallback) {
    private var listener: FamilyDelayRedBagCallback = listener
    private var delayedBags: LinkedList<FamilyDelayRedBagBean> = LinkedList()
    private var pendingBags: LinkedList<FamilyDelayRedBagBean> = LinkedList()
    private var paused = false

    /**
     * 清除
     */
    fun clear(){
        delayedBags.clear()
        pendingBags.clear()
        // Because pending was just emptied, un-pausing here calls onRedBagHidden with null.
        setPaused(false)
    }

    fun getListener(): FamilyDelayRedBagCallback {
        return listener
    }

    fun isPaused(): Boolean {
        return paused
    }

    fun addDelayedBag(bean: FamilyDelayRedBagBean?) {
        bean ?: return
        delayedBags.offerLast(bean)
        // The listener is told only when the queue was empty before, so a bag already being shown
        // stays shown.
        if (delayedBags.size == 1) {
            listener.onRedBagShown(peekDelayedBag())  // 展示
        }
    }

    fun addAllDelayed(list: List<FamilyDelayRedBagBean>?) {
        list ?: return
        delayedBags.addAll(list)
        // Unlike addDelayedBag, this always reports the head, and an empty list leads to a null
        // call.
        listener.onRedBagShown(peekDelayedBag()) // 展示
    }

    fun addPendingBag(bean: FamilyDelayRedBagBean?) {
        bean ?: return
        pendingBags.offerLast(bean)
        // A bag is released only if it is alone in the queue, so bags that built up while paused
        // still wait for setPaused(false).
        if (pendingBags.size == 1) {
            if (paused) {
                // 隐藏，不去取
            } else {
                listener.onRedBagHidden(pollPendingBag())  // 第一个添加且不是暂停状态直接添加
            }
        }
    }

    fun addAllPending(list: List<FamilyDelayRedBagBean>?) {
        list ?: return
        pendingBags.addAll(list)
        if (paused) {
            // 隐藏，不去取
        } else {
            // Only one bag is polled here, and any others stay queued.
            listener.onRedBagHidden(pollPendingBag())
        }
    }

    /**
     * 更新下一个红包
     */
    fun advanceDelayQueue() {
        if (delayedBags.size == 0) return
        addPendingBag(delayedBags.pollFirst())
        while (delayedBags.size > 0) {
            val bean: FamilyDelayRedBagBean? = peekDelayedBag()
            bean ?: return
            // The remaining seconds are written back into the bean. For example, a delayTime of 30
            // with a timeStamp 12.9 s ago gives 30 - 12 = 18, because integer division drops the
            // fraction.
            bean.delayTime -= (System.currentTimeMillis() - bean.timeStamp) / 1000
            if (bean.delayTime <= 0) {
                addPendingBag(bean)
                delayedBags.pollFirst()
            } else {
                getListener().onRedBagShown(bean)  // 展示
                return
            }
        }
    }

    fun setListener(listener: FamilyDelayRedBagCallback) {
        this.listener = listener
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
        if (paused) {
            // 隐藏
        } else {
            // Resuming releases a single pending bag, or null if the queue is empty.
            listener.onRedBagHidden(pollPendingBag())
        }
    }

    private fun pollPendingBag(): FamilyDelayRedBagBean? {
        return if (pendingBags.size > 0) pendingBags.pollFirst() else null
    }

    private fun peekDelayedBag(): FamilyDelayRedBagBean? {
        return if (delayedBags.size > 0) delayedBags.peekFirst() else null
    }

}
