/*
 * Shows a dialog that walks the user through avatar, real-person and optional real-name
 * verification, with one button per step. Each time the dialog resumes, getApproveInfo fetches the
 * current status and restyles every button. It also dismisses the dialog once all shown steps are
 * done. The only pending request is held in mCancelApprove, which is disposed before each new
 * fetch and again in onDestroyView. Button taps open the matching verification screen, so
 * returning from that screen triggers onResume and a fresh status fetch.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.RealNameActivity
import com.pelrotia.matchmaker.hongniang.activity.RealPersonAuthActivity
import com.pelrotia.matchmaker.hongniang.activity.UserAvatarActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils

class AuthTotalDialog : BaseDialogFragment() {


    private var mIvClose: ImageView? = null
    private var mTvGiveUp: TextView? = null
    private var mTvAuthAvatar: TextView? = null
    private var mTvAuthRealPerson: TextView? = null
    private var mBtnAuthRealName: TextView? = null
    private var mTvAuthRealName: TextView? = null
    /**
     * Disposes the pending status request, or is null when none has been started.
     */
    private var mCancelApprove: (() -> Unit)? = null

    override fun setContentView(inflater: LayoutInflater?): View {
        // Inflates with a null parent, so the layout's root attributes are not resolved against a
        // container.
        return inflater!!.inflate(R.layout.dialog_auth_total_layout, null)
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View?) {
        LogEventUtils.logEventInner("guided_popup_show")
        mIvClose = view?.findViewById(R.id.iv_close)
        mTvGiveUp = view?.findViewById(R.id.tv_give_up)
        mTvAuthAvatar = view?.findViewById(R.id.tv_go_auth_avatar)
        mTvAuthRealPerson = view?.findViewById(R.id.tv_go_auth_realperson)
        mBtnAuthRealName = view?.findViewById(R.id.tv_go_auth_tv_auth_realname)
        mTvAuthRealName = view?.findViewById(R.id.tv_auth_realname)
        // A missing argument gives null, which counts the same as false below.
        val isChatShow = arguments?.getBoolean("isChatShow")

        if (isChatShow == true) {
            // Runs only when the caller passed isChatShow = true, and reports this pop-up to the
            // server with the fixed values shown; success and failure are both ignored.
            ApiHelper.getApiService()
                .updateSystemPop("updateSystemPop","8")
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe({
                    // nothing
                }, {

                })
        }


    }

    @SuppressLint("CheckResult")
    private fun getApproveInfo() {
        // Cancels any earlier fetch so two responses cannot restyle the buttons out of order.
        mCancelApprove?.invoke()
        val disposable = ApiHelper.getApiService()
                .approveGuide("")
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe({
                    // A null body shows a failure toast and leaves the buttons as they were.
                    if (it == null) {

                        ToastUtil.show("获取认证信息失败")
                        return@subscribe
                    }


                    // stays true only while every shown step is completed
                    var isFinish = true

                    // Status "1" means the step is done; any other value, including null, leaves
                    // the button active and clears isFinish.
                    if (StringUtils.equals(it.avatarStatus, "1")) {
                        // 头像认证完成
                        mTvAuthAvatar?.isClickable = false
                        mTvAuthAvatar?.text = "已完成"
                        mTvAuthAvatar?.background = resources.getDrawable(R.drawable.bg_button_disable1, null)
                    } else {
                        mTvAuthAvatar?.text = "去上传"
                        mTvAuthAvatar?.isClickable = true
                        mTvAuthAvatar?.background = resources.getDrawable(R.drawable.bg_goupload_button, null)
                        isFinish = false
                    }

                    if (StringUtils.equals(it.realPersonStatus, "1")) {

                        // 真人认证完成
                        mTvAuthRealPerson?.text = "已完成"
                        mTvAuthRealPerson?.isClickable = false
                        mTvAuthRealPerson?.background = resources.getDrawable(R.drawable.bg_button_disable1, null)

                    } else {
                        mTvAuthRealPerson?.text = "去认证"
                        mTvAuthRealPerson?.isClickable = true
                        mTvAuthRealPerson?.background = resources.getDrawable(R.drawable.bg_goupload_button, null)
                        isFinish = false
                    }

                    // 是否显示实名
                    if (StringUtils.equals(it.showRealNameAuth, "1")) {
                        mBtnAuthRealName?.visibility = View.VISIBLE
                        mTvAuthRealName?.visibility = View.VISIBLE
                        if (StringUtils.equals(it.realNameStatus, "1")) {
                            // 实名认证完成
                            mBtnAuthRealName?.text = "已完成"
                            mBtnAuthRealName?.isClickable = false
                            mBtnAuthRealName?.background = resources.getDrawable(R.drawable.bg_button_disable1, null)
                        } else {
                            mBtnAuthRealName?.text = "去认证"
                            mBtnAuthRealName?.isClickable = true
                            mBtnAuthRealName?.background = resources.getDrawable(R.drawable.bg_goupload_button, null)
                            isFinish = false
                        }

                    } else {
                        mBtnAuthRealName?.visibility = View.GONE
                        mTvAuthRealName?.visibility = View.GONE
                    }

                    // Only one toast is shown, for the first unfinished step in the order avatar,
                    // real person, real name. For example, avatarStatus "1" with realPersonStatus
                    // "0" shows the real-person toast.
                    if (isFinish) {
                        dismiss()
                        ToastUtil.show("恭喜完成认证，开始聊天挣收益吧")
                    } else if (!StringUtils.equals(it.avatarStatus, "1")) {
                        ToastUtil.show("未完成头像认证")
                    } else if (!StringUtils.equals(it.realPersonStatus, "1")) {
                        ToastUtil.show("未完成真人认证")
                    } else if (!StringUtils.equals(it.realNameStatus, "1")) {
                        // The real-name toast is repeated behind the visibility check because this
                        // branch is reached whenever realNameStatus is not "1", even when the row
                        // is hidden.
                        if (StringUtils.equals(it.showRealNameAuth, "1")) {
                            ToastUtil.show("未完成实名认证")
                        }
                    }

                }, {
                    showError(it)
                })
        // Stored after subscribing so the next fetch or onDestroyView can dispose this request.
        mCancelApprove = { disposable.dispose() }

    }


    private fun showError(it: Throwable?) {
        // Shows the throwable's message as a toast, and a null throwable passes null through.
        ToastUtil.show(it?.message)
    }

    override fun initListener() {
        // Close and give-up behave the same: they show a hint toast, log choice "1", clear
        // HiGameKit.isShowRealPersonDialog and dismiss.
        mIvClose?.setOnClickListener {
            ToastUtil.show("若想重新认证，可前往“我的-我的认证”中进行认证")
            LogEventUtils.logEventWithInner("guided_popup_click", "1")
            HiGameKit.isShowRealPersonDialog = false
            dismiss()
        }
        mTvGiveUp?.setOnClickListener {
            ToastUtil.show("若想重新认证，可前往“我的-我的认证”中进行认证")
            LogEventUtils.logEventWithInner("guided_popup_click", "1")
            HiGameKit.isShowRealPersonDialog = false
            dismiss()
        }
        // isClickable is set by getApproveInfo, so after the first fetch a tap reaches this
        // listener only while the step is unfinished.
        mTvAuthAvatar?.setOnClickListener {
            LogEventUtils.logEventWithInner("guided_popup_click", "2")
            UserAvatarActivity.start(activity, "")
        }
        mTvAuthRealPerson?.setOnClickListener {
            LogEventUtils.logEventWithInner("guided_popup_click", "3")
            // The avatar button stays clickable while the avatar step is unfinished, so that state
            // blocks real-person verification until the avatar is uploaded.
            if (mTvAuthAvatar  != null && mTvAuthAvatar?.isClickable!!) {
                ToastUtil.show("请完成上传头像")
            } else {
                RealPersonAuthActivity.start(requireActivity(), "realpersontag", 1)
            }
        }
        mBtnAuthRealName?.setOnClickListener {
            LogEventUtils.logEventWithInner("guided_popup_click", "4")
            // Started with request code 300. The new status is picked up by the fetch in onResume
            // when the user returns.
            startActivityForResult(Intent(activity,
                RealNameActivity::class.java).putExtra("innerSource", "realnametag"), 300)
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and after each return from a verification screen, so the buttons
        // always match the server.
        getApproveInfo()
    }

    override fun onDestroyView() {
        // Disposes an in-flight request so its callback does not touch views or resources after
        // they are gone.
        mCancelApprove?.invoke()
        mCancelApprove = null
        super.onDestroyView()
    }
}
