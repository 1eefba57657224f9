/*
 * Builds a dynamic proxy for an interface class that forwards every method call to the stored
 * executor, tagged with the interface's simple name minus its first character and the method name.
 * The executor is read at call time, so a later setExecutor also affects proxies already made.
 */
package com.pelrotia.matchmaker.widget.base.service

import com.pelrotia.matchmaker.widget.base.interfaces.IRemoteExecutor
import java.lang.reflect.Proxy

abstract class BaseInvoker {

    private var mExecutor: IRemoteExecutor? = null

    open fun setExecutor(mExecutor: IRemoteExecutor?) {
        this.mExecutor = mExecutor
    }

    fun getProxyProvider(clazz: Class<*>?): Any? {
        val proxy = clazz ?: return null
        return Proxy.newProxyInstance(
            proxy.classLoader,
            arrayOf(proxy)
        ) { _, method, args ->
            // Simple name of the interface, without its first character
            val simpleName = proxy.name.substring(proxy.name.lastIndexOf(".") + 1)
            // For example, an interface named com.x.IFoo gives simpleName "IFoo" and name "Foo".
            val name = simpleName.substring(1, simpleName.length)
            val executor = mExecutor
            if (executor != null) {
                executor.execute(name, method.name, args)
            } else {
                // With no executor set, every call yields 0 as its result.
                0
            }
        }
    }
}
