package com.pelrotia.matchmaker.hongniang.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.media3.ui.PlayerView

class SquarePlayerView : PlayerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    var cachedViews: MutableMap<Int, View> = mutableMapOf()


    /**
     * 设置自身的宽高都等于父类提供的宽度
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is used for both dimensions and heightMeasureSpec is ignored. Child
        // views are measured by super.onMeasure with that spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }


    fun clearViews() = cachedViews.clear()

    /**
     * Cached views are held until clearViews; only non-null lookups are stored.
     */
    fun findCachedView(id : Int): View? =
        cachedViews[id] ?: findViewById<View>(id)?.also { cachedViews[id] = it }

}
