/*
 * Builds and holds a set of widgets for an activity from the classes a subclass registers.
 * Assigning a container creates the layout service, instantiates each registered class through the
 * current processor, stores it by simple class name, lets the processor parse its annotations into
 * the shared message map, and hands all widgets to the layout. The lazily created sender receives
 * that same message map, so it sees the entries gathered during generation. Back presses, resets
 * and reflective method calls then work on the stored widgets.
 */
package com.pelrotia.matchmaker.widget.base.service

import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.process.DefaultProcessor
import com.pelrotia.matchmaker.widget.base.process.IProcessor
import com.pelrotia.matchmaker.widget.base.widget.IWidget
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseWidgetManager<P : BaseSender>(context: FragmentActivity) : IWidgetManager {

    val context: FragmentActivity

    /**
     * Cached sender; stays null until the sender property is first read.
     */
    private var poster: P? = null

    init {
        this.context = context
    }

    // Widgets are only built for the first container; setting the same container again resets them.
    var viewEnter: RelativeLayout? = null
        set(value) {
            if (value == field) {
                resetWidgets()
                return
            }
            if (widgetRecordMap.isNotEmpty()) {
                return
            }
            field = value
            layoutService = LayoutService(value)
            generateWidgets()
        }

    val widgetRecordMap: MutableMap<String, IWidget> = mutableMapOf()
    private var defaultProcessor: IProcessor = DefaultProcessor()
    var layoutService: ILayout? = null

    /**
     * Taken from register() once during construction; generateWidgets walks it in order.
     */
    private var registerList: MutableList<Class<out IWidget>>? = register()

    private val msgMap = mutableMapOf<MsgType, MutableList<IWidget>>()

    // Lazily creates the sender from the subclass's generic type argument, passing the message map.
    val sender: P
        get() {
        if (poster == null) {
            // The subclass's first type argument must name a class with a constructor that takes a
            // Map.
            if (javaClass.genericSuperclass is ParameterizedType) {
                var type: ParameterizedType = (javaClass.genericSuperclass) as ParameterizedType
                var aClass: Class<P> =
                    Class.forName(((type.actualTypeArguments[0]) as Class<*>).name) as Class<P>
                var declaredConstructor = aClass.getDeclaredConstructor(Map::class.java)
                var newInstance = declaredConstructor.newInstance(msgMap)
                poster = newInstance
            }
        }
        return poster!!
    }

    private fun processWidgetRecord(targetClass: Class<out IWidget>): IWidget? {
        return defaultProcessor.process(this@BaseWidgetManager.context, targetClass)
    }

    override fun dispatchBackPressed(): Boolean {
        if (widgetRecordMap.isEmpty()) return false
        var consumed = false
        // Every widget gets the event even after one consumes it, so with widgets returning false,
        // true and false, all three are called and the result is true.
        widgetRecordMap.values.forEach {
            if (it.onBackPressed()) {
                consumed = true
            }
        }
        return consumed
    }

    final override fun generateWidgets() {
        if (registerList?.isEmpty() == true) return
        registerList!!.forEach {
            val instance: IWidget? = processWidgetRecord(it)
            instance?.apply {
                setManager(this@BaseWidgetManager)
                val widget = it.simpleName
                // Keyed by simple name, so two registered classes with the same simple name leave
                // only the later one stored.
                widgetRecordMap[widget] = this
                defaultProcessor.parseAnnotation(instance, msgMap)
            }
        }
        layoutService?.addLayout(widgetRecordMap.values)
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InvocationTargetException::class)
    override fun invokeWidgetMethod(
        widgetName: String?,
        methodName: String?,
        args: Array<Any>?
    ): Any? {
        // Each failure case returns an empty string rather than null.
        if (widgetRecordMap.isEmpty()) {
            MDLog.e("---------->", "widget record list empty")
            return ""
        }
        if (!widgetRecordMap.containsKey(widgetName)) {
            MDLog.e("---------->", "invoke target no exit")
            return ""
        }
        val widget = widgetRecordMap[widgetName]
        val targetClz = Class.forName(widget?.javaClass?.name.toString())
        val methods: Array<Method> = targetClz.declaredMethods
        // The first declared method with a matching name is called whatever its parameter types;
        // inherited methods are not in declaredMethods.
        for (method: Method in methods) {
            if (StringUtils.isEqual(method.name, methodName)) {
                return if (args == null) {
                    method.invoke(widget)
                } else {
                    method.invoke(widget, *args)
                }
            }
        }
        return ""
    }

    override fun replaceProcessor(processor: IProcessor) {
        // Only widgets generated after this call use the new processor.
        defaultProcessor = processor
    }

    override fun resetWidgets() {
        if (widgetRecordMap.isEmpty()) return
        widgetRecordMap.values.forEach { it.resetStatus() }
    }
}
