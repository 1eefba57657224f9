/*
 * Keeps event ids as its keys and a BundleFilter held only weakly. handle forwards a key and
 * bundle to that filter and returns its answer.
 */
package com.pelrotia.matchmaker.hongniang.command.action

import android.os.Bundle
import java.lang.ref.WeakReference

class MsgEventTransmit(priority: Int, filter: BundleFilter?,  vararg eventIds: String): Command {

    private var events: MutableList<String> = mutableListOf<String>()
    private var filterRef: WeakReference<BundleFilter?>? = WeakReference(filter)

    init {
        this.events.addAll(eventIds.asList())
    }

    /**
     * Ranks equal to every other command.
     */
    override fun compareTo(other: Command): Int {
        return 0
    }

    override fun getKeys(): MutableList<String> {
        return events
    }

    override fun handle(key: String?, bundle: Bundle?): Boolean {
        val ref = filterRef ?: return false
        val filter = ref.get()
        // False if the key or bundle is null or the filter was garbage collected.
        if(key == null || bundle == null || filter == null){
            return false
        }
        return filter.accept(bundle,key)
    }

}
