/*
 * Shows a reward value handed in at creation and closes when the bold text view is tapped.
 * newInstance stores the value in the arguments under "rewardValue" and initView copies it into
 * the text view, after setContentView has set binding.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomTakeSucessBinding
import com.pelrotia.matchmaker.util.StringUtils

class TakeSuccessDialog : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(rewardValue: String): TakeSuccessDialog {
            val fragment = TakeSuccessDialog()
            val bundle = Bundle()
            // Key must match the one read back in initView.
            bundle.putString("rewardValue", rewardValue)
            fragment.arguments = bundle
            return fragment
        }

    }

    private var rewardValue: String = ""

    private fun onCloseClick(view:View){
        //关闭弹窗
        dismiss()
    }

    lateinit var binding:FragmentLoveRoomTakeSucessBinding

    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentLoveRoomTakeSucessBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View) {
        // The "0" default covers only a missing key; with no arguments at all, rewardValue stays
        // empty.
        arguments?.let { rewardValue = it.getString("rewardValue", "0") }
        if (StringUtils.isNotEmpty(rewardValue)) {
            binding.textView.text = rewardValue
        }

        binding.boldTextView.setOnClickListener { v -> onCloseClick(v) }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
