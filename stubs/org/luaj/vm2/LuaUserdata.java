// Stand-in for the native Lua engine's userdata (org.luaj.vm2): a Java object handed to a Lua state.
package org.luaj.vm2;

public class LuaUserdata extends LuaValue {
    protected Object javaUserdata;
    private Globals globals;

    public LuaUserdata(Globals globals, Object javaUserdata) {
        this.globals = globals;
        this.javaUserdata = javaUserdata;
    }

    protected LuaUserdata(long nativePointer, LuaValue[] values) {
    }

    public Object getJavaUserdata() {
        return javaUserdata;
    }

    public Globals getGlobals() {
        return globals;
    }

    protected boolean __onLuaEq(Object other) {
        return equals(other);
    }

    @Override
    public boolean isNil() {
        return false;
    }
}
