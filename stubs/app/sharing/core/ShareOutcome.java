// Stand-in for the share module's result (app.sharing.core): the share module is not here, and its
// callers read no member of it.
package app.sharing.core;

public class ShareOutcome {
}
