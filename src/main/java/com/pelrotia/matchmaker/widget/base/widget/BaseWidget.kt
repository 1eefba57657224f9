/*
 * Base for a UI widget that is tied to a FragmentActivity's lifecycle and backed by a view model.
 * The constructor picks the activity, reads the view model class from the subclass's type
 * argument, and gets that view model from the activity-scoped ViewModelProvider. It then inflates
 * the layout and registers itself as a lifecycle observer. The lifecycle events then drive the
 * subclass hooks, and on destroy the widget leaves the default EventBus.
 */
package com.pelrotia.matchmaker.widget.base.widget

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider

import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.widget.base.service.IWidgetManager
import com.pelrotia.matchmaker.widget.base.viewmodel.BaseViewModel

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import org.greenrobot.eventbus.EventBus

abstract class BaseWidget<VM : BaseViewModel> : IWidget, LifecycleObserver {

    private lateinit var context: FragmentActivity
    private var widgetLayout: View? = null

    var mViewModel: VM? = null

    var widgetManager: IWidgetManager? = null

    constructor(
        activity: FragmentActivity?
    ) {

        // If no activity is passed, the top activity is cast, and that cast throws when the top
        // activity isn't a FragmentActivity.
        context =
            activity ?: HiGameKit.getTopActivity() as FragmentActivity

        // The first type argument is the VM class only when the nearest parameterized superclass
        // is this one, for example for class MyWidget : BaseWidget<MyVM>.
        val tClass: Type = (findGenericClass() as ParameterizedType)
            .actualTypeArguments[0]
        // This is scoped to the activity, so widgets that ask for the same class on the same
        // activity share one instance.
        mViewModel =
            ViewModelProvider(
                context,
                ViewModelProvider.AndroidViewModelFactory
                    .getInstance(context.application)
            ).get(tClass as Class<VM>)

        widgetLayout = View.inflate(context, getViewLayout(), null)

        // 注册生命周期
        context.lifecycle.addObserver(this)
    }

    // Walks up the class hierarchy until a parameterized superclass is found
    private fun findGenericClass(): Type {
        // Suppose A extends B, which extends BaseWidget<X>. A's generic superclass is plain B, so
        // the loop moves up to B and returns BaseWidget<X>. With no parameterized superclass,
        // superclass!! throws once it passes Object.
        var clazz: Class<*> = javaClass
        while (clazz.genericSuperclass !is ParameterizedType) {
            clazz = clazz.superclass!!
        }
        return clazz.genericSuperclass!!
    }

    abstract fun getViewLayout(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    override fun onBackPressed() : Boolean {
        return false
    }

    override fun <V : View> findView(viewId: Int): V? {
        val view = if (widgetLayout == null) null else widgetLayout!!.findViewById<V>(viewId)
        return view
    }

    /**
     * This VM shadows the class parameter, so any view model class can be fetched from the same
     * activity store.
     */
    fun <VM : BaseViewModel> getViewModel(clazz: Class<VM>): VM {
        return ViewModelProvider(
            context,
            ViewModelProvider.AndroidViewModelFactory.getInstance(context.application)
        )
            .get(clazz)
    }

    override fun dealWidgetMsg(msg: Any?, invokerName: String?) {

    }

    override fun getWidgetLayout(): View? {
        return widgetLayout
    }

    override fun setManager(manager: IWidgetManager) {
        this.widgetManager = manager
    }

    override fun resetStatus() {

    }

    /**
     * JvmName keeps this getter from clashing on the JVM with getWidgetContext().
     */
    val widgetContext: FragmentActivity
        @JvmName("widgetContext") get() = context

    fun getWidgetContext(): FragmentActivity {
        return context
    }

    /**
     * A null LiveData is ignored. The observer is bound to the activity, so it is removed when the
     * activity is destroyed.
     */
    fun <T> observe(data: MutableLiveData<T>?, observer: Observer<T>) {
        if (data == null) {
            return
        } else {
            data.observe(getWidgetContext(), observer)
        }
    }

    fun <T> removeObserver(data: MutableLiveData<T>?, observer: Observer<T>) {
        if (data == null) {
        } else {
            data.removeObserver(observer)
        }
    }

    /**
     * If the widget is added after the activity was created, the lifecycle still replays ON_CREATE
     * to it. Views are set up first so that listeners and data can use them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    final override fun onCreate() {
        initView()
        initListener()
        initData()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    /**
     * Overrides should call super to keep the EventBus unregistration.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
