/*
 * Gives the UI headline data through headLineInfo. HeadLineModel fills it and reports back through
 * this view model as its IRequestCallBack. configDataSource starts polling and/or event
 * registration, getHeadLineData makes one request, and onDestroy releases the model. A failed
 * request sets headLineInfo to null, so observers see no data rather than the old data.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bean.HeadLineListBean
import com.pelrotia.matchmaker.widget.base.viewmodel.BaseViewModel
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack
import com.pelrotia.matchmaker.widget.widgetimpl.model.HeadLineModel

class HeadLineViewModel(application: Application) : BaseViewModel(application), IRequestCallBack<HeadLineListBean> {

    var headLineInfo: MutableLiveData<HeadLineListBean> = MutableLiveData()
    private val model: HeadLineModel = HeadLineModel(this)

    /**
     * 启动轮询
     */
    fun configDataSource(loopType : Int, isEvent : Boolean) {
        // A negative loopType skips polling, so at most event registration runs; for example, -1
        // with isEvent true only registers events.
        if(loopType >= 0){
            model.loopType = loopType
            model.loop()
        }
        if(isEvent) {
            model.registerEvent()
        }
    }

    /**
     * 获取头条数据
     */
    fun getHeadLineData(type: Int) {
        model.getHeadLineData(type)
    }

    fun onResume() {
    }

    fun onDestroy() {
        model.release()
    }

    override fun onSuccess(result: HeadLineListBean?) {
        headLineInfo.value = result
    }

    override fun onFailed() {
        headLineInfo.value = null
    }

}
