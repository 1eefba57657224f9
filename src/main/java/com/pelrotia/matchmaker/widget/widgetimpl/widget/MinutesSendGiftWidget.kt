/*
 * Holds a gift-prompt notice inflated from layout_minutes_send_gift, with no views, data or
 * listeners of its own. It appears only when other code calls showNotice.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.annotation.ExposedMethod
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams

/**
 * 送礼提示分钟数
 **/
class MinutesSendGiftWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {
    override fun getLayoutParams(): BaseWidgetParams? {
        return RelativeParams.Builder()
            .heightDp(-2)
            .widthDp(-2)
            .marginBottom(160)
            .marginRight(7)
            .addAlignRule(2)
            .addAlignRule(3)
            .build()
    }

    override fun getViewLayout(): Int = R.layout.layout_minutes_send_gift

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    // Shows the notice and hides it again after three seconds
    @ExposedMethod
    fun showNotice() {
        // Returns silently when no layout has been inflated yet.
        val messageContent = widgetLayout ?: return
        messageContent.visibility = View.VISIBLE
        // Each call posts its own hide. A second call within three seconds leaves the first hide
        // pending, so the notice vanishes three seconds after the first call.
        messageContent.postDelayed({
            messageContent.visibility = View.GONE
        }, 3000)
    }
}
