package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Formats a duration in seconds as "mm:ss", zero-padding both parts to two digits.
 */
fun formatTime(second: Long): String {
    val minute = second / 60
    val secondOfMinute = second % 60
    val stringBuilder = StringBuilder()
    // Minutes are not wrapped into hours: 3725 seconds gives "62:05".
    if (minute < 10) {
        stringBuilder.append("0")
        stringBuilder.append(minute)
    } else {
        stringBuilder.append(minute)
    }
    stringBuilder.append(":")
    if (secondOfMinute < 10) {
        stringBuilder.append("0")
        stringBuilder.append(secondOfMinute)
    } else {
        stringBuilder.append(secondOfMinute)
    }
    val stringBuilder2 = stringBuilder.toString()
    return stringBuilder2
}

/**
 * Lays the content out behind a transparent status bar; older platforms fall back to a translucent status bar.
 */
fun Activity.setTransparentStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = getWindow()
        val decorView = window.getDecorView()
        // Content draws under the status bar; LAYOUT_STABLE keeps the insets fixed when system
        // bars hide or show.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The color only takes effect because of the flag added above.
        window.setStatusBarColor(Color.TRANSPARENT)
    } else {
        val window = getWindow()
        val layoutParams = window.getAttributes()
        // OR keeps the flags already set.
        layoutParams.flags = (layoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setAttributes(layoutParams)
    }
}
