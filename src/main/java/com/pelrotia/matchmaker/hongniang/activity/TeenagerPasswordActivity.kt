/*
 * Collects a new teenager-mode password and hands it on for confirmation. The title text serves as
 * the confirm control: the password view's listener disables it on every input change and enables
 * it once input is full. A click then passes the entered content to the check screen and closes
 * this one, while the toolbar back action reopens the mode screen instead.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityTeenagerPasswordBinding
import com.pelrotia.matchmaker.hongniang.blank.TeenagerPasswordViewModel
import com.pelrotia.matchmaker.hongniang.view.PasswordView

/**
 * 青少年模式-设置密码界面
 */
class TeenagerPasswordActivity : BaseMVVMActivity<ActivityTeenagerPasswordBinding, TeenagerPasswordViewModel>() {

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            val intent = Intent(activity, TeenagerPasswordActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_teenager_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.passwordView.setInputCompleteListener(object : PasswordView.InputCompleteListener {
            // The isInputting flag is ignored, so deleting a character after completion locks the
            // title again.
            override fun onInputChanged(isInputting: Boolean) {
                binding.titleText.isEnabled = false
            }

            override fun onInputFull() {
                binding.titleText.isEnabled = true
            }
        })
        binding.titleText.setOnClickListener {
            // Only proceed once the password input is complete
            if (binding.titleText.isEnabled) {
                TeenagerPasswordCheckActivity.launch(thisActivity(), binding.passwordView.editContent)
                // Finishing here keeps this screen off the back stack behind the check screen.
                finish()
            }
        }
        binding.toolBar.setOnBackClickListener {
            // The mode screen is launched explicitly rather than relying on whatever sits below
            // this activity.
            TeenagerModeActivity.launch(thisActivity())
            finish()
        }
    }
}
