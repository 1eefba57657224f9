package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelrotia.matchmaker.databinding.ActivityTeenagerCloseBinding
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.view.PasswordView
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.SpUtil
import com.talvetra.mmutil.toast.ToastUtil

/**
 * 青少年模式-关闭: the password set when the mode was turned on (kept by
 * TeenagerPasswordCheckActivity) turns it off again.
 */
class TeenagerCloseActivity : GameBaseActivity() {

    companion object {
        /** Where the young-mode password is kept on this device. */
        const val KEY_PASSWORD = "young_mode_password"

        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, TeenagerCloseActivity::class.java))
        }
    }

    private lateinit var binding: ActivityTeenagerCloseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeenagerCloseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.setOnBackClickListener { finish() }
        binding.cancelButton.setOnClickListener { finish() }
        binding.confirmButton.isEnabled = false
        binding.passwordView.setInputCompleteListener(object : PasswordView.InputCompleteListener {
            override fun onInputFull() {
                binding.confirmButton.isEnabled = true
            }

            override fun onInputChanged(deleted: Boolean) {
                binding.confirmButton.isEnabled = false
            }
        })
        binding.confirmButton.setOnClickListener {
            if (!binding.confirmButton.isEnabled) {
                return@setOnClickListener
            }
            if (binding.passwordView.editContent != SpUtil.getString(this, KEY_PASSWORD, null)) {
                ToastUtil.show("密码错误，请重新输入")
                binding.passwordView.clearInput()
                return@setOnClickListener
            }
            // the server turns the mode off too (openYoungMode turned it on there)
            ApiHelper.getApiService().generalApi(hashMapOf<String, Any>("action" to "closeYoungMode",
                "code" to binding.passwordView.editContent, "uid" to HiGameKit.getInstance().currentUserHiID))
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe({
                    HiGameKit.getInstance().youngModeSwitch = 0
                    SpUtil.putString(this@TeenagerCloseActivity, KEY_PASSWORD, "")
                    ToastUtil.show("已关闭青少年模式")
                    finish()
                }, {})
        }
    }
}
