/*
 * Shows a dialog asking the user to upload an avatar before using a feature, with the prompt
 * chosen by an integer type passed in the fragment arguments. The companion functions decide
 * whether to show it. showIfAvatarMissing looks only at the cached profile and the abConfig map.
 * showIfNeeded also asks the server for a per-type switch and reports the outcome through
 * OnUploadAvatarShowListener. Inside the fragment, initView binds views and picks the
 * uploadAvatarUrl suffix, initData fills the texts and the inner source tag, and initListener
 * wires clicks and the back key.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.internal.LinkedTreeMap
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.UserAvatarActivity
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils

import io.reactivex.functions.Consumer

/**
 * One click listener serves three views, and onClick tells them apart by reference identity.
 */
class UpAvatarDialog : BaseDialogFragment(), View.OnClickListener {
    private lateinit var closeView: View
    private lateinit var goDetailView: View
    private lateinit var dialogRootView: View
    private lateinit var avatarImage: ImageView
    private lateinit var contentText: TextView
    private lateinit var benefitText: TextView
    /**
     * Defaults to TYPE_SEE_ME only when arguments are null. If arguments exist without
     * TYPE_KEY_ARG, getInt yields 0, which matches no branch in initData.
     */
    private var type = 1 //默认为第一个
    private var content = ""
    /**
     * Starts from the "inner_source" argument. Every type branch in initData overwrites it, and
     * the result is sent to the log event and to UserAvatarActivity.launch.
     */
    private var innerSource = ""
    private var isBackgroundClickDismissed = false
    /**
     * Chosen by user sex in initView. initData appends it after the 14-character benefit prefix
     * and colors only that appended part.
     */
    private var uploadAvatarUrl: String? = null
    /**
     * Dismisses in every case, but finishes the host activity only for TYPE_SEE_ME and
     * TYPE_LIKE_ME. For those two types, backing out of the dialog also leaves the screen behind
     * it.
     */
    private fun dismissAndFinish() {
        dismiss()
        if (type == TYPE_SEE_ME || type == TYPE_LIKE_ME) {
            if (activity != null) {
                requireActivity().finish()
            }
        }
    }

    /**
     * In showIfNeeded, onResult(true) fires only when the server switch for the type is "1". Every
     * other outcome, including errors, reports false.
     */
    interface OnUploadAvatarShowListener {
        fun onResult(isShow: Boolean)
    }

