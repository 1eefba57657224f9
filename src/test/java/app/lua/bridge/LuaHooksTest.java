/*
 * Checks the static dispatch in LuaHooks. With no hooks installed, an error is reported as
 * unhandled and a userdata comes back unchanged. Once hooks are set, each dispatch call reaches
 * them and returns their answers. The hooks are global, so clear() resets them to null after each
 * test.
 */
package app.lua.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaUserdata;

public class LuaHooksTest {
    @After
    public void clear() {
        LuaHooks.setHooks(null);
    }

    @Test
    public void dispatchGoesToInstalledHooksOnly() {
        Globals globals = new Globals();
        LuaUserdata data = new LuaUserdata(globals, "x");
        assertFalse(LuaHooks.dispatchError(new RuntimeException(), globals));
        assertSame(data, LuaHooks.dispatchWrap(1, data));

        final StringBuilder printed = new StringBuilder();
        LuaHooks.setHooks(new LuaHooks.LuaRuntimeHooks() {
            @Override public void onGc(Globals g, long id) { }
            @Override public boolean handleError(Throwable e, Globals g) { return true; }
            @Override public void onPrint(Globals g, String s) { printed.append(s); }
            @Override public void onDebugToggle(Globals g, boolean enabled) { }
            @Override public LuaUserdata wrapUserdata(long id, LuaUserdata u) { return null; }
        });
        assertTrue(LuaHooks.dispatchError(new RuntimeException(), globals));
        LuaHooks.dispatchPrint(globals, "hi");
        assertTrue(printed.toString().equals("hi"));
        // The hook's null is returned as it is, not replaced by the original userdata.
        assertNull(LuaHooks.dispatchWrap(1, data));
    }
}
