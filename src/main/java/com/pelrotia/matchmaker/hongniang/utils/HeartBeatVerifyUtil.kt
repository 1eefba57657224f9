/*
 * Runs the pick-up flow for one eggId: queryPickUpStatus starts an authentication step, and only
 * that step's success, delivered to PickUpStatusCallback.onSuccess, goes on to request the status
 * from the API service. The returned HeartBeatBean reaches handlePickUpStatus, which branches on
 * whether the current user is a man. It reports the outcome through PickUpCallback, in some cases
 * after a HeartBeatDialog or a toast. Every method first offers its call to PatchProxy and returns
 * early if a patch takes it. It then marks the branches it passes in a lazily loaded JaCoCo probe
 * array.
 */
package com.pelrotia.matchmaker.hongniang.utils

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.talvetra.mmutil.toast.ToastUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.pelrotia.matchmaker.bean.HeartBeatBean
import com.pelrotia.matchmaker.bean.HeartBeatNumBean
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.dialogfragment.HeartBeatDialog
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.SpUserUtil
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.view.ProgressUtils
import io.reactivex.functions.Consumer
import org.jacoco.agent.rt.internal_1f1cc91.Offline

/**
 * Holds no instance state; every entry point and helper lives in the companion object.
 */
class HeartBeatVerifyUtil {
    /**
     * At most one of these is called per status response, and none is called when activity is
     * null, authentication fails, the request errors or the dialog is closed.
     */
    interface PickUpCallback {
        /**
         * Called for a user who is not a man, when canUse and heartbeatTime are both above zero,
         * either at once or after the dialog's hello button.
         */
        fun onPickUpUsed()
        /**
         * Called only for a man whose freePickupCanUse and freePickupNums are both above zero.
         */
        fun onFreePickUp()
        /**
         * Called for a man whose free pick-up fields are not both positive, or for other users
         * when canUse or heartbeatTime is zero or less.
         */
        fun onPickUpUnavailable()
    }

