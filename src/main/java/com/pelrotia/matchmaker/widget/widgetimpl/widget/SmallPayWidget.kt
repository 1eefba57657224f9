/*
 * Shows a countdown banner over the video call and hides it on request. Visibility is driven by
 * SmallPayStatus events, which EventBus delivers on the main thread once initView has registered
 * the widget. show starts a one-second tick that reposts itself through the time text view, and
 * the pay button posts SmallPayShowDialog with the seconds left. mTime is the counter shared by
 * the tick, show and the click handler.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.SmallPayShowDialog
import com.pelrotia.matchmaker.bean.SmallPayStatus
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmallPayWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {
    var mRoot : RelativeLayout?=null
    var mTimeText : TextView?=null
    var mPay : TextView?=null
    /**
     * Seconds left; each tick decrements it right after reading it, so between ticks it sits one
     * below the number on screen.
     */
    var mTime = 60L

    var mRunnable = Runnable {
        updataTime()
    }


    override fun dealTouchEvent(): Boolean {

        return false
    }

    override fun getLayoutParams(): BaseWidgetParams? {
        val build = RelativeParams.Builder()
            .heightDp(-1)
            .widthDp(-1)
            .build()
        return build
    }

    override fun getViewLayout(): Int {
        return R.layout.dialog_need_recharge_new_small_layout
    }

    override fun initData() {
    }

    override fun initListener() {
        mPay?.let {
            it.setOnClickListener {
                EventBus.getDefault().post(SmallPayShowDialog(mTime))
            }
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        mTimeText = findView(R.id.need_rech_small_time_text)
        mRoot = findView(R.id.need_rech_small_root)
        mPay = findView(R.id.small_pay_pay)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(status: SmallPayStatus){
        if(status.isShow){
            show(status.time)
        }else{
            gone()
        }
    }

    fun show(time : Int){
        // Cancels any pending tick so that a repeated show restarts the count instead of running
        // two tick chains at once.
        mTimeText?.removeCallbacks(mRunnable)

        mRoot?.visibility = View.VISIBLE
        mTime = time.toLong()

        updataTime()

    }

    // Shows the remaining seconds and ticks once per second until the countdown passes zero
    @SuppressLint("SetTextI18n")
    private fun updataTime(){
        if(mTime<=0){
            gone()
        }

        mTimeText?.let {
            // Decrements first, then displays mTime + 1, the value before the decrement: show(2)
            // displays 2, then 1, then 0 on the tick that also hides the banner.
            mTime -= 1L
            it.text = String.format("通话将在%s秒后断开", mTime + 1)
        }
        // Stops reposting once mTime is negative, so show(2) takes three ticks and ends at -1.
        if(mTime>=0){
            mTimeText?.postDelayed(mRunnable, 1_000)
        }
    }

    fun gone(){
        mRoot?.visibility = View.GONE
    }

}
