/*
 * A headline card that inflates its own layout and shows an avatar, a description, a scrolling
 * congratulation line and a level badge. It also animates its background according to a level. All
 * timed behaviour runs through one Handler. Message 1 sweeps a shadow image across the card, and
 * each sweep posts the next one 2 s after it ends. Messages 2 and 3 swap the love background every
 * 500 ms, each posting the other. setHeadLineLevel chooses which loop to start, and
 * onDetachedFromWindow drops the animator and every pending message.
 */
package com.pelrotia.matchmaker.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.talvetra.framework.utils.AppContext
import com.talvetra.momo.android.view.RoundCornerRelativeLayout
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.android.view.CircleImageView
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity
import com.pelrotia.matchmaker.hongniang.view.ShadowDrawableView
import com.pelrotia.matchmaker.hongniang.view.inputpanel.GameImageSpan
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.UriUtil
import com.pelrotia.matchmaker.util.ViewUtils

class HeadLineHorizontalItemView : RoundCornerRelativeLayout {
    var mHeadView: CircleImageView? = null
    var mShadowView: ImageView? = null
    var mTvDesc: TextView? = null
    var mTvCongratulate: MarqueeTextView? = null
    var mShadowAnimator: ValueAnimator? = null
    var mRootView: RelativeLayout? = null
    var mCircuSeeView: ImageView? = null

    /**
     * Every constructor creates this before initViews. The no-argument Handler constructor binds
     * to the looper of the thread that builds the view.
     */
    private lateinit var handler: Handler
    
    constructor(context: Context) : super(context) {
        handler = createHandler()
        initViews()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        handler = createHandler()
        initViews()
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        handler = createHandler()
        initViews()
    }

    // 1: run the shadow sweep, 2/3: toggle the love background
    private fun createHandler() = Handler(Handler.Callback {
        when (it.what) {
            1 -> {
                startShadowAnimator()
            }
            2 -> {
                updateLoveState(false)
            }
            3 -> {
                updateLoveState(true)
            }
        }
        true
    })


    /**
     * Passing true shows the open background and queues message 2. Message 2 calls back with
     * false, which shows the closed background and queues message 3. The two messages keep taking
     * turns until they are removed.
     */
    private fun updateLoveState(isClose:Boolean){
        mRootView?.setBackgroundResource(if (isClose) R.drawable.icon_headline_love_open_bg else R.drawable.icon_headline_love_close_bg)
        handler.sendEmptyMessageDelayed(if (isClose) 2 else 3,500)
    }


    private fun initViews() {
        inflate(context, R.layout.item_headline_horizontal_layout, this)
        setRadius(10f)
        mHeadView = findViewById<CircleImageView>(R.id.iv_avatar)
        mShadowView = findViewById<ImageView>(R.id.iv_shadow)
        mTvDesc = findViewById<TextView>(R.id.tv_desc)
        mTvCongratulate = findViewById<MarqueeTextView>(R.id.tv_congratulate)
        mRootView = findViewById<RelativeLayout>(R.id.root_layout)
        mCircuSeeView = findViewById<ImageView>(R.id.iv_circusee)
    }

