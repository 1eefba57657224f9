/*
 * Declares a single call for running a function, picked by class name and function name, with an
 * argument array.
 */
package com.pelrotia.matchmaker.widget.base.interfaces;

import java.lang.reflect.InvocationTargetException;

public interface IRemoteExecutor {
    /**
     * Callers must handle the reflective lookup, access and invocation exceptions, because the
     * signature declares them as checked.
     */
    Object execute(String className, String funcName, Object[] params) throws ClassNotFoundException, IllegalAccessException, InvocationTargetException;
}
