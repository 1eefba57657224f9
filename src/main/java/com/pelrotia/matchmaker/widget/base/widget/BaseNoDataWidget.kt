/*
 * Base for widgets that inflate their view during construction and follow the host activity's
 * lifecycle. On create they set up views, listeners and data, and on destroy they leave EventBus.
 * Subclasses supply the layout id and the three hooks.
 */
package com.pelrotia.matchmaker.widget.base.widget

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import org.greenrobot.eventbus.EventBus

/**
 * Base widget that inflates its layout up front and runs its init hooks on ON_CREATE.
 */
abstract class BaseNoDataWidget(context: FragmentActivity?) : IWidget, LifecycleObserver {
    /**
     * A null argument falls back to the kit's top activity, which must be a FragmentActivity or
     * the cast throws.
     */
    private val context: FragmentActivity = when (context) {
        null -> {
            HiGameKit.getTopActivity() as FragmentActivity
        }
        else -> {
            context
        }
    }

    /**
     * Runs during base construction, before subclass fields are initialized, so getViewLayout must
     * not depend on subclass state.
     */
    private val widgetLayout: View? = View.inflate(this.context, getViewLayout(), null)

    init {
        this.context.lifecycle.addObserver(this)
    }

    abstract fun initListener()

    abstract fun initView()

    abstract fun initData()

    abstract fun getViewLayout(): Int

    override fun <V : View> findView(viewId: Int): V? {
        return widgetLayout?.findViewById<V>(viewId)
    }

    fun getWidgetContext(): FragmentActivity {
        return context
    }

    override fun getWidgetLayout(): View? {
        return widgetLayout
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun resetStatus() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    final override fun onCreate() {
        // Views are prepared first so listeners and data loading can use them.
        initView()
        initListener()
        initData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }


    }
}