    private fun startShadowAnimator() {

        // The animator and its listeners are created once per attachment and reused on every message 1.
        if (mShadowAnimator == null) {
            // The end value is fixed when the animator is first built. If the view has not been
            // laid out yet (width 0), it falls back to the screen width. Example: width 300 px
            // with 77 dp = 231 px gives end 762, so the shadow x runs from -231 to 531, starting
            // fully off the left edge and finishing past the right edge.
            var end = if (width == 0) AppContext.getScreenWidth() else width + ViewUtils.dpToPx(77f) * 2
            mShadowAnimator = ValueAnimator.ofFloat(0f, end.toFloat())
            mShadowAnimator?.let {
                it.duration = 1100L
                it.addUpdateListener {
                    if (it.animatedValue is Float) {
                        val curr: Float = it.animatedValue as Float
                        mShadowView?.x = curr - ViewUtils.dpToPx(77f)
                    }
                }
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        mShadowView?.visibility = View.INVISIBLE
                        // The shadow is hidden again, and the next sweep is queued here. This
                        // turns a single message 1 into a loop that repeats about every 3.1 s.
                        handler.sendEmptyMessageDelayed(1, 2000)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {
                        mShadowView?.visibility = View.VISIBLE
                    }
                })
            }
        }

        // The shadow is reset to its off-screen start before each run, so a reused animator does
        // not show it at the previous end position.
        mShadowView?.x = -ViewUtils.dpToPx(77f).toFloat()
        mShadowAnimator?.start()
    }

    fun startCongratulate() {
        mTvCongratulate?.startMarquee()
    }

    fun stopCongratulate() {
        mTvCongratulate?.stopMarquee()
    }

    fun loadHeadAvatar(url: String?) {
        // A null url leaves the previously loaded image in place.
        if (url == null) return
        ImageLoaderUtil.loadUrlWithContext(context, url, mHeadView)

    }
    fun setCircuSeeInfo(level:Int,secnitId:String?){
        // Only a non-empty target gets a click handler. Otherwise the listener is cleared, so a
        // reused card cannot open an earlier item's target.
        if(StringUtils.isNotEmpty(secnitId)){
            mCircuSeeView?.setOnClickListener({
                if(context is FamilyChatActivity){
                    LogEventUtils.logEventInner("click_familygroup_tv")
                }else{
                    LogEventUtils.logEventInner("click_tv_family_gift")
                }
                GotoUtils.openUri(context,UriUtil.normalizeGotoUrl(secnitId))
            })
        }else{
            mCircuSeeView?.setOnClickListener(null)
        }
        // Any level other than -1 is logged, even one that the switch below then hides.
        if(level != -1){
            LogEventUtils.logEventInner("tv_family_gift")
        }
        // Only levels 2, 3 and 4 show the badge. Every other value, including -1, hides it.
        when(level){
            2->{
                mCircuSeeView?.visibility = View.VISIBLE
                mCircuSeeView?.setImageResource(R.drawable.icon_headline_circusee_gold)
            }
            3->{
                mCircuSeeView?.visibility = View.VISIBLE
                mCircuSeeView?.setImageResource(R.drawable.icon_headline_circusee_diamond)
            }
            4->{
                mCircuSeeView?.visibility = View.VISIBLE
                mCircuSeeView?.setImageResource(R.drawable.icon_headline_circusee_love)
            }
            else->{
                mCircuSeeView?.visibility = View.GONE
            }
        }
    }
    fun setDesc(desc: CharSequence?) {
        mTvDesc?.text = desc
    }

    fun setHeadLineLevel(level: Int) {
//        2-金色 3-钻石 4-爱心

        when (level) {
            2 -> {
                // Gold and diamond both stop the love toggling, set a fixed background and start
                // the shadow sweep after 1 s. Any other level except 4 leaves the current state
                // untouched.
                handler.removeMessages(2)
                handler.removeMessages(3)
                mRootView?.setBackgroundResource(R.drawable.icon_headline_gold_bg)
                handler.sendEmptyMessageDelayed(1, 1000)
            }
            3 -> {
                handler.removeMessages(2)
                handler.removeMessages(3)
                mRootView?.setBackgroundResource(R.drawable.icon_headline_diamond_bg)
                handler.sendEmptyMessageDelayed(1, 1000)
            }
            4 -> {
                // Message 1 is removed as well, so the love card does not schedule a new sweep
                // before the toggling starts.
                handler.removeMessages(1)
                handler.removeMessages(2)
                handler.removeMessages(3)
                updateLoveState(true)
            }
        }
    }

    fun setCongratulateContent(builder: SpannableString?, drawable: Drawable?,url:String?) {

        // A null builder returns early and leaves the old text and click listener in place.
        if (builder == null) return

        drawable?.let {
            LogEventUtils.logEventInner("tv_family_packet")
            // The bounds are raw pixels, not dp. The span replaces the last character of builder,
            // so builder must contain at least one character.
            it.setBounds(0, 0, 40, 48)
            builder.setSpan(
                GameImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE),
                builder.length - 1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            mTvCongratulate?.setOnClickListener({
                LogEventUtils.logEventInner("click_tv_family_packet")
                GotoUtils.openUri(context,UriUtil.normalizeGotoUrl(url))
            })
        } ?:let {
            // Without a drawable the text is not clickable, so a recycled view does not keep an
            // older link.
            mTvCongratulate?.setOnClickListener(null)
        }


        mTvCongratulate?.setTextContent(builder)
    }

    fun initShadow() {
        // The uneven padding (16 dp at the top, 24 dp at the bottom) leaves room for the shadow
        // that the background draws below the card.
        setPadding(
            ViewUtils.dpToPx(20f),
            ViewUtils.dpToPx(16f),
            ViewUtils.dpToPx(20f),
            ViewUtils.dpToPx(24f)
        )
        val radius = ViewUtils.dpToPx(10f).toFloat()
        val shadowRadius = ViewUtils.dpToPx(20f).toFloat()
        val shadowOffsetY = ViewUtils.dpToPx(4f).toFloat()
        // #33000000 is ARGB black with alpha 0x33, which is about 20 % opacity.
        val shadowDrawable = ShadowDrawableView(radius, shadowRadius, 0f, shadowOffsetY, Color.parseColor("#33000000"))
        // The whole view is switched to a software layer before the shadow drawable is set as its
        // background.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        ViewCompat.setBackground(this, shadowDrawable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The listeners are removed and the field is nulled, so the next startShadowAnimator
        // rebuilds the animator with the width the view has at that point.
        mShadowAnimator?.let {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
        }
        mShadowAnimator = null

        // Clearing all three message types stops both loops from touching the view after it has
        // left the window.
        handler.removeMessages(1)
        handler.removeMessages(3)
        handler.removeMessages(2)
    }
}
