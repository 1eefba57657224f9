package com.pelrotia.matchmaker.framework.baseview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talvetra.framework.base.BaseActivity;
import com.pelrotia.matchmaker.framework.utils.AgreementReporter;
import com.pelrotia.matchmaker.view.ProgressUtils;

/**
 * The base of the app's screens: colours the status bar and its icons, says whether swipe-back
 * is on and shows or hides the shared loading dialog.
 */
public abstract class GameBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    /** The status bar colour of this screen; -1 leaves the theme's colour. */
    public int getCustomStatusBarColor() {
        return -1;
    }

    protected void initStatusBar() {
        int color = getCustomStatusBarColor();
        if (color != -1 && getWindow() != null) {
            getWindow().setStatusBarColor(color);
        }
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

    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return isSupportSwipeBack();
    }

    public BaseActivity getThisActivity() {
        return this;
    }

    /** The activity itself as a Context, for starting screens and dialogs from it. */
    public Context getActivityOriginContext() {
        return this;
    }

    public void showLoading() {
        ProgressUtils.showLoading(this);
    }

    public void hideLoading() {
        ProgressUtils.hideLoading();
    }
}
