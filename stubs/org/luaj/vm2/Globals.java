// Stand-in for the native Lua engine's global state (org.luaj.vm2): the engine itself is native
// and not here; this only names one Lua state.
package org.luaj.vm2;

public class Globals {
}
