/*
 * Top-level UI and URL helpers, exposed to Java as MKUiUtils. They convert dp to px, build
 * centered ConstraintLayout params, parse colors from hex or "r,g,b[,a]" text, hide the soft
 * keyboard, choose a panel's transition animations, and unwrap check links. The functions do not
 * call each other; they share only INVALID_VALUE and CHECK_URL_PREFIX.
 */
@file:JvmName("MKUiUtils")

package com.talvetra.mk.bussiness.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.cosmos.mdlog.MDLog
import talvetra.com.mklibrary.R
import talvetra.com.mklibrary.core.utils.AppInfo
import java.net.URLDecoder
import kotlin.math.min

/**
 * 默认无效值。
 */
const val INVALID_VALUE = -404
/**
 * 校验链接前缀，解码时需要剥离。
 */
const val CHECK_URL_PREFIX = "https://www.app.example/checkurl/?url="

fun dpToPx(dp: Float?): Int {
    dp ?: return 0
    // A null dp or unavailable resources give 0. Adding 0.5 rounds to the nearest pixel, e.g. 10dp
    // at density 2.75 is 27.5 + 0.5 = 28.
    val scale = AppInfo.getResources()?.displayMetrics?.density ?: return 0
    return (dp * scale + 0.5f).toInt()
}

fun ConstraintLayout.getCenterLayoutParam(): ConstraintLayout.LayoutParams {
    val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
    lp.apply {
        // Tying all four edges to the parent centers the wrap_content child both horizontally and
        // vertically.
        leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    }
    return lp
}

/**
 * 将十六进制颜色值转为 @Color
 */
fun String.getColorByString(): Int? {
    // Six characters, or seven with a leading "#", are accepted. "#" is added because Color.parseColor needs it,
    // e.g. "FF8800" becomes "#FF8800". Non-hex text makes parseColor throw.
    if (!TextUtils.isEmpty(this) && (this.length == 6 || this.length == 7 && this.startsWith("#"))) {
        val realHexStr = if (!this.startsWith("#")) {
            "#$this"
        } else {
            this
        }
        return Color.parseColor(realHexStr)
    }
    return null
}

/**
 * 键盘隐藏
 **/
fun Activity.hideInputMethod() {
    val imm = application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden only when some view has focus, since its window token is needed.
    val view = currentFocus
    view?.let {
        imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun Activity.initMKPanelAnimation(type: String?) {
    try {
        type?.run {
            var enterAnim = R.anim.mk_inner_anim_slide_in_from_bottom
            var exitAnim = R.anim.mk_inner_amim_slient_out_320ms
            // Codes 1, 2 and 3 drop the enter, the exit or both animations (0 means none). Any
            // other number keeps both defaults. Non-numeric text throws, gets logged, and skips
            // the transition. A null type does nothing.
            when (Integer.parseInt(this)) {
                1 -> {
                    enterAnim = 0
                }
                2 -> {
                    exitAnim = 0
                }
                3 -> {
                    enterAnim = 0
                    exitAnim = 0
                }
            }
            this@initMKPanelAnimation.overridePendingTransition(enterAnim, exitAnim)
        }
    } catch (e: Throwable) {
        MDLog.printErrStackTrace("initMKPanelAnimation", e)
    }
}

/**
 * 解析 rgba 颜色
 * @param rgba "r,g,b" or "r,g,b,a"
 * @return 解析成功：[Color],个数不符：[INVALID_VALUE]
 */
fun parseRgbaColor(rgba: String?): Int {
    rgba ?: return INVALID_VALUE
    if (TextUtils.isEmpty(rgba)) return INVALID_VALUE
    val vS = rgba.split(",").toTypedArray()
    if (vS.size != 3 && vS.size != 4) {
        return INVALID_VALUE
    }
    // Channels are capped at 255. Alpha is a fraction capped at 1 and scaled, e.g. "255,128,0,0.5"
    // gives alpha 127 (0.5 × 255 = 127.5, truncated).
    val r = min(vS[0].toInt(), 255)
    val g = min(vS[1].toInt(), 255)
    val b = min(vS[2].toInt(), 255)
    val a: Int = if (vS.size == 4) {
        (min(vS[3].toFloat(), 1f) * 255).toInt()
    } else {
        255
    }
    return Color.argb(a, r, g, b)
}

/**
 * 解码校验链接
 */
fun decodeCheckUrl(checkUrl: String?): String? {
    // Null and empty input come back unchanged.
    checkUrl ?: return checkUrl
    if (TextUtils.isEmpty(checkUrl)) return checkUrl
    val prefixWebUrl = if (checkUrl.startsWith(CHECK_URL_PREFIX)) {
        // The text after the check prefix is URL-decoded, e.g. "a%3Db" becomes "a=b".
        val decodeUrl = checkUrl.substring(CHECK_URL_PREFIX.length)
        URLDecoder.decode(decodeUrl)
    } else {
        checkUrl
    }
    // This test looks at the original checkUrl. On a match, the decoded redirect_uri part replaces
    // the first result; otherwise the first result is returned.
    val realUrl = if (checkUrl.startsWith("https://passport.app.example/authorize?redirect_uri=")) {
        val index = "https://passport.app.example/authorize?redirect_uri=".length
        val decodeUrl = checkUrl.substring(index)
        URLDecoder.decode(decodeUrl)
    } else {
        prefixWebUrl
    }
    return realUrl
}
