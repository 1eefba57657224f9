/*
 * Shows a dialog that tells the user their daily count of heartbeat chances and lets them either
 * say hello or close. Callers use the companion show, which puts the count into the arguments
 * bundle, attaches an optional listener, displays the dialog and logs an event. The count is read
 * back from the arguments to build the subtitle. Opening the dialog also stores a "heart_beat"
 * flag through SpUtil. A tap on the avatar or the title is reported to the listener, and the
 * dialog then closes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.databinding.LayoutDialogHeartBeatBinding
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.SpUtil

class HeartBeatDialog : BaseDialogFragment(), View.OnClickListener {

    lateinit var binding: LayoutDialogHeartBeatBinding

    private var mCommonDialogListener: HeartDialogListener? = null

    companion object {
        fun show(activity: FragmentActivity, times: Int, listener: HeartDialogListener?) {
            val dialog = HeartBeatDialog()
            val bundle = Bundle()
            // initView reads the count back from the bundle under this same "times" key.
            bundle.putInt("times", times)
            dialog.arguments = bundle
            dialog.setOnCommonDialogListener(listener)
            dialog.show(activity.supportFragmentManager)
            LogEventUtils.logEventInner("p_heartbeat_hello")
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        binding = LayoutDialogHeartBeatBinding.inflate(inflater, null, false)
        return binding.run {
            dialogRootView
        }
    }

    override fun initView(view: View?) {
        if (arguments != null) {
            // If "times" was never put, getInt gives 0. With times = 3 the subtitle ends in "3次".
            binding.subtitleText.text = "每日心动机会：" + requireArguments().getInt("times") + "次"
        }
    }

    override fun initListener() {
        binding.avatarView.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }

    override fun initData() {
        // Only true is ever written under "heart_beat" here.
        SpUtil.putBoolean(activity, "heart_beat", true)
    }

    override fun onClick(view: View?) {
        // Clicks on any view other than these two do nothing.
        when (view) {
            binding.avatarView -> {
                mCommonDialogListener?.onCloseClick()
                dismiss()
            }
            binding.titleText -> {
                mCommonDialogListener?.onHelloClick()
                dismiss()
                LogEventUtils.logEventInner("b_heartbeat_hello")
            }
        }
    }

    private fun setOnCommonDialogListener(dialogListener: HeartDialogListener?) {
        mCommonDialogListener = dialogListener
    }

    /**
     * Both callbacks run before dismiss(), so the dialog is still attached when they run.
     */
    interface HeartDialogListener {
        fun onHelloClick()
        fun onCloseClick()
    }

}