    /**
     * Writes to contentText, benefitText and uploadAvatarUrl, so it depends on initView having
     * already assigned them.
     */
    override fun initData() {
        if (arguments != null) {
            type = requireArguments().getInt(TYPE_KEY_ARG)
        }
        if (arguments != null) {
            // Bundle.getString with a default also returns the default when a null was stored. A
            // null content passed to showIfNeeded therefore becomes "".
            content = requireArguments().getString("content", "")
        }
        if (arguments != null) {
            isBackgroundClickDismissed = requireArguments().getBoolean("isBackgroudClikeDismissed", false)
        }
        if (arguments != null) {
            innerSource = requireArguments().getString("inner_source", "")
        }

        // Custom content is shown verbatim with the benefit line hidden. The early return skips
        // the upload_photo_tips log and the updateSystemPop call, and innerSource keeps its
        // argument value.
        if (content.isNotEmpty()) {
            contentText.text = content
            benefitText.visibility = View.GONE
            return
        } else {
            val user = HiGameKit.getInstance().user
            // True only when the user, userBaseInfo and upAvatarEver == 1 all hold. Any null
            // counts as no avatar, so the reward line is shown.
            val avatarExisted = (user != null && user.userBaseInfo != null && user.userBaseInfo.upAvatarEver == 1)

            if (type == TYPE_SEE_ME) {
                if (!avatarExisted) {
                    contentText.text = "您需要上传头像才能查看谁看过我"

                    // The span starts at 14 because the literal prefix is 14 characters long, so
                    // only the appended suffix is colored. For example, a suffix of "50" gives
                    // length 16 and a span over 14..16. An empty suffix gives a zero-length span.
                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金" + uploadAvatarUrl)
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "您需要上传头像才能查看谁看过我"
                    benefitText.visibility = View.GONE
                }
                // Overwrites any "inner_source" argument, so a caller's tag only survives for
                // custom content or an unmatched type.
                innerSource = "p_seen_me"
            } else if (type == TYPE_LIKE_ME) {
                if (!avatarExisted) {
                    contentText.text = "您需要上传头像才能查看喜欢我的人"

                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金" + uploadAvatarUrl)
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "您需要上传头像才能查看喜欢我的人"
                    benefitText.visibility = View.GONE
                }
                innerSource = "p_message_likeme"
            } else if (type == TYPE_NEWS_RELEASE) {
                if (!avatarExisted) {
                    contentText.text = "您需要上传头像才能发布动态"

                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金" + uploadAvatarUrl)
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "您需要上传头像才能发布动态"
                    benefitText.visibility = View.GONE
                }
                innerSource = "c_news_release"
            } else if (type == TYPE_MEET) {
                if (!avatarExisted) {
                    contentText.text = "您需要上传头像才能使用遇见有缘人"

                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金$uploadAvatarUrl")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "您需要上传头像才能使用遇见有缘人"
                    benefitText.visibility = View.GONE
                }
                innerSource = "sayhi_003"
            } else if (type == TYPE_SAY_HI) {
                if (!avatarExisted) {
                    contentText.text = "您需要上传头像才能打招呼"

                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金$uploadAvatarUrl")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "您需要上传头像才能打招呼"
                    benefitText.visibility = View.GONE
                }
                innerSource = "sayhi_003"
            } else if (type == TYPE_CHAT) {
                if (!avatarExisted) {
                    contentText.text = "您需要上传头像才能继续聊天"

                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金$uploadAvatarUrl")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "您需要上传头像才能继续聊天"
                    benefitText.visibility = View.GONE
                }
                innerSource = "p_chat"
            } else if (type == TYPE_CHAT_NEW) {
                if (!avatarExisted) {
                    contentText.text = "您需要上传头像才能继续聊天"

                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金$uploadAvatarUrl")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "您需要上传头像才能继续聊天"
                    benefitText.visibility = View.GONE
                }
                innerSource = "p_chat_new"
            } else if (type == TYPE_MATCH_RATE) {
                if (!avatarExisted) {
                    contentText.text = "上传头像,交友成功率提高10倍"

                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金$uploadAvatarUrl")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "上传头像,交友成功率提高10倍"
                    benefitText.visibility = View.GONE
                }

                // When currentUserSex is "2", this replaces the match-rate text set just above.
                // The benefit line is handled the same way as before.
                if ("2" == HiGameKit.getInstance().currentUserSex) {
                    if (!avatarExisted) {
                        contentText.text = "上传头像,收到消息&收益提高10倍"

                        val spannableString = SpannableString("首次上传成功还可领取恋爱基金$uploadAvatarUrl")
                        val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                        spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        benefitText.text = spannableString
                    } else {
                        contentText.text = "上传头像,收到消息&收益提高10倍"
                        benefitText.visibility = View.GONE
                    }
                }

                innerSource = "p_chat_tab"
            } else if (type == TYPE_CREATE_ROOM) {
                if (!avatarExisted) {
                    contentText.text = "您需要上传头像才能创建房间"

                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金$uploadAvatarUrl")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "您需要上传头像才能创建房间"
                    benefitText.visibility = View.GONE
                }
                innerSource = "p_chat_create"
            } else if (type == TYPE_ONLINE) {
                if (!avatarExisted) {
                    contentText.text = "您需要上传头像才查看在线的人"

                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金$uploadAvatarUrl")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "您需要上传头像才查看在线的人"
                    benefitText.visibility = View.GONE
                }
                innerSource = "p_selection_condition"
            } else if (type == TYPE_COMMENT) {
                if (!avatarExisted) {
                    contentText.text = "需要上传头像才能评论动态"

                    val spannableString = SpannableString("首次上传成功还可领取恋爱基金$uploadAvatarUrl")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#FE377F"))
                    spannableString.setSpan(colorSpan, 14, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    benefitText.text = spannableString
                } else {
                    contentText.text = "需要上传头像才能评论动态"
                    benefitText.visibility = View.GONE
                }
                innerSource = "p_feed_condition"
            }
        }

        // Reached only when content is empty. If the type matched no branch, the logged source is
        // whatever came in the arguments.
        LogEventUtils.logEventWithInner("upload_photo_tips", innerSource)

        // None of the companion builders in this class put "isChatShow", so it is false for
        // dialogs they create.
        val isChatShow = if (arguments != null) requireArguments().getBoolean("isChatShow") else false
        if (isChatShow) {
            // Both the result and any error are dropped, so this request has no effect on the
            // dialog.
            ApiHelper.getApiService().updateSystemPop("updateSystemPop", "8")
                    .compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(Consumer { _: Any? -> }, Consumer { _: Throwable? -> })
        }
    }

    /**
     * Runs against views bound in initView. The dialog!! assertion requires the Dialog to exist
     * already.
     */
    override fun initListener() {
        dialogRootView.setOnClickListener(this)
        goDetailView.setOnClickListener(this)
        closeView.setOnClickListener(this)
        // Returns true for KEYCODE_BACK so the default back handling does not run.
        // dismissAndFinish then decides whether the activity closes too.
        dialog!!.setOnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_BACK) {
                dismissAndFinish()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * The uploadAvatarUrl resolved here is read later by initData when building the benefit text.
     */
    override fun initView(view: View?) {
        closeView = view!!.findViewById(R.id.iv_dialog_close)
        goDetailView = view.findViewById(R.id.tv_enter_room)
        dialogRootView = view.findViewById(R.id.dialog_root_view)
        avatarImage = view.findViewById(R.id.iv_avatar_recomment)
        contentText = view.findViewById(R.id.tv_upload_text)
        benefitText = view.findViewById(R.id.tv_upload_benefit_text)

        val configBean = HiGameKit.getInstance().dataConfigBean
        // Only sex "2" swaps in the female default image; any other value keeps the image from the
        // layout.
        if ("2" == HiGameKit.getInstance().currentUserSex) {
            avatarImage.setImageResource(R.drawable.avatar_default_all_nv) // 设置女生默认头像

            // The elvis fallback keeps the appended suffix as "" rather than null when the config
            // or its conf is missing.
            uploadAvatarUrl = configBean?.conf?.femaleUpAvatar ?: ""
        } else {
            uploadAvatarUrl = configBean?.conf?.maleUpAvatar ?: ""
        }
    }

    /**
     * The upload button launches UserAvatarActivity with the current innerSource before
     * dismissing. Launching first keeps the activity reference available before dismissAndFinish
     * may finish it.
     */
    override fun onClick(v: View?) {
        if (v === closeView) {
            dismissAndFinish()
        } else if (v === goDetailView) {
            UserAvatarActivity.launch(activity, innerSource)
            dismissAndFinish()
        } else if (v === dialogRootView) {
            // Tapping the background closes the dialog only for these four types, and never
            // finishes the activity. For other types the tap is ignored.
            if (type == TYPE_NEWS_RELEASE || type == TYPE_MEET || type == TYPE_CHAT || type == TYPE_CREATE_ROOM) {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Inflating with a null parent means layout_* attributes on the layout's root element are not
     * applied.
     */
    override fun setContentView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.layout_upload_dialog, null)
    }

    companion object {
        /**
         * The Bundle key that initData reads to pick the prompt branch.
         */
        const val TYPE_KEY_ARG = "TYPE_KEY"

        //看到我
        val TYPE_SEE_ME = 1

        //喜欢我
        val TYPE_LIKE_ME = 2

        //发布动态
        val TYPE_NEWS_RELEASE = 3

        //遇见有缘人
        val TYPE_MEET = 4

        // 与用户聊天
        val TYPE_CHAT = 5

        // 与用户聊天，新的弹出层
        val TYPE_CHAT_NEW = 7

        // 创建房间
        const val TYPE_CREATE_ROOM = 6

        // 在线的人
        val TYPE_ONLINE = 8

        // 评论动态
        val TYPE_COMMENT = 9

        // 打招呼
        val TYPE_SAY_HI = 10

        /**
         * Selects the match-rate prompt, whose wording also depends on currentUserSex in initData.
         */
        const val TYPE_MATCH_RATE = 16

        /**
         * 如果用户没有上传头像则显示上传头像的dialog
         *
         * @param activity 当前的activity
         */
        fun showIfAvatarMissing(activity: AppCompatActivity, type: Int) {
            // When isMan() is false, AuthTotalDialog is shown instead, before the avatar is
            // checked at all.
            if (!HiGameKit.isMan()) {
                AuthTotalDialog().show(activity.supportFragmentManager)
                return
            }
            val user = HiGameKit.getInstance().user
            val passAvatarUrl =
                if (user != null && user.userProfile != null) user.userProfile.passAvatarUrl else null
            // With no abConfig loaded, nothing is shown, even for a user without an approved
            // avatar.
            val configBean = AutoPollingInstance.getInstance().abConfig
            if (configBean != null) {
                // A non-empty passAvatarUrl counts as already having an avatar, so no dialog is
                // shown.
                if (passAvatarUrl != null && !passAvatarUrl.isEmpty()) {
                    return
                }
                val upAvatarDialog = UpAvatarDialog()
                val bundle = Bundle()
                bundle.putInt(
                    TYPE_KEY_ARG,
                    type
                )
                // Empty content makes initData build the text from the type, and empty
                // inner_source lets the type branch set the tag.
                bundle.putString("content", "")
                bundle.putString("inner_source", "")
                bundle.putBoolean("isBackgroudClikeDismissed", false)
                upAvatarDialog.arguments = bundle
                upAvatarDialog.show(activity.supportFragmentManager)
            }
        }

        /**
         * 控制上传头像弹窗显示
         */
        fun showDialog(activity: AppCompatActivity, type: Int, listener: OnUploadAvatarShowListener?) {
            // Delegates with the defaults: no dismiss callback, empty content, no background
            // dismissal and an empty inner source.
            showIfNeeded(activity, type, listener)
        }

        /**
         * Reports to listener on every path. The server-backed path returns before the request
         * finishes, so the callback arrives later, after this function has returned.
         */
        @SuppressLint("CheckResult")
        fun showIfNeeded(
            activity: AppCompatActivity,
            type: Int,
            listener: OnUploadAvatarShowListener?,
            dismissListener: DismissListener? = null,
            content: String? = "",
            isBackgroudClikeDismissed: Boolean = false,
            inner_source: String = ""
        ) {
            val user = HiGameKit.getInstance().user
            val passAvatarUrl =
                if (user != null && user.userProfile != null) user.userProfile.passAvatarUrl else null
            val configBean = AutoPollingInstance.getInstance().abConfig
            if (configBean != null) {
                // An approved avatar short-circuits with onResult(false) before any network call.
                if (passAvatarUrl != null && !passAvatarUrl.isEmpty())
                {
                    listener?.onResult(false)
                    return
                }
                // Only the exact string "pop" triggers the server check. A missing key or a
                // non-string value falls through to onResult(false).
                if (configBean["exp_avatar_tip"] is String) {
                    if ("pop" == configBean["exp_avatar_tip"])
                    {
                        // The response is expected to be a map from type strings to "1" or other
                        // flags. Anything that is not a LinkedTreeMap reports false.
                        ApiHelper.getApiService()
                            .getAvatarTipConfig("getAvatarTipConfig")
                            .compose(ResponseTransformer.handleResult())
                            .compose(TheadHelper.applySchedulers())
                            .subscribe(
                                Consumer { o: Any? ->
                                    if (o is LinkedTreeMap<*, *>) {
                                        val infoMap = o
                                        // The key is the decimal form of the type, so TYPE_CHAT
                                        // looks up "5" and TYPE_MATCH_RATE looks up "16".
                                        val showDialogMap = infoMap[type.toString()]
                                        if (showDialogMap is String && "1" == showDialogMap) {
                                            // Reported before the isMan check, so listeners
                                            // receive true even when AuthTotalDialog is shown
                                            // instead of this dialog.
                                            listener?.onResult(true)
                                            if (HiGameKit.isMan()) {
                                                val upAvatarDialog = UpAvatarDialog()
                                                val bundle = Bundle()
                                                bundle.putInt(
                                                    TYPE_KEY_ARG,
                                                    type
                                                )
                                                bundle.putString("content", content)
                                                bundle.putString("inner_source", inner_source)
                                                bundle.putBoolean(
                                                    "isBackgroudClikeDismissed",
                                                    isBackgroudClikeDismissed
                                                )
                                                upAvatarDialog.arguments = bundle
                                                upAvatarDialog.show(activity.supportFragmentManager)
                                                // The dismiss callback is attached after show, and
                                                // only for this dialog, never for AuthTotalDialog.
                                                if (dismissListener != null) {
                                                    upAvatarDialog.setOnDismissCallBack(dismissListener)
                                                }
                                            } else {
                                                AuthTotalDialog().show(activity.supportFragmentManager)
                                            }
                                        } else {
                                            listener?.onResult(false)
                                        }
                                    } else {
                                        listener?.onResult(false)
                                    }
                                },
                                Consumer { e: Throwable? -> listener?.onResult(false) }
                            )
                        return
                    }
                }
                // Reached when exp_avatar_tip is not "pop", because only the "pop" branch returns
                // early.
                listener?.onResult(false)
            } else {
                listener?.onResult(false)
            }
        }
    }
}