    companion object {
        /**
         * Patch hook that every proxy check in the companion and in the dialog listener reads;
         * while it is null, the original method bodies run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Cache behind probes, filled on the first read.
         */
        @Transient
        private var probeData: BooleanArray? = null

        /**
         * Cache behind dialogListenerProbes, filled on the first read.
         */
        @Transient
        private var dialogListenerProbeData: BooleanArray? = null

        /**
         * 认证通过后查询捡心动状态
         */
        fun queryPickUpStatus(
            activity: AppCompatActivity?,
            eggId: String?,
            callback: PickUpCallback?
        ) {
            val changeQuickRedirect = HeartBeatVerifyUtil.changeQuickRedirect
            // Offers the call and its argument types to the patch hook under this method's id; a
            // patch that claims it replaces the whole body.
            val puppyRegisterResult = PatchProxy.proxy(
                arrayOf<Any?>(activity, eggId, callback),
                this,
                changeQuickRedirect,
                false,
                24064,
                arrayOf<Class<*>>(
                    AppCompatActivity::class.java,
                    String::class.java,
                    PickUpCallback::class.java
                ),
                Void.TYPE
            ) as PatchProxyResult
            // A patch took the call, so no authentication is started.
            if (puppyRegisterResult.isSupported) {
                return
            }
            val arrayOfBoolean = probes
            val navigationUtils = ChatNavigationUtils
            // eggId!! throws for a null id before authentication starts; the status request itself
            // is made only from PickUpStatusCallback.onSuccess.
            navigationUtils.startAuth(activity, 1, eggId!!, PickUpStatusCallback(activity, eggId, callback))
            arrayOfBoolean[1] = true
        }

        /**
         * Carries the arguments of queryPickUpStatus across the asynchronous auth step, so
         * getPickUpStatus runs with the same activity, eggId and callback.
         */
        private class PickUpStatusCallback(
            private val activity: AppCompatActivity?,
            private val eggId: String,
            private val callback: PickUpCallback?
        ) : AuthCallback {
            /**
             * The only path from authentication to the network request.
             */
            override fun onSuccess() {
                if (PatchProxy.proxy(
                        arrayOf<Any>(), this, changeQuickRedirect, false, 24073, emptyArray<Class<*>>(), Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Inside this class, probes resolves to the nested companion's six-slot array, not
                // the outer 47-slot one, so its indexes are separate slots.
                val arrayOfBoolean: BooleanArray = probes
                getPickUpStatus(activity, eggId, callback)
                arrayOfBoolean[2] = true
            }

            /**
             * Records the probe only; the caller's PickUpCallback is not told that authentication
             * is still needed.
             */
            override fun onNeedAuth() {
                if (PatchProxy.proxy(
                        arrayOf<Any>(), this, changeQuickRedirect, false, 24074, emptyArray<Class<*>>(), Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                probes[3] = true
            }

            /**
             * Hides the loading indicator; the caller's PickUpCallback receives nothing on an auth
             * error.
             */
            override fun onError(thread: Throwable) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(thread), this, changeQuickRedirect, false, 24075,
                        arrayOf<Class<*>>(Throwable::class.java), Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                val arrayOfBoolean: BooleanArray = probes
                arrayOfBoolean[4] = true
                ProgressUtils.hideLoading()
                arrayOfBoolean[5] = true
            }

            /**
             * Gives this callback class its own patch hook and probe array, apart from the outer
             * companion's.
             */
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null

                @Transient
                private var probeData: BooleanArray? = null

                private val probes: BooleanArray
                    get() {
                        // A patch may supply the probe array in place of the cached one.
                        val result = PatchProxy.proxy(
                            arrayOf<Any>(), null, changeQuickRedirect, true, 24076,
                            emptyArray<Class<*>>(), BooleanArray::class.java
                        )
                        if (result.isSupported) {
                            return result.result as BooleanArray
                        }
                        // Loaded once with six slots, so indexes used in this class must stay
                        // below 6.
                        return probeData ?: Offline.getProbes(
                            5789579105494003414L,
                            "com/pelrotia/matchmaker/hongniang/utils/HeartBeatVerifyUtil\$Companion\$queryPickUpStatus\$1",
                            6
                        ).also { probeData = it }
                    }
            }
        }

        /**
         * 请求捡心动状态
         */
        private fun getPickUpStatus(
            activity: AppCompatActivity?,
            eggId: String,
            callback: PickUpCallback?
        ) {
            // Proxy check for the request step; on a patched call no request is built.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, eggId, callback), this, changeQuickRedirect, false,
                    24065,
                    arrayOf<Class<*>>(
                        AppCompatActivity::class.java,
                        String::class.java,
                        PickUpCallback::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            val arrayOfBoolean: BooleanArray = probes
            val observable = ApiHelper.getApiService().queryPickUpStatus(eggId)
            arrayOfBoolean[2] = true
            // The scheduler transformer is applied first, then handleResult<HeartBeatBean> turns
            // the response stream into HeartBeatBean items for the subscribers below.
            val pickUpStatus = observable.compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult<HeartBeatBean>())
            arrayOfBoolean[3] = true
            // Success goes to handlePickUpStatus; any error only prints its stack trace, so the
            // callback hears nothing and loading is not hidden on this path.
            pickUpStatus.subscribe(Consumer<HeartBeatBean> { bean ->

                    handlePickUpStatus(activity, callback, bean) }, Consumer<Throwable> { throwable ->

                    logError(throwable)
                })
            arrayOfBoolean[4] = true
        }

        /**
         * 处理捡心动状态
         */
        private fun handlePickUpStatus(
            activity: AppCompatActivity?,
            callback: PickUpCallback?,
            bean: HeartBeatBean
        ) {
            // Unlike the other instance-style checks, this one is made as a static call with a
            // null target.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, callback, bean),
                    null as Any?,
                    changeQuickRedirect,
                    true,
                    24066,
                    arrayOf<Class<*>>(
                        AppCompatActivity::class.java,
                        PickUpCallback::class.java,
                        HeartBeatBean::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            val arrayOfBoolean = probes
            // With no activity, nothing is shown and no callback fires.
            if(activity==null){
                arrayOfBoolean[5] = true
            }else{
                arrayOfBoolean[6] = true
                // return@pickUp leaves only this block, which skips the shared onPickUpUnavailable
                // call at the end of each branch while the closing probe marks still run.
                run pickUp@{
                    if (HiGameKit.getInstance().currentUserIsMan) {
                        arrayOfBoolean[7] = true
                        // Example: freePickupCanUse 1 and freePickupNums 2 give onFreePickUp; a
                        // freePickupCanUse or freePickupNums of 0 falls through to
                        // onPickUpUnavailable.
                        if(bean.freePickupCanUse <=0){
                            arrayOfBoolean[8] = true
                        }else if(bean.freePickupNums >0){
                            arrayOfBoolean[10] = true
                            callback?.run {
                                callback.onFreePickUp()
                                arrayOfBoolean[12] = true
                            } ?: kotlin.run {arrayOfBoolean[11] = true}
                            return@pickUp
                        }else{
                            arrayOfBoolean[9] = true
                        }
                        callback?.run {
                            callback.onPickUpUnavailable()
                            arrayOfBoolean[14] = true
                        } ?: kotlin.run {arrayOfBoolean[13] = true}
                    }else{
                        // For any other user, a canUse above zero first rewrites the stored
                        // counter, before the availability checks below.
                        if(bean.canUse <=0){
                            arrayOfBoolean[15] = true
                        }else{
                            arrayOfBoolean[16] = true
                            var gson = Gson()
                            arrayOfBoolean[17] = true
                            // Reads the JSON stored under heart_beat_today_use from the previous
                            // write; when a HeartBeatNumBean with a non-null num is parsed, that
                            // num's text becomes oldNum.
                            val num= SpUserUtil.getString("heart_beat_today_use","")
                            arrayOfBoolean[18] = true
                            var beatNumBean=gson.fromJson(num, HeartBeatNumBean::class.java)
                            arrayOfBoolean[19] = true
                            var oldnum=""
                            // oldnum stays empty when no bean is parsed or its num is null.
                            if(beatNumBean==null){
                                arrayOfBoolean[20] = true
                            } else if(beatNumBean?.num!=null){
                                arrayOfBoolean[21] = true
                                oldnum=beatNumBean?.num.toString()
                            }else{
                                arrayOfBoolean[22] = true
                            }
                            arrayOfBoolean[23] = true
                            arrayOfBoolean[24] = true
                            // Example: with heartbeatTime 3 and no stored bean, the map becomes
                            // oldNum "" and num 3.
                            val map = mapOf("oldNum" to oldnum, "num" to bean.heartbeatTime)
                            arrayOfBoolean[25] = true
                            // Prints to standard output; this has no effect on the flow.
                            println("heartbeatTime:${map.get("oldNum")} :: ${map.get("num")}")
                            arrayOfBoolean[26] = true
                            val json = gson.toJson(map)

                            arrayOfBoolean[27] = true
                            // Overwrites the stored value with the new pair, so each response with
                            // canUse above zero replaces it.
                            SpUserUtil.putString2("heart_beat_today_use",json)
                            arrayOfBoolean[28] = true
                        }
                        // Example: heartbeatTime 3 and canUse 1 go on to the dialog or direct
                        // path, with 2 shown as remaining; heartbeatTime 0 or canUse 0 ends in
                        // onPickUpUnavailable.
                        if(bean.heartbeatTime <=0){
                            arrayOfBoolean[29] = true
                        }else if(bean.canUse >0){
                            arrayOfBoolean[31] = true
                            // The stored heart_beat flag, which defaults to false, decides the
                            // path: false shows HeartBeatDialog, and true counts the use at once.
                            if (!SpUtil.getBoolean(activity, "heart_beat", false)) {
                                HeartBeatDialog.Companion.run {
                                    arrayOfBoolean[32] = true
                                    arrayOfBoolean[33] = true
                                    arrayOfBoolean[34] = true
                                    // The dialog gets the full heartbeatTime; the listener below
                                    // reacts to its two buttons.
                                    show(activity, bean.heartbeatTime , object : HeartBeatDialog.HeartDialogListener {
                                        override fun onHelloClick() {
                                            // Inside the anonymous listener, this is the listener
                                            // itself, so the outer companion's hook is named
                                            // explicitly.
                                            if (PatchProxy.proxy(
                                                    arrayOf<Any>(),
                                                    this,
                                                    HeartBeatVerifyUtil.changeQuickRedirect,
                                                    false,
                                                    24070,
                                                    emptyArray<Class<*>>(),
                                                    Void.TYPE
                                                ).isSupported
                                            ) {
                                                return
                                            }
                                            // Uses the separate seven-slot dialog listener array,
                                            // whose used indexes run from 2 to 6.
                                            val arrayOfBoolean2: BooleanArray = dialogListenerProbes
                                            callback?.run {
                                                callback.onPickUpUsed()
                                                arrayOfBoolean2[3] = true
                                            } ?: kotlin.run {arrayOfBoolean2[2] = true}
                                            // Remaining count is heartbeatTime minus the use being
                                            // made, e.g. 3 becomes 2.
                                            val message = "今日心动机会剩余" + (bean.heartbeatTime-1) + "次"
                                            arrayOfBoolean2[4] = true
                                            ToastUtil.showToastWithDuration(
                                                message,
                                                1500
                                            )
                                            arrayOfBoolean2[5] = true
                                        }

                                        // Closing only hides the loading indicator; onPickUpUsed
                                        // is not called, so the caller receives no outcome.
                                        override fun onCloseClick() {
                                            if (PatchProxy.proxy(
                                                    arrayOf<Any>(),
                                                    this,
                                                    HeartBeatVerifyUtil.changeQuickRedirect,
                                                    false,
                                                    24071,
                                                    emptyArray<Class<*>>(),
                                                    Void.TYPE
                                                ).isSupported
                                            ) {
                                                return
                                            }
                                            val arrayOfBoolean2: BooleanArray = dialogListenerProbes
                                            ProgressUtils.hideLoading()
                                            arrayOfBoolean2[6] = true
                                        }
                                    })
                                }
                                arrayOfBoolean[35] = true
                                // Once the dialog is shown, the outcome is left to its listener,
                                // so the unavailable callback must be skipped.
                                return@pickUp
                            } else {
                                // The flag is set, so the use is reported straight away without a
                                // dialog.
                                if (callback!=null) {
                                    callback.onPickUpUsed()
                                    arrayOfBoolean[37] = true
                                } else {arrayOfBoolean[36] = true }
                                // Same remaining-count text as the dialog path, shown with the
                                // default toast duration.
                                ToastUtil.showToast("今日心动机会剩余" +(bean.heartbeatTime-1)+ "次")
                                arrayOfBoolean[38] = true
                                return@pickUp
                            }
                        }else{
                            arrayOfBoolean[30] = true
                        }
                        // Reached when canUse is zero or less despite a positive heartbeatTime.
                        callback?.run {
                            callback.onPickUpUnavailable()
                            arrayOfBoolean[40] = true
                        } ?: kotlin.run {arrayOfBoolean[39] = true}
                    }
                }
                arrayOfBoolean[41] = true
            }
            arrayOfBoolean[42] = true
        }

        /**
         * 打印请求异常
         */
        private fun logError(throwable: Throwable) {
            // Static-style proxy check, matching handlePickUpStatus.
            if (PatchProxy.proxy(
                    arrayOf<Any>(throwable), null as Any?, changeQuickRedirect, true, 24067,
                    arrayOf<Class<*>>(Throwable::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }
            val arrayOfBoolean = probes
            // Only logs; no UI is updated and no callback is called.
            throwable.printStackTrace()
            arrayOfBoolean[43] = true
        }

        /**
         * One 47-slot array shared by queryPickUpStatus, getPickUpStatus, handlePickUpStatus and
         * logError, whose indexes reach 43.
         */
        private val probes: BooleanArray
            get() {
                val result = PatchProxy.proxy(
                    arrayOf<Any>(), null, changeQuickRedirect, true, 24069,
                    emptyArray<Class<*>>(), BooleanArray::class.java
                )
                if (result.isSupported) {
                    return result.result as BooleanArray
                }
                // Loaded once and cached in probeData; a patched result is not cached.
                return probeData ?: Offline.getProbes(
                    3626029607141777783L,
                    "com/pelrotia/matchmaker/hongniang/utils/HeartBeatVerifyUtil\$Companion",
                    47
                ).also { probeData = it }
            }

        /**
         * Separate array for the dialog listener's two methods.
         */
        private val dialogListenerProbes: BooleanArray
            get() {
                val result = PatchProxy.proxy(
                    arrayOf<Any>(), null, changeQuickRedirect, true, 24072,
                    emptyArray<Class<*>>(), BooleanArray::class.java
                )
                if (result.isSupported) {
                    return result.result as BooleanArray
                }
                // Loaded with seven slots, so listener indexes must stay below 7.
                return dialogListenerProbeData ?: Offline.getProbes(
                    6835838485239793121L,
                    "com/pelrotia/matchmaker/hongniang/utils/HeartBeatVerifyUtil\$Companion\$getPickUpStatus\$dispose\$1\$1\$1",
                    7
                ).also { dialogListenerProbeData = it }
            }
    }
}
