/*
 * Draws a horizontally scrollable level track: a progress bar as the first child, one inflated
 * marker view per LevelSchedule after it, and a floating tip placed over one marker.
 * initProgressLevelInfo must run first, because it rebuilds the markers and stores the level list
 * that every other method reads. onMeasure splits the visible width into four slots and widens the
 * bar to one slot per level, and onLayout centres each marker on a slot boundary.
 * updateProgressPrimaryValue and updateProgressValue map a raw value onto a 1000-unit progress
 * scale; the latter also swaps marker icons, scrolls the current slot into view and then places
 * the tip.
 */
package com.pelrotia.matchmaker.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Scroller
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.talvetra.baseroom.gift.util.NumberFormatUtil
import com.talvetra.baseroom.utils.NumberUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.eventbean.LevelSchedule
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil

/**
 * desc   : 拍卖关系升级 - 一起解锁关系等级
 */
class AuctionRelationUpdateProgressLayout : FrameLayout {
    /**
     * Filled only by getCachedView; entries stay until clearViewCache is called.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Reassigned whenever layoutCustomTip is set; its paint also measures the tip text so the tip
     * can be centred.
     */
    var auctionCustomRelationNameTipsTv: TextView? = null

    /**
     * Null until initProgressLevelInfo stores a list; level i of it belongs to child i + 1.
     */
    private var currentProgressItemLevelList: List<LevelSchedule>? = null
    private var progressBar: ProgressBar? = null

    /**
     * Written just before scrollToPositionRunnable is posted, so the runnable reads the latest
     * level index.
     */
    private var delayUpdateCustomNextProgressLevelTipsProgressIndex = 0
    /**
     * Kept so a later scrollToPosition call or detach can cancel a scroll that was deferred until
     * measurement.
     */
    private var delayUpdateCustomNextProgressLevelTipsRunnable: Runnable? = null
    private val scrollToPositionRunnable = Runnable {
        updateCustomNextProgressLevelTipsView(delayUpdateCustomNextProgressLevelTipsProgressIndex)
    }

    private val scroller: Scroller by lazy {
        // Ease-out curve 1 + (input − 1)^5: it maps 0 to 0 and 1 to 1, and at input 0.5 it already
        // gives 0.96875, so most of the distance is covered early.
        Scroller(context, Interpolator { input: Float ->
            val t = input - 1.0f
            (t * t * t * t * t + 1.0f)
        })
    }

    /**
     * Width of one level slot, recomputed on every measure; it is zero before the first measure,
     * so scroll targets computed earlier would all be 0.
     */
    private var progressBarItemWidth = 0


