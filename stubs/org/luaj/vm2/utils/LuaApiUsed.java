// Stand-in for the native Lua engine's marker (org.luaj.vm2.utils): members the engine calls by name.
package org.luaj.vm2.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface LuaApiUsed {
}
