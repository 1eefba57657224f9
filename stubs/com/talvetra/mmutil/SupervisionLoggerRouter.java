// Stand-in for the utility library's router for supervision logs: the app implements it
// (SupervisionLoggerRouterImpl) to record reads of device identifiers.
package com.talvetra.mmutil;

import java.util.Map;

public interface SupervisionLoggerRouter {
    enum SupervisionAct {
        ACT_ANDROID_ID, ACT_DEVICEINFO, ACT_IMEI, ACT_MMUID
    }

    void log(SupervisionAct act, Map<String, String> info);
}
