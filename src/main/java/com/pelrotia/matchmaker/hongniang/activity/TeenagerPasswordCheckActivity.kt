package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityTeenagerPasswordCheckBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.blank.TeenagerPasswordCheckViewModel
import com.pelrotia.matchmaker.hongniang.view.PasswordView
import com.pelrotia.matchmaker.util.SpUtil
import com.talvetra.mmutil.toast.ToastUtil

/**
 * 青少年模式-确认密码界面: the password set on TeenagerPasswordActivity is typed again; when both
 * match, young mode is turned on with it.
 */
class TeenagerPasswordCheckActivity : BaseMVVMActivity<ActivityTeenagerPasswordCheckBinding, TeenagerPasswordCheckViewModel>() {

    private var password: String? = null

    companion object {
        @JvmStatic
        fun launch(activity: Activity, password: String?) {
            val intent = Intent(activity, TeenagerPasswordCheckActivity::class.java)
            intent.putExtra("password", password)
            activity.startActivity(intent)
        }
    }

    override fun initLayoutId(): Int = R.layout.activity_teenager_password_check

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        password = intent.getStringExtra("password")
        binding.titleText.isEnabled = false
        binding.passwordInput.setInputCompleteListener(object : PasswordView.InputCompleteListener {
            override fun onInputChanged(deleted: Boolean) {
                binding.titleText.isEnabled = false
            }

            override fun onInputFull() {
                binding.titleText.isEnabled = true
            }
        })
        binding.titleText.setOnClickListener {
            if (!binding.titleText.isEnabled) {
                return@setOnClickListener
            }
            val typed = binding.passwordInput.editContent
            if (typed != password) {
                ToastUtil.show("两次输入的密码不一致")
                binding.passwordInput.clearInput()
                return@setOnClickListener
            }
            viewModel.openYoungMode(typed) {
                HiGameKit.getInstance().youngModeSwitch = 1
                SpUtil.putString(this, TeenagerCloseActivity.KEY_PASSWORD, typed)
                ToastUtil.show("已开启青少年模式")
                finish()
            }
        }
        binding.toolBar.setOnBackClickListener {
            TeenagerPasswordActivity.launch(thisActivity())
            finish()
        }
    }
}
