/*
 * Runs a face-verification step for account recovery and, once it passes, moves the user on to
 * entering a new phone number. Tapping the face button asks for camera permission, then getToken
 * calls bindInit with the ZIM meta info and uid to get a certifyId. faceDeal passes that certifyId
 * to ZIMFacade.verify, and a success code leads to certifySuccess, which confirms through
 * bindQuery. certifyId is the state these steps share, so getToken must fill it before verify or
 * bindQuery read it. Each outcome is logged under c_real_name_auth, tagged with innerSource.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.talvetra.mmutil.toast.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.AliTokenResponse
import com.pelrotia.matchmaker.bean.PermissionDescBean
import com.pelrotia.matchmaker.bean.PermissionType
import com.pelrotia.matchmaker.bean.ShowPermissionDesc
import com.pelrotia.matchmaker.framework.baseview.HnBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.view.ToolBarView
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.FlavorNameUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.widget.widgetimpl.manager.PermissionWidgetManager
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class BeforeRealNameActivity : HnBaseActivity() {

    /**
     * Gets its entry view in onCreate; until then viewEnter is not set.
     */
    private val widgetManager = PermissionWidgetManager(this)
    /**
     * Holds "1" after a successful face check and "0" after a failed one, and is logged as the
     * status field.
     */
    private var status = ""
    private var innerSource = ""
    /**
     * Starts empty and is set from the bindInit response before verify and bindQuery use it.
     */
    private var certifyId: String? = ""
    private var type = ""
    private var uid = ""
    private var originPhone = ""

    override fun reloadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays true while this screen exists and is cleared in onDestroy.
        HiGameKit.isBreakRedManUpDialog = true
        // Installed before initSdk makes the button usable, so the later getMetaInfos and
        // ZIMFacadeBuilder.create calls happen after install.
        ZIMFacade.install(HiGameKit.getApp())
        setContentView(R.layout.activity_real_name_before)

        innerSource = intent.getStringExtra("innerSource") ?: ""
        type = intent.getStringExtra("type") ?: ""
        uid = intent.getStringExtra("uid") ?: ""
        originPhone = intent.getStringExtra("originPhone") ?: ""

        // Logs that the page was opened, tagged with the caller's innerSource.
        LogEventUtils.logEventWithInner("p_real_name_auth",innerSource)

        initSdk()
        findViewById<ToolBarView>(R.id.toolbar_title).setOnBackClickListener {
            onBackPressed()
        }

        widgetManager.viewEnter = findViewById<RelativeLayout>(R.id.rl_widget_entry)

        // Each of these intent values fills its field only when it is non-empty, so missing extras
        // leave the layout's default text in place.
        val rrealCode = intent.getStringExtra("idNumber") ?: ""
        val realName = intent.getStringExtra("userName") ?: ""

        if (StringUtils.isNotEmpty(realName)) {
            findViewById<TextView>(R.id.ed_real_name).text = realName
        }
        if (StringUtils.isNotEmpty(originPhone)) {
            findViewById<TextView>(R.id.ed_real_phone).text = originPhone
        }
        if (StringUtils.isNotEmpty(rrealCode)) {
            findViewById<TextView>(R.id.ed_real_code).text = rrealCode
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        HiGameKit.isBreakRedManUpDialog = false
    }

    /**
     * 认证成功的通知
     *
     */
    @SuppressLint("CheckResult")
    private fun certifySuccess() {
        ApiHelper.getApiService()
            .bindQuery(certifyId, uid, true)
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                { response ->
                    clearViews()
                    // A non-zero code shows the server message and leaves the user on this screen
                    // with no result set.
                    if (response.code != 0) {
                        ToastUtil.show(response.msg)
                        return@subscribe

                    }
                    // The result is set and the next screen started before finish, so the caller
                    // receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    //输入新手机号
                    FindAccountInputNewPhoneActivity.start(thisActivity(), originPhone, uid)
                    finish()
                },
                { error ->
                    clearViews()
                    // Other errors only clear the loading views and show no message.
                    if (error is ApiException) {
                        showToast(error.displayMessage)
                    }
                }
            )

    }


    private fun faceDeal(verifyToken: String) {
        // This flag is true only while verify is running and is reset first thing in the callback.
        HiGameKit.isRealAuthing = true
        val zimFacade = ZIMFacadeBuilder.create(this)
        zimFacade.verify(this.certifyId, true, null) { response ->
            HiGameKit.isRealAuthing = false
            clearViews()
            // 1000 is the only code treated as a pass; every other code, including a cancelled
            // check, takes the failure branch.
            if (1000 == response.code) {
                status = "1"
                certifySuccess()
                val data = HashMap<String, Any>()
                data["vest_id"] = FlavorNameUtil.getVestId()
                data["type"] = "1"
                LogEventUtils.logEventExtra("accountfound_face_identify_result", data)
            } else {
                status = "0"
                clearViews()

                showToast("认证失败，请重试")

                val data = HashMap<String, Any>()
                data["vest_id"] = FlavorNameUtil.getVestId()
                data["type"] = "2"
                //accountfound_face_identify_result:（找回账号）实名认证弹人脸识别窗口，人脸识别失败
                LogEventUtils.logEventExtra("accountfound_face_identify_result", data)
            }
            // A pass produces status "1" and state 1000, plus reason and to entries only when the
            // SDK gives non-empty msg and reason text.
            val data = HashMap<String, Any>()
            data["status"] = status
            if (StringUtils.isNotEmpty(response.msg)) {
                data["reason"] = response.msg
            }

            if (StringUtils.isNotEmpty(response.reason)) {
                data["to"] = response.reason
            }

            data["state"] = response.code
            LogEventUtils.logEventWithMap("c_real_name_auth", data, innerSource)
            // The lambda's last expression is the value handed back to the verify callback.
            true
        }


    }


    /**
     * showLoading here is closed by a clearViews call on each later path: token error, verify
     * callback and bindQuery result.
     */
    @SuppressLint("CheckResult")
    private fun getToken() {
        showLoading()
        val metaInfos = ZIMFacade.getMetaInfos(this)
        ApiHelper.getApiService()
            .bindInit(metaInfos, uid, true)
            .compose(ResponseTransformer.handleResult<AliTokenResponse>())
            .compose(TheadHelper.applySchedulers<AliTokenResponse>())
            .subscribe(object : Consumer<AliTokenResponse> {
                // handleResult passes only successful payloads to this consumer, and failures go
                // to the error consumer below.
                override fun accept(response: AliTokenResponse) {
                    certifyId = response.certifyId
                    faceDeal(response.certifyId)
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    clearViews()
                    if (throwable is ApiException) {
                        showToast(throwable.getDisplayMessage())
                    }
                    val data = HashMap<String, Any>()
                    // A token failure is logged with status "0" but no state, because no verify
                    // call was made.
                    data["status"] = "0"
                    LogEventUtils.logEventWithMap("c_real_name_auth", data, innerSource)

                }
            })
    }


    /**
     * 初始化人脸认证按钮
     *
     */
    private fun initSdk() {
        findViewById<LinearLayout>(R.id.goto_face).setOnClickListener {

            // The permission description is posted only when the camera has not been granted yet,
            // and ShowPermissionDesc(false) is posted after each request result.
            if (!RxPermissions(this.thisActivity()).isGranted(Manifest.permission.CAMERA)) {
                EventBus.getDefault()
                    .post(PermissionDescBean(PermissionType.PERMISSION_DESC_CAMERA))
            }
            RxPermissions(this.thisActivity())
                .request(Manifest.permission.CAMERA)
                .subscribe({ avatarPermission ->
                    EventBus.getDefault().post(ShowPermissionDesc(false))
                    // Only a granted camera permission starts the token request; a denial shows a
                    // toast and stops there.
                    if (avatarPermission) {
                        getToken()
                    } else {
                        ToastUtil.show("请打开相机权限")
                    }
                })
        }
    }

}
