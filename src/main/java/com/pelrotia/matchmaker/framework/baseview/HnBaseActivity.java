package com.pelrotia.matchmaker.framework.baseview;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.framework.utils.AgreementReporter;

/**
 * The base of the account and settings screens: on top of GameBaseActivity's status bar and
 * loading handling, the retry hook, the status bar icon colour, the title bar and toasts.
 */
public abstract class HnBaseActivity extends GameBaseActivity {

    /** Loads the screen's data again (the retry of a failed load); nothing by default. */
    protected void reloadData() {
    }

    /** Light status bar (dark icons) when light is set, light icons otherwise. */
    public void setStatusBarLightMode(boolean light) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AgreementReporter.setStatusBarDarkMode(this, light);
    }

    /** Dark status bar icons when dark is set: the light status bar mode. */
    public void setStatusBarDarkMode(boolean dark) {
        setStatusBarLightMode(dark);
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
