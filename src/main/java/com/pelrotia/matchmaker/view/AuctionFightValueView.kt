/*
 * The view cycles a queue of strings through one TextView, where each animation run shows the head
 * of the queue. Three seconds after a run ends, a handler message with `what` 0 pops that head,
 * hides the text and starts the next run while entries remain. `showMessage` cancels any pending
 * advance, turns the TextView into a single-line marquee and starts a run. `reset` clears the
 * queue, the animation and all handler messages, which stops the cycle. A separate map caches
 * child views looked up by id.
 */
package com.pelrotia.matchmaker.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.TextAndColor
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.ViewUtils
import java.util.LinkedList

/**
 * Shows queued room messages one after another in a marquee text view,
 * advancing to the next message a few seconds after each animation ends.
 */
class AuctionFightValueView : RelativeLayout {

    private lateinit var mTvRoomWordMsg: TextView
    /**
     * Filled lazily by `findCachedView` and emptied only by `clearViewCache`, so cached views stay
     * referenced until then.
     */
    val viewCache = mutableMapOf<Int, View>()
    /**
     * The head is the message on screen; `push` adds at the front and `pop` removes from the
     * front, so entries come out in last-in, first-out order.
     */
    private val pendingMessages = LinkedList<String>()

    // Drops the shown message and starts the animation for the next one, if any.
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // This guard matters because `pop` on an empty `LinkedList` throws
                    // `NoSuchElementException`.
                    if (pendingMessages.isNotEmpty()) {
                        pendingMessages.pop()
                        mTvRoomWordMsg.clearAnimation()
                        mTvRoomWordMsg.visibility = View.GONE
                        // With 11 queued entries, run 11 ends with one entry left; that entry is
                        // popped, the view stays GONE and no further run starts, so 11 messages
                        // are shown.
                        if (pendingMessages.isNotEmpty()) {
                            setRepeatForMsg()
                        }
                    }
                }
            }
        }
    }

    /**
     * The nullable parameter is not used directly; the view's own non-null `context` property is
     * passed instead.
     */
    constructor(context: Context?) : super(context) {
        initView(this.context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_auction_fight_value, this, true)
        mTvRoomWordMsg = view.findViewById(R.id.tv_room_word_msg)
        // Fills the queue with placeholder messages.
        var i = 0
        // `i` takes the values 0 to 10 before each increment, so exactly 11 entries are pushed.
        while (i < 11) {
            ++i
            pendingMessages.push(
                "你好的小朋友你好的小::::::"
            )
        }
    }

    private fun setWordVisibility(visibility: Int) {
        mTvRoomWordMsg.visibility = visibility
    }

    fun showMessage(event: RoomMessageEvent) {
        // Cancelling the pending advance keeps a delayed pop from removing the head while the new
        // run is showing it.
        mHandler.removeMessages(0)
        setupMarquee()
        setRepeatForMsg()
    }

    /**
     * A marquee scrolls only when the text is single-line, ellipsized with MARQUEE and selected; a
     * repeat limit of 1 scrolls it once.
     */
    private fun setupMarquee() {
        mTvRoomWordMsg.ellipsize = TextUtils.TruncateAt.MARQUEE
        mTvRoomWordMsg.isSelected = true
        mTvRoomWordMsg.isFocusable = true
        mTvRoomWordMsg.setSingleLine(true)
        mTvRoomWordMsg.marqueeRepeatLimit = 1
        mTvRoomWordMsg.isFocusableInTouchMode = true
    }

    /**
     * Returns null for empty texts; otherwise each part gets a colour span over its own range,
     * e.g. parts "ab" and "cde" give spans [0,2) and [2,5). `Color.parseColor` throws on malformed
     * hex.
     */
    private fun buildMessageText(event: RoomMessageEvent): SpannableStringBuilder? {
        val textAndColors = event.texts
        if (!ListUtil.isNotEmpty(textAndColors)) {
            return null
        }
        if (event.bgColor != null) {
            val colorStr = "#" + event.bgColor
            mTvRoomWordMsg.setBackgroundColor(Color.parseColor(colorStr))
            ViewUtils.clipViewToRoundRect(mTvRoomWordMsg, ViewUtils.dpToPx(15.0f))
        }
        val spannableStringBuilder = SpannableStringBuilder()
        var index = 0
        val textAndColorsSize = textAndColors.size
        var i = 0
        while (i < textAndColorsSize) {
            spannableStringBuilder.append(textAndColors[i]!!.text)
            val fColor = ForegroundColorSpan(
                Color.parseColor(
                    "#" + textAndColors[i]!!.color
                )
            )
            spannableStringBuilder.setSpan(
                fColor,
                index,
                index + textAndColors[i]!!.text.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            index += textAndColors[i]!!.text.length
            ++i
        }
        return spannableStringBuilder
    }

    fun setRepeatForMsg() {
        val anim = AnimationUtils.loadAnimation(
            context,
            R.anim.room_lover_anim
        )
        // A new animation is loaded on every call; `fillAfter` keeps its final transform after it
        // ends.
        anim.fillAfter = true
        anim.setAnimationListener(object : Animation.AnimationListener {
            @SuppressLint("CheckResult")
            override fun onAnimationEnd(animation: Animation) {
                // A run that ends with an empty queue schedules nothing, so the cycle stops there.
                if (pendingMessages.isNotEmpty()) {
                    mHandler.sendEmptyMessageDelayed(
                        0,
                        3000L
                    )
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
                StatisticsHelper.logEventInner("p_broadcast")
                mTvRoomWordMsg.visibility = View.VISIBLE
                if (pendingMessages.isNotEmpty()) {
                    // The head is only read here; removing it is left to the handler, after the
                    // 3000 ms pause.
                    val value = pendingMessages.first
                    if (value != null) {
                        mTvRoomWordMsg.text = value
                        mTvRoomWordMsg.setOnClickListener {
                            StatisticsHelper.logEventInner("c_broadcast")
                        }
                    }
                }
            }
        })
        mTvRoomWordMsg.startAnimation(anim)
    }

    fun showDefaultMessage(dpV: Float) {
        val roomMessageEvent = RoomMessageEvent()
        roomMessageEvent.bgColor = "00000000"
        val textAndColors: ArrayList<TextAndColor> = ArrayList<TextAndColor>()
        val textAndColor = TextAndColor()
        textAndColor.color = "00000000"
        textAndColor.text = "aaa"
        textAndColors.add(textAndColor)
        roomMessageEvent.texts = textAndColors
        // Exceptions from starting the display are printed and swallowed, so the top margin below
        // is still applied.
        try {
            showMessage(roomMessageEvent)
            setWordVisibility(View.VISIBLE)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        setWorldMarginTop(dpV)
    }

    fun setWorldMarginTop(dpV: Float) {
        val topMargin = ViewUtils.dpToPx(dpV)
        // The cast succeeds only if the TextView's layout params are `FrameLayout.LayoutParams`;
        // otherwise it throws `ClassCastException`.
        val layoutParams = mTvRoomWordMsg.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = topMargin
        mTvRoomWordMsg.layoutParams = layoutParams
    }

    fun reset() {
        // Once the queue is cleared, a run still ending schedules no advance;
        // `removeCallbacksAndMessages(null)` drops any advance already pending. The text's
        // visibility is left unchanged.
        pendingMessages.clear()
        mTvRoomWordMsg.clearAnimation()
        mHandler.removeCallbacksAndMessages(null)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only hits are stored, so an id that is absent is searched with `findViewById` on every call.
     */
    fun findCachedView(id: Int): View? {
        val cachedView = viewCache[id]
        return if (cachedView != null) {
            cachedView
        } else {
            val view: View? = findViewById(id)
            if (view == null) {
                return null
            }
            viewCache[id] = view
            view
        }
    }
}
