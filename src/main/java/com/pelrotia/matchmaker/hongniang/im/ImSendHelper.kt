package com.pelrotia.matchmaker.hongniang.im

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.hongniang.dialogfragment.SayHellowDialog
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.view.LoadingHelper
import com.talvetra.mmutil.toast.Toaster
import org.json.JSONObject

/**
 * Greets a user from outside the chat (a feed, a profile): the server's greeting text
 * (getHelloText) goes to them as the greeting message (MessageUtils.sendGiftMessage, as the video
 * guide sends it). greetKind 1 is the ordinary greeting, 2 the special one; a matchmaker's greeting
 * carries the role. The caller's loading state ends when the send does; onSuccess runs once the IM
 * took the message, and showDialog shows the "greeted" card then.
 */
object ImSendHelper {

    @JvmStatic
    fun sayHi(activity: Activity, uid: String?, name: String?, sex: String?, avatar: String?, innerSource: String?,
              innerSourceV2: String?, isFree: String?, msgCost: Boolean, showDialog: Boolean, greetKind: Int,
              onSuccess: () -> Unit) {
        send(activity, uid, name, sex, avatar, innerSourceV2 ?: innerSource, isFree, msgCost, showDialog, greetKind.toString(), onSuccess)
    }

    @JvmStatic
    fun sayHiWithRole(activity: Activity, uid: String?, isMatchmaker: String?, name: String?, sex: String?, avatar: String?,
                      innerSource: String?, innerSourceV2: String?, isFree: String?, msgCost: Boolean, onSuccess: () -> Unit) {
        send(activity, uid, name, sex, avatar, innerSourceV2 ?: innerSource, isFree, msgCost, false,
            if ("1" == isMatchmaker) "matchmaker" else "1", onSuccess)
    }

    private fun send(activity: Activity, uid: String?, name: String?, sex: String?, avatar: String?, source: String?,
                     isFree: String?, msgCost: Boolean, showDialog: Boolean, imChatType: String, onSuccess: () -> Unit) {
        ApiHelper.getApiService().getHelloText(uid)
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                val answer = JSONObject(it)
                if (answer.optInt("ec") != 0) {
                    LoadingHelper.dismiss()
                    Toaster.show(answer.optString("em"))
                    return@subscribe
                }
                val text = answer.optJSONObject("data")?.optString("helloText")
                MessageUtils.sendGiftMessage(uid, name, sex, avatar, text, source, msgCost, isFree, imChatType, "") {
                    LoadingHelper.dismiss()
                    if (showDialog && activity is FragmentActivity) {
                        SayHellowDialog.showInActivity(activity, avatar, sex, null)
                    }
                    onSuccess()
                }
            }, {
                LoadingHelper.dismiss()
                Toaster.show(it.message)
            })
    }
}
