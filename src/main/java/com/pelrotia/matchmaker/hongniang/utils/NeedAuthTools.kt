/*
 * Asks the server whether a real-person guide is needed for an action and, if so, shows a
 * verification dialog. checkRealPersonGuide sends the request with the action type and uid.
 * onGuideChecked turns the response into onNeedAuth plus a dialog, or into onSuccess, and failures
 * go to onError. showRealPersonDialog picks the dialog by HiGameKit.isMan() and records that one
 * was shown.
 */
package com.pelrotia.matchmaker.hongniang.utils

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.dialogfragment.AuthTotalDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealPersonAuthDialogV2
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper

class NeedAuthTools {

    companion object {

        /**
         * The shown code only forwards code unchanged to RealPersonAuthDialogV2.
         */
        const val CODE_1 = 1
        const val CODE_2 = 2
        const val CODE_3 = 3
        const val CODE_4 = 4
        const val CODE_5 = 5
        const val CODE_6 = 6

        /**
         * Values for the type argument of checkRealPersonGuide, sent to the server.
         */
        const val TYPE_SEND = "send"
        const val TYPE_LIKE = "like"
        const val TYPE_LIKE_COMMENT = "like_comment"
        const val TYPE_COMMENT = "comment"

        private fun onGuideChecked(callback: AuthCallback, activity: AppCompatActivity?, code: Int, map: Map<String, Any>?) {
            // Only the string "1" counts; a null map or a missing flag leads to onSuccess.
            val flag = map?.get("flag") as String?
            if (flag == "1") {
                // Any value other than "1", or no value, gives false.
                val enableOp = (map?.get("feedActionSwitch") as String?) == "1"
                // onNeedAuth is called even when activity is null and no dialog appears.
                callback.onNeedAuth()
                showRealPersonDialog(activity, code, enableOp)
            } else {
                callback.onSuccess()
            }
        }

        private fun onGuideError(callback: AuthCallback, error: Throwable) {
            callback.onError(error)
        }

        @JvmStatic
        @SuppressLint("CheckResult")
        fun checkRealPersonGuide(activity: AppCompatActivity?, uid: String?, code: Int, type: String, callback: AuthCallback) {
            var intUid = 0
            try {
                if (uid == null) {
                    intUid = 0
                } else {
                    intUid = Integer.parseInt(uid)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A null uid is sent as an empty string.
            ApiHelper.getApiService().checkShowRealPeopleGuide("checkShowRealPeopleGuide", type, uid ?: "")
                    .compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleResult<Map<String, Any>>())
                    .subscribe({
                        onGuideChecked(callback, activity, code, it)
                    }, {
                        onGuideError(callback, it)
                    })

        }

        @JvmStatic
        fun showRealPersonDialog(activity: AppCompatActivity?, code: Int, enableOp: Boolean) {
            // A null activity shows nothing and leaves isShowRealPersonDialog unchanged.
            if (activity == null) return
            if (HiGameKit.isMan()) {
                // Only this dialog receives code and enableOp; AuthTotalDialog gets neither.
                RealPersonAuthDialogV2.newInstance(code, enableOp).show(activity.supportFragmentManager)
            } else {
                AuthTotalDialog().show(activity.supportFragmentManager)
            }
            // Set after either dialog is shown.
            HiGameKit.isShowRealPersonDialog = true
        }
    }

    /**
     * Each response from checkRealPersonGuide leads to onNeedAuth or onSuccess, and a failed
     * request leads to onError.
     */
    interface AuthCallback {
        fun onNeedAuth()
        fun onSuccess()
        fun onError(e: Throwable)
    }
}
