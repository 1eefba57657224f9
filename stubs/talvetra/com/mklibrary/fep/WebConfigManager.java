// Stand-in for the web container library's web config manager (outside package, not served): the
// container asks its config server for a named web config; no such server is here, so the request
// is only logged.
package talvetra.com.mklibrary.fep;

import com.cosmos.mdlog.MDLog;

public class WebConfigManager {
    private static final WebConfigManager INSTANCE = new WebConfigManager();

    public static WebConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestWebConfig(String key) {
        MDLog.i("WebConfigManager", "web config asked: " + key);
    }
}
