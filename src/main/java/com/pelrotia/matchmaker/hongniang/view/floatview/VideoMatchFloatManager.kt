/*
 * Singleton that shows one full-width match banner as a system overlay window and removes it. show
 * needs overlay permission, removes any current banner, adds a new VideoMatchFloatView with shared
 * layout params and then binds the data. A non-null floatView is the only record that a banner is
 * showing.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import com.talvetra.framework.utils.AppContext
import com.pelrotia.matchmaker.hongniang.bean.VideoMatchBean
import com.pelrotia.matchmaker.hongniang.permission.FloatWindowPermission

/** 视频匹配弹窗管理 */
object VideoMatchFloatManager {
    private var floatView: VideoMatchFloatView? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private fun getWindowManager(context: Context): WindowManager {
        return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    fun show(context: Context, data: VideoMatchBean) {
        if (!FloatWindowPermission.hasPermission(context)) {
            return
        }
        dismiss(context)
        val windIManager = getWindowManager(context)
        try {
            if(floatView != null){
                return
            }
            floatView = VideoMatchFloatView(context)
            // The params are built once and reused by every later show, so changes here take
            // effect only before the first banner.
            if (layoutParams == null) {
                layoutParams = WindowManager.LayoutParams()
                // From Android O, overlay windows need TYPE_APPLICATION_OVERLAY; older versions
                // use TYPE_SYSTEM_ALERT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    layoutParams?.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
                layoutParams?.format = PixelFormat.RGBA_8888
                // Not focusable, so key input stays with the app beneath; not touch modal, so
                // touches outside the banner pass to the windows behind.
                layoutParams?.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                layoutParams?.gravity = Gravity.TOP
                layoutParams?.width = AppContext.getScreenWidth()
                layoutParams?.height = AppContext.dpToPx(150f)
            }
            floatView?.setParams(layoutParams)
            windIManager.addView(floatView, layoutParams)
            floatView?.bindData(data)
        } catch (e: Throwable) {
            // Any failure clears the reference, so isShowing returns false and the next show
            // starts again.
            floatView = null
        }
    }

    fun getFloatView(): VideoMatchFloatView? {
        return floatView
    }

    fun isShowing(): Boolean {
        return  floatView != null
    }

    fun dismiss(context: Context) {
        floatView?.let {
            val windIManager = getWindowManager(context)
            windIManager.removeView(it)
            floatView = null
        }
    }
}
