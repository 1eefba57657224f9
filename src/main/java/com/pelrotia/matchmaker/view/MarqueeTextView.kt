/*
 * Keeps its text on a single line that can scroll without end. startMarquee and stopMarquee tie
 * the scrolling to the selected state, because a TextView marquee only runs while the view is
 * selected or focused.
 */
package com.pelrotia.matchmaker.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text that scrolls sideways while its marquee runs (a headline's congratulation). */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 is TextView's forever value: the text repeats with no limit.
        marqueeRepeatLimit = -1
    }

    fun setTextContent(content: CharSequence?) {
        text = content
    }

    public override fun startMarquee() {
        isSelected = true
        super.startMarquee()
    }

    public override fun stopMarquee() {
        isSelected = false
        super.stopMarquee()
    }
}
