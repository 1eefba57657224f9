/*
 * Stand-in for the hot-patch library's dispatcher (com.meituan.robust, served by no registry).
 * A method is redirected only when a patch has set its class's changeQuickRedirect; with none set,
 * isSupported is false and every method runs its own body.
 */
package com.meituan.robust;

public class PatchProxy {

    public static PatchProxyResult proxy(Object[] params, Object current, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (isSupport(params, current, redirect, isStatic, methodNumber, paramTypes, returnType)) {
            result.isSupported = true;
            result.result = accessDispatch(params, current, redirect, isStatic, methodNumber, paramTypes, returnType);
        }
        return result;
    }

    public static boolean isSupport(Object[] params, Object current, ChangeQuickRedirect redirect,
                                    boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return redirect != null && redirect.isSupported(methodName(current, isStatic, methodNumber), withTarget(params, current, isStatic));
    }

    public static Object accessDispatch(Object[] params, Object current, ChangeQuickRedirect redirect,
                                        boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return redirect == null ? null : redirect.accessDispatch(methodName(current, isStatic, methodNumber), withTarget(params, current, isStatic));
    }

    /**
     * Keys only by runtime class name (or "static:") and method number, while Robust's own
     * dispatcher takes the calling class and method name from the stack and adds the static flag.
     */
    private static String methodName(Object current, boolean isStatic, int methodNumber) {
        return (isStatic ? "static:" : current.getClass().getName() + ":") + methodNumber;
    }

    private static Object[] withTarget(Object[] params, Object current, boolean isStatic) {
        if (isStatic) {
            return params;
        }
        Object[] all = new Object[params.length + 1];
        System.arraycopy(params, 0, all, 0, params.length);
        all[params.length] = current;
        return all;
    }
}
