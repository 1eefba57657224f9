/*
 * Receives the result of a room request through RoomCallback without any visible action: both
 * callbackOb and callback only record which branch ran in a coverage probe array. Each method
 * first hands its arguments and parameter types to PatchProxy so that a loaded Robust patch can
 * replace it, and it returns early when the patch reports the call as supported. The probe array
 * is shared by all instances through the companion and is fetched from the JaCoCo offline runtime
 * on first use.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl

import com.talvetra.baseroom.api.RoomCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import org.jacoco.agent.rt.internal_1f1cc91.Offline

class ConfirmInviteUpSeatCallback : RoomCallback {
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
                ConfirmInviteUpSeatCallback.changeQuickRedirect,
                false,
                23198,
                arrayOf(
                    Int::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // callbackOb ignores its arguments entirely and only flags probe 1.
        coverageProbes()[1] = true
    }

    override fun callback(state: Int, msg: String?, `object`: Map<String, Any>?) {
        if (PatchProxy.proxy(
                arrayOf(
                    state,
                    msg,
                    `object`
                ),
                this,
                ConfirmInviteUpSeatCallback.changeQuickRedirect,
                false,
                23199,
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
        val probes = coverageProbes()
        // A non-zero state marks probe 2 and zero marks probe 3; probe 4 is set afterwards in
        // either case, so a call with state 0 leaves probes 3 and 4 true.
        if (state != 0) {
            probes[2] = true
        } else {
            probes[3] = true
        }
        probes[4] = true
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
                23200,
                arrayOf<Class<*>>(),
                BooleanArray::class.java
            )
            if (result.isSupported) {
                return result.result as BooleanArray
            }
            var probes = coverageData
            if (probes == null) {
                // Requests an array of 5 flags, matching the indices 0 to 4 used in this class,
                // and caches it so that later calls return the same array.
                probes = Offline.getProbes(
                    6577785731008515274L,
                    "com/pelrotia/matchmaker/hongniang/mvp/presenter/impl/BaseRoomPresenter\$confirmInviteUpSeat\$2",
                    5
                )
                coverageData = probes
            }
            return probes!!
        }
    }
}
