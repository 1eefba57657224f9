/*
 * Sets the window's status bar colour, and switches the bar's icons between dark and light by
 * toggling only the light-status-bar bit of the system UI visibility flags.
 */
package talvetra.com.mklibrary.core.utils

import android.view.View
import android.view.Window
import android.view.WindowManager

object WindowUtils {
    @JvmStatic
    fun setStatusBarColor(window: Window, color: Int) {
        // The window paints statusBarColor only while it draws the system bar backgrounds itself,
        // so this flag is set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /** Light mode draws dark status bar icons, for light backgrounds. */
    @JvmStatic
    fun setStatusBarLightMode(window: Window, light: Boolean) {
        val decor = window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
