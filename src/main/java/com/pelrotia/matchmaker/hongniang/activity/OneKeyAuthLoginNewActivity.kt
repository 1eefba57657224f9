/*
 * Shows a one-tap screen that either logs in or binds a phone number using the number the carrier
 * SDK reports for this device, then passes the token to the server. Tapping the main button
 * requires the agreement checkbox and starts a chain: preOfferPhoneNumber asks OneKeyAuthUtil to
 * prefetch the number, onOfferNumberListener stores it and starts the token request, and
 * onOneKeyAuthTokenListener calls bindLoginApi or bindForApi depending on isLogin. Each failure
 * step falls back to the manual BindPhoneOrLoginActivity. A banned account gets a dialog that can
 * fetch a customer-service link and open it in a web page. onDestroy disposes that request and
 * detaches both SDK listeners.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.cosmos.authbase.IOfferNumberListener
import com.cosmos.authbase.ITokenListener
import com.cosmos.authlib.AuthManager
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.MomoKit2
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.ExtensionBean
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.WithLifeCycleContextWrapper
import com.pelrotia.matchmaker.hongniang.utils.OneKeyAuthUtil
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.webview.MomoMKWebActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.operatorlogin.GetUserInfoHelper
import com.pelrotia.matchmaker.util.FlavorNameUtil
import com.pelrotia.matchmaker.util.SingleClickUtil
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.view.ProgressUtils

import io.reactivex.disposables.Disposable

import java.net.URLDecoder
import java.util.HashMap

/**
 * isLogin, read once from the intent in initEvent, selects the texts in handleMainTitle, the
 * target of the secondary link, and which server call the token listener makes.
 */
class OneKeyAuthLoginNewActivity : GameBaseActivity() {
    private var oneKeyLoginPhoneTextView: TextView? = null
    private var oneKeyLoginMainTitleTextView: TextView? = null
    private var oneKeyLoginSubTitleTextView: TextView? = null
    private var phoneNumberLoginTextView: TextView? = null
    private var oneKeyLoginActionBtn: TextView? = null
    private var agreementCheckBox: CheckBox? = null
    private var agreementTextView: TextView? = null
    private var agreementLayout: LinearLayout? = null
    /**
     * 为 true 时为登录流程，否则为绑定手机号流程
     * */
    private var isLogin = false

    /**
     * 传递的 edata
     * */
    private var mEdata: String? = null
    /**
     * Read from the intent and used only as the "innersource" log value, sent as "" when the extra
     * is absent.
     */
    private var bindType: String? = null
    /**
     * Cleared just before a prefetch starts and set back when the number listener accepts a
     * result.
     */
    private var isOfferNumberFinish = true
    private var isNeedPreOfferNumber = false

    /**
     * Holds the customer-service request, so a repeated request disposes the earlier one and
     * onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    private var source: String? = null

    /**
     * One span instance serves all agreement text, and it picks its target page when clicked
     * rather than when built.
     */
    private val providerPrivacyCustomClickableSpan = ProviderPrivacySpan()



    /**
     * 初始化视图
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API levels below 21 the window flags are replaced by FLAG_FULLSCREEN alone, since the
        // assignment overwrites any flags already set.
        var lVersion = Build.VERSION.SDK_INT
        if (lVersion >= 21) {
        } else {
            //设置全屏
            var attr = window.attributes
            attr.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attr
        }
        // The layout must be inflated before onBindView, and onBindView must run before initEvent,
        // because initEvent writes into the bound views.
        setContentView(R.layout.activity_new_one_key_login_and_register)
        onBindView()
        initEvent()
        // initEvent has already read bindType by now, so the show event carries the intent's
        // value, or "" if there is none.
        val params: MutableMap<String, Any> = HashMap()
        params["vest_id"] = FlavorNameUtil.getVestId()
        params["innersource"] = bindType ?: ""
        LogEventUtils.logEventExtra("reglogin_page_fastlogin_show", params)
    }

    /**
     * 绑定视图
     * */
    private fun onBindView() {
        oneKeyLoginPhoneTextView =
            findViewById(R.id.new_one_key_login_and_register_phone_number)
        oneKeyLoginMainTitleTextView = findViewById(R.id.new_one_key_login_and_register_title)
        oneKeyLoginSubTitleTextView = findViewById(R.id.new_one_key_login_and_register_desc)
        phoneNumberLoginTextView =
            findViewById(R.id.new_one_key_login_and_register_other_phone_login)
        oneKeyLoginActionBtn = findViewById(R.id.new_one_key_login_and_register_login_btn)
        agreementCheckBox = findViewById(R.id.cb_agreement_one_key_login_checkbox)
        agreementTextView = findViewById(R.id.tv_agreement_one_key_login_text)
        agreementLayout = findViewById(R.id.layout_agreement)
    }

