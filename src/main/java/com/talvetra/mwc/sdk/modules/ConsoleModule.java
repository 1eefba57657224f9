/*
 * Bridges the script console to native logging. register keeps the object returned by context.b
 * for this module under the name native_console. Each annotated method forwards the level and
 * content it receives to an MWCEngine logging call tagged ConsoleModule. release keeps nothing to
 * undo, so it does nothing.
 */
package com.talvetra.mwc.sdk.modules;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.talvetra.mwc.sdk.MWCEngine;
import com.quickjs.JSObject;
import com.quickjs.n0;

public class ConsoleModule extends BaseModule {
    public static final String TAG = "ConsoleModule";

    private JSObject nativeConsole;

    /**
     * Before register runs this returns null; afterwards it returns the decimal hash code of the
     * stored object, for example "12345".
     */
    private String getObjectId() {
        return nativeConsole == null ? null : nativeConsole.hashCode() + "";
    }

    @Override
    public void release(n0 context) {
    }

    @Override
    public void register(n0 context) {
        nativeConsole = context.b(this, "native_console");
    }

    @JavascriptInterface
    public final void log(String level, String content) {
        MWCEngine.logInfo(TAG, level, content);
    }

    @JavascriptInterface
    public final void debug(String level, String content) {
        MWCEngine.logDebug(TAG, level, content);
    }

    @JavascriptInterface
    public final void info(String level, String content) {
        MWCEngine.logInfo(TAG, level, content);
    }

    @JavascriptInterface
    public final void warn(String level, String content) {
        MWCEngine.logWarn(TAG, level, content);
    }

    @JavascriptInterface
    public final void error(String level, String content) {
        // Unlike the other methods, error goes through the generic log call and passes Log.WARN as
        // the priority.
        MWCEngine.log(Log.WARN, TAG, level, content);
    }
}
