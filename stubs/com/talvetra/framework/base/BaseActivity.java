/*
 * Stand-in for the maker's UI framework base activity (com.talvetra.framework.base, not in the
 * first commit): an AppCompatActivity that knows whether it is in the foreground, tags its
 * background tasks, and keeps the one dialog it shows.
 */
package com.talvetra.framework.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    private Dialog dialog;
    private boolean foreground;
    private ActivityRecorder.Record record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        record = ActivityRecorder.open(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
        record.active = true;
    }

    @Override
    protected void onPause() {
        foreground = false;
        record.active = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        closeDialog();
        ActivityRecorder.close(record);
        super.onDestroy();
    }

    /** Swiping back out of the screen; the framework leaves it on unless a screen turns it off. */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    public BaseActivity thisActivity() {
        return this;
    }

    /** The activity that hosts this screen's dialogs and requests: the screen itself. */
    protected BaseActivity getHostActivity() {
        return this;
    }

    /** The tag that this screen's background tasks are queued under, to cancel them together. */
    public Object getTaskTag() {
        return getClass().getName() + '@' + Integer.toHexString(hashCode());
    }

    public boolean isForeground() {
        return foreground;
    }

    /** Shows the dialog in place of the one shown before. */
    public void showDialog(Dialog dialog) {
        closeDialog();
        this.dialog = dialog;
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** Runs before a screen sets its content view; nothing by default. */
    protected void beforeSetContentView() {
    }

    /** Runs after a screen has set its content view; nothing by default. */
    protected void init() {
    }
}
