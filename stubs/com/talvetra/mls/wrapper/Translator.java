// Stand-in for the Lua bridge framework's value translator (com.talvetra.mls.wrapper): turns a Lua
// value into a Java object of the asked type; the Lua engine is not here, so a nil value gives null.
package com.talvetra.mls.wrapper;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaUserdata;
import org.luaj.vm2.LuaValue;

public class Translator {
    private static final Translator INSTANCE = new Translator();

    public static Translator fromGlobals(Globals globals) {
        return INSTANCE;
    }

    public <T> T translateLuaToJava(LuaValue value, Class<T> type) {
        if (value == null || value.isNil()) {
            return null;
        }
        if (value instanceof LuaUserdata && type.isInstance(((LuaUserdata) value).getJavaUserdata())) {
            return type.cast(((LuaUserdata) value).getJavaUserdata());
        }
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
