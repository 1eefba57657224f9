// Stand-in for the share module's old listener (app.sharing.legacy.callback): the share module is
// not here, and its callers call no member of it.
package app.sharing.legacy.callback;

public interface LegacyShareListener {
}