    fun initEvent() {
        // A missing extra defaults to false, which selects the bind-phone flow.
        isLogin = intent.getBooleanExtra("isLogin", false)
        mEdata = intent.getStringExtra("edata")
        bindType = intent.getStringExtra("bindType")
        // Before any prefetch this shows whatever number OneKeyAuthUtil still has cached, or an
        // empty string.
        handleOfferNum()
        handleMainTitle()
        // The secondary link opens manual login in the login flow and manual binding otherwise,
        // and it leaves this screen open.
        phoneNumberLoginTextView?.setOnClickListener {
            if (SingleClickUtil.isRapidClick()) {
                return@setOnClickListener
            }
            if (isLogin) {
                gotoLogin()
            } else {
                bindPhone()
            }
        }
        oneKeyLoginActionBtn?.setOnClickListener {
            if (SingleClickUtil.isRapidClick()) {
                return@setOnClickListener
            }
            // 未勾选协议 引导勾选
            if (agreementCheckBox?.isChecked == false) {
                ToastUtil.show(
                    "请点击确认相关协议和条款"
                )
                return@setOnClickListener
            }

            val params: MutableMap<String, Any> = HashMap()
            params["vest_id"] = FlavorNameUtil.getVestId()
            params["innersource"] = bindType ?: ""
            LogEventUtils.logEventExtra("reglogin_page_fastlogin_click", params)
            // Every accepted tap starts a new prefetch instead of reusing the number shown on
            // screen.
            preOfferPhoneNumber()
        }

        // Tapping anywhere in the agreement row toggles the checkbox, not just tapping the box
        // itself.
        agreementLayout?.setOnClickListener {
            if (agreementCheckBox == null) {
                return@setOnClickListener
            }
            agreementCheckBox!!.let {
                val equals = it.isChecked
                it.isChecked = !equals
            }
        }
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight hides the selection background that a tap would otherwise draw.
        agreementTextView?.movementMethod = LinkMovementMethod()
        agreementTextView?.highlightColor = Color.parseColor("#00000000")

        agreementTextView?.text = getAgreementText("我已阅读并同意")
    }

