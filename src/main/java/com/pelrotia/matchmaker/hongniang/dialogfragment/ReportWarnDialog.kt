/*
 * Shows a warning dialog whose text comes from the caller or a default string resource, and whose
 * bold label counts down once per second before turning into a dismiss button. The show helper
 * packs the text and start count into arguments; initData reads them back after the binding is
 * inflated. startCountDown and tickCountDown then reschedule each other until the count drops
 * below zero.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.databinding.FragmentReportWarnBinding
import com.pelrotia.matchmaker.util.StringUtils

class ReportWarnDialog : BaseDialogFragment() {

    private var countDown = 3
    private var warnInfo: String? = null

    lateinit var binding: FragmentReportWarnBinding

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, warnInfo: String?, countDown: Int = 3) {
            val dialog = ReportWarnDialog()
            val bundle = Bundle()
            bundle.putInt("countDown", countDown)
            bundle.putString("warnInfo", warnInfo)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager)
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentReportWarnBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View) {
    }

    override fun initListener() {

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        arguments?.apply {
            // When arguments are absent the field keeps its default of 3.
            countDown = getInt("countDown")
        }
        warnInfo = arguments?.getString("warnInfo")

        binding.boldTextView.text = countDown.toString()
        if (StringUtils.isEmpty(warnInfo)) {
            binding.textView.text = getString(R.string.report_warn_string)
        } else {
            binding.textView.text = warnInfo.toString()
        }
        // A start of zero or less schedules no tick, so the label keeps its number and never gets
        // a click listener.
        if (countDown > 0) { startCountDown() }
    }

    private fun startCountDown() {
        binding.boldTextView.postDelayed({ tickCountDown(this) }, 1000L)
    }

    // Counts down once per second; once finished the button becomes clickable and closes the dialog
    private fun tickCountDown(dialog: ReportWarnDialog) {
        // Example: starting at 3, ticks show 2, 1, 0, and the fourth tick reaches -1 and switches
        // to the button, about four seconds in.
        if (--dialog.countDown > -1) {
            dialog.binding.boldTextView.text = dialog.countDown.toString()
            startCountDown()
        } else {
            dialog.binding.boldTextView.isEnabled = true
            dialog.binding.boldTextView.text = "我知道了"
            dialog.binding.boldTextView.setOnClickListener { view -> dismissFromClick(this, view) }
        }
    }

    private fun dismissFromClick(dialog: ReportWarnDialog, view: View) {
        dialog.dismiss()
    }
}
