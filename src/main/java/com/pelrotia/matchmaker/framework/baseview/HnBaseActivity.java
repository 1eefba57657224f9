package com.pelrotia.matchmaker.framework.baseview;

import androidx.appcompat.app.ActionBar;

import com.talvetra.mmutil.toast.ToastUtil;

/**
 * The base of the account and settings screens: on top of GameBaseActivity's status bar and
 * loading handling, the retry hook, the title bar and toasts.
 */
public abstract class HnBaseActivity extends GameBaseActivity {

    /** Loads the screen's data again (the retry of a failed load); nothing by default. */
    protected void reloadData() {
    }

    /** The screen's data has arrived; nothing by default. */
    public void onDataReady() {
    }

    /** Shows or hides the title bar. */
    public void setToolbarVisible(boolean visible) {
        ActionBar bar = getSupportActionBar();
        if (bar == null) {
            return;
        }
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }

    public void showToolbar(boolean show) {
        setToolbarVisible(show);
    }

    public void setTitleBarOption(boolean show) {
        setToolbarVisible(show);
    }

    /** Takes down what a running load shows: the loading dialog. */
    public void clearViews() {
        hideLoading();
    }

    public void showToast(String message) {
        ToastUtil.show(message);
    }
}
