// Stand-in for the native Lua engine's string value (org.luaj.vm2).
package org.luaj.vm2;

public class LuaString extends LuaValue {
    private final String value;

    private LuaString(String value) {
        this.value = value;
    }

    public static LuaString valueOf(String value) {
        return new LuaString(value);
    }

    @Override
    public boolean isNil() {
        return value == null;
    }

    @Override
    public String toString() {
        return value;
    }
}
