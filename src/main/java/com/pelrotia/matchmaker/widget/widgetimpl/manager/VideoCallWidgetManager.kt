/*
 * Manages the widgets of a video call screen. register supplies the widget classes for the base
 * manager, and dealWidgetXOffset slides the touch-handling widgets sideways together. It keeps a
 * one-time snapshot of their starting x positions in originXMap, and every shift is measured from
 * that snapshot rather than from the current position. The invoker property lazily creates a
 * VideoCallInvoker and hands it this manager as its executor. Through IRemoteExecutor, execute
 * passes widget method calls to invokeWidgetMethod.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.manager

import androidx.fragment.app.FragmentActivity
import com.talvetra.framework.utils.AppContext
import com.pelrotia.matchmaker.widget.base.commu.VideoCallInvoker
import com.pelrotia.matchmaker.widget.base.commu.VideoCallSender
import com.pelrotia.matchmaker.widget.base.interfaces.IRemoteExecutor
import com.pelrotia.matchmaker.widget.base.service.BaseWidgetManager
import com.pelrotia.matchmaker.widget.base.widget.IWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.BottomButtonWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.CarnieWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.ClearSwitchWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.FastMatchWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.GiftWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.IntimacyWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.MinutesSendGiftWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.NoticeContentWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.OtherPartyInfoWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.RemoteMicWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.SmallPayWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.SuspendWindowWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.TaskCenterWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.ToolButtonWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.VideoSurfaceWidget
import com.pelrotia.matchmaker.widget.widgetimpl.widget.VideoWarnWidget
import java.lang.reflect.InvocationTargetException

class VideoCallWidgetManager(activity: FragmentActivity) :
    BaseWidgetManager<VideoCallSender>(activity), IRemoteExecutor {
    /**
     * Stays null until invoker is first read.
     */
    private var widgetInvoker: VideoCallInvoker? = null
    /**
     * Maps each widget key to its starting x. It is filled once, and only widgets whose
     * dealTouchEvent() returns true get an entry.
     */
    private var originXMap = HashMap<String, Float>()
    /**
     * Becomes false once a shift equals a full screen width, and true again only when a zero
     * distance restores the snapshot. Partial shifts leave it unchanged.
     */
    var isRestoreOrigin = true
        private set

    /**
     * 处理组件 x 轴偏移
     */
    fun dealWidgetXOffset(distance: Float) {
        if (widgetRecordMap.isEmpty()) {
            return
        }
        // The snapshot is taken only while the map is empty, so later calls reuse the first
        // positions. If no widget handles touch, the map stays empty and the snapshot is retried
        // on the next call.
        if (originXMap.isEmpty()) {
            // 记录原始位置
            for (entry in widgetRecordMap.entries) {
                if (!entry.value.dealTouchEvent()) {
                    continue
                }
                originXMap[entry.key] = entry.value.widgetLayout!!.x
            }
        }
        // A zero distance puts every recorded widget back at its snapshot x.
        if (0f == distance) {
            // 恢复原始位置
            for (entry in originXMap.entries) {
                entry.run {
                    val xValue = value
                    // A widget that is no longer recorded, or has no layout, is skipped.
                    val iWidget: IWidget? = widgetRecordMap[key]
                    val layout = iWidget?.widgetLayout
                    if (null != layout) {
                        layout.x = xValue
                    }
                }
            }
            isRestoreOrigin = true
        } else {
            for (entry in originXMap.entries) {
                entry.run {
                    val xValue = value
                    val iWidget: IWidget? = widgetRecordMap[key]
                    val layout = iWidget?.widgetLayout
                    if (null != layout) {
                        // The offset is taken from the snapshot, not the current x. With an origin
                        // of 100, distance 300 gives -200, and a later distance of 50 gives 50,
                        // not -250.
                        layout.x = xValue - distance
                    }
                }
            }
            // This is exact float equality. For example, on a 1080-wide screen only a distance of
            // 1080 or -1080 clears the flag.
            if (Math.abs(distance) == AppContext.getScreenWidth().toFloat()) {
                isRestoreOrigin = false
            }
        }
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InvocationTargetException::class)
    override fun execute(widgetName: String?, methodName: String?, args: Array<Any>?): Any? {
        // Returns invokeWidgetMethod's result and lets its declared exceptions pass through.
        return invokeWidgetMethod(widgetName, methodName, args)
    }

    val invoker: VideoCallInvoker
        get() {
        // Lazy creation without locking. Each manager gets its own invoker, wired back to itself.
        if (null == widgetInvoker) {
            widgetInvoker = VideoCallInvoker()
            widgetInvoker!!.setExecutor(this);
        }
        return widgetInvoker!!
    }

    /**
     * Returns the widget classes in this order.
     */
    override fun register(): List<Class<out IWidget>> {
        return listOf(
            VideoSurfaceWidget::class.java,
            BottomButtonWidget::class.java,
            MinutesSendGiftWidget::class.java,
            ToolButtonWidget::class.java,
            ClearSwitchWidget::class.java,
            OtherPartyInfoWidget::class.java,
            SuspendWindowWidget::class.java,
            NoticeContentWidget::class.java,
            VideoWarnWidget::class.java,
            CarnieWidget::class.java,
            IntimacyWidget::class.java,
            RemoteMicWidget::class.java,
            GiftWidget::class.java,
            SmallPayWidget::class.java,
            TaskCenterWidget::class.java,
            FastMatchWidget::class.java
        )
    }

    /**
     * Empty: this manager does no cleanup here.
     */
    override fun unregister() {
    }
}
