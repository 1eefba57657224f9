/*
 * Decides whether the current user may go on with an action by asking the server through
 * judgeLegalUser, and opens the verification dialog that the server's answer calls for. checkAuth
 * first reads the shared-preference pair auth_flag and auth_time written by the previous answer,
 * and only a true flag with a recent time skips the request. Every server answer overwrites both
 * preferences before its ec code is examined, so the next check depends on it. The caller hears
 * the outcome through AuthCallback: onSuccess for ec 0 or a reused result, and onError for any
 * other code or a failed request.
 */
package com.pelrotia.matchmaker.hongniang.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.dialogfragment.AudioAuthDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.AuthTotalDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealNameAuthDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealPersonAuthDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialog
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.SpUtil
import io.reactivex.functions.Consumer
import org.json.JSONObject

/**
 * 认证 请求 工具
 */
class NeedAuthToolsV2 {
    companion object {

        /**
         * Runs the same check with an empty opposite argument, for callers that have no opposite
         * value.
         */
        fun startAuth(activity: AppCompatActivity?, source: Int, remoteId: String, callback: NavigationRouterRuleHelper.AuthCallback?) {
            checkAuth(activity, "", source, remoteId, callback)
        }

        fun checkAuth(activity: AppCompatActivity?, opposite: String, source: Int, remoteId: String, callback: NavigationRouterRuleHelper.AuthCallback?) {
            // A false or missing flag always leads to a server request, and the cached time is
            // consulted only when the last answer set the flag.
            if (SpUtil.getBoolean(activity, "auth_flag", false)) {
                val time: Long = SpUtil.getLong(activity, "auth_time", -1L)
                // -1 is the default when auth_time has never been stored, so a flag without a time
                // also forces a request.
                if (time != -1L) {
                    // a recent positive check is reused without asking the server again
                    if (System.currentTimeMillis() - time < 2 * 60 * 60) {
                        if (callback != null) {
                            callback.onSuccess()
                        }
                        return
                    }
                }
                // Reached when the stored time is no longer recent.
                checkLegalUser(activity, opposite, source, remoteId, callback)
            } else {
                checkLegalUser(activity, opposite, source, remoteId, callback)
            }
        }

        private fun checkLegalUser(activity: AppCompatActivity?, opposite: String, source: Int, remoteId: String, callback: NavigationRouterRuleHelper.AuthCallback?) {
            // TheadHelper.applySchedulers sets the threads, and both consumers receive the
            // callback, so the caller is answered from whichever of them runs.
            ApiHelper.getApiService().judgeLegalUser(remoteId, source, opposite).compose(TheadHelper.applySchedulers()).subscribe(Consumer<String> { handleJudgeResponse(activity, callback, source, it) }, Consumer<Throwable> { handleJudgeError(callback, it) })
        }

        private fun showRealPersonAuthDialog(activity: AppCompatActivity?, source: Int) {
            // A dialog needs the activity's fragment manager, so nothing is shown without an
            // activity.
            if (activity == null) {
                return
            }
            val realPersonAuthDialog: RealPersonAuthDialog = RealPersonAuthDialog.newInstance(source)
            realPersonAuthDialog.show(activity.getSupportFragmentManager())
        }

        private fun showRealNameAuthDialog(activity: AppCompatActivity?, source: Int) {
            if (activity == null) {
                return
            }
            val realNameAuthDialog: RealNameAuthDialog = RealNameAuthDialog.newInstance(source)
            realNameAuthDialog.show(activity.getSupportFragmentManager())
        }

        private fun showAudioAuthDialog(activity: AppCompatActivity?, source: Int) {
            if (activity == null) {
                return
            }
            AudioAuthDialog.Companion.show(activity, source)
        }

        private fun showUpAvatarDialog(activity: AppCompatActivity?, source: Int) {
            if (activity == null) {
                return
            }
            // Maps source to the avatar dialog type: 1 uses showIfAvatarMissing with the say-hi
            // type, 2 and 3 use the chat type, and 4 uses the meet type. Any other source shows
            // nothing; for example, source 5 falls through every branch.
            if (source != 1) {
                if (source != 2) {
                    if (source != 3) {
                        if (source == 4) {
                            UpAvatarDialog.Companion.showDialog(activity, UpAvatarDialog.Companion.getTypeMeet(), null)
                        }
                    } else {
                        UpAvatarDialog.Companion.showDialog(activity, UpAvatarDialog.Companion.getTypeChat(), null)
                    }
                } else {
                    UpAvatarDialog.Companion.showDialog(activity, UpAvatarDialog.Companion.getTypeChat(), null)
                }
            } else {
                UpAvatarDialog.Companion.showIfAvatarMissing(activity, UpAvatarDialog.Companion.getTypeSayHi())
            }
        }

        // ec 0 means the user may go on; the other codes ask for the matching verification
        private fun handleJudgeResponse(activity: AppCompatActivity?, callback: NavigationRouterRuleHelper.AuthCallback?, source: Int, result: String) {
            // The body is a JSON string, and optBoolean and optInt return false and 0 for missing
            // keys, so a body with no ec counts as success and clears the flag.
            val jsonObject: JSONObject = JSONObject(result)
            // Time and flag are stored before ec is checked, so even a refused user gets a fresh
            // auth_time. With flag false, the next checkAuth still asks the server.
            SpUtil.putLong(activity, "auth_time", System.currentTimeMillis())
            SpUtil.putBoolean(activity, "auth_flag", jsonObject.optBoolean("flag"))
            val ec: Int = jsonObject.optInt("ec")
            if (ec != 0) {
                var supportFragmentManager: FragmentManager? = null
                // Known codes are 14007 for real-name, 14000 for avatar, 14001 for audio and 14002
                // for real-person verification. Each one calls onError with the em message before
                // opening its dialog. For women, cases 14007, 14000 and 14002 open AuthTotalDialog
                // instead.
                if (ec != 14007) {
                    if (ec != 14000) {
                        if (ec != 14001) {
                            if (ec != 14002) {
                                // An unknown non-zero code only shows the server's em text and
                                // reports it as an error, and no dialog opens.
                                ToastUtil.show(jsonObject.optString("em"))
                                if (callback != null) {
                                    callback.onError(Throwable(jsonObject.optString("em")))
                                }
                            } else {
                                if (callback != null) {
                                    callback.onError(Throwable(jsonObject.optString("em")))
                                }
                                if (HiGameKit.isMan()) {
                                    showRealPersonAuthDialog(activity, source)
                                } else {
                                    // Non-male users get the combined verification dialog whatever
                                    // the specific code.
                                    val authTotalDialog: BaseDialogFragment = AuthTotalDialog()
                                    if (activity != null) {
                                        supportFragmentManager = activity.getSupportFragmentManager()
                                    }
                                    authTotalDialog.show(supportFragmentManager)
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(Throwable(jsonObject.optString("em")))
                            }
                            // Audio verification is asked of men and women alike.
                            showAudioAuthDialog(activity, source)
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(Throwable(jsonObject.optString("em")))
                        }
                        if (HiGameKit.isMan()) {
                            showUpAvatarDialog(activity, source)
                        } else {
                            val authTotalDialog: BaseDialogFragment = AuthTotalDialog()
                            if (activity != null) {
                                supportFragmentManager = activity.getSupportFragmentManager()
                            }
                            authTotalDialog.show(supportFragmentManager)
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onError(Throwable(jsonObject.optString("em")))
                    }
                    if (HiGameKit.isMan()) {
                        showRealNameAuthDialog(activity, source)
                    } else {
                        val authTotalDialog: BaseDialogFragment = AuthTotalDialog()
                        if (activity != null) {
                            supportFragmentManager = activity.getSupportFragmentManager()
                        }
                        authTotalDialog.show(supportFragmentManager)
                    }
                }
            } else if (callback != null) {
                // ec 0 needs no dialog, and without a callback the answer is only stored.
                callback.onSuccess()
            }
        }

        private fun handleJudgeError(callback: NavigationRouterRuleHelper.AuthCallback?, throwable: Throwable) {
            // An ApiException carries its own user-facing text, a NullPointerException is shown as
            // a fixed no-network message, and anything else shows its raw message.
            if (throwable is ApiException) {
                ToastUtil.show(throwable.getDisplayMessage())
            } else if (throwable is NullPointerException) {
                ToastUtil.show("当前无网络，请检查网络连接")
            } else {
                ToastUtil.show(throwable.message)
            }
            // The callback hears of every request failure after the toast, and the stored flag and
            // time stay unchanged.
            if (callback != null) {
                callback.onError(throwable)
            }
            throwable.printStackTrace()
        }
    }
}
