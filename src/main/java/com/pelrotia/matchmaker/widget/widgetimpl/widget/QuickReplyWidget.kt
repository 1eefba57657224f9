/*
 * Shows a pop-up that slides down from the top of the screen to preview an incoming chat message.
 * Tapping it opens that chat, and it slides away after three seconds or when it is dragged.
 * Messages arrive through the view model's latestMsg stream and are filtered by sender, type and
 * the current page before they fill the name, avatar and text views found in initView. Page
 * indexes and uids delivered to dealWidgetMsg decide which messages are suppressed. The observer,
 * the listeners and both lazily built animators share the isAnimating flag and the dispose timer.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity
import com.pelrotia.matchmaker.hongniang.view.QuickReplyView
import com.pelrotia.matchmaker.hongniang.view.ShadowDrawableView
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.ViewUtils
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import com.pelrotia.matchmaker.widget.base.widget.BaseWidget
import com.pelrotia.matchmaker.widget.widgetimpl.viewmodel.QuickReplyViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Widget messages handled in dealWidgetMsg are either an Int page index or a String uid.
 */
@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_PAGE_CHANGE])
class QuickReplyWidget(activity: FragmentActivity?) : BaseWidget<QuickReplyViewModel>(activity) {

    /**
     * Last page index from dealWidgetMsg; while it is 2 or 3, incoming messages do not show the
     * pop-up.
     */
    private var currentIndex: Int = 0
    private var remoteName: TextView? = null
    private var msgContent: TextView? = null
    private var quickReplyView: QuickReplyView? = null
    private var remoteAvatar: ImageView? = null
    /**
     * Uid last passed to dealWidgetMsg as a String; messages whose sender equals it are skipped.
     */
    private var mRemoteUid: String? = null
    /**
     * Message currently on screen, read by the click listener to open its chat.
     */
    private var shownMsg = mViewModel?.latestMsg?.value

    /**
     * The top margin is the status bar height converted from pixels to dp, so the pop-up's area
     * begins below the status bar; despite its name, density holds that margin in dp.
     */
    override fun getLayoutParams(): BaseWidgetParams? {

        val density = DisplayMetricsUtil.pxToDp(
            widgetContext,
            DensityUtils.getStatusBarHeight(widgetContext).toFloat()
        )
        return RelativeParams
            .Builder()
            .heightDp(-2)
            .widthDp(-1)
            .marginTop(density)
            .build()
    }


    override fun dealTouchEvent(): Boolean = false

    override fun getViewLayout(): Int {
        return R.layout.layout_msg_quick_reply_pop
    }

