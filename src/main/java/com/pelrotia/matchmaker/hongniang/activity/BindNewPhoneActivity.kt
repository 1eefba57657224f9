/*
 * Screen where the user enters a new phone number and a 4-character SMS code, then rebinds the
 * account to that number. Two text watchers enable the send-code view only for an 11-character
 * trimmed number starting with "1". They enable the submit button only when that number also comes
 * with a 4-character code. Tapping the send-code view runs getVerfyCode, which starts the
 * countdown on a Boolean result; tapping submit runs verifyCode, which checks both fields again
 * and calls reBindPhone. Both requests show a loading indicator that their success and error paths
 * hide.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.annotation.SuppressLint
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
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.view.CountDownTextView
import com.pelrotia.matchmaker.hongniang.view.ToolBarView
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.SingleClickUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import org.json.JSONObject

class BindNewPhoneActivity : HnBaseActivity(),
    View.OnClickListener {
    private var phoneEdit: EditText? = null
    private var verifyCodeEdit: EditText? = null
    private var requireNumberView: CountDownTextView? = null
    private var nextButton: TextView? = null
    override fun reloadData() {
    }

    /**
     * Covers the whole hint with a 14-unit AbsoluteSizeSpan (the true argument makes the unit
     * dip), so the hint keeps a fixed size whatever the field's text size; a null editText leaves
     * nothing changed.
     */
    private fun setHintSize(editText: EditText?, hint: String) {
        val ss = SpannableString(hint)
        val ass = AbsoluteSizeSpan(14, true)
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText?.hint = SpannedString(ss)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_new_phone)
        lifecycle.addObserver(object : LifecycleObserver {})
        title = "换绑手机号"
        setStatusBarLightMode(false)
        phoneEdit = findViewById<View>(R.id.et_mobile_num) as EditText
        setHintSize(phoneEdit, "输入手机号")
        // Posting defers the focus request until the view's message queue runs it, after onCreate
        // has returned.
        phoneEdit?.post {
            phoneEdit?.isFocusable = true
            phoneEdit?.isFocusableInTouchMode = true
            phoneEdit?.requestFocus()
        }
        nextButton = findViewById<View>(R.id.btn_next_bind) as TextView
        requireNumberView = findViewById<View>(R.id.tv_require_number) as CountDownTextView
        verifyCodeEdit = findViewById<View>(R.id.et_verfy_number) as EditText
        setHintSize(verifyCodeEdit, "输入验证码")
        val toolBarView = findViewById<View>(R.id.toolbar) as ToolBarView
        toolBarView.setOnBackClickListener { finish() }
        phoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Example: " 13800000000 " trims to 11 characters starting with "1", so the send-code
            // view is enabled unless the countdown label is showing; "1380000000" has 10
            // characters and disables it.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val text1 = charSequence.toString()
                var isEmpty = false
                if (StringUtils.isNotEmpty(text1)
                    && text1.trim { it <= ' ' }.length == 11
                    && text1.trim { it <= ' ' }.startsWith("1")
                ) {
                    // While the resend countdown label is shown, the button keeps its state
                    if (!requireNumberView?.text.toString().contains("重发(")) {
                        requireNumberView?.isEnabled = true
                    }
                } else {
                    requireNumberView?.isEnabled = false
                }
                // isEmpty stays true unless the phone passes the same check and the code field
                // trims to exactly 4 characters; a valid phone with code "12" gives true, which
                // disables the submit button.
                isEmpty = if (StringUtils.isNotEmpty(text1)) {
                    if (text1.trim { it <= ' ' }.length == 11) {
                        if (text1.trim { it <= ' ' }.startsWith("1")
                            && verifyCodeEdit?.text.toString().trim { it <= ' ' }.length == 4
                        ) {
                            false
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
                nextButton?.isEnabled = !isEmpty
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        verifyCodeEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Recomputed on every code edit so that the submit button follows changes to either
            // field, not only to the phone field.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val text = charSequence.toString()
                nextButton?.isEnabled = StringUtils.isNotEmpty(text) && text.trim { it <= ' ' }
                    .length == 4 && phoneEdit?.text.toString()
                    .length == 11 && phoneEdit?.text.toString().trim { it <= ' ' }
                    .startsWith("1")
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        nextButton?.setOnClickListener(this)
        requireNumberView?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_next_bind -> {
                // Taps that SingleClickUtil reports as rapid are dropped, so one burst of taps
                // sends at most one request.
                if (SingleClickUtil.isRapidClick()) {
                    return
                }
                verifyCode()
            }
            R.id.tv_require_number -> {
                if (SingleClickUtil.isRapidClick()) {
                    return
                }
                getVerfyCode()
            }
            else -> {
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun verifyCode() {
        // Both fields are checked here as well as in the watchers; the phone is checked first, so
        // with both invalid only the phone toast appears.
        val phone = phoneEdit?.text.toString().trim { it <= ' ' }
        val verifyCode = verifyCodeEdit?.text.toString().trim { it <= ' ' }
        if (11 == phone.length && phone.startsWith("1")) {
            if (4 == verifyCode.length) {
                ProgressUtils.showLoading(this)
                // The response is read as JSON text; optInt turns a missing "ec" into 0, which
                // takes the success branch, and a missing "em" gives an empty toast.
                ApiHelper.getApiService().reBindPhone(phone, verifyCode)
                    .compose(
                        TheadHelper.applySchedulers()
                    ).subscribe({
                        ProgressUtils.hideLoading()
                        val jsonObject = JSONObject(it)
                        val ec = jsonObject.optInt("ec", 0);
                        val em = jsonObject.optString("em", "")
                        if (ec == 0) {
                            // A successful rebind ends the current session through
                            // logoutAndGoToLoginPage instead of returning to the previous screen.
                            HiGameKit.logoutAndGoToLoginPage()
                        } else {
                            ToastUtil.show(em)
                        }

                    }, {
                        // Network or parsing failures hide the loader and show the throwable's
                        // message.
                        ProgressUtils.hideLoading()
                        ToastUtil.show(it.message)
                    })
            } else {
                ToastUtil.show("请输入正确的验证码")
            }
        } else {
            ToastUtil.show("请输入正确的手机号")
        }
    }


    @SuppressLint("CheckResult")
    private fun getVerfyCode() {
        ProgressUtils.showLoading(this)
        // The phone text goes out untrimmed; handleResult unwraps the response before the
        // schedulers are applied, so its output is what reaches subscribe.
        ApiHelper.getApiService().getVerfyCode(
            phoneEdit?.text.toString(), "",
            true
        )
            .compose(ResponseTransformer.handleResult())
            .compose(
                TheadHelper.applySchedulers()
            )
            .subscribe({
                ProgressUtils.hideLoading()
                // Only a Boolean payload confirms the send and starts the countdown; any other
                // payload just hides the loader without a toast.
                if (it is Boolean) {
                    ToastUtil.show("短信验证码已发送手机")
                    requireNumberView?.startCountDown()
                    // This label with its seconds, "重发(Ns)", is what the phone watcher looks for,
                    // so editing the phone number during the countdown doesn't re-enable the button.
                    requireNumberView?.setFinishText("重发")
                }
            }
            ) {
                // On error only the loader is hidden, so the countdown doesn't start and the view
                // can be tapped again.
                ProgressUtils.hideLoading()
            }
    }

    companion object{
        /**
         * The Intent is built from MomoKit2.getContext() but is started from the given activity;
         * the number goes in the "phone" extra.
         */
        fun start(activity: Activity, phone:String){
            activity.startActivity(Intent(MomoKit2.getContext(),BindNewPhoneActivity::class.java).also {
                it.putExtra("phone",phone)
            })
        }
    }
}
