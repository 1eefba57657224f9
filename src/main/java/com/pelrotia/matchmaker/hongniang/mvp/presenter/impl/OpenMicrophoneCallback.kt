/*
 * Reacts to the result of a request to switch the microphone on, through RoomCallback: on a zero
 * state callbackOb shows a fixed toast saying the microphone is open and others in the room can
 * hear the user, and on any other state it only marks coverage. callback has no effect beyond
 * setting a probe. Every method offers itself to a Robust patch through PatchProxy first, and all
 * instances share one six-flag probe array loaded on demand.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl

import com.talvetra.baseroom.api.RoomCallback
import com.talvetra.mmutil.toast.ToastUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import org.jacoco.agent.rt.internal_1f1cc91.Offline

class OpenMicrophoneCallback : RoomCallback {
    /**
     * Runs on each construction, so probe 0 becomes true as soon as any instance exists.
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
                OpenMicrophoneCallback.changeQuickRedirect,
                false,
                23221,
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
        val probes = coverageProbes()
        // The branching matches MuteMicrophoneCallback and only the toast text differs: state 0
        // sets probes 2, 3 and 4, while state 1 or -1 sets probes 1 and 4.
        if (state != 0) {
            probes[1] = true
        } else {
            probes[2] = true
            ToastUtil.show("您已开启麦克风，房间内的用户可以听到您的发言")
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
                OpenMicrophoneCallback.changeQuickRedirect,
                false,
                23222,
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
        // Index 5 is the last valid slot of the six-flag array.
        coverageProbes()[5] = true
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
                23223,
                arrayOf<Class<*>>(),
                BooleanArray::class.java
            )
            if (result.isSupported) {
                return result.result as BooleanArray
            }
            var probes = coverageData
            // The first unpatched caller stores the runtime's array in coverageData, and every
            // later unpatched call reuses it.
            if (probes == null) {
                probes = Offline.getProbes(
                    401035383995596333L,
                    "com/pelrotia/matchmaker/hongniang/mvp/presenter/impl/BaseRoomPresenter\$openMicrophone\$1",
                    6
                )
                coverageData = probes
            }
            return probes!!
        }
    }
}
