/*
 * Gives video call widgets a shared base over VideoCallViewModel: a typed view of the widget
 * manager and a nullable LiveData extension routed to the widget's own observe call.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelrotia.matchmaker.widget.base.widget.BaseWidget
import com.pelrotia.matchmaker.widget.widgetimpl.manager.VideoCallWidgetManager
import com.pelrotia.matchmaker.widget.widgetimpl.viewmodel.VideoCallViewModel

abstract class BaseVideoCallWidget(activity: FragmentActivity?) : BaseWidget<VideoCallViewModel>(activity) {

    override fun dealTouchEvent() = true

    /**
     * The cast throws when widgetManager is null or is a manager of any other type.
     */
    val manager: VideoCallWidgetManager
        get() = widgetManager as VideoCallWidgetManager

    /** Observes this data for as long as the widget's activity lives; nothing when it is null. */
    @JvmName("observeData")
    fun <T> MutableLiveData<T>?.observe(observer: Observer<T>) = this@BaseVideoCallWidget.observe(this, observer)
}
