/*
 * Draws a segmented reward progress bar: the inflated layout supplies a progress bar, and the
 * first updateProgress call adds income labels laid over the bar, thin dividers at segment
 * boundaries and message-count labels below it. Every call recomputes the bar's progress from the
 * current level, its message-count thresholds and the received count. Later calls add no views and
 * only move and replay a promotion animation over the current level's segment. The added views are
 * kept in lists so that constraints can point at their generated ids.
 */
package com.pelrotia.matchmaker.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.ViewUtils
import org.libpag.PAGFile
import org.libpag.PAGView

class MessageRewardProgressLayout : ConstraintLayout {
    /**
     * Holds the income labels first and then the message-count labels after them; the divider loop
     * reads it before the count labels are added, so indices below incomeList.size are income
     * labels.
     */
    private var priceLevelList: MutableList<TextView>
    /**
     * One divider per boundary, so incomeList.size - 1 entries; divider k ends at the start edge
     * of income label k + 1.
     */
    private var lineViewList: MutableList<View>
    /**
     * Looked up lazily in updateProgress; playPromoteAnim dereferences it with !!, so it must run
     * after that lookup.
     */
    private var progressBar: ProgressBar? = null
    /**
     * Created on the first promotion only; later promotions reposition and replay the same view.
     */
    private var mPagView: PAGView? = null

    var layoutCustomTip: LinearLayout? = null
    private var scrollToPositionRunnable: Runnable? = null

