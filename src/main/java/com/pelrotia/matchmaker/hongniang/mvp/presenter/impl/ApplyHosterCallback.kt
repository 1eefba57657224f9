/*
 * Handles the result of a room request through the RoomCallback interface: a non-zero state in
 * callbackOb shows the returned info text as a toast, a zero state shows nothing, and callback
 * only records coverage. Each entry point first offers the call to a Robust hot patch through
 * PatchProxy and skips its own body when the patch handles it. Coverage flags live in one probe
 * array that every instance shares and that coverageProbes fetches lazily.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl

import com.talvetra.baseroom.api.RoomCallback
import com.talvetra.mmutil.toast.ToastUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import org.jacoco.agent.rt.internal_1f1cc91.Offline

class ApplyHosterCallback : RoomCallback {
    /**
     * Marks probe 0 on every construction, and this is also the first point that may load the
     * shared probe array.
     */
    init {
        val probes = coverageProbes()
        probes[0] = true
    }

    override fun callbackOb(state: Int, info: String?, msgId: String?) {
        // A loaded hot patch may take over this method
        if (PatchProxy.proxy(
                arrayOf(
                    state,
                    info,
                    msgId
                ),
                this,
                ApplyHosterCallback.changeQuickRedirect,
                false,
                23187,
                arrayOf(
                    Int::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // The patch has run in place of this method, so no toast is shown and no probe is set.
            return
        }
        val probes = coverageProbes()
        // Zero counts as success here and stays silent; for example, state 3 with info set shows
        // info as a toast and marks probe 3, and probe 4 is then set on both paths.
        if (state == 0) {
            probes[2] = true
        } else {
            ToastUtil.show(info)
            probes[3] = true
        }
        probes[4] = true
    }

    override fun callback(state: Int, msg: String?, `object`: Map<String, Any>?) {
        if (PatchProxy.proxy(
                arrayOf(
                    state,
                    msg,
                    `object`
                ),
                this,
                ApplyHosterCallback.changeQuickRedirect,
                false,
                23186,
                arrayOf(
                    Int::class.java,
                    String::class.java,
                    Map::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        coverageProbes()[1] = true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @Transient
        private var coverageData: BooleanArray? = null

        /** Fetches this class's coverage probe array once from the JaCoCo runtime. */
        @JvmStatic
        private fun coverageProbes(): BooleanArray {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(),
                null,
                changeQuickRedirect,
                true,
                23188,
                arrayOf<Class<*>>(),
                BooleanArray::class.java
            )
            // When a patch supplies the array itself, the cached field is neither read nor
            // written.
            if (result.isSupported) {
                return result.result as BooleanArray
            }
            var probes = coverageData
            if (probes == null) {
                probes = Offline.getProbes(
                    -6922454533653450655L,
                    "com/pelrotia/matchmaker/hongniang/mvp/presenter/impl/BaseRoomPresenter\$applyHoster\$1",
                    5
                )
                // Caches the array so later calls skip the runtime lookup; it holds 5 flags,
                // matching the indices 0 to 4 used in this class.
                coverageData = probes
            }
            return probes!!
        }
    }
}
