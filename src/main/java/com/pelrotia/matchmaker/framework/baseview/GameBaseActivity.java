package com.pelrotia.matchmaker.framework.baseview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.talvetra.framework.base.BaseActivity;
import com.pelrotia.matchmaker.UIHandler;
import com.pelrotia.matchmaker.framework.utils.AgreementReporter;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;
import com.pelrotia.matchmaker.permission.PermissionChecker;
import com.pelrotia.matchmaker.view.ProgressUtils;

/**
 * The base of the app's screens: colours the status bar and its icons, says whether swipe-back
 * is on and shows or hides the shared loading dialog.
 */
public abstract class GameBaseActivity extends BaseActivity {
    private PermissionChecker permissionChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    /** A screen with a title bar of its own (a ToolBarView in its layout) shows its title there, with no second bar. */
    @Override
    public void setTitle(CharSequence title) {
        ToolBarView own = ownToolBar(findViewById(android.R.id.content));
        if (own != null) {
            own.setTitle(title);
        } else {
            super.setTitle(title);
        }
    }

    private static ToolBarView ownToolBar(View view) {
        if (view instanceof ToolBarView) {
            return (ToolBarView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ToolBarView found = ownToolBar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Hands the messages sent to it to handleMessage while the screen is alive. */
    protected Handler uiHandler = new UIHandler<GameBaseActivity>(this) {
        @Override
        public void handleMessage(Message msg) {
            GameBaseActivity activity = getReferent();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    };

    /** The screen's messages sent to uiHandler; nothing by default. */
    protected void handleMessage(Message msg) {
    }

    /** The status bar colour of this screen; -1 leaves the theme's colour. */
    protected int getStatusBarColor() {
        return -1;
    }

    public int getCustomStatusBarColor() {
        return getStatusBarColor();
    }

    /** Whether the screen lays out under a see-through status bar (its colour is not used then). */
    protected boolean needTranslucentStatusBar() {
        return false;
    }

    protected void initStatusBar() {
        if (getWindow() == null) {
            return;
        }
        if (needTranslucentStatusBar()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            return;
        }
        int color = getCustomStatusBarColor();
        if (color != -1) {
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

    public void setStatusBarDarkText(boolean dark) {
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

    /** This screen's permission asker; the system's answers reach it through onRequestPermissionsResult. */
    public PermissionChecker getPermissionChecker() {
        if (permissionChecker == null) {
            permissionChecker = new PermissionChecker(this);
        }
        return permissionChecker;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionChecker != null) {
            permissionChecker.onPermissionResult(requestCode, grantResults);
        }
    }
}
