/*
 * Shows the account's phone number and WeChat binding state, and lets the user change the phone,
 * bind or unbind WeChat, or open the account-cancellation page. onCreate registers with EventBus,
 * wires the click listeners, creates the presenter and loads the bind status. The result is cached
 * in bindInfo, which decides which dialog the WeChat icon opens and which phone is passed to the
 * verification screen. A WeChat authorization result arrives as a SendAuth.Resp event in
 * requestBindWX, which sends its code to the server. After a successful bind or unbind the status
 * is queried again, so the icon and bindInfo are refreshed.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast
import com.talvetra.mmutil.toast.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.DataConfigBean
import com.pelrotia.matchmaker.bean.LoginBean
import com.pelrotia.matchmaker.bean.WxBindStatus
import com.pelrotia.matchmaker.framework.baseview.HnBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.mvp.presenter.ActionCallback
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.WelcomeLoginPresenterImpl
import com.pelrotia.matchmaker.hongniang.view2.WelcomeLoginView
import com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.BaseResponse
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import io.reactivex.functions.Consumer
import org.json.JSONObject

class AccountSecurityActivity : HnBaseActivity(), WelcomeLoginView {
    private var changePhoneSetView: CustomSettingItemView? = null
    private var logoutSetView: CustomSettingItemView? = null
    private var ivWxBindStatus: ImageView? = null
    /**
     * Holds the last bind status returned by the server; it is null until the first query
     * succeeds, so an early tap opens the bind dialog and passes a null phone.
     */
    private var bindInfo: WxBindStatus? = null
    private var presenter: ActionCallback? = null
    /**
     * These WelcomeLoginView callbacks come from the presenter; this screen only needs
     * showLoginError to hide the loading indicator.
     */
    override fun showLoginError() {
        ProgressUtils.hideLoading()
    }

    override fun onLoginSuccess(loginBean: LoginBean?) {}
    override fun loginWithToken(token: String?) {}
    override fun showToast(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(thisActivity(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun reloadData() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_security)
        // Registration lets requestBindWX receive SendAuth.Resp events; onDestroy removes it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        lifecycle.addObserver(object : androidx.lifecycle.LifecycleObserver {
        })
        title = "账号与安全"
        setTitleBarOption(false)


        changePhoneSetView =
            findViewById(R.id.setting_change_phone)
        changePhoneSetView?.setOnClickListener { v ->
            VerifyPreviousPhoneActivity.launch(thisActivity(), bindInfo?.mobile)
        }
        logoutSetView =
            findViewById(R.id.setting_logout)
        logoutSetView?.setOnClickListener { v ->
            gotoLogoutH5()
        }

        ivWxBindStatus = findViewById(R.id.tv_bind_status)
        ivWxBindStatus?.setOnClickListener { v ->
            if (bindInfo?.weixinBind == true) {
                AlertUtil.showCommonDialog(
                    thisActivity(),
                    "解绑微信",
                    "解除后，您可以继续绑定新的微信账号哦～",
                    "取消",
                    "解绑", object : AlertUtil.DialogCallback {
                        // The unbind request is sent from negativeClick, while positiveClick does
                        // nothing.
                        override fun negativeClick() {
                            unbindWx()
                        }

                        override fun positiveClick() {
                        }

                    }
                )
            } else {
                AlertUtil.showCommonDialog(
                    thisActivity(),
                    "绑定微信",
                    "绑定后，您可以使用微信账号快速登录对对哦～",
                    "取消",
                    "立即绑定", object : AlertUtil.DialogCallback {
                        override fun negativeClick() {
                            // The bind flow is started through the presenter from negativeClick,
                            // and its result comes back later as a SendAuth.Resp event.
                            presenter?.onStart()
                        }

                        override fun positiveClick() {
                        }

                    }
                )

            }
        }

        presenter = WelcomeLoginPresenterImpl(this)
        // The loading indicator shown here is hidden by either onBindStatusLoaded or
        // onBindStatusError.
        ProgressUtils.showLoading(this)
        queryUserBindStatus()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check means unregister runs only while the subscription is actually in
        // place.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
    }

    // Receives the WeChat authorization result and binds the account on success
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun requestBindWX(resp: SendAuth.Resp?) {
        // A null event is ignored, with no loading indicator or toast.
        resp ?: return
        val errCode: Int = resp.errCode
        val code: String? = resp.code
        when (errCode) {
            // Only a successful authorization sends its code to the server for binding; codes
            // other than 0, -2 and -4 are ignored with no feedback.
            0 -> {
                ProgressUtils.showLoading(this)
                // The authorization code is passed on unchanged, and onWxBindResponse or
                // onWxBindError hides the loading indicator.
                val observable2 = ApiHelper.getApiService().bindWechat(code)
                observable2.compose(TheadHelper.applySchedulers())
                    .subscribe(Consumer {
                        onWxBindResponse(it)

                    }, Consumer {
                        onWxBindError(it)

                    })
            }
            -2 -> {
                ToastUtil.showToastWithDuration("取消绑定", 0)
            }
            -4 -> {
                ToastUtil.showToastWithDuration("拒绝绑定", 0)
            }
            else -> {

            }
        }

    }

    private fun queryUserBindStatus() {
        val observable = ApiHelper.getApiService().queryUserBindStatus("")

        observable.compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                onBindStatusLoaded(it)
            }, {

                onBindStatusError(it)
            })
    }

    private fun onBindStatusLoaded(bean: WxBindStatus) {
        ProgressUtils.hideLoading()
        // Caching the status here updates both the phone passed to the change-phone screen and the
        // choice of WeChat dialog.
        bindInfo = bean

        // An empty phone leaves the row's right text as it was.
        if (StringUtils.isNotEmpty(bean.mobile)) {
            changePhoneSetView?.setRightText(bean.mobile)
        }
        //是否绑定微信
        if (bean.weixinBind == true) {
            ivWxBindStatus?.setImageResource(R.drawable.icon_wx_bind_true)
        } else {
            ivWxBindStatus?.setImageResource(R.drawable.icon_wx_bind_false)
        }

    }

    private fun onBindStatusError(it: Throwable) {
        ProgressUtils.hideLoading()
        ToastUtil.showToast(it.message)
    }

    private fun onWxBindResponse(response: BaseResponse<*>) {
        ProgressUtils.hideLoading()
        val data = response.data
        val errorCode = response.code
        // A bind counts as successful only when code is 0 and data is the Boolean true. For
        // example, code 0 with data false, or with a string as data, shows the server msg instead.
        if (errorCode != 0) {
            ToastUtil.showToast(response.msg)
            return
        }
        if (data !is Boolean) {
            ToastUtil.showToast(response.msg)
            return
        }
        if (data == true) {

            ToastUtil.showToast("绑定成功")
            // Re-querying reloads bindInfo so the icon switches to the bound image.
            queryUserBindStatus()
        } else {
            ToastUtil.showToast(response.msg)
        }

    }

    private fun onWxBindError(it: Throwable) {
        ProgressUtils.hideLoading()
        ToastUtil.showToast("绑定失败")
    }

    override fun showLoading() {
        ProgressUtils.showLoading(this)
    }

    private fun unbindWx() {
        // This response is a raw string parsed as JSON with keys ec and em, unlike the
        // BaseResponse used for binding.
        val observable2 = ApiHelper.getApiService().unbindWx()
        observable2.compose(TheadHelper.applySchedulers())
            .subscribe(Consumer<String> { baseResponse ->
                ProgressUtils.hideLoading()

                val jsonObject = JSONObject(baseResponse)
                // optInt returns 0 when ec is absent, so a body without ec is reported as a
                // successful unbind.
                val code = jsonObject.optInt("ec")
                val msg = jsonObject.optString("em")
                if (code == 0) {
                    ToastUtil.showToast("解绑成功")
                    // Refreshes bindInfo and the icon after the unbind.
                    queryUserBindStatus()
                } else {
                    ToastUtil.showToast(msg)
                }
            },
                Consumer { throwable ->
                    ProgressUtils.hideLoading()
                    ToastUtil.showToast(throwable.message)
                })
    }

    private fun gotoLogoutH5() {
        var target: DataConfigBean.SecurityProtocol? = null

        // Uses the first protocol entry for account cancellation
        HiGameKit.getInstance().dataConfigBean?.setting?.securityProtocol?.forEach { securityProtocol ->
            if (target == null && StringUtils.isEqual(securityProtocol.name, "账户注销")) {
                // The null check keeps the first entry with the matching name; for example, if two
                // entries match, the second is ignored.
                target = securityProtocol
            }
        }

        // Nothing opens when the config, the setting list or a matching entry is missing, or when
        // gotoUrl is null or empty.
        target?.apply {

            this.gotoUrl?.apply {

                if (StringUtils.isNotEmpty(this)) {
                    GotoUtils.openUri(this@AccountSecurityActivity, this)
                }
            }
            return
        }

    }


}
