/*
 * Shows a wealth-level upgrade dialog with a caller-supplied text and an endlessly spinning icon.
 * show() puts that text into the arguments, and initView reads it back. binding is lateinit, so
 * setContentView must run before initView and initListener touch it. Tapping iconLeft or titleText
 * stops the spin and dismisses.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.databinding.LayoutDialogMoneyLevelBinding
import com.pelrotia.matchmaker.util.LogEventUtils

/**
 * 描述：财富等级提升
 */
class UpLevelMoneyDialog : BaseDialogFragment(), View.OnClickListener {

    companion object {
        /**
         * The string is stored under the key "times", the same key initView reads.
         */
        fun show(activity: FragmentActivity, times: String) = UpLevelMoneyDialog().apply {
            arguments = Bundle().apply {
                putString("times", times)
            }
        }.show(activity.supportFragmentManager)
    }

    /**
     * This is assigned only in setContentView, and reading it before then throws.
     */
    lateinit var binding: LayoutDialogMoneyLevelBinding

    override fun initData() {

    }

    override fun initListener() {
        binding.iconLeft.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }

    override fun initView(view: View?) {
        LogEventUtils.logEventInner("p_wealthlevel_upgrade")
        // If no arguments were set, descText keeps whatever text the layout gives it.
        if(arguments!=null){
            binding.descText.text=requireArguments().getString("times")
        }
        // The pivot is 0.5 relative to the view itself, so the icon spins about its own center.
        val ra = RotateAnimation(
            0f,
            359f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // Each turn takes 3000 ms at constant speed, and it repeats until cleared.
        ra.duration = 3000
        // 设置重复模式
        ra.repeatMode = Animation.RESTART
        // 设置动画播放次数: -1代表无限次播放
        ra.repeatCount = Animation.INFINITE
        // 设置插值器
        ra.interpolator = LinearInterpolator()
        // 开始动画
        binding.iconRight.startAnimation(ra)

    }

    override fun onClick(v: View?) {
        if (v == binding.iconLeft) {
            // This clears the infinite rotation before the dialog closes.
            binding.iconRight.clearAnimation()
            dismiss()
        } else if (v == binding.titleText) {
            binding.iconRight.clearAnimation()
            dismiss()
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        binding = LayoutDialogMoneyLevelBinding.inflate(inflater, null, false)
        return binding.dialogRootView
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
