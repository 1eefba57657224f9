/*
 * Runs the account-recovery step where the user binds a new phone number to the account identified
 * by `uid`. The user enters an 11-digit number starting with 1 and a 4-character SMS code. Two
 * text watchers keep the code-request button and the next button enabled only while their inputs
 * pass these checks. `onClick` dispatches taps to `requestVerifyCode`, which asks the server for
 * an SMS code and restarts the countdown view, or to `submitNewPhone`, which sends `uid`, code and
 * phone to `bindNewMobile`. The companion `start` supplies the `phone` and `uid` extras that
 * `onCreate` reads.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver

import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.MomoKit2
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.HnBaseActivity
import com.pelrotia.matchmaker.hongniang.view.CountDownTextView
import com.pelrotia.matchmaker.hongniang.view.ToolBarView
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.FlavorNameUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.SingleClickUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils

class FindAccountInputNewPhoneActivity : HnBaseActivity(), View.OnClickListener {

    private var tvOriginNum: TextView? = null
    private var etInputNewPhone: EditText? = null
    private var btnNext: TextView? = null
    private var tvRequireNumber: CountDownTextView? = null
    private var etVerfyNumber: EditText? = null
    /**
     * Read from the intent in onCreate, or an empty string if the extra is absent, and passed
     * unchanged to bindNewMobile.
     */
    private var uid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_account_input_newphone)
        lifecycle.addObserver(object : LifecycleObserver {})

        setTitle("账号找回")
        showToolbar(false)

        // This is the number currently on the account; it is only displayed and never sent to the
        // server.
        var phone = intent.getStringExtra("phone") ?: ""
        uid = intent.getStringExtra("uid") ?: ""

        tvRequireNumber = findViewById<View>(R.id.tv_require_number) as CountDownTextView
        etVerfyNumber = findViewById<View>(R.id.et_verfy_number) as EditText
        setHintSize(etVerfyNumber, "输入验证码")

        tvOriginNum = findViewById<View>(R.id.tv_origin_num) as TextView
        if (StringUtils.isNotEmpty(phone)) {
            // Shown with a +86 prefix, e.g. "13800000000" becomes "+86  13800000000"; with an
            // empty extra the view keeps its layout text.
            tvOriginNum?.text = "+86  $phone"
        }

        etInputNewPhone = findViewById<View>(R.id.et_mobile_num_new) as EditText
        // post runs the focus request on a later pass of the main thread, after onCreate has
        // returned.
        etInputNewPhone?.post {
            etInputNewPhone?.apply {
                this.isFocusable = true
                this.isFocusableInTouchMode = true
                this.requestFocus()
            }
        }
        setHintSize(etInputNewPhone, "请输入账号新绑定的手机号")

        btnNext = findViewById<View>(R.id.btn_next_bind) as TextView

        (findViewById<View>(R.id.toolbar) as ToolBarView).setOnBackClickListener {
            finish()
        }
        etInputNewPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val phone = s.toString()

                // A number is accepted when its trimmed form has 11 characters and starts with 1,
                // e.g. "13800000000" passes and "23800000000" fails.
                val phoneCorrect = if (StringUtils.isNotEmpty(phone) && phone.trim().length == 11 && phone.trim().startsWith("1")) true else false
                if (phoneCorrect) {
                    // 倒计时进行中时不重新启用获取验证码按钮
                    if (!tvRequireNumber?.text.toString().contains("重发(")) {
                        tvRequireNumber?.isEnabled = true
                    }
                } else {
                    // An invalid number always disables code requests, even during a running
                    // countdown.
                    tvRequireNumber?.isEnabled = false
                }

                // Next needs both a valid phone and a 4-character code, so typing in either field
                // recomputes the same condition.
                btnNext?.isEnabled = if (phoneCorrect && etVerfyNumber?.text.toString().trim().length == 4) true else false
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        etVerfyNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val code = s.toString()
                // Mirrors the phone watcher, so next becomes enabled whichever field the user
                // finishes last.
                btnNext?.isEnabled =
                    if (StringUtils.isNotEmpty(code) && code.trim().length == 4
                        && etInputNewPhone?.text.toString().length == 11
                        && etInputNewPhone?.text.toString().trim().startsWith("1")
                    ) {
                        true
                    } else false
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        btnNext?.setOnClickListener(this)
        tvRequireNumber?.setOnClickListener(this)

        // Reports that the screen was shown, tagged with the vest id and type "1"; the code-button
        // click below sends the same parameters.
        val params = HashMap<String, Any>().apply {
            put("vest_id", FlavorNameUtil.getVestId())
            put("type", "1")
        }
        LogEventUtils.logEventExtra("accountfound_login_show", params)
    }


    /**
     * Wraps the whole hint in a 14dp AbsoluteSizeSpan so the hint renders at 14dp independent of
     * the field's text size; a null field is ignored.
     */
    private fun setHintSize(text: EditText?, hintText: String) {
        val ss = SpannableString(hintText)
// 设置字体大小 true表示单位是dp
        val ass = AbsoluteSizeSpan(14, true)
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text?.hint = SpannedString(ss)
    }


    override fun reloadData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_next_bind -> {
                // isRapidClick drops repeated taps so a double tap does not fire two requests.
                if (SingleClickUtil.isRapidClick()) return
                submitNewPhone()
            }
            R.id.tv_require_number -> {
                if (SingleClickUtil.isRapidClick()) return
                val params = HashMap<String, Any>().apply {
                    put("vest_id", FlavorNameUtil.getVestId())
                    put("type", "1")
                }
                LogEventUtils.logEventExtra("accountfound_login_getcode_click", params)
                requestVerifyCode()
            }
        }
    }

    private fun submitNewPhone() {
        val phone = etInputNewPhone?.text.toString().trim()
        val code = etVerfyNumber?.text.toString().trim()
        // Validation is repeated here and reports a toast instead of silently doing nothing.
        if (phone.length != 11 || !phone.startsWith("1")) {
            ToastUtil.show("请输入正确的手机号")
            return
        }
        if (code.length != 4) {
            ToastUtil.show("请输入正确的验证码")
            return
        }
        // The loading dialog is hidden in both the success and the error callback, so it cannot
        // stay on screen after the request ends.
        ProgressUtils.showLoading(this)
        ApiHelper.getApiService()
            .bindNewMobile(uid, code, phone, true)
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                ProgressUtils.hideLoading()
                // A response code of 0 means the binding succeeded, and finishing returns to the
                // previous screen; any other code shows the server's msg.
                if (it.code == 0) {
                    ToastUtil.show("找回成功")
                    finish()
                } else {
                    ToastUtil.show(it.msg)
                }
            }, {
                ProgressUtils.hideLoading()
                ToastUtil.show(it.message)
            })
    }

    private fun requestVerifyCode() {
        ProgressUtils.showLoading(this@FindAccountInputNewPhoneActivity)
        // The phone is sent as typed, without trimming, with an empty second argument.
        ApiHelper.getApiService().getVerfyCode(
            etInputNewPhone?.text.toString(),
            "",
            true
        ).compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                ProgressUtils.hideLoading()
                // The countdown is restarted only when the unwrapped result is a Boolean; other
                // results just close the loading dialog.
                if (it is Boolean) {
                    ToastUtil.show("短信验证码已发送手机")
                    tvRequireNumber?.reset()
                    tvRequireNumber?.setFinishText("重发")
                }
            }, {
                // On failure only the dialog is hidden; no message is shown and the button state
                // is unchanged.
                ProgressUtils.hideLoading()
            })
    }

    companion object {
        fun start(activity: Activity, phone: String, uid: String) {
            // The extra keys "phone" and "uid" must match the ones read in onCreate.
            val intent = Intent(MomoKit2.getContext(), FindAccountInputNewPhoneActivity::class.java).also {
                it.putExtra("phone", phone)
                it.putExtra("uid", uid)
            }
            activity.startActivity (intent)
        }
    }
}
