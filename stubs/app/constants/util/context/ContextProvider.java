// Stand-in for the library's context holder: the app's context.
package app.constants.util.context;

import android.content.Context;

public class ContextProvider {
    public static Context get() {
        return com.talvetra.mmutil.app.AppContext.getContext();
    }

    public static Context getContext() {
        return get();
    }
}
