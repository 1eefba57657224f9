/*
 * Shows whether teenager mode is on and sends the user to the matching next step. onCreate reads
 * the youngModeSwitch flag from the HiGameKit singleton once, and the flag picks both the text and
 * the click target of the title. An enabled state leads to TeenagerCloseActivity, any other state
 * to TeenagerPasswordActivity, which sets a password.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityTeenagerModeBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.blank.TeenagerModeViewModel

class TeenagerModeActivity : BaseMVVMActivity<ActivityTeenagerModeBinding, TeenagerModeViewModel>() {

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, TeenagerModeActivity::class.java))
        }
    }

    override fun initLayoutId(): Int = R.layout.activity_teenager_mode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setOnBackClickListener { finish() }
        // Only the exact value 1 counts as enabled; 0 or any other number takes the enabling
        // branch.
        if (HiGameKit.getInstance().youngModeSwitch == 1) {
            binding.subtitleText.text = "已开启青少年模式"
            binding.titleText.text = "关闭青少年模式"
            binding.titleText.setOnClickListener {
                TeenagerCloseActivity.launch(thisActivity())
                // Closing here means a return never shows this screen with text from the flag read
                // before the change.
                finish()
            }
        } else {
            binding.subtitleText.text = "未开启青少年模式"
            binding.titleText.text = "开启青少年模式"
            binding.titleText.setOnClickListener {
                TeenagerPasswordActivity.launch(thisActivity())
                finish()
            }
        }
    }
}
