/*
 * Wraps a LuaCoverageBridge as Lua userdata so scripts can call getCoveragePath, the one name
 * listed in LUA_METHOD_NAMES. The public constructor wraps an existing Java object, while the
 * native-pointer constructor builds a fresh bridge through newBridge. luaGetCoveragePath forwards
 * to the bridge and returns the path as a single Lua string, and Lua equality is routed to equals.
 */
package com.mm.coverage.lua;

import com.talvetra.mls.annotation.CreatedByApt;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaString;
import org.luaj.vm2.LuaUserdata;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.utils.LuaApiUsed;

@LuaApiUsed
@CreatedByApt
public class LuaCoverageBridgeUserdata extends LuaUserdata {
    public static final String[] LUA_METHOD_NAMES = new String[]{"getCoveragePath"};

    public LuaCoverageBridgeUserdata(Globals globals, Object javaUserdata) {
        super(globals, javaUserdata);
    }

    protected LuaCoverageBridgeUserdata(long nativePointer, LuaValue[] values) {
        super(nativePointer, values);
        // newBridge ignores the Lua arguments, and being protected it can be overridden to supply
        // a different bridge.
        this.javaUserdata = this.newBridge(values);
    }

    protected Object newBridge(LuaValue[] values) {
        return new LuaCoverageBridge();
    }

    @Override
    public LuaCoverageBridge getJavaUserdata() {
        return (LuaCoverageBridge)this.javaUserdata;
    }

    @Override
    @LuaApiUsed
    protected boolean __onLuaEq(Object o) {
        return this.equals(o);
    }

    @LuaApiUsed
    public LuaValue[] luaGetCoveragePath(LuaValue[] values) {
        return LuaValue.varargsOf(LuaString.valueOf(((LuaCoverageBridge)this.javaUserdata).getCoveragePath()));
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else if (other.getClass() != LuaCoverageBridgeUserdata.class) {
            return false;
        } else if (this.javaUserdata != null) {
            // Two wrappers are equal when their bridges are equal; the exact class check means a
            // subclass instance is never equal to this class.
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
