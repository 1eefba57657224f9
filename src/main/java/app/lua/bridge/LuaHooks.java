/*
 * Holds process-wide static callbacks for the Lua runtime and forwards runtime events to them.
 * setHooks, setDestroyListener and setLogSink install receivers. Each dispatch method reads the
 * current receiver and calls it, or falls back to a default result when none is set. The log sink
 * is not kept here but in TimingReportParser, whose notify methods deliver messages to it.
 * Installing a receiver replaces the previous one, and installing null turns that dispatch off.
 */
package app.lua.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaUserdata;

public class LuaHooks
{
    public static boolean enabled = true;
    /**
     * Starts at 1, the value of MODE_BASIC.
     */
    public static byte level = 1;
    public static boolean verbose = true;

    public static boolean dispatchError(Throwable error, Globals globals)
    {
        // Reading the field into a local keeps the null check and the call on the same object even
        // if setHooks runs concurrently; the other dispatch methods do the same.
        LuaRuntimeHooks luaRuntimeHooks = hooks;
        if (luaRuntimeHooks != null) {
            return luaRuntimeHooks.handleError(error, globals);
        }
        // With no hooks installed the result is always false.
        return false;
    }

    public static void dispatchGc(Globals globals, long id)
    {
        LuaRuntimeHooks luaRuntimeHooks = hooks;
        if (luaRuntimeHooks != null) {
            luaRuntimeHooks.onGc(globals, id);
        }
    }

    public static void dispatchDestroy(Globals globals)
    {
        LuaDestroyListener luaDestroyListener = destroyListener;
        if (luaDestroyListener != null) {
            luaDestroyListener.onDestroy(globals);
        }
    }

    public static void dispatchPrint(Globals globals, String value)
    {
        LuaRuntimeHooks luaRuntimeHooks = hooks;
        if (luaRuntimeHooks != null) {
            luaRuntimeHooks.onPrint(globals, value);
        }
    }

    public static void dispatchDebug(Globals globals, boolean enabled)
    {
        LuaRuntimeHooks luaRuntimeHooks = hooks;
        if (luaRuntimeHooks != null) {
            luaRuntimeHooks.onDebugToggle(globals, enabled);
        }
    }

    public static LuaUserdata dispatchWrap(long id, @NonNull LuaUserdata value)
    {
        LuaRuntimeHooks luaRuntimeHooks = hooks;
        if (luaRuntimeHooks != null) {
            // The hooks may return a different userdata, or null as the interface annotation
            // allows.
            return luaRuntimeHooks.wrapUserdata(id, value);
        }
        // Without hooks the userdata passes through unchanged.
        return value;
    }

    public static void setHooks(LuaRuntimeHooks luaRuntimeHooks)
    {
        hooks = luaRuntimeHooks;
    }

    public static void setDestroyListener(LuaDestroyListener luaDestroyListener)
    {
        destroyListener = luaDestroyListener;
    }

    public static void setLogSink(LuaLogSink luaLogSink)
    {
        TimingReportParser.logSink = luaLogSink;
    }

    private static LuaRuntimeHooks hooks;
    private static LuaDestroyListener destroyListener;

    public interface LuaLogSink
    {
        void onInfo(String value);

        void onError(String value);
    }

    public interface LuaDestroyListener
    {
        void onDestroy(Globals value);
    }

    public interface LuaRuntimeHooks
    {
        void onGc(Globals globalsIn, long id);

        boolean handleError(Throwable errorIn, Globals globalsIn);

        void onPrint(Globals globalsIn, String printIn);

        void onDebugToggle(Globals globalsIn, boolean enabledIn);

        @Nullable
        LuaUserdata wrapUserdata(long id, @NonNull LuaUserdata userdataIn);
    }
    public static final byte MODE_NONE = 0;
    public static final byte MODE_BASIC = 1;
    public static final byte MODE_FULL = 2;
}
