/*
 * Stand-in for the maker's UI framework base activity (com.talvetra.framework.base, not in the
 * first commit): an AppCompatActivity that knows whether it is in the foreground, tags its
 * background tasks, and keeps the one dialog it shows. A screen that sets a title or a menu item
 * and brings no bar of its own gets the framework's title bar above its content (a Toolbar as the
 * support action bar, with a back arrow).
 */
package com.talvetra.framework.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class BaseActivity extends AppCompatActivity {
    private Dialog dialog;
    private boolean foreground;
    private ActivityRecorder.Record record;
    private final java.util.List<Object[]> menuItems = new java.util.ArrayList<>();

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

    /** Puts the framework's title bar above the content, unless the screen has set a bar already. */
    private void showActionBar() {
        if (getSupportActionBar() != null) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        ViewGroup column = (ViewGroup) content.getParent();
        Toolbar toolbar = new Toolbar(this);
        toolbar.setBackgroundColor(Color.WHITE);
        column.addView(toolbar, column.indexOfChild(content),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void setTitle(CharSequence title) {
        showActionBar();
        super.setTitle(title);
    }

    /** Adds an item to the screen's action bar menu (shown as an action, icon 0 for text only). */
    public void addMenuItem(String title, int iconRes, MenuItem.OnMenuItemClickListener listener) {
        showActionBar();
        menuItems.add(new Object[]{title, iconRes, listener});
        invalidateOptionsMenu();
    }

    /** Shows or hides the shadow line under the action bar. */
    public void setToolbarDividerVisible(boolean visible) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(visible ? 4 * getResources().getDisplayMetrics().density : 0);
        }
    }

    /** The action bar's back arrow: leaves the screen as the back key does. */
    protected void onToolbarBackClick() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onToolbarBackClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < menuItems.size(); i++) {
            Object[] item = menuItems.get(i);
            MenuItem menuItem = menu.add(Menu.NONE, i + 1, i, (String) item[0]);
            if ((Integer) item[1] != 0) {
                menuItem.setIcon((Integer) item[1]);
            }
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menuItem.setOnMenuItemClickListener((MenuItem.OnMenuItemClickListener) item[2]);
        }
        return super.onCreateOptionsMenu(menu) || !menuItems.isEmpty();
    }
}
