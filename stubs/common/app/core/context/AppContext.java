// Stand-in for the core library's app-context holder (outside code, not served). It hands on to
// the utility library's holder, which takes the running Application.
package common.app.core.context;

import android.content.Context;

public class AppContext {
    public static Context getContext() {
        return com.talvetra.mmutil.app.AppContext.getContext();
    }
}
