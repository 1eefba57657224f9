package com.pelrotia.matchmaker.view;

import android.content.Context;

/** The shared loading dialog, shown over a screen while a request runs. */
public class LoadingHelper {

    public static void show(Context context) {
        ProgressUtils.showProgress(context);
    }

    public static void dismiss() {
        ProgressUtils.dismissProgress();
    }
}
