package com.pelrotia.matchmaker.hongniang.utils

import android.app.Activity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.LoadingHelper
import com.talvetra.mmutil.toast.Toaster
import org.json.JSONObject

/**
 * Picks how to greet a user, from what the server says of them (queryRemoteInfo): a matchmaker
 * gets the matchmaker's greeting; a friend, or anyone the user may still message for free
 * (chatImNum 0 or none), the ordinary one; everyone else the special one. A failed query ends the
 * caller's loading state.
 */
object GreetHelper {

    interface Callback {
        fun onNormalGreet()

        fun onSpecialGreet()

        fun onMatchmakerGreet()
    }

    @JvmStatic
    fun check(activity: Activity, uid: String?, callback: Callback) {
        val params = HashMap<String, String>()
        params["action"] = "queryRemoteInfo"
        params["remoteId"] = uid ?: ""
        params["infoType"] = "0"
        ApiHelper.getApiService().queryRemoteInfo(params)
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                val answer = JSONObject(it)
                val data = answer.optJSONObject("data")
                if (answer.optInt("ec") != 0 || data == null) {
                    LoadingHelper.dismiss()
                    Toaster.show(answer.optString("em"))
                    return@subscribe
                }
                val chatImNum = data.optString("chatImNum")
                when {
                    "1" == data.optString("isMatchMaker") -> callback.onMatchmakerGreet()
                    data.optBoolean("isFriend") || StringUtils.isEmpty(chatImNum) || "0" == chatImNum -> callback.onNormalGreet()
                    else -> callback.onSpecialGreet()
                }
            }, {
                LoadingHelper.dismiss()
                Toaster.show(it.message)
            })
    }
}
