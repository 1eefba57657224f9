package com.pelrotia.matchmaker.framework.baseview;

import android.app.Activity;
import android.view.View;

/**
 * The cancel button of ToastPermissionDialogActivity: closes the dialog without asking.
 */
public class ToastPermissionCancelListener implements View.OnClickListener {
    private final Activity activity;

    public ToastPermissionCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
