// Stand-in for the APM framework's fragment lifecycle adapter (com.cosmos.apm.framework.lifecycle):
// empty hooks that a listener overrides.
package com.cosmos.apm.framework.lifecycle;

import android.os.Bundle;

public class FragmentLifecycleCallbacksAdapter {
    public void onFragmentCreated(Object fragment, Object activity, Bundle saveInstanceState) {
    }

    public void onFragmentResumed(Object fragment, Object activity) {
    }

    public void onFragmentPaused(Object fragment, Object activity) {
    }

    public void onFragmentDestroyed(Object fragment, Object activity) {
    }
}