    constructor(context: Context) : super(context) {
        priceLevelList = ArrayList()
        lineViewList = ArrayList()
        // updateProgress treats childCount > 1 as meaning the labels were already added, which
        // holds only while this inflation contributes a single child.
        LayoutInflater.from(context).inflate(R.layout.layout_message_progress, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        priceLevelList = ArrayList()
        lineViewList = ArrayList()
        LayoutInflater.from(context).inflate(R.layout.layout_message_progress, this)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        priceLevelList = ArrayList()
        lineViewList = ArrayList()
        LayoutInflater.from(context).inflate(R.layout.layout_message_progress, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollToPositionRunnable?.let { removeCallbacks(it) }
    }

    /**
     * currentLevel is 1-based and must lie in 1..depthChatNumLv.size, because
     * depthChatNumLv[currentLevel - 1] is read unconditionally; msgCountList must be at least as
     * long as incomeList.
     */
    fun updateProgress(
        incomeList: List<String>,
        msgCountList: List<Int>,
        currentLevel: Int,
        remoteMsgCount: Int,
        depthChatNumLv: List<Int>,
        isPromote: Boolean
    ) {
        if (ListUtil.isEmpty(incomeList) || ListUtil.isEmpty(msgCountList)) {
            return
        }
        if (progressBar == null) {
            progressBar = findViewById(R.id.message_reward_progress_bar)
        }
        // Each level gets an equal share of 1000 progress units.
        var progressWidth = 1000.toFloat() / depthChatNumLv.size
        var currentProgressEndPosition = 10000
        // The last level has no next threshold, so 10000 stands in as its end.
        if (currentLevel < depthChatNumLv.size) {
            currentProgressEndPosition = depthChatNumLv[currentLevel]
        }
        // Completed levels count in full, plus the fraction of the current level reached. Example:
        // depthChatNumLv [0, 10, 30, 60], level 2, 20 messages gives width 250, then 250 + 250 *
        // (20 - 10) / (30 - 10) = 375.
        var percent = ((currentLevel - 1) * progressWidth + progressWidth * (remoteMsgCount - depthChatNumLv[currentLevel - 1]) / (currentProgressEndPosition - depthChatNumLv[currentLevel - 1])).toInt()
        progressBar?.progress = percent
        val startSpace = 0
        val parentWidth = 280F
        val endSpace = 0
        // Splits 280dp evenly across the labels with integer division, so leftover pixels are
        // dropped.
        var priceWidth = (ViewUtils.dpToPx(parentWidth) - startSpace - endSpace) / incomeList.size

        // Views are built once; later calls don't reflect changed label texts or counts.
        if (childCount > 1) {
            if (isPromote) {
                playPromoteAnim(currentLevel, priceWidth)
            }
            // 加过布局了
            return
        }
        for (i in incomeList.indices) {
            val earnTextView = TextView(context).apply {
                id = View.generateViewId()
                gravity = Gravity.CENTER
                text = incomeList[i]
                setTextColor(Color.parseColor("#ff34384c"))
                textSize = 10F
            }
            val lp = LayoutParams(priceWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Labels chain left to right and are centred vertically on the bar so they overlay it.
            if (i == 0) {
                lp.startToStart = ConstraintSet.PARENT_ID
            } else if (i - 1 < priceLevelList.size) {
                lp.startToEnd = priceLevelList[i - 1].id
            }
            lp.topToTop = progressBar!!.id
            lp.bottomToBottom = progressBar!!.id
            priceLevelList.add(earnTextView)
            addView(earnTextView, lp)
        }
        // Each divider's end edge meets the start of label i, marking the boundary before segment
        // i.
        for (i in 1 until incomeList.size) {
            var line = View(context).apply {
                id = View.generateViewId()
                setBackgroundColor(Color.parseColor("#E0E1EA"))
            }
            val lp = LayoutParams(ViewUtils.dpToPx(1F), ViewUtils.dpToPx(12F)).apply {
                bottomToBottom = progressBar!!.id
                topToTop = progressBar!!.id
                if (i < priceLevelList.size) {
                    endToStart = priceLevelList[i].id
                }
            }
            lineViewList.add(line)
            addView(line, lp)
        }
        for (i in incomeList.indices) {
            var taskTv = TextView(context).apply {
                gravity = Gravity.CENTER
                text = "${msgCountList[i]}条"
                setTextColor(Color.parseColor("#ff34384c"))
                textSize = 10F
            }
            val lp = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The first count label sits at the parent start; each other one is centred on divider
            // i - 1, under its boundary.
            if (i == 0) {
                lp.startToStart = ConstraintSet.PARENT_ID
            } else if (i - 1 < lineViewList.size) {
                lp.startToStart = lineViewList[i - 1].id
                lp.endToEnd = lineViewList[i - 1].id
            }
            lp.topToBottom = progressBar!!.id
            lp.topMargin = ViewUtils.dpToPx(3F)
            priceLevelList.add(taskTv)
            addView(taskTv, lp)
        }

        if (isPromote) {
            playPromoteAnim(currentLevel, priceWidth)
        }
    }

    /**
     * Built labels, dividers and any animation view stay in place.
     */
    fun reset() {
        layoutCustomTip?.visibility = View.GONE
        progressBar?.progress = 0
        progressBar?.secondaryProgress = 0
    }

    /**
     * Covers segment currentLevel, from divider currentLevel - 2 (or the parent start at level 1)
     * to divider currentLevel - 1 (or the bar's end on the last level). Example: four segments and
     * three dividers at level 2 span divider 0 to divider 1.
     */
    private fun playPromoteAnim(currentLevel: Int, itemViewWidth: Int) {
        if (mPagView == null) {
            mPagView = PAGView(context)
            mPagView?.setComposition(
                PAGFile.Load(
                    context?.resources?.assets,
                    "pag/promote.pag"
                )
            )
            mPagView?.setRepeatCount(2)
            // The view hides itself once its two repeats end; it is made visible again before each
            // play.
            mPagView?.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(p0: PAGView?) {
                }

                override fun onAnimationEnd(p0: PAGView?) {
                    p0?.visibility = GONE
                }

                override fun onAnimationCancel(p0: PAGView?) {

                }

                override fun onAnimationRepeat(p0: PAGView?) {

                }

                override fun onAnimationUpdate(p0: PAGView?) {

                }
            })
            val layoutParams = LayoutParams(itemViewWidth, ViewUtils.dpToPx(20F))
            if (currentLevel == 1) {
                layoutParams.startToStart = ConstraintSet.PARENT_ID
            } else {
                // For levels outside the divider range no start constraint is set here.
                if (currentLevel - 2 >= 0 && currentLevel - 2 < lineViewList.size) {
                    layoutParams.startToStart = lineViewList[currentLevel - 2].id
                }
            }
            if (currentLevel - 1 >= lineViewList.size) {
                layoutParams.endToEnd = progressBar!!.id
            } else {
                layoutParams.endToEnd = lineViewList[currentLevel - 1].id
            }
            layoutParams.topToTop = progressBar!!.id
            layoutParams.bottomToBottom = progressBar!!.id
            addView(mPagView, layoutParams)
        } else {
            // Only the constraints change; the width from the first creation is kept, and a start
            // constraint that isn't overwritten stays from the previous promotion.
            val layoutParams = mPagView?.layoutParams as LayoutParams?
            if (currentLevel == 1) {
                layoutParams?.startToStart = ConstraintSet.PARENT_ID
            } else {
                if (currentLevel - 2 >= 0 && currentLevel - 2 < lineViewList.size) {
                    layoutParams?.startToStart = lineViewList[currentLevel - 2].id
                }
            }
            if (currentLevel - 1 >= lineViewList.size) {
                layoutParams?.endToEnd = progressBar!!.id
            } else {
                layoutParams?.endToEnd = lineViewList[currentLevel - 1].id
            }
            layoutParams?.topToTop = progressBar!!.id
            layoutParams?.bottomToBottom = progressBar!!.id
            // Assigning the params back triggers a new layout pass with the new constraints.
            mPagView?.layoutParams = layoutParams
        }
        mPagView?.visibility = VISIBLE
        mPagView?.play()
    }
}
