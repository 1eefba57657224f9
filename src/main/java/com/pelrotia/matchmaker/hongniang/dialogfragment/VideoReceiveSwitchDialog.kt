/*
 * Shows a dialog with a switch that controls whether the user receives match calls. initView fills
 * four labels from values held by the HiGameKit singleton. initData asks the server for the
 * current switch state and sets the switch from it. Each toggle then sends the new state back
 * through the same generalApi endpoint. Only the state fetch is kept for cancelling, and
 * onDestroyView disposes of it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils

/**
 * 是否接听匹配来电的开关弹窗
 */
class VideoReceiveSwitchDialog: com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment() {

    private var closeIcon: ImageView? = null
    private var timeRewardView: TextView? = null
    private var timeTextView: TextView? = null
    private var timeRewardTodayView: TextView? = null
    private var timeTextTodayView: TextView? = null
    private var switchButton: com.talvetra.momo.android.view.MomoSwitchButton? = null
    /**
     * Set by initData to dispose of the state fetch, so onDestroyView can stop a pending response
     * from touching the views; it stays null if initData never ran.
     */
    private var cancelSwitchRequest: (() -> Unit)? = null

    companion object {
        fun showDialog(activity: FragmentActivity){
            VideoReceiveSwitchDialog().show(activity.supportFragmentManager)
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        // The non-null assertion throws if no inflater is passed. The null parent means the
        // layout's root is inflated without a container.
        return inflater!!.inflate(R.layout.dialog_video_receive_layout, null)
    }

    override fun initView(view: View?) {
        closeIcon = view?.findViewById(R.id.close_icon)
        timeRewardView = view?.findViewById(R.id.tv_time_reward)
        timeTextView = view?.findViewById(R.id.tv_time_text)
        timeTextTodayView = view?.findViewById(R.id.tv_time_text_today)
        timeRewardTodayView = view?.findViewById(R.id.tv_time_reward_today)
        switchButton = view?.findViewById(R.id.switch_video)

        // The reward values are converted with toString, so a number shows as its plain text form.
        timeRewardView?.text = HiGameKit.getInstance().predestinedCallTimesReward.toString()
        timeTextView?.text = HiGameKit.getInstance().predestinedCallTimesText
        timeRewardTodayView?.text = HiGameKit.getInstance().predestinedCallingTimeReward.toString()
        timeTextTodayView?.text = HiGameKit.getInstance().predestinedCallingTimeText
    }

    override fun initData() {
        val disposable = ApiHelper.getApiService().generalApi("getUserMatchCallSwitch")
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                // The result is used only when it is a Map. A switchStatus of "1" checks the
                // switch, and any other string unchecks it.
                if (it is Map<*, *>){
                    val switchStatus = it["switchStatus"] as String?
                    switchButton?.isChecked = StringUtils.isEqual("1", switchStatus!!)
                }
            }, { ToastUtil.show(it?.message)})
        cancelSwitchRequest = { disposable.dispose() }
    }

    override fun initListener() {
        closeIcon?.let {
            it.setOnClickListener { dismiss() }
        }

        switchButton?.let {
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                val param: MutableMap<String, Any?> = HashMap()
                param["action"] = "setUserMatchCallSwitch"
                // A checked switch is sent as "1" and an unchecked one as "0", the same encoding
                // that initData reads.
                param["switchStatus"] = if (isChecked) "1" else "0"
                // This subscription is not stored, so it is not cancelled on destroy. A failure
                // only shows a toast and leaves the switch in its new position.
                com.pelrotia.matchmaker.net.ApiHelper.getApiService().generalApi(param)
                    .compose(com.pelrotia.matchmaker.net.schedulers.TheadHelper.applySchedulers())
                    .compose(com.pelrotia.matchmaker.net.response.ResponseTransformer.handleResult())
                    .subscribe({},{
                        ToastUtil.show(it?.message)
            })
            }
        }
    }

    override fun onDestroyView() {
        cancelSwitchRequest?.invoke()
        cancelSwitchRequest = null
        super.onDestroyView()

    }
}
