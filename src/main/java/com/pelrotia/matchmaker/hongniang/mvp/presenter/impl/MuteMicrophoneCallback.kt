/*
 * Reacts to the result of a microphone request through RoomCallback: a zero state in callbackOb
 * shows a fixed toast telling the user the microphone is now off, while a non-zero state and any
 * call to callback only mark coverage probes. Both methods let a loaded Robust patch take over
 * through PatchProxy before running their own body. The probe array of six flags is shared by all
 * instances and is loaded once through the companion's coverageProbes.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl

import com.talvetra.baseroom.api.RoomCallback
import com.talvetra.mmutil.toast.ToastUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import org.jacoco.agent.rt.internal_1f1cc91.Offline

/**
 * Description:开关麦克风的回调
 */
class MuteMicrophoneCallback : RoomCallback {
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
                MuteMicrophoneCallback.changeQuickRedirect,
                false,
                23218,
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
        // Unlike ApplyHosterCallback, a failure here shows nothing; with state 0, probes 2, 3 and
        // 4 are set, and with any other state only probes 1 and 4.
        if (state != 0) {
            probes[1] = true
        } else {
            probes[2] = true
            ToastUtil.show("您已关闭麦克风，房间内的用户无法听到您的发言")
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
                MuteMicrophoneCallback.changeQuickRedirect,
                false,
                23219,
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
        // callback uses the last slot, index 5, and reads none of its arguments.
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
                23220,
                arrayOf<Class<*>>(),
                BooleanArray::class.java
            )
            // When a patch supplies the array, coverageData is left untouched, so a later
            // unpatched call still fetches it from the runtime.
            if (result.isSupported) {
                return result.result as BooleanArray
            }
            var probes = coverageData
            if (probes == null) {
                // Six flags are requested because indices 0 through 5 are written across the
                // constructor and both methods.
                probes = Offline.getProbes(
                    3421507921095180080L,
                    "com/pelrotia/matchmaker/hongniang/mvp/presenter/impl/BaseRoomPresenter\$muteMicrophone\$1",
                    6
                )
                coverageData = probes
            }
            return probes!!
        }
    }
}
