/*
 * Asks the server through generalApi whether the match-call switch applies to the current user,
 * showing a loading indicator for the request and hiding it on either outcome. A Map answer is
 * converted to UserMatchData. When its showFlag is 1, a woman sees UserMatchDialog and the
 * listener is not called; in every other Map case the listener receives the raw map. Errors and
 * non-Map answers only hide the loading view, so the listener is never called for them.
 */
package com.pelrotia.matchmaker.hongniang.utils

import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.bean.UserMatchData
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.dialogfragment.UserMatchDialog
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.GsonUtils
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import io.reactivex.functions.Consumer

class UserMatchCallSwitchUtil {

    interface UserMatchListener {
        fun onMatchResult(result: Map<*, *>)
    }

    companion object {

        fun requestMatchSwitch(activity: FragmentActivity, listener: UserMatchListener) {
            ProgressUtils.showLoading(activity)
            ApiHelper.getApiService().generalApi("getUserMatchCallSwitch").compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult()).subscribe(Consumer<Any?> { handleMatchResponse(activity, listener, it) }, Consumer<Throwable> { handleMatchError(it) })
        }

        // women get the match dialog when the switch is shown; everyone else goes on with the result
        private fun handleMatchResponse(activity: FragmentActivity, listener: UserMatchListener, it: Any?) {
            ProgressUtils.hideLoading()
            if (it is Map<*, *>) {
                // Round-trips the map through Gson JSON to fill the typed bean, while the listener
                // still gets the original map.
                val bean: UserMatchData = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(it), UserMatchData::class.java)
                if (bean.showFlag == 1) {
                    if (HiGameKit.isMan()) {
                        listener.onMatchResult(it)
                    } else {
                        LogEventUtils.logGuildInnerEvent("c_videomatch_fail", "6")
                        val dialog: UserMatchDialog.Companion = UserMatchDialog.Companion
                        dialog.show(activity, bean)
                    }
                } else {
                    listener.onMatchResult(it)
                }
            }
        }

        private fun handleMatchError(it: Throwable) {
            ProgressUtils.hideLoading()
        }
    }
}
