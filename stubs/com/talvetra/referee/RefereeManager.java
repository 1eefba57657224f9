// Stand-in for the host referee client's older entry (com.talvetra.referee): hands failures on to
// RefereeService.
package com.talvetra.referee;

public class RefereeManager {
    private static final RefereeManager INSTANCE = new RefereeManager();

    public static RefereeManager getInstance() {
        return INSTANCE;
    }

    public void markUrlFailed(String url) {
        RefereeService.getInstance().onRequestFailed(url);
    }
}