    /**
     * Builds the prefix followed by a carrier-specific agreement title, and marks only the title
     * as clickable and colored. For example, the prefix "我已阅读并同意" has 7 characters, so startLength
     * is 7. If the result code is not 1, 2 or 3, nothing is appended, endLength is also 7, and
     * both spans cover zero characters.
     */
    private fun getAgreementText(prefixText: String): SpannableStringBuilder {

        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append(prefixText)
        // 隐私协议的开始位置
        val startLength = spannableStringBuilder.length

        // The code is read when the text is built in initEvent. The text is not rebuilt after a
        // prefetch, though handleMainTitle is.
        when (OneKeyAuthUtil.getLastResultCode()) {
            1 -> {
                spannableStringBuilder.append("《中国移动认证服务条款》")
            }
            2 -> {
                spannableStringBuilder.append("《天翼数字生活账号服务与隐私协议》")
            }
            3 -> {
                spannableStringBuilder.append("《中国联通认证服务条款》")
            }
        }
        //协议name的结束位置
        val endLength = spannableStringBuilder.length
        //设置协议name 部分的点击事件
        spannableStringBuilder.setSpan(
            providerPrivacyCustomClickableSpan,
            startLength, endLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //设置协议name 部分字体颜色
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.hn_new_home_table_selected_1)),
            startLength, endLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    //协议链接点击事件
    private inner class ProviderPrivacySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Codes 1, 2 and 3 each select that carrier's agreement page, read at click time from
            // OneKeyAuthUtil.
            var webUrl = ""
            when (OneKeyAuthUtil.getLastResultCode()) {
                1 -> {
                    webUrl = "http://wap.cmpassport.com/resources/html/contract.html"
                }
                2 -> {
                    webUrl =
                        "https://e.189.cn/sdk/agreement/detail.do?hidetop=true&appKey=YOUR_APP_KEY"
                }
                3 -> {
                    webUrl =
                        "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
                }
            }
            MomoMKWebActivity.start(getHostActivity(), webUrl)
        }

        /**
         * Sets the paint color to fully transparent and removes the underline and shadow that
         * ClickableSpan would otherwise draw.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#00000000")
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }

    }


    /**
     * 预取号
     * */
    private fun preOfferPhoneNumber() {
        // Resets OneKeyAuthUtil and clears its cached UI config first, so an earlier number cannot
        // be reused. The loading indicator shown here stays up until a listener or server callback
        // hides it.
        OneKeyAuthUtil.reset()
        OneKeyAuthUtil.setUiConfig(null)
        isOfferNumberFinish = false
        ProgressUtils.showLoading(getHostActivity())
        OneKeyAuthUtil.prefetchNumber(onOfferNumberListener, this)
    }

    /**
     * 处理一键登录标题及描述文案
     * */
    private fun handleMainTitle() {
        // In the login flow the subtitle names the provider from the last result code and falls
        // back to "未知". The bind flow uses fixed texts.
        if (isLogin) {
            oneKeyLoginMainTitleTextView?.text = "本机号码登录"
            phoneNumberLoginTextView?.text = "使用其他手机号登录"
            oneKeyLoginActionBtn?.text = "本机号码一键登录"

            //对顶部的描述进行判断
            oneKeyLoginSubTitleTextView?.text =
                when (OneKeyAuthUtil.getLastResultCode()) {
                    1 -> {
                        "一键登录服务由中国移动提供"
                    }
                    2 -> {
                        "一键登录服务由中国电信提供"
                    }
                    3 -> {
                        "一键登录服务由中国联通提供"
                    }
                    else -> {
                        "未知"
                    }
                }
        } else {
            oneKeyLoginSubTitleTextView?.text = "根据国家政策及法律规定，发言等功能需绑定手机号"
            oneKeyLoginMainTitleTextView?.text = "绑定手机号"
            phoneNumberLoginTextView?.text = "绑定其他手机号"
            oneKeyLoginActionBtn?.text = "本机号码一键绑定"
        }
    }

    /**
     * 处理根据获取到的预取号码，设置到相关联的内容
     * */
    private fun handleOfferNum() {
        // Shows the d value of the cached UI config, or an empty string when either the config or
        // that value is null.
        oneKeyLoginPhoneTextView?.text = OneKeyAuthUtil.getUiConfig()?.d ?: ""
    }

    /**
     * 拉起一键登录
     * */
    private fun startOneKeyLoginAuth() {
        // The loading indicator is shown again. It is hidden by the failure branch of the token
        // listener or by the server callbacks.
        ProgressUtils.showLoading(getHostActivity())
        OneKeyAuthUtil.loginAuth2(onOneKeyAuthTokenListener)
    }

    /**
     * A result whose a flag is true leads to a server call chosen by isLogin. Otherwise loading is
     * hidden and a toast is shown, and the screen stays open so the button can be tapped again.
     */
    private val onOneKeyAuthTokenListener = ITokenListener { result ->
        isNeedPreOfferNumber = true
        if (result != null && result.a) {
            if (isLogin) {
                bindLoginApi()
            } else {
                bindForApi()
            }
        } else {
            ProgressUtils.hideLoading()
            ToastUtil.show("获取数据失败，请重试")
        }
    }
    /**
     * Results that arrive while the activity is finishing or destroyed are ignored. On success the
     * result becomes the UI config, the number and titles are refreshed, and the token request
     * starts right away, so one tap covers both prefetch and authorization. On failure, even in
     * the bind flow, the manual login page opens and this screen closes.
     */
    private val onOfferNumberListener = IOfferNumberListener { numberResult ->
        if (isFinishing || isDestroyed) {
            return@IOfferNumberListener
        }
        isOfferNumberFinish = true
        if (numberResult != null && numberResult.a) {
            OneKeyAuthUtil.setUiConfig(numberResult)
            handleOfferNum()
            handleMainTitle()
            startOneKeyLoginAuth()
            //自动拉起登录
        } else {
            ProgressUtils.hideLoading()
            ToastUtil.show("一键登录获取数据失败，请手动输入手机号登录")
            gotoLogin()
            finish()
        }
    }

    /**
     * 一键登录接口
     * */
    private fun bindLoginApi() {
        // Sends AuthManager's request body map. A null bean shows the server message, opens manual
        // login and finishes. A spam value of 1 shows the ban dialog and keeps the screen open.
        // Otherwise new users go to InputUserDataActivity with isLogin true, and existing users
        // have their login data saved, the main tab started, and "logSecure" written to SpUtil.
        LogEventUtils.logEventWithInner("c_local_mobile", "local_mobile")
        ProgressUtils.showLoading(getHostActivity())
        GetUserInfoHelper.getInstance()
            .loginOneKey({ bean, message ->
                ProgressUtils.hideLoading()
                if (bean != null) {
                    if (bean.spam == 1) {
                        showSpam(
                            bean.uid
                        )
                        return@loginOneKey
                    }
                    Toast.makeText(getHostActivity(), "登录成功", Toast.LENGTH_SHORT).show()
                    if (bean.is_frist_login) { //false:老用户 true：新用户（去填写数据）
                        val intent = Intent(MomoKit2.getContext(), InputUserDataActivity::class.java)
                        intent.putExtra("loginResult", bean.user)
                        intent.putExtra("isLogin", true)
                        intent.putExtra("inner_source", "other_mobile")
                        intent.putExtra(
                            "bindType",
                            "1"
                        )
                        bean.user?.let { intent.putExtra("mobile", it.mobile) }
                        startActivity(intent)
                        LogEventUtils.logEventWithInner(
                            "local_mobile",
                            "new_user"
                        )
                        LogEventUtils.logEventWithInner("p_userdata", "local_mobile")
                        finish()
                    } else {
                        HiGameKit.saveLoginData(bean)
                        HiGameKit.startMainTabPostion(WithLifeCycleContextWrapper(getHostActivity()))
                        SpUtil.putString(getHostActivity(), "logSecure", "wxLoginOK")
                        LogEventUtils.logEventWithInner(
                            "local_mobile",
                            "old_user"
                        )
                    }
                } else {
                    Toast.makeText(
                        getHostActivity(),
                        message, Toast.LENGTH_SHORT
                    ).show()
                    gotoLogin()
                    finish()
                }
            }, AuthManager.getInstance().requestBodyMap)
    }

    /**
     * Same shape as bindLoginApi, but mEdata is also sent. New users get isLogin false and
     * inner_source "weixin". Both success branches finish the screen, and a null bean falls back
     * to the manual binding page.
     */
    private fun bindForApi() {
        LogEventUtils.logEventWithInner("c_local_mobile", "weixin")
        ProgressUtils.showLoading(getHostActivity())
        GetUserInfoHelper.getInstance()
            .bindOneKey({ bean, message ->
                ProgressUtils.hideLoading()
                if (bean != null) {
                    if (bean.spam == 1) {
                        showSpam(
                            bean.uid
                        )
                        return@bindOneKey
                    }
                    Toast.makeText(getHostActivity(), "绑定成功", Toast.LENGTH_SHORT).show()
                    if (bean.is_frist_login) { //false:老用户 true：新用户（去填写数据）
                        val intent = Intent(MomoKit2.getContext(), InputUserDataActivity::class.java)
                        intent.putExtra("loginResult", bean.user)
                        intent.putExtra("isLogin", false)
                        intent.putExtra("inner_source", "weixin")
                        intent.putExtra("bindType", "1")
                        bean.user?.let { intent.putExtra("mobile", it.mobile) }
                        startActivity(intent)
                    } else {
                        HiGameKit.saveLoginData(bean)
                        HiGameKit.startMainTabPostion(WithLifeCycleContextWrapper(getHostActivity()))
                    }
                    finish()
                } else {
                    bindPhone()
                    finish()
                }
            }, AuthManager.getInstance().requestBodyMap, mEdata)
    }


    /**
     * 跳转到绑定手机页面
     * */
    private fun bindPhone() {
        // Forwards edata so the manual page can complete the same binding.
        val intent = Intent(MomoKit2.getContext(), BindPhoneOrLoginActivity::class.java)
        intent.putExtra("edata", mEdata)
        intent.putExtra("bindType", "3")
        startActivity(intent)
    }

    /**
     * 跳转到手机号登录页面
     * */
    private fun gotoLogin() {
        // Opens the same page in login mode and passes no edata.
        val intent = Intent(MomoKit2.getContext(), BindPhoneOrLoginActivity::class.java)
        intent.putExtra("isLogin", true)
        intent.putExtra("bindType", "3")
        startActivity(intent)
    }

    /**
     * Loading is hidden here as well, because this can be reached before the callback's own hide.
     * Only negativeClick fetches the customer-service link.
     */
    private fun showSpam(uid: String) {
        ProgressUtils.hideLoading()
        AlertUtil.showCommonDialog(getHostActivity(), "登录失败", "该账户已封禁，无法登录",
            "取消", "联系客服", object : AlertUtil.DialogCallback {
                override fun negativeClick() {
                    jumpCustomerService(uid)
                }

                override fun positiveClick() {}
            })
    }


    private fun jumpCustomerService(uid: String) {
        disposable?.dispose()
        disposable = ApiHelper.getApiService()
            .getExtensionV2(
                true,
                uid, "xx"
            )
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(
                { bean: ExtensionBean? ->
                    if (bean == null || bean.customerData == null || StringUtils.isEmpty(bean.customerData.csCustomerLink)
                    ) {
                        ToastUtil.show("数据异常")
                        return@subscribe
                    }
                    val uri =
                        Uri.parse(bean.customerData.csCustomerLink)

                    // A link with any other host is dropped without a message, and this screen
                    // stays open.
                    if (!"WebView_Page_Protocol".equals(uri.host)) {
                        return@subscribe
                    }
                    var sourceUrl = bean.customerData.csCustomerLink.replace(
                        "goto://WebView_Page_Protocol?sourceURL=",
                        ""
                    )
                    try {
                        sourceUrl = URLDecoder.decode(sourceUrl, "utf-8")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    MomoMKWebActivity.start(getHostActivity(), sourceUrl)
                    finish()
                },
                { e: Throwable? -> ToastUtil.show("数据异常") })
    }

    /**
     * Disposes the pending customer-service request and detaches both listeners from
     * OneKeyAuthUtil. The number listener also checks isFinishing and isDestroyed in case a result
     * arrives late.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        disposable = null
        OneKeyAuthUtil.clearLoginListener(onOneKeyAuthTokenListener)
        OneKeyAuthUtil.clearNumberListener(onOfferNumberListener)
    }
}
