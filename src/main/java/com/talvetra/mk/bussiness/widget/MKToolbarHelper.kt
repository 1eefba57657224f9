/*
 * Drives an AppCompat toolbar for a page shown in an MKWebView. setupToolbar reads query
 * parameters of the page URL to set visibility, back navigation, background and status-bar colors.
 * applyStyleAsync later restyles the toolbar from ToolbarStyleData, and updateMenuAsync shows,
 * retitles or hides a single text menu item from ToolbarMenuData, both through
 * TaskUtils.runOnUiThread. The fields carry state between these calls: mode and textColor, written
 * by the styling methods, decide the menu text color. menuItem, menuTitle and menuEntries let
 * later updates reuse the same item, whose click sends menuTitle to the page's JS bridge.
 */
package com.talvetra.mk.bussiness.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import com.cosmos.mdlog.MDLog
import com.talvetra.mk.bussiness.common.decodeCheckUrl
import com.talvetra.mk.bussiness.common.parseRgbaColor
import com.talvetra.mmutil.task.TaskUtils
import talvetra.com.mklibrary.R
import talvetra.com.mklibrary.core.base.ui.MKWebView
import talvetra.com.mklibrary.core.toolbar.ToolbarMenuData
import talvetra.com.mklibrary.core.toolbar.ToolbarStyleData
import talvetra.com.mklibrary.core.toolbar.menu.ToolbarMenuItem
import talvetra.com.mklibrary.core.utils.UrlUtils
import talvetra.com.mklibrary.core.utils.WindowUtils
import java.util.ArrayList

open class MKToolbarHelper @JvmOverloads constructor(var webView: MKWebView? = null) {
    /**
     * Menu list from the last updateMenuAsync; while it is non-null, the single-item click
     * listener does nothing.
     */
    private var menuEntries: ArrayList<ToolbarMenuItem>? = null
    private var menuTitle: String? = null
    /**
     * The single menu item created by updateMenuAsync; null before that and after hideMenuItem or
     * removeMenuItem.
     */
    private var menuItem: MenuItem? = null
    /**
     * UI mode written by setupToolbar or applyStyleAsync; 1 makes the default menu text white in
     * updateMenuAsync.
     */
    private var mode: Int = 0
    /**
     * -404 means no menu text color is configured, the same marker this class compares parsed
     * colors against.
     */
    private var textColor: Int = -404
    private var toolbar: Toolbar? = null

    /**
     * Calls the stored bridge name through callJsBridge only in the single-button case (no menu
     * list) and only when that name is non-empty; returning false does not consume the click.
     */
    private val menuClickListener = MenuItem.OnMenuItemClickListener {
        if (menuEntries == null) {
            if (!TextUtils.isEmpty(menuTitle)) {
                webView?.callJsBridge(menuTitle, null)
            }
        }
        false
    }

    fun addMenuItem(
        toolbar: Toolbar,
        menuId: Int,
        title: CharSequence?,
        @DrawableRes drawableRes: Int,
        menuItemClickListener: MenuItem.OnMenuItemClickListener?,
        order: Int
    ): MenuItem? {
        val menu = toolbar.menu
        // Uses group 0; menuId and order pass through unchanged whatever their value.
        val item = menu.add(
            0, if (menuId == 0) menuId else menuId.toInt(),
            if (order == 0) order else order.toInt(), title
        )
        if (menuItemClickListener != null) {
            item.setOnMenuItemClickListener(menuItemClickListener)
        }
        // A zero or negative resource id gives a text-only item; updateMenuAsync passes 0.
        if (drawableRes > 0) {
            item.setIcon(drawableRes)
        }
        // Always shown as an action, so the item gets its own view in the toolbar, which
        // setMenuItemTextColor looks up by id.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return item
    }

    /**
     * Does nothing unless the single item exists; then it hides that item and clears every item in
     * the toolbar's menu, not only that one.
     */
    fun removeMenuItem(toolbar: Toolbar) {
        menuItem?.let {
            hideMenuItem()
            menuItem = null
            toolbar.menu.clear()
        }
    }


