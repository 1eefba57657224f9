/*
 * Builds views for a web path and attaches them to a parent. createAndAttachView asks the
 * MKConfigSetter config for a container view and adds it to rootParent. createWidget asks the
 * config for a WebPage, falls back to DefaultWidgetDelegate, and attaches the page to parent
 * through a new PageHost. Both return null for a blank path.
 */
package com.talvetra.mk.bussiness.widget

import android.content.Context
import android.view.ViewGroup
import com.talvetra.mk.bussiness.MKConfigSetter
import com.talvetra.mk.bussiness.widget.d.DefaultWidgetDelegate
import com.talvetra.mk.bussiness.widget.d.PageHost
import com.talvetra.mk.bussiness.widget.d.WebPage
import talvetra.com.mklibrary.core.base.ui.MKWebView

object MKWidgetFactory {
    fun createAndAttachView(
        context: Context?,
        name: String?,
        path: String?,
        rootParent: ViewGroup?,
        mkWebView: MKWebView?
    ): ViewGroup? {
        if (path.isNullOrBlank()) {
            return null
        }
        val mkConfig = MKConfigSetter.Companion.getConfig() ?: return null
        val customView = mkConfig.createContainerView(context, name, path, mkWebView) ?: return null
        // The view is returned even when rootParent is null; when it is attached, it fills the
        // parent's width and wraps its content height.
        rootParent?.addView(customView, ViewGroup.LayoutParams(-1, -2))
        return customView
    }

    fun createWidget(
        context: Context?,
        name: String?,
        path: String?,
        parent: ViewGroup?,
        mkWebView: MKWebView?,
        useAsFullscreenPage: Boolean? = true,
        isUsedInDialog: Boolean = false
    ): PageHost? {
        if (context == null || name == null || path == null || parent == null || mkWebView == null || path.isBlank()) {
            return null
        }
        val mkConfig = MKConfigSetter.Companion.getConfig()
        // A page from the config wins. If it is null or there is no config, DefaultWidgetDelegate
        // is used only when useAsFullscreenPage is true, so null or false gives no page and null
        // is returned.
        val webPage: WebPage? = mkConfig?.createEnhanceView(context, name, path, mkWebView, isUsedInDialog)?:if (useAsFullscreenPage != null && useAsFullscreenPage) {
            DefaultWidgetDelegate(context, mkWebView, isUsedInDialog)
        } else {
            null
        }
        webPage ?: return null
        val pageHost = PageHost(context)
        pageHost.attachPage(
            parent,
            name,
            path,
            webPage
        )
        return pageHost
    }
}
