/*
 * Hosts the MK web view page and, after the base activity is created, builds a helper for loading
 * and error states plus an optional custom header placed in the toolbar container. The overridden
 * display hooks use that helper or header when it exists and fall back to the base class
 * otherwise. Each lifecycle callback runs the base implementation first and then passes the
 * activity to the helper.
 */
package com.talvetra.mk.bussiness.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talvetra.mk.bussiness.MKConfigSetter
import com.talvetra.mk.bussiness.cutombridge.CustomBridgeInstaller
import com.talvetra.mk.bussiness.widget.MKWidgetFactory
import com.talvetra.mk.bussiness.widget.d.PageHost
import talvetra.com.mklibrary.R
import talvetra.com.mklibrary.core.base.IWebChooseFile

/**
 * MKWebView 封装页面（包含enhanceView）
 */
class MKWebCommonActivity : BaseMKProxyActivity() {

    /** 标题栏容器View */
    private var toolbarContainer: FrameLayout? = null

    /** 增强View管理器，负责加载态、错误页的展示，并接收页面生命周期 */
    private var loadingViewManager: PageHost? = null

    /** 当前标题view */
    private var curToolbarView: ViewGroup? = null

    override fun showWhiteScreenView(isShow: Boolean, failingUrl: String?, errorStr: String?) {
        // apply returns the helper itself, so the super call runs only when loadingViewManager is
        // null, for example before onCreate has built it.
        loadingViewManager?.apply { loadPageIfAllowed(isShow, failingUrl, errorStr) }
            ?: super.showWhiteScreenView(isShow, failingUrl, errorStr)
    }

    override fun showLoadingView(isShow: Boolean) {
        // When disableLoadingView is set this does nothing, and unlike the other hooks it never
        // falls back to the base class.
        if (!disableLoadingView) {
            loadingViewManager?.setForeground(isShow)
        }
    }

    /**
     * 是否在页面加载完成时，关闭init时switchUI的操作
     */
    protected override fun switchUIFinishOnPageFinish(): Boolean = true

    protected override fun getLayout(): Int = R.layout.activity_common_mk_webview

    /**
     * 初始化增强View：
     * 1、加载态、错误页：通过MKWidgetFactory.createWidget构造EnhanceViewManager，替代原有实现；
     * 2、Header：通过MKWidgetFactory.createAndAttachView构造自定义标题View，并放入标题栏容器；
     */
    private fun initCustomEnhanceView(startUrl: String?) {
        //************ 以下是带加载态等View配置 ***********/
        this.loadingViewManager = MKWidgetFactory.createWidget(
            getBaseActivity(),
            startUrl,
            loadingViewConfig,
            resizeListenerLayout,
            mkWebView,
            false
        )
        //*********** 以上是带加载态等View配置 ***********/

        /******** 以下是header bar注册及初始化逻辑 *********/
        toolbarContainer = findViewById<View>(R.id.toolbar_container) as? FrameLayout
        // The as? cast makes toolbarContainer null if the view with that id is missing or is not a
        // FrameLayout, and the factory receives that null.
        curToolbarView = MKWidgetFactory.createAndAttachView(
            getBaseActivity(),
            startUrl,
            toolbarConfig,
            toolbarContainer,
            mkWebView
        )

        // 已有自定义标题栏时，隐藏默认标题栏
        curToolbarView?.let {
            // Only the presence of a custom header matters here, because the lambda ignores the
            // view itself.
            toolbarHelper?.hide()
        }
    }

    override fun showHeaderBar(show: Boolean) {
        // GONE also removes the custom header from layout, and the base header is used only when
        // no custom one was created.
        curToolbarView?.apply {
            visibility = if (show) View.VISIBLE else View.GONE
        } ?: super.showHeaderBar(show)
    }

    override fun getWebChooseFile(): IWebChooseFile? {
        // A chooser set through MKConfigSetter takes priority over the base default.
        return MKConfigSetter.getWebChooseFile() ?: super.getWebChooseFile()
    }

    override fun initExtraBridge() {
        mkWebView?.let {
            // Skipped entirely while mkWebView is null.
            CustomBridgeInstaller.install(this, it, webViewHelper)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so any display hook the base class calls before this
        // point finds the helper null and uses base behaviour.
        this.initCustomEnhanceView(this.startUrl)
    }

    override fun onPause() {
        super.onPause()
        this.loadingViewManager?.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        this.loadingViewManager?.onResume(this)
    }

    override fun onStart() {
        super.onStart()
        this.loadingViewManager?.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        this.loadingViewManager?.onStop(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is told about destruction only after the base teardown has run.
        this.loadingViewManager?.onDestroy(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?) {
            // Panel URLs open a separate activity. Otherwise a configured activityClass replaces
            // this class, and a null config or class falls back to MKWebCommonActivity.
            if (isPanelUrl(url)) {
                MKCommonWebPanelActivity.start(context, url)
            } else {
                val config = MKConfigSetter.getConfig()
                val clazz = config?.activityClass ?: MKWebCommonActivity::class.java
                BaseMKProxyActivity.launch(clazz, context, url)
            }
        }
    }

}
