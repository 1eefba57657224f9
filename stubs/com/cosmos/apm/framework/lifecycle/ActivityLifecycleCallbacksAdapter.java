// Stand-in for the APM framework's activity lifecycle adapter (com.cosmos.apm.framework.lifecycle):
// empty before/after hooks that a listener overrides.
package com.cosmos.apm.framework.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycleCallbacksAdapter {
    public void beforeActivityCreate(Activity activity, Bundle bundle) {
    }

    public void afterActivityCreate(Activity activity, Bundle bundle) {
    }

    public void afterActivityStart(Activity activity) {
    }

    public void beforeActivityResume(Activity activity) {
    }

    public void afterActivityResume(Activity activity) {
    }

    public void afterActivityPause(Activity activity) {
    }

    public void afterActivityStop(Activity activity) {
    }

    public void afterActivityDestroy(Activity activity) {
    }
}
