/*
 * Shows this week's intimacy value as a label in the video call view, driven by the view model's
 * weekIntimacyVal. initView stores the TextView that initData's observer later fills. If that
 * lookup has not happened, the safe call skips the text update but visibility still changes.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams

class IntimacyWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {

    private var tvIntimacy: TextView? = null

    override fun getLayoutParams(): BaseWidgetParams? {
        // The top margin converts the top offset from px to dp through DisplayMetricsUtil, then
        // adds 98, so the label sits 98 dp below that offset.
        return RelativeParams.Builder()
            .heightDp(22)
            .widthDp(-2)
            .marginLeft(12)
            .marginTop(DisplayMetricsUtil.pxToDp(widgetContext, DensityUtils.getTopOffsetPx(widgetContext).toFloat()) + 98)
            .build()
    }

    override fun getViewLayout(): Int = R.layout.widget_intimacy_week_layout

    override fun initView() {
        tvIntimacy = findView(R.id.tv_intimacy) as TextView?
    }

    override fun initData() {
        observe(mViewModel?.weekIntimacyVal) {
            // A value of -1 hides the widget for every call type. Any other value also needs call
            // type 0 before the widget is shown.
            if (it == -1) {
                widgetLayout?.visibility = View.GONE
                return@observe
            }
            // Only shown for call type 0
            val isH5Range = mViewModel?.callType?.value == 0
            // Other call types leave visibility and text untouched, so the widget keeps whatever
            // state it already had.
            if (!isH5Range) return@observe
            widgetLayout?.visibility = View.VISIBLE

            tvIntimacy?.text = "本周亲密度+${it}"
        }
    }

    override fun initListener() {

    }
}
