/*
 * Shows a blocking teenager-mode screen that stays up until a guardian enters the correct
 * password. The caller passes a type, which selects the message text and is later passed to the
 * view model's password check. The submit button is enabled only while the password field is full.
 * The view model's `result` LiveData closes the screen on 1 and clears the input on -1. A
 * `HiGameKit` flag is set on create and cleared on destroy, so it is true for exactly the
 * activity's lifetime.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityTeenagerModeCheckBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.blank.TeenagerModeCheckViewModel
import com.pelrotia.matchmaker.hongniang.view.PasswordView
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil

class TeenagerModeCheckActivity : BaseMVVMActivity<ActivityTeenagerModeCheckBinding, TeenagerModeCheckViewModel>() {
    /**
     * Read from the "type" extra and defaults to 0; with 0, neither branch in `initData` runs and
     * the layout's own texts remain.
     */
    private var type = 0

    companion object {
        /**
         * @param type 1: daily usage limit reached, 2: night-time restriction
         */
        @JvmStatic
        fun start(activity :Activity,type :Int){
            val intent = Intent(activity,TeenagerModeCheckActivity::class.java)
            intent.putExtra("type",type)
            activity.startActivity(intent)
        }
    }

    override fun initLayoutId(): Int = R.layout.activity_teenager_mode_check

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset in `onDestroy`, so the flag is true for as long as this screen exists.
        HiGameKit.getInstance().isShowingRelieve = true
        initData(intent)
        initEvent()
        initObserve()
    }

    private fun initData(intent: Intent?) {
        type = intent?.getIntExtra("type",0) ?: 0
        if(type == 1){
            binding.subtitleText.text = "请输入青少年模式密码"
            binding.titleText.text = "今日你已累计使用App40分钟，根据青少年模式规则，今日无法继续使用，或由监护人输入密码后继续使用。请合理安排使用时间。"
        }

        if(type == 2){
            binding.subtitleText.text = "防沉迷提示"
            binding.titleText.text = "为了保障充足的休息时间，你在每日晚22时至次日6时期间无法使用App，或由监护人输入密码后继续使用。"
        }
    }

    private fun initEvent() {
        binding.passwordView.setInputCompleteListener(object : PasswordView.InputCompleteListener {
            override fun onInputFull() {
                // Going full enables submit; any later edit disables it again until the field is
                // full once more.
                binding.hintText.isEnabled = true
            }

            override fun onInputChanged(changed: Boolean) {
                binding.hintText.isEnabled = false
            }

        })

        binding.hintText.setOnClickListener {
            // The click listener still fires while disabled, so this guard blocks checks on
            // partial input.
            if (!binding.hintText.isEnabled) {
                return@setOnClickListener
            }
            KeyBoardUtil.hideSoftInput(this, binding.passwordView.getWindowToken())
            viewModel.checkPassword(
                binding.passwordView.editContent,
                type
            )
        }

        binding.tipText.setOnClickListener {
            TeenagerForgotPasswordActivity.launch(thisActivity())
        }
    }

    private fun initObserve(){
        viewModel.result.observe(this, Observer {
            // 1 finishes the screen and -1 clears the field for a retry; any other value changes
            // nothing.
            when(it){
                1 -> {
                    finish()
                }
            }
            when(it){
                -1 -> {
                    binding.passwordView.clearInput()
                }
            }
        })
    }

    /**
     * Left empty so that back cannot dismiss the screen without the password.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
        HiGameKit.getInstance().isShowingRelieve = false
    }
}