    var layoutCustomTip: LinearLayout? = null
        set(value) {
            field = value
            // Assigning null to the layout also clears this text view.
            auctionCustomRelationNameTipsTv =
                layoutCustomTip?.findViewById<TextView>(R.id.tv_relation_name_tips)
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet, defStyleAttr
    )

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only runnables posted on this view are removed; the one-second tip placement is posted
        // on a marker child instead.
        removeCallbacks(scrollToPositionRunnable)
        delayUpdateCustomNextProgressLevelTipsRunnable?.let {
            removeCallbacks(it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        progressBar = findViewById(R.id.auction_upgrade_progress_bar)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Child 0 is the progress bar and keeps its own margins; only the markers from child 1 on
        // are shifted.
        if (childCount > 1) {
            for (i in 1 until childCount) {
                val view = getChildAt(i)
                val layoutParams = view.layoutParams as? LayoutParams
                layoutParams?.let {
                    val progressItemPadding = DisplayMetricsUtil.pxToDp(context, 26f)
                    // The margins are set before super.onLayout reads them. Example: slot 200,
                    // padding value 40, a 60-wide marker at child 3 gets 40 + 400 − 30 = 410, so
                    // its centre sits on the end of the second slot.
                    layoutParams.leftMargin =
                        progressItemPadding + (i - 1) * progressBarItemWidth - view.measuredWidth / 2
                }
            }
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // 先简单计算基本的 - 进度条宽度
        val progressItemPadding = DisplayMetricsUtil.pxToDp(context, 68f)
        // Four slots fill the visible width; with width 1080 and a padding value of 80 each slot
        // is 250.
        progressBarItemWidth = ((width - progressItemPadding) / 4)

        if (currentProgressItemLevelList?.isNotEmpty() == true) {
            val itemCount = currentProgressItemLevelList?.size ?: 0
            val layoutParams = progressBar?.layoutParams as? LayoutParams
            // The bar can be wider than the view, e.g. 6 levels × 250 = 1500, and the extra part
            // is reached through scrollX.
            layoutParams?.width = progressBarItemWidth * itemCount
        } else {
            val layoutParams = progressBar?.layoutParams as? LayoutParams
            layoutParams?.width = LayoutParams.MATCH_PARENT
        }

        val childCount = childCount
        // Children are measured directly from their layout params, so margins and this view's
        // padding are not subtracted: MATCH_PARENT becomes exact, WRAP_CONTENT becomes at-most and
        // a fixed size becomes exact.
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams as? LayoutParams

            val widthSpec: Int
            when (layoutParams?.width) {
                LayoutParams.MATCH_PARENT -> {
                    widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                }
                LayoutParams.WRAP_CONTENT -> {
                    widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
                }
                else -> {
                    // Children with no FrameLayout params fall into this branch and are measured
                    // at exactly 0.
                    widthSpec = MeasureSpec.makeMeasureSpec(
                        layoutParams?.width ?: 0,
                        MeasureSpec.EXACTLY
                    )
                }
            }

            val heightSpec: Int
            when (layoutParams?.height) {
                LayoutParams.MATCH_PARENT -> {
                    heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                }
                LayoutParams.WRAP_CONTENT -> {
                    heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                }
                else -> {
                    heightSpec = MeasureSpec.makeMeasureSpec(
                        layoutParams?.height ?: 0,
                        MeasureSpec.EXACTLY
                    )
                }
            }

            childView.measure(widthSpec, heightSpec)
        }
        // The spec sizes are taken whatever their mode, so this view never sizes itself to its
        // content.
        setMeasuredDimension(width, height)
    }

    /**
     * Returns true when a scroll starts or is deferred. It returns false when there is no level
     * list or the view already sits at the target. The scroll is deferred while measuredWidth is
     * 0, because the slot width is still unknown then. Any earlier deferred scroll is removed
     * first, so only the latest position runs.
     */
    private fun scrollToPosition(position: Int): Boolean {
        delayUpdateCustomNextProgressLevelTipsRunnable?.let { removeCallbacks(it) }
        return if (measuredWidth > 0) {
            scrollToPositionReal(position)
        } else {
            delayUpdateCustomNextProgressLevelTipsRunnable = Runnable {
                scrollToPositionReal(position)
            }
            post(delayUpdateCustomNextProgressLevelTipsRunnable)
            true
        }
    }

    private fun scrollToPositionReal(progressIndex: Int): Boolean {
        currentProgressItemLevelList ?: return false
        // Example: slot 250 and index 2 give a target of 500; from scrollX 250 the view moves 250
        // px over 300 ms.
        val to = progressBarItemWidth * progressIndex
        val delX = to - scrollX
        return if (delX != 0) {
            scroller.startScroll(scrollX, scrollY, delX, 0, 300)
            ViewCompat.postInvalidateOnAnimation(this)
            true
        } else {
            false
        }
    }


    /**
     * On each animation frame this advances the scroller and applies its x. It keeps asking for
     * frames until computeScrollOffset reports that the scroll is finished.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scrollY)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Valid indices are 1..size. The tip text comes from level progressIndex − 1, but the tip is
     * anchored to child progressIndex + 1, which is the marker of level progressIndex. Example:
     * with 3 levels and index 2, the text comes from the second level and the anchor is the third
     * marker.
     */
    private fun updateCustomNextProgressLevelTipsView(progressIndex: Int, isFromClick: Boolean = false) {
        val levelList = currentProgressItemLevelList ?: return

        fun hideTips() {
            layoutCustomTip?.visibility = View.GONE
        }

        if (progressIndex > levelList.size || progressIndex <= 0) {
            hideTips()
            return
        }

        val levelScheduleLevel = levelList[progressIndex - 1]
        val customTips = levelScheduleLevel.canCustomize
        if (TextUtils.isEmpty(customTips)) {
            hideTips()
            return
        }
        auctionCustomRelationNameTipsTv?.text = customTips

        val customTipsLayoutTargetIndex = progressIndex + 1
        // Hides the tip when the anchor marker does not exist, for example when the level list has
        // more entries than there are inflated markers.
        if (customTipsLayoutTargetIndex >= childCount) {
            hideTips()
            return
        }
        // Cleared here so that only a reset() made after this call cancels the placement below.
        hasReset = false
        val customTipsLayoutTarget = getChildAt(customTipsLayoutTargetIndex)

        // 延迟1s再定位提示
        customTipsLayoutTarget?.postDelayed({
            // reset() ran during the one-second wait, so the tip stays hidden.
            if (this.hasReset) {
                return@postDelayed
            }

            // 重新设置一下位置,距离像素坐标左
            // 先隐藏,设置好位置后再显示
            layoutCustomTip?.visibility = View.INVISIBLE

            // If the tip's params are not ConstraintLayout.LayoutParams, this is null and only the
            // visibility changes.
            val tipsParams = (layoutCustomTip?.layoutParams as? ConstraintLayout.LayoutParams)
            val location = IntArray(2)
            customTipsLayoutTarget.getLocationInWindow(location)
            val gravityOffset = location[0].toFloat()

            tipsParams?.leftMargin = (gravityOffset
                    - (auctionCustomRelationNameTipsTv?.paint?.measureText(customTips!!)!! / 2)).toInt()

            layoutCustomTip?.layoutParams = tipsParams
            layoutCustomTip?.visibility = View.VISIBLE
        }, 1000)
    }

    /**
     * Returns early when the new list has the same size and every item is equal by equals, and
     * also when both the old and new lists are null or empty. Any difference rebuilds every
     * marker.
     */
    fun initProgressLevelInfo(progressItemLevelList: List<LevelSchedule>?) {
        // 比较新list和老list
        val oldSize = currentProgressItemLevelList?.size ?: 0
        val newSize = progressItemLevelList?.size ?: 0

        var anyDiff = false
        if (oldSize == newSize) {
            if (progressItemLevelList.isNullOrEmpty()) {
                return
            }
            progressItemLevelList.forEachIndexed { index, levelSchedule ->
                if (currentProgressItemLevelList!![index] != levelSchedule) {
                    anyDiff = true
                }
            }
        } else {
            anyDiff = true
        }

        if (!anyDiff) {
            return
        }

        // Drops every marker and keeps child 0, the progress bar.
        while (childCount > 1) {
            removeViewAt(childCount - 1)
        }

        // Storing null clears the level list, so the update methods then do nothing.
        currentProgressItemLevelList = progressItemLevelList

        progressItemLevelList?.forEach { levelSchedule ->
            val upgradeProgressLevelView = LayoutInflater.from(context)
                .inflate(
                    R.layout.auction_relation_upgrade_progress_item,
                    this,
                    false
                )
            val levelLabelTv = upgradeProgressLevelView.findViewById<TextView>(R.id.level_label)
            val progressLevelItemValueTv =
                upgradeProgressLevelView.findViewById<TextView>(R.id.progress_level_item_value)
            if (!TextUtils.isEmpty(levelSchedule.name)) {
                levelLabelTv.visibility = View.VISIBLE
                levelLabelTv.text = levelSchedule.name
            } else {
                // INVISIBLE keeps the label's space, so the markers stay the same size.
                levelLabelTv.visibility = View.INVISIBLE
            }
            progressLevelItemValueTv?.text =
                NumberFormatUtil.formatWShort(NumberUtil.safeParseLong(levelSchedule.value))
            // Read before addView, so the markers are tagged 0, 1, 2… by their level index.
            upgradeProgressLevelView.tag = childCount - 1
            addView(upgradeProgressLevelView)
        }
    }

    /**
     * 根据 currentValue 更新 progress bar
     */
    fun updateProgressValue(currentValue: Long) {
        // Sets the secondary progress and the marker icons, then scrolls the current slot into
        // view and places the tip for the first level not yet reached.
        val levelList = currentProgressItemLevelList
        var scrollToPostion = 0
        levelList?.let {
            // 设置二级进度
            val realProgressPerItem = 1000f / it.size

            var doBreak = false
            levelList.forEachIndexed { index, levelSchedule ->
                val childAt = if (index + 1 < childCount) {
                    getChildAt(index + 1)
                } else {
                    null
                }
                val progressLevelItemNameText = childAt?.findViewById<TextView>(R.id.level_label)
                val progressLevelItemNameIconView = childAt?.findViewById<ImageView>(R.id.progress_level_item_icon)
                val nextLevelThresholdValue = levelSchedule.value.toLong()
                // A level counts as reached when currentValue ≥ its value. Only the first
                // unreached level sets the secondary progress; later ones only get the unreached
                // icon.
                if (currentValue < nextLevelThresholdValue) {
                    if (!doBreak) {
                        // 当前的
                        if (index == 0) {
                            // Example with levels 100, 300 and 600: a value of 50 gives 50 ×
                            // 333.33 / 100 = 166.
                            progressBar?.secondaryProgress = (currentValue * realProgressPerItem / nextLevelThresholdValue).toInt()
                        } else {
                            val lastLevelValue = levelList[index - 1].value.toLong()
                            val valueOfCurrentInRange = currentValue - lastLevelValue
                            val totalValueInRange: Long = nextLevelThresholdValue - lastLevelValue
                            // With the same levels, a value of 200 first fails at index 1 and
                            // gives 0 × 333.33 + 100 × 333.33 / 200 = 166.
                            progressBar?.secondaryProgress = ((index - 1) * realProgressPerItem + (valueOfCurrentInRange * realProgressPerItem) / totalValueInRange).toInt()
                        }
                        doBreak = true
                        // This becomes the tip index; it stays 0 when every level is reached.
                        scrollToPostion = index
                    }
                    progressLevelItemNameIconView?.setImageResource(
                        R.drawable.auction_v2_upgrade_progress_item_icon_unreach
                    )
                    progressLevelItemNameText?.text = levelSchedule.name
                } else {
                    // 已经完成的
                    progressLevelItemNameIconView?.setImageResource(
                        R.drawable.auction_v2_upgrade_progress_item_icon
                    )
                    progressLevelItemNameText?.text = levelSchedule.name
                }
            }
            if (!doBreak) {
                // When all levels are reached this uses integer math, e.g. 3 levels give 2 × 1000
                // / 3 = 666.
                progressBar?.secondaryProgress = ((levelList.size - 1) * 1000 / levelList.size)
            }
        }

        // 保证item当前进度可以显示
        currentProgressItemLevelList?.let {
            val curProgress = progressBar?.secondaryProgress ?: 0
            // Turns progress back into a slot, e.g. 833 with 6 levels gives 833 × 6 / 1000 = 4.
            val curProgressItemIndex = (curProgress * it.size) / 1000
            // With 6 levels, slot 4 is not ≥ 5 but is > 2, so the view scrolls to slot 2 and shows
            // slots 2–5. Reaching the last slot scrolls to size − 4, so the final four slots fill
            // the width.
            val scrollToIndex = if (curProgressItemIndex >= (it.size - 1)) {
                // 做特殊处理,保证最后一个item一直显示着
                scrollToPosition((it.size - 4).coerceAtLeast(0))
            } else if (curProgressItemIndex > 2) {
                // 说明要滚动
                scrollToPosition(curProgressItemIndex - 2)
            } else {
                scrollToPosition(0)
            }


            // After a scroll the tip waits 300 ms, the scroll's duration, so that
            // getLocationInWindow reads the markers' final positions.
            if (scrollToIndex) {
                removeCallbacks(scrollToPositionRunnable)
                delayUpdateCustomNextProgressLevelTipsProgressIndex = scrollToPostion
                // 需要滚动,延迟设置提示位置
                postDelayed(scrollToPositionRunnable, 300)
            } else {
                // 不需要滚动,需要手动设置位置
                if (measuredWidth == 0) {
                    // 等待
                    removeCallbacks(scrollToPositionRunnable)
                    delayUpdateCustomNextProgressLevelTipsProgressIndex = scrollToPostion
                    post(scrollToPositionRunnable)
                } else {
                    // The placement still waits its own second inside this call.
                    updateCustomNextProgressLevelTipsView(scrollToPostion)
                }
            }
        }
    }

    /**
     * 根据 currentValue 更新 progress bar
     */
    fun updateProgressPrimaryValue(currentValue: Long) {
        // 更新 progress 显示的一级进度
        val levelList = currentProgressItemLevelList
        // Uses the same mapping as updateProgressValue but only for the primary progress; icons,
        // scroll and tip are left alone.
        levelList?.let {
            val realProgressPerItem = 1000f / levelList.size
            var doBreak = false
            levelList.forEachIndexed { index, levelSchedule ->
                val nextLevelThresholdValue = levelSchedule.value.toLong()

                // The first threshold above currentValue decides the progress; later levels are
                // ignored once doBreak is set.
                if (currentValue < nextLevelThresholdValue) {
                    if (!doBreak) {
                        // 就在该index上
                        if (index == 0) {
                            progressBar?.progress = (currentValue * realProgressPerItem / nextLevelThresholdValue).toInt()
                        } else {
                            val lastLevelThresholdValue = levelList[index - 1].value.toLong()
                            val currentValueInThisIndex = currentValue - lastLevelThresholdValue
                            val totalValueInRange: Long = (
                                nextLevelThresholdValue - lastLevelThresholdValue)
                            progressBar?.progress = ((index - 1) * realProgressPerItem + (currentValueInThisIndex * realProgressPerItem) / totalValueInRange).toInt()
                        }
                        doBreak = true
                    }
                }
            }
            if (!doBreak) {
                // 这是最后一个
                progressBar?.progress = ((levelList.size-1) * 1000 / levelList.size)
            }
        }
    }

    /**
     * Read by the delayed tip placement, which gives up when this flag is set.
     */
    private var hasReset = false

    fun reset() {
        // Cancels a tip placement already waiting; scroll position and markers stay as they are.
        hasReset = true
        // 不显示custom文案
        val customTipsLayout = layoutCustomTip
        customTipsLayout?.visibility = View.GONE

        progressBar?.progress = 0
        // 二级进度
        progressBar?.secondaryProgress = 0
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Searches this view and its children. A null result is not cached and is looked up again on
     * the next call, and a cached view keeps being returned until clearViewCache is called.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            view?.let {
                viewCache[id] = it
            }
        }
        return view
    }
}