    override fun initData() {
        // Each message passes a chain of early returns: it is dropped while an animation runs,
        // when the sender uid parses below zero, or when the sender equals mRemoteUid.
        observe(mViewModel?.latestMsg) {

            //动画播图，不做处理
            if (isAnimating) return@observe
            //uid 为负数，不做处理
            if (NumberUtil.safeParseLong(it.from) < 0) {
                return@observe
            }
            //如果uid相同，不做处理
            if (StringUtils.isSameString(mRemoteUid, it.from)) {
                return@observe
            }

            // Stays true for any type other than 0, 105, 107 and 110, and then nothing further
            // happens. Type 0 shows the message text, 105 shows a label plus the card description,
            // and 107 and 110 show fixed labels.
            var isUnsupportedType = true

            when (it.type) {
                0 -> {
                    isUnsupportedType = false
                    msgContent?.text = it.content
                }
                105 -> {
                    isUnsupportedType = false
                    msgContent?.text = "送你礼物·" + it.cardDes
                }
                107 -> {
                    isUnsupportedType = false
                    msgContent?.text = "语音消息"
                }
                110 -> {
                    isUnsupportedType = false
                    msgContent?.text = "图片消息"
                }
            }

            if (!isUnsupportedType) {
                // On pages 2 and 3 the pop-up is not shown; dealWidgetMsg also hides it when
                // switching to these pages.
                if (currentIndex == 3 || currentIndex == 2) {
                    return@observe
                }
                shownMsg = it
                remoteName?.text = it.event.username
                ImageLoaderUtil.loadAvatar(
                    widgetContext,
                    it.event.avatar,
                    remoteAvatar,
                    it.event.sex
                )
                LogEventUtils.logEventWithState(
                    "Im_msg_fastchat_show",
                    "",
                    "",
                    "",
                    "",
                    it.from
                )
                // Cancelling the pending timer gives each shown message a full three seconds, so a
                // second message arriving at 2 s moves the hide to 5 s. The callback runs on the
                // main thread and hides only if no animation runs and the pop-up is still visible.
                dispose?.dispose()
                dispose = Observable.just("")
                    .delay(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe { s: String? ->
                        if (!isAnimating && widgetLayout?.visibility == View.VISIBLE) {
                            startHideAnimator()
                        }
                    }

                // The slide-in runs only when the pop-up is hidden; if it is already visible, the
                // new content replaces the old in place and only the timer restarts.
                if (widgetLayout?.visibility == View.GONE) {
                    startShowAnimator()
                }
            }


        }

        mViewModel?.registerAllMsg()
    }

    override fun initListener() {
        // Does nothing until a message has been shown. Otherwise it hides the pop-up at once,
        // without animation, and cancels the auto-hide timer.
        quickReplyView?.setOnClickListener {
            val value = shownMsg ?: return@setOnClickListener
            value.run {
                LogEventUtils.logEventWithState(
                    "Im_msg_fastchat_click",
                    "",
                    "",
                    "",
                    "",
                    from
                )
                ChatActivity.start(
                    widgetContext,
                    from, event.username, event.avatar,
                    "msg", "fastchat"
                )
                widgetLayout?.visibility = View.GONE
                dispose?.dispose()
            }

        }

        // A move gesture on the view starts the slide-out animation.
        quickReplyView?.setMoveListener(object : QuickReplyView.QuickReplyMoveListener {
            override fun onQuickReplyMove() {
                startHideAnimator()
            }
        })
    }

    override fun initView() {
        remoteName = findView(R.id.tv_remote_name) as TextView?
        msgContent = findView(R.id.tv_msg_content) as TextView?
        remoteAvatar = findView(R.id.iv_avatar_remote) as ImageView?
        quickReplyView = findView(R.id.quick_reply_view) as QuickReplyView?
        widgetLayout?.setPadding(
            ViewUtils.dpToPx(15f), ViewUtils.dpToPx(15f),
            ViewUtils.dpToPx(15f), ViewUtils.dpToPx(15f)
        )

        widgetLayout?.run {
            val corner = ViewUtils.dpToPx(10f).toFloat()
            val shadow = ViewUtils.dpToPx(20f).toFloat()
            val dx = ViewUtils.dpToPx(4f).toFloat()
            val dy = ViewUtils.dpToPx(4f).toFloat()
            val shadowColor = Color.parseColor("#33000000")
            var drawable = ShadowDrawableView(corner, shadow, dx, dy, shadowColor)
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            ViewCompat.setBackground(this, drawable)
        }
    }

    /**
     * The timer and both animators are stopped before the view model is released, so their
     * callbacks no longer move or hide the layout.
     */
    override fun onDestroy() {
        super.onDestroy()
        dispose?.dispose()
        showAnimator?.cancel()
        hideAnimator?.cancel()
        mViewModel?.release()
    }

    private var showAnimator: ValueAnimator? = null

    private var hideAnimator: ValueAnimator? = null
    /**
     * Resting y of the shown pop-up and its height in pixels; the animators slide between originY
     * and -viewHeight, that is from fully above the top edge to the resting spot.
     */
    private var originY = ViewUtils.dpToPx(37f).toFloat()
    private var viewHeight = ViewUtils.dpToPx(98f).toFloat()
    /**
     * Set right after start() and cleared in onAnimationEnd; while set, new messages and the
     * timer's hide are ignored.
     */
    private var isAnimating = false
    private var dispose: Disposable? = null

    /**
     * Builds the slide-in animator once and reuses it; it moves y from -viewHeight to originY over
     * 300 ms and makes the layout visible when it starts.
     */
    private fun startShowAnimator() {
        if (showAnimator == null) {
            showAnimator = ValueAnimator.ofFloat(-viewHeight, originY)
            showAnimator?.duration = 300
            showAnimator?.addUpdateListener {
                val value = it.animatedValue
                if (value is Float) {
                    widgetLayout?.y = value
                }
            }

            showAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    widgetLayout?.visibility = View.VISIBLE
                }

            })
        }
        showAnimator?.start()
        isAnimating = true
    }

    /**
     * Builds the slide-out animator once, from originY to -viewHeight over 300 ms. It sets the
     * layout GONE at the end so the observer's GONE check lets the next message slide in. originY
     * starts at 37 dp, so the fallback to the current y applies only if that conversion yields
     * zero.
     */
    private fun startHideAnimator() {
        if (hideAnimator == null) {
            if (originY == 0f) {
                originY = widgetLayout!!.y
            }
            hideAnimator = ValueAnimator.ofFloat(originY, -viewHeight)
            hideAnimator?.duration = 300

            hideAnimator?.addUpdateListener {
                val value = it.animatedValue
                if (value is Float) {
                    widgetLayout?.y = value
                }
            }

            hideAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    widgetLayout?.visibility = View.GONE
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
        }
        // The auto-hide timer is cancelled because the pop-up is already leaving.
        dispose?.dispose()
        hideAnimator?.start()
        isAnimating = true
    }

    /**
     * An Int is the new page index, and switching to 2 or 3 hides the pop-up at once. A String is
     * a uid; when it differs from the stored one, the pop-up is hidden and the timer cancelled,
     * and later messages from that uid are skipped.
     */
    override fun dealWidgetMsg(msgObj: Any?, tag: String?) {
        if (msgObj is Int) {
            if (msgObj == 2 || msgObj == 3) {
                widgetLayout?.visibility = View.GONE
                dispose?.dispose()
            }
            currentIndex = msgObj
        }
        if (msgObj is String) {
            val newUid = msgObj
            if (!StringUtils.isSameString(mRemoteUid, newUid)) {
                mRemoteUid = newUid
                widgetLayout?.visibility = View.GONE
                dispose?.dispose()
            }
        }
    }
}
