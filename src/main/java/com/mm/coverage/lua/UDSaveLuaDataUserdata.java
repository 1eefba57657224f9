/*
 * Wraps an UDSaveLuaData as Lua userdata exposing saveCoverageData. luaSaveCoverageData converts
 * the first Lua argument into a Java Map through the Translator bound to this userdata's globals,
 * then passes it on. The native-pointer constructor builds a new saver through newSaver, and Lua
 * equality is routed to equals, which compares the wrapped savers.
 */
package com.mm.coverage.lua;

import com.talvetra.mls.annotation.CreatedByApt;
import com.talvetra.mls.wrapper.Translator;

import java.util.Map;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaUserdata;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.utils.LuaApiUsed;

@LuaApiUsed
@CreatedByApt
public class UDSaveLuaDataUserdata extends LuaUserdata {
    public static final String[] LUA_METHOD_NAMES = new String[]{"saveCoverageData"};

    public UDSaveLuaDataUserdata(Globals globals, Object javaUserdata) {
        super(globals, javaUserdata);
    }

    protected UDSaveLuaDataUserdata(long nativePointer, LuaValue[] values) {
        super(nativePointer, values);
        this.javaUserdata = this.newSaver(values);
    }

    protected Object newSaver(LuaValue[] values) {
        return new UDSaveLuaData();
    }

    @Override
    public UDSaveLuaData getJavaUserdata() {
        return (UDSaveLuaData)this.javaUserdata;
    }

    @Override
    @LuaApiUsed
    protected boolean __onLuaEq(Object o) {
        return this.equals(o);
    }

    @LuaApiUsed
    public LuaValue[] luaSaveCoverageData(LuaValue[] values) {
        Map luaData = null;
        // With no argument or a nil argument, luaData stays null. saveCoverageData then still
        // creates the file (when a context exists) but writes nothing to it.
        if (values.length > 0 && !values[0].isNil()) {
            luaData = Translator.fromGlobals(this.getGlobals()).translateLuaToJava(values[0], Map.class);
        }

        ((UDSaveLuaData)this.javaUserdata).saveCoverageData(luaData);
        // Returning null gives Lua no results, because the save itself runs later on the executor.
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else if (other.getClass() != UDSaveLuaDataUserdata.class) {
            return false;
        } else if (this.javaUserdata != null) {
            // Only instances of exactly this class can be equal, and only when their wrapped
            // savers are equal.
            return this.javaUserdata.equals(((LuaUserdata)other).getJavaUserdata());
        } else {
            return ((LuaUserdata)other).getJavaUserdata() == null;
        }
    }

    @Override
    @LuaApiUsed
    public String toString() {
        return String.valueOf(this.javaUserdata);
    }
}
