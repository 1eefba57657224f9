/*
 * Offers teenager mode: tapping textView just closes the dialog, while tapping secondLinearLayout
 * opens TeenagerModeActivity and then closes it. Both listeners are attached in onActivityCreated
 * instead of initListener, using the binding that setContentView inflated.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.databinding.FragmentTeenagerModeBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.TeenagerModeActivity

class TeenagerModeNoticeDialog: BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): TeenagerModeNoticeDialog {
            return TeenagerModeNoticeDialog()
        }

    }

    private fun onCloseClick(view:View){
        dismiss()
    }

    private fun onOpenClick(view:View){
        // The activity is started from the top activity that HiGameKit reports, not from this
        // dialog's own context.
        val topActivity = HiGameKit.getTopActivity()
        TeenagerModeActivity.launch(topActivity)
        dismiss()
    }

    lateinit var binding:FragmentTeenagerModeBinding

    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentTeenagerModeBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View) {
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding is lateinit, so reaching this before setContentView has run throws
        // UninitializedPropertyAccessException.
        binding.textView.setOnClickListener { v->onCloseClick(v) }
        binding.secondLinearLayout.setOnClickListener { v->onOpenClick(v) }
    }

    override fun initListener() {
    }

}
