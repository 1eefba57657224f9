/*
 * Shows a dismissible task notice with a live countdown. newInstance packs the title, reward text
 * and expiry timestamp into the arguments, and initView reads them back and fills the text.
 * updateCountdown then re-posts itself every second until the expiry passes. binding is lateinit,
 * so setContentView must assign it before initView or the countdown touch it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.databinding.FragmentRandomtaskNoticeBinding

class RandomTaskNoticeDialog : BaseDialogFragment() {

    lateinit var binding: FragmentRandomtaskNoticeBinding

    private var taskTitle = ""
    private var taskMessage = ""
    private var expireTime = 0L

    companion object {
        @JvmStatic
        fun newInstance(taskTitle: String?, taskMessage: String?,expireTime: Long): RandomTaskNoticeDialog {
            val dlg = RandomTaskNoticeDialog()
            val args = Bundle()
            args.putString("taskMessage",taskMessage)
            args.putString("taskTitle",taskTitle)
            args.putLong("expireTime",expireTime)
            dlg.arguments = args
            return dlg
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentRandomtaskNoticeBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View) {
        arguments?.let {
            taskTitle = it.getString("taskTitle", "")
            // A missing reward falls back to "0", while a missing title falls back to an empty
            // string.
            taskMessage = it.getString("taskMessage", "0")
            expireTime = it.getLong("expireTime", 0)
        }
        binding.timeText.text = "2.当前任务:${taskTitle},奖励${taskMessage};"
        updateCountdown()
    }

    override fun initListener() {
        binding.icon.setOnClickListener { dismiss() }
        binding.titleText.setOnClickListener { dismiss() }
    }

    /**
     * Shows the remaining time as minutes and seconds and refreshes itself every second.
     */
    private fun updateCountdown(){
        val currentTime = System.currentTimeMillis()
        // After expiry it shows zeros and returns without re-posting, which ends the refresh loop.
        if (currentTime >= expireTime){
            binding.noticeText.text = "00分00秒"
            return
        }
        // Whole seconds left. For example, 125000 ms gives 125 s, so minutes is 2, 5 s remain, and
        // the text reads "02分05秒".
        var time = (expireTime - System.currentTimeMillis()) / 1000
        val minutes = time / 60
        val builder = StringBuilder()
        // When minutes is 0, time is already under 60, so nothing is subtracted.
        if (minutes >= 10){
            builder.append(minutes)
            time -= minutes * 60
        } else if (minutes == 0L){
            builder.append("00")
        } else {
            builder.append("0").append(minutes)
            time -= minutes * 60
        }
        builder.append("分")
        if (time >= 10) builder.append(time).append("秒")
        else if (time == 0L) builder.append("00").append("秒")
        else builder.append("0").append(time).append("秒")
        binding.noticeText.text = "4、任务需限时完成，当前剩余时间："+ builder
        // Each run schedules exactly one follow-up run on the view's message queue.
        binding.noticeText.postDelayed({ updateCountdown() },1000)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }
}
