/*
 * Runs the screen where the user proves they own the current phone number with an SMS code before
 * moving on to bind a new one. The number arrives as an intent extra and is shown read-only.
 * Tapping the request view asks the server to send a code to that number and starts the countdown
 * once the server confirms. Tapping next checks locally that the code is 4 characters, then posts
 * the number and code, parses the JSON reply, and opens BindNewPhoneActivity when it reports
 * success. Every request shows the shared loading indicator first, and each result or error
 * handler hides it again.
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
import com.pelrotia.matchmaker.hongniang.view.CountDownTextView
import com.pelrotia.matchmaker.hongniang.view.ToolBarView
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.SingleClickUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import org.json.JSONObject

class VerifyPreviousPhoneActivity : HnBaseActivity(), View.OnClickListener {

    private var btnNext: TextView? = null
    private var requireNumberView: CountDownTextView? = null
    /**
     * Comes from the "phone" extra, or "" if the extra is absent. The code submission sends this
     * field, while requestVerifyCode reads the same value back from mobileNumView.
     */
    private var phoneNum: String? = null
    private var mobileNumView: TextView? = null
    private var verifyCodeEdit: EditText? = null

    companion object {
        /**
         * Passes the phone under the "phone" key, which onCreate reads. A null phone ends up as ""
         * on the new screen.
         */
        fun launch(activity: Activity, phone: String?) {
            val intent = Intent(MomoKit2.getContext(), VerifyPreviousPhoneActivity::class.java)
            intent.putExtra("phone", phone)
            activity.startActivity(intent)
        }
    }

    /**
     * Wraps the hint in a span covering its full length, so the hint is drawn at 14dip whatever
     * text size the EditText uses.
     */
    private fun setHintWithSize(view: EditText?, hint: String) {
        val ss = SpannableString(hint)
        val ass = AbsoluteSizeSpan(14, true)
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view?.hint = SpannedString(ss)
    }

    /**
     * Both actions share SingleClickUtil's rapid-click guard, so a quick second tap is dropped
     * before any request is made.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_next_bind -> {
                if (SingleClickUtil.isRapidClick()) {
                    return
                }
                submitVerifyCode()
            }

            R.id.tv_require_number -> {
                if (SingleClickUtil.isRapidClick()) {
                    return
                }
                requestVerifyCode()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestVerifyCode() {
        ProgressUtils.showLoading(this)
        // The number comes from the displayed text, not from phoneNum. The reply passes through
        // ResponseTransformer.handleResult before it reaches handleSendCodeResult.
        ApiHelper.getApiService().getVerfyCode(mobileNumView?.text.toString(), "", true)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ result ->
                handleSendCodeResult(this, result)
            }, { e ->
                handleSendCodeError(e)
            })
    }

    @SuppressLint("CheckResult")
    private fun submitVerifyCode() {
        // Trimming removes leading and trailing characters up to and including space. For example,
        // " 1234 " becomes "1234" and passes, while "123" shows a toast and returns before any
        // loading is shown.
        val verifyCode = verifyCodeEdit?.text.toString().trim { it <= ' ' }
        if (4 != verifyCode.length) {
            ToastUtil.show("请输入正确的验证码")
            return
        }
        ProgressUtils.showLoading(this)

        // This chain has no ResponseTransformer, so the subscriber gets the raw body string and
        // handleVerifyCodeResponse decodes ec and em itself.
        ApiHelper.getApiService().verifyCode(phoneNum, verifyCode, true)
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                {result ->
                    handleVerifyCodeResponse(this, result)
                },
                { e ->
                    handleVerifyCodeError(e)
                }
            )
    }


    override fun reloadData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_previous_phone)
        lifecycle.addObserver(object :
            LifecycleObserver {
        })
        title = "换绑手机号"
        setToolbarVisible(false)
        // The Elvis fallback keeps phoneNum non-null, so the text view and the later requests get
        // "" rather than null.
        phoneNum = intent.getStringExtra("phone") ?: ""
        mobileNumView = findViewById<View>(R.id.tv_mobile_num) as TextView
        // The posted block runs after onCreate returns and makes the read-only number view
        // focusable and focused.
        mobileNumView?.post {
            mobileNumView?.let {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.requestFocus()
            }
        }
        mobileNumView?.text = phoneNum

        btnNext = findViewById<View>(R.id.btn_next_bind) as TextView
        requireNumberView = findViewById<View>(R.id.tv_require_number) as CountDownTextView
        verifyCodeEdit = findViewById<View>(R.id.et_verfy_number) as EditText

        setHintWithSize(verifyCodeEdit, "输入验证码")

        val mToolbar = findViewById<View>(R.id.toolbar) as ToolBarView
        mToolbar.setOnBackClickListener {
            finish()
        }
        verifyCodeEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }

            // The enabled state is recomputed only when the code text changes. The mobile text is
            // re-read from the view each time.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val code = s.toString()
                // Next is enabled only for a 4-char code and an 11-digit number starting with "1"
                btnNext?.let { btn ->
                    if (!(StringUtils.isNotEmpty(code) && code.trim { it <= ' ' }.length == 4 && mobileNumView?.text.toString().let { mobile ->
                            mobile.length == 11 && mobileNumView?.text.toString().trim { it <= ' ' }.startsWith("1")
                        })
                    ) {
                        btn.isEnabled = false
                    } else {
                        btn.isEnabled = true
                    }
                }
            }
        })
        btnNext?.setOnClickListener(this)
        requireNumberView?.setOnClickListener(this)
    }

    private fun handleSendCodeResult(activity: VerifyPreviousPhoneActivity, result: Any?) {
        ProgressUtils.hideLoading()
        // Only a Boolean result starts the countdown and sets its finish text. Any other result
        // just clears the loading indicator.
        if (result is Boolean) {
            ToastUtil.show("短信验证码已发送手机")
            activity.requireNumberView?.startCountDown()
            activity.requireNumberView?.setFinishText("重发")
        }
    }

    private fun handleSendCodeError(e: Throwable) {
        ProgressUtils.hideLoading()
    }

    private fun handleVerifyCodeResponse(activity: VerifyPreviousPhoneActivity, body: String) {
        ProgressUtils.hideLoading()
        val jo = JSONObject(body)
        // optInt gives 0 when "ec" is missing, so a body like {"em":"x"} is treated as success.
        val ec = jo.optInt("ec")
        val em = jo.optString("em")
        if (ec == 0) {
            val t = activity.thisActivity()
            BindNewPhoneActivity.start(t,"")
        } else {
            ToastUtil.show(em)
        }
    }

    private fun handleVerifyCodeError(e: Throwable) {
        ProgressUtils.hideLoading()
        // Shows the throwable's message, which can be null.
        ToastUtil.show(e.message)
    }
}
