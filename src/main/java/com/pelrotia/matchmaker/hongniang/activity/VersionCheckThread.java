package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.talvetra.mmutil.toast.Toaster;

/**
 * Reads the Alipay SDK's version off the main thread and shows it.
 */
public class VersionCheckThread extends Thread {
    private final Activity activity;

    public VersionCheckThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String version = new PayTask(activity).getVersion();
        activity.runOnUiThread(() -> Toaster.show(version, 0));
    }
}
