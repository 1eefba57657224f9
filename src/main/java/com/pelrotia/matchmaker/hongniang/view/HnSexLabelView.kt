/*
 * Styles a bold text label from a sex code: setSexLabel picks the icon, background and text color,
 * with one set for code 1 and another for every other value. The view also keeps a lookup of child
 * views by id, filled lazily by findCachedView and emptied by clearViews.
 */
package com.pelrotia.matchmaker.hongniang.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.util.StringUtils

class HnSexLabelView : AppCompatTextView {

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    var cachedViews: MutableMap<Int, View> = mutableMapOf()

    @SuppressLint("SetTextI18n")
    fun setSexLabel(value: String?, sex: Int) {
        paint.isFakeBoldText = true
        // When StringUtils.isEmpty reports the value empty, the earlier text stays and only the
        // styling changes.
        if (!StringUtils.isEmpty(value)) {
            text = value
        }
        // Only 1 selects this style; 0, 2, negative or any other code falls to the else branch.
        if (sex == 1) {
            var drawable =
                ResourcesCompat.getDrawable(resources, R.drawable.chat_ic_sex_sign_man_card, null)
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are fixed
                // here at 30×30 pixels and do not scale with density or text size. If getDrawable
                // returns null, the previous icon stays.
                drawable.setBounds(0, 0, 30, 30)
                setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            }

            setBackgroundResource(R.drawable.bg_feed_detail_sex_man_bg)
            setTextColor(Color.parseColor("#5374FF"))

        } else {
            var drawable =
                ResourcesCompat.getDrawable(resources, R.drawable.chat_ic_sex_sign_women_card, null)
            if (drawable != null) {
                drawable.setBounds(0, 0, 30, 30)
                setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            }

            setBackgroundResource(R.drawable.bg_feed_detail_sex_bg)
            setTextColor(Color.parseColor("#FE377F"))
        }
    }

    fun clearViews() = cachedViews.clear()

    /**
     * A hit returns the stored view; a miss searches the hierarchy and stores only a non-null
     * result, so an absent id is searched again on each call. Call clearViews after children are
     * replaced, or stale views come back.
     */
    fun findCachedView(id : Int): View? =
        cachedViews[id] ?: findViewById<View>(id)?.also { cachedViews[id] = it }

}