    fun setupToolbar(
        activity: AppCompatActivity?,
        url: String?,
        toolbar: Toolbar,
        webView: MKWebView?,
        rootView: ViewGroup?
    ) {
        // Stored for hide() even when activity is null and nothing else runs.
        this.toolbar = toolbar
        activity?.let {
            val decodedUrl = decodeCheckUrl(url)
            try {
                toolbar.visibility = View.VISIBLE
                activity.setSupportActionBar(toolbar)
                val actionBar: ActionBar? = activity.supportActionBar
                actionBar?.setDisplayShowHomeEnabled(false)
                setBackNavigation(activity, toolbar)
                val uri = Uri.parse(decodedUrl)
                val host = uri.host
                // Any _resize value other than false or 0 switches the window to adjust-resize for
                // the soft keyboard; this runs before the host check, so it applies to any host.
                val shouldResize = uri.getBooleanQueryParameter("_resize", false)
                if (shouldResize) {
                    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
                // For hosts that UrlUtils does not accept, the toolbar keeps only visibility and
                // back navigation, and the UI parameters below are ignored.
                if (!UrlUtils.isTrustedHost(host)) {
                    MDLog.d(TAG, "非 trusted-site.example域名不能使用 ui_mode")
                    return
                }
                val uiMode = uri.getQueryParameter("_ui_mode")
                val acMode: String? = uri.getQueryParameter("_ac_mode")
                // Only _ac_mode=1 makes the web view and root transparent; any other value gives a
                // white root.
                val transparent = !TextUtils.isEmpty(acMode) && acMode == "1"
                if (transparent) {
                    val bgTransparent = Color.TRANSPARENT
                    webView?.setBackgroundColor(bgTransparent)
                    rootView?.setBackgroundColor(bgTransparent)
                } else {
                    rootView?.setBackgroundColor(Color.WHITE)
                }
                // A missing _ui_mode defaults to "0"; a non-numeric value makes toInt below throw,
                // and the catch logs it.
                val finalMode = if (TextUtils.isEmpty(uiMode)) "0" else uiMode
                val uiBg = uri.getQueryParameter("_ui_bg")
                // Only a six-character value is accepted, e.g. _ui_bg=ff8800 becomes #ff8800;
                // invalid hex makes parseColor throw into the catch. Without a valid value, colors
                // and mode stay unchanged.
                if (!TextUtils.isEmpty(uiBg) && uiBg != null && uiBg.length == 6) {
                    val modeInt = finalMode?.toInt()
                    val rootColor = Color.parseColor(if (!uiBg.startsWith("#")) "#$uiBg" else uiBg )
                    WindowUtils.setStatusBarColor(activity.window, rootColor)
                    // toolbar
                    toolbar.setNavigationIcon(R.drawable.ic_mk_inner_toolbar_back_white_24dp)
                    toolbar.setBackgroundColor(rootColor)
                    mode = modeInt ?: 0
                    // Mode 1 is a dark bar with a white title and status-bar light mode turned
                    // off; any other mode uses light mode and the resource title color.
                    if (modeInt == 1) {
                        toolbar.setTitleTextColor(Color.WHITE)
                        WindowUtils.setStatusBarLightMode(activity.window, false)
                    } else {
                        WindowUtils.setStatusBarLightMode(activity.window, true)
                        val titleColor = activity.resources.getColor(R.color.mk_inner_toolbar_title_color)
                        toolbar.setTitleTextColor(titleColor)
                    }
                }
            } catch (e: Exception) {
                MDLog.printErrStackTrace(TAG, e)
            }
        }
    }

    /** Hides the toolbar that setupToolbar set up. */
    fun hide() {
        toolbar?.visibility = View.GONE
    }

    /**
     * The navigation click finishes the activity; setupToolbar calls this before any icon change.
     */
    fun setBackNavigation(context: Activity, toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener {
            context.finish()
        }
    }

    /**
     * Menu clicks made after this no longer reach the JS bridge.
     */
    fun releaseWebView() {
        webView = null
    }
    /**
     * 隐藏菜单项
     */
    fun hideMenuItem() {
        // Clears the listener as well as hiding the item, so a hidden item cannot call the bridge.
        menuItem?.let {
            it.setOnMenuItemClickListener(null)
            it.isVisible = false
        }
        menuItem = null
    }
    /**
     * 设置菜单文字颜色
     * @param toolbar 工具条
     * @param menuItem 菜单项
     * @param color 颜色，ARGB格式
     */
    open fun setMenuItemTextColor(
        toolbar: Toolbar,
        menuItem: MenuItem?,
        @ColorInt color: Int
    ) {
        //文字样式
        menuItem?.let {
            // Finds the item's view through the toolbar by item id; the color is set only when
            // that view is an ActionMenuItemView, otherwise nothing changes.
            val v = toolbar.findViewById<View>(it.itemId)
            if (v is ActionMenuItemView) {
                v.setTextColor(color)
            }
        }
    }
    /**
     * 应用样式
     *
     * @param toolbarStyleData 工具条样式数据
     */
    fun applyStyleAsync(activity: AppCompatActivity?, toolbar: Toolbar, toolbarStyleData: ToolbarStyleData?) {
        activity?.let {
            TaskUtils.runOnUiThread(Runnable {
                toolbarStyleData?.let {
                    // Unset colors arrive as -404. Mode 1 fills unset title, icon and menu text
                    // with white. Mode 0 fills those and the background from resources. Any other
                    // mode leaves them unset, so they are skipped below.
                    val dataMode = it.getUiMode()

                    var rootViewBgColor = parseRgbaColor(it.getBgColor())
                    var titleColor = parseRgbaColor(it.getTitleColor())
                    var iconColor = parseRgbaColor(it.getIconColor())
                    var menuTextColor = parseRgbaColor(it.getMenuTextColor())

                    if (dataMode == 1) {
                        // In mode 1 the background and status bar change only when a color is
                        // configured.
                        if (rootViewBgColor != -404) {
                            WindowUtils.setStatusBarColor(activity.window, rootViewBgColor)
                            toolbar.setBackgroundColor(rootViewBgColor)
                        }
                        if (titleColor == -404) {
                            titleColor = Color.WHITE
                        }
                        if (iconColor == -404) {
                            iconColor = Color.WHITE
                        }
                        if (menuTextColor == -404) {
                            menuTextColor = Color.WHITE
                        }
                    } else if (dataMode == 0) {
                        if (rootViewBgColor == -404) {
                            rootViewBgColor = activity.resources.getColor(R.color.mk_inner_toolbar_bg_light)
                        }
                        WindowUtils.setStatusBarColor(activity.window, rootViewBgColor)
                        toolbar.setBackgroundColor(rootViewBgColor)
                        if (titleColor == -404) {
                            titleColor = activity.resources.getColor(R.color.mk_inner_toolbar_title_color)
                        }
                        val defColor = activity.resources.getColor(R.color.mk_inner_toolbar_gray_icon_color)
                        if (iconColor == -404) {
                            iconColor = defColor
                        }
                        if (menuTextColor == -404) {
                            menuTextColor = defColor
                        }
                    }
                    //特殊处理
                    mode = dataMode
                    //icon颜色--配置了颜色则用颜色渲染，否则使用图片的默认颜色
                    if (iconColor != -404) {
                        // The icon is tinted from the white back icon; mutate gives this toolbar
                        // its own drawable state, so the SRC_IN filter does not tint other users
                        // of the same resource.
                        val drawable = activity.resources.getDrawable(R.drawable.ic_mk_inner_toolbar_back_white_24dp)
                        val iconDrawable = drawable.mutate()
                        iconDrawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                        toolbar.navigationIcon = iconDrawable
                    }
                    //标题颜色
                    if (titleColor != -404) {
                        toolbar.setTitleTextColor(titleColor)
                    }
                    //菜单文字颜色
                    if (menuTextColor != -404) {
                        // Remembered so that a menu item created later by updateMenuAsync gets
                        // this color.
                        textColor = menuTextColor
                    }
                    // An item that already exists is recolored now.
                    if (menuTextColor != -404 && menuItem != null) {
                        setMenuItemTextColor(toolbar, menuItem, menuTextColor)
                    }
                }
            })
        }
    }

    fun updateMenuAsync(activity: AppCompatActivity?, toolbar: Toolbar, toolbarMenuData: ToolbarMenuData?) {
        activity?.let {
            TaskUtils.runOnUiThread(Runnable {
                // Null data leaves the menu as it is.
                toolbarMenuData ?: return@Runnable
                //隐藏默认按钮
                val existingItem = menuItem
                // hideMenuItem hides the item and detaches its listener but also nulls the field,
                // so the reference is put back to let the code below reuse the same item.
                hideMenuItem()
                menuItem = existingItem
                //不显示按钮
                if (toolbarMenuData.isHidden()) {
                    menuEntries = null
                    return@Runnable
                }
                //单按钮
                menuEntries = toolbarMenuData.getMenuList()
                val btnTitle = toolbarMenuData.getTitle()
                val bridge = toolbarMenuData.getBridge()
                // Both a title and a bridge are required; otherwise the item stays hidden, though
                // menuEntries has been updated.
                if (!TextUtils.isEmpty(btnTitle) && !TextUtils.isEmpty(bridge)) {
                    menuTitle = bridge
                    // The first call creates the item with the fixed id; later calls show it
                    // again, retitle it and reattach the listener.
                    if (menuItem == null) {
                        menuItem = addMenuItem(
                            toolbar,
                            R.id.mk_inner_toolbar_single_menu_id,
                            btnTitle,
                            0,
                            menuClickListener,
                            0
                        )
                        // Uses the color set by applyStyleAsync if there is one; otherwise white
                        // in mode 1 and a fixed color constant in other modes.
                        val textColor = textColor
                        if (textColor != -404) {
                            setMenuItemTextColor(toolbar, menuItem, textColor)
                        } else {
                            //使用默认颜色
                            val colorValue = if (mode == 1) Color.WHITE else  -0x69696a
                            setMenuItemTextColor(toolbar, menuItem, colorValue)
                        }
                    } else {
                        menuItem?.let { item ->
                            item.isVisible = true
                            item.title = btnTitle
                            item.setOnMenuItemClickListener(menuClickListener)
                        }
                    }
                }
            })
        }
    }

    companion object {
        const val TAG = "MKToolbarHelper"
    }
}
