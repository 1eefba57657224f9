package com.pelrotia.matchmaker.framework.baseview;

import android.app.Activity;
import android.view.View;

import com.pelrotia.matchmaker.hongniang.permission.FloatWindowPermission;

/**
 * The confirm button of ToastPermissionDialogActivity: opens the system screen that grants the
 * floating-window permission and closes the dialog.
 */
public class ToastPermissionConfirmListener implements View.OnClickListener {
    private final Activity activity;

    public ToastPermissionConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FloatWindowPermission.requestPermission(activity, null);
        activity.finish();
    }
}
