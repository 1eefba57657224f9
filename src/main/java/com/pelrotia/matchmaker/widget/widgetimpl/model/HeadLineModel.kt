/*
 * Feeds headline data to one callback from two sources: network fetches of the news list and live
 * room IM events. A Handler re-fetches with loopType once a minute after loop() is first called,
 * and rescheduling itself after each fetch keeps the polling going until onPause or release
 * removes the pending tick. registerEvent must be paired with release so the EventBus subscription
 * is dropped.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.model

import android.os.Handler
import com.google.gson.Gson
import com.pelrotia.matchmaker.bean.HeadLineBean
import com.pelrotia.matchmaker.bean.HeadLineListBean
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.widget.base.model.BaseWidgetModel
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeadLineModel(var mCallBack: IRequestCallBack<HeadLineListBean>) : BaseWidgetModel() {

    /**
     * Message 0 is the only tick handled. Each one fetches and then calls loop() again, so polling
     * only stops when message 0 is removed.
     */
    private val mTimer: Handler = Handler {
        if (0 == it.what) {
            getHeadLineData(loopType)
            loop()
        }
        true
    }

    /**
     * Read on each tick, so changing it switches the type fetched on the next poll.
     */
    var loopType: Int = 0

    fun getHeadLineData(type: Int) {
        ApiHelper.getApiService().getNewsList(type)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer {
                mCallBack.onSuccess(it)
            }, Consumer {
                mCallBack.onFailed()
                it?.printStackTrace()
            })
    }

    fun loop() {
        // Each call queues another message 0 that fires after 60000 ms, which is one minute.
        mTimer.sendEmptyMessageDelayed(0, 60000)
    }

    fun onPause() {
        mTimer.removeMessages(0)
    }

    fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    fun release() {
        EventBus.getDefault().unregister(this)
        mTimer.removeMessages(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RoomMessageEvent) {
        //处理业务IM消息
        when {
            // Only TV_MSG_LEVEL events are handled; other event ids are ignored.
            StringUtils.isEqual(event.eventid, ImEvent.TV_MSG_LEVEL.eventId.toString()) -> {
                if (StringUtils.isEmpty(event.dataString)) {
                    return
                }
                val vipBeanList: List<HeadLineBean> = ArrayList()
                val hideList: MutableList<HeadLineBean> = ArrayList()
                // Messages with empty data, or whose parsed textArr1 or textArr2 is empty, are
                // dropped without a callback.
                val headLineBean: HeadLineBean = Gson().fromJson(event.dataString, HeadLineBean::class.java)
                if (ListUtil.isEmpty(headLineBean.textArr1)) {
                    return
                }
                if (ListUtil.isEmpty(headLineBean.textArr2)) {
                    return
                }
                // Type 1 puts the headline in the VIP list and any other type puts it in the
                // hidden list, so each callback carries exactly one item across the two lists.
                when (event.type) {
                    1 -> {
                        (vipBeanList as MutableList<HeadLineBean>).add(headLineBean)
                    }
                    else -> {
                        (hideList as MutableList<HeadLineBean>).add(headLineBean)
                    }
                }
                // The hidden list is passed first and the VIP list second.
                val headLineListBean = HeadLineListBean(hideList, vipBeanList)
                mCallBack.onSuccess(headLineListBean)
            }
        }
    }
}
