// Stand-in for the native Lua engine's value type (org.luaj.vm2): nil unless a subclass holds more.
package org.luaj.vm2;

public class LuaValue {
    public boolean isNil() {
        return true;
    }

    public static LuaValue[] varargsOf(LuaValue... values) {
        return values;
    }
}
