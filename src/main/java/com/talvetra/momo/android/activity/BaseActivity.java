/*
 * An abstract activity base that tracks lifecycle flags (resumed, ready, destroyed, resume count),
 * caches view lookups, holds at most one dialog at a time, and stamps outgoing intents with a
 * source key. onCreate reads the incoming source, loads the logged-in user and preference, and
 * sets up two ways for the page to finish itself: a local broadcast and an account-event listener.
 * onDestroy undoes both and cancels tasks tagged with this instance's tag. Both
 * startActivityForResult overloads route through startActivityWithSource, which fills
 * SOURCE_FROM_KEY when the intent lacks it. Toast helpers show only while resumed.
 */
package com.talvetra.momo.android.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cosmos.mdlog.MDLog;
import com.talvetra.framework.base.ActivityConfig;
import com.talvetra.framework.base.ActivityTracker;
import com.talvetra.framework.base.BaseToolbarActivity;
import com.talvetra.framework.utils.UIUtils;
import com.talvetra.mmstatistics.event.Event;
import com.talvetra.mmstatistics.event.PVEvent;
import com.talvetra.mmutil.DeviceUtil;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.moarch.account.AccountManager;
import com.talvetra.moarch.account.AccountManagerHolder;
import com.talvetra.moarch.account.IUser;
import com.talvetra.momo.android.view.ButtonBuilder;
import com.talvetra.momo.android.view.TitleBar;
import com.talvetra.momo.android.view.tip.TipManager;
import com.talvetra.momo.service.bean.Preference;
import com.talvetra.uiframework.old.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class BaseActivity extends BaseToolbarActivity implements ActivityConfig, PVEvent.PageProvider {
    protected static final int DELAY_MILLIS = 500;
    /**
     * The extra that startActivityWithSource writes and onCreate reads back into source.
     */
    public static final String SOURCE_FROM_KEY = "afrom";
    public static final String SOURCE_FROM_NAME_KEY = "afromname";
    public static final String SOURCE_DATA_KEY = "KEY_SOURCE_DATA";
    public static final String SOURCE_EXTRA_KEY = "KEY_SOURCE_EXTRA";
    public static final String WEB_SOURCE_KEY = "KEY_WEB_SOURCE";

    protected Log4Android logger = Log4Android.getInstance();

    private ButtonBuilder backButton;
    /**
     * Holds findViewById results by ID through weak references, so a collected view is looked up
     * again rather than kept alive.
     */
    private Map<Integer, WeakReference<View>> viewCache = new HashMap<Integer, WeakReference<View>>();

    /**
     * 当前Activity是否处于Resume状态
     */
    private boolean resumed = false;

    /**
     * Set false in onCreate and true only after onDelayedPostCreate has run, about 100 ms after
     * onPostCreate, and only if the activity was not destroyed in the meantime.
     */
    private boolean ready = false;

    /**
     * Filled by the first getHeader call that finds a layout_header view; while none is found,
     * each call searches again.
     */
    private TitleBar header = null;

    /**
     * Set in onCreate when logged in, or later on demand by getUser; stays null while logged out.
     */
    protected IUser user = null;
    @Deprecated
    protected Preference preference = null;

    /**
     * The single dialog this activity tracks; showDialog dismisses a showing previous one before
     * replacing it.
     */
    private Dialog dialog = null;
    /**
     * Created while the activity object is built on the main thread, so the Async dialog methods
     * run their work on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Starts as "" but onCreate overwrites it with the SOURCE_FROM_KEY extra, which is null when
     * the intent lacks it.
     */
    private String source = "";

    /** 接收应用内广播，finish当前页面 */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each BaseActivity between its onCreate and onDestroy is registered for this action,
            // so one broadcast finishes all of them.
            finish();
        }
    };
    /**
     * Set in onDestroy before super.onDestroy; from then on isFinishing and isDestroyed report
     * true and the delayed post-create task does nothing.
     */
    private boolean destroyed = false;

    /**
     * Counts onResume calls; only the first and second trigger hooks, so from the third resume on
     * neither hook runs.
     */
    private int resumeCount = 0;

    public void addHeaderButton(ButtonBuilder buildbu) {
        addHeaderButtonWithListener(buildbu, null);
    }

    public void addHeaderButtonWithListener(ButtonBuilder builder, View.OnClickListener listener) {
        // Requires a layout_header view in the layout, since getHeader returns null otherwise.
        getHeader().addButton(builder, listener);
    }

    /**
     * Calls the superclass onResume directly, skipping this class's resumed flag and resume
     * counting.
     */
    protected void onResumeBase() {

        super.onResume();
    }

    /**
     * Dismisses only while the dialog is showing; otherwise the reference is kept. Errors from
     * dismiss are swallowed.
     */
    public synchronized void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Posts dismissDialog to the handler, so it runs after the currently executing message on the
     * main thread.
     */
    public synchronized void dismissDialogAsync() {
        handler.post(new Runnable() {
            public void run() {
                dismissDialog();
            }
        });
    }

    public void showDebugToast(CharSequence msg) {
        // Only in debuggable builds, and like every toast helper here, only while resumed.
        if (AppContext.debuggable) {
            showToastWithDuration(msg, 1);
        }
    }

    /**
     * 以当前页面的tag绑定任务
     *
     * @param task 待绑定任务
     */
    public void bindTaskListener(TaskExecutor.Task task) {
        // Uses the same tag that onDestroy passes to cancelByTag, so bound tasks are cancelled
        // when this activity is destroyed.
        TaskExecutor.bindTask(getTaskTag(), task);
    }

    /**
     * 根据ID获取View
     *
     * @param <T> 泛型
     * @param id  资源ID
     * @return T 泛型View
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewOfType(int id, Class<T> clasz) {
        // clasz only drives type inference; the cast is unchecked, so a view of another type fails
        // with ClassCastException at the caller's assignment.
        return (T) findViewById(id);
    }

    protected View.OnClickListener createBackListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the keyboard before navigating back so it does not remain open over the
                // previous screen.
                UIUtils.hideSoftInput(getSelf());

                onBackPressed();
            }
        };
    }

    public IUser getUser() {
        // Lazily fills user when onCreate found no login; returns null while logged out, so
        // callers must handle null.
        if (user == null && AccountManagerHolder.getAccountManager().isLogin()) {
            user = AccountManagerHolder.getAccountManager().getAccount().getAdaptiveUser();
        }
        return user;
    }

    /**
     * 获取启动当前页面时传入的源
     *
     * @return
     */
    public String getSource() {
        return source;
    }

    public TitleBar getHeader() {
        if (header == null) {
            // Goes through the overridden findViewById, so this lookup is cached too.
            header = (TitleBar) findViewById(R.id.layout_header);

            // 当前页面的父页面是BaseActivity且标题栏的spinner不可见时，
            // 则直接使用父页面的标题栏作为当前页面的标题栏
            if (header != null && getParent() != null &&
                    getParent() instanceof BaseActivity &&
                    !header.getHeaderSpinner().isShown()) {
                header = ((BaseActivity) getParent()).getHeader();
            }

            // Runs on every call while header is still null, so with no header view
            // onHeaderVisibilityChanged(false) is reported again on each call.
            setupHeader();
        }
        return header;
    }

    protected String getTaskTag() {
        // Built from hashCode, so two live instances of the same activity class get different
        // tags.
        return String.valueOf(hashCode());
    }

    @Deprecated
    public Preference getPreference() {
        if (preference == null) {
            // Normally already loaded in onCreate; this only refetches when the field is null.
            preference = Preference.getCurrentPreference();
        }
        return preference;
    }

    @Nullable
    @Override
    public Event.Page getPVPage() {
        // Reports the page by simple class name with both other fields null.
        return new Event.Page(getClass().getSimpleName(), null, null);
    }

    /**
     * 为标题栏添加返回按钮
     */
    protected void setupHeader() {
        // Adds the back button only when a header exists and showBackButton returns true;
        // subclasses override showBackButton to suppress it.
        if (header != null && header instanceof TitleBar && showBackButton()) {
            backButton = new ButtonBuilder(getApplicationContext());
            backButton.setIcon(R.drawable.ic_back_arrow_left);
            backButton.setRightLineVisible(true);
            header.addLeftButton(backButton);
            View.OnClickListener listener = createBackListener();
            if (createBackListener() != null) {
                backButton.setOnClickListener(listener);
            }


        }

        // Reports whether a header was found, even when no back button was added.
        onHeaderVisibilityChanged(header == null ? false : true);
    }

    public boolean isResumed() {
        return resumed;
    }

    protected final boolean isReady() {
        return ready;
    }

    /**
     * 结束当前Activity
     */
    protected void finishActivity(boolean isAnimate) {

        // isAnimate is not read; this only calls finish.
        finish();
    }

    public void reloadData() {
        // Needs a loader already initialised with ID 0, since getLoader returns null otherwise.
        getSupportLoaderManager().getLoader(0).forceLoad();
    }

    public void setResumed(boolean bResumed) {
        this.resumed = bResumed;
    }

    /**
     * do show dialog
     *
     * @param dialog dialog instance
     */
    public synchronized void showDialog(Dialog dialog) {
        // The new dialog replaces the reference whether or not the previous one was showing.
        dismissDialog();
        this.dialog = dialog;
        try {
            // isFinishing is overridden to include destroyed, so show() is skipped after onDestroy
            // but the dialog is still stored; errors from show are swallowed.
            if (isFinishing() == false) {
                dialog.show();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public View findViewById(int id) {

        // A missing entry and a cleared weak reference both fall through to a real lookup.
        View view = viewCache.get(id) == null ? null : viewCache.get(id).get();
        if (view == null) {
            view = super.findViewById(id);
            // Misses are stored as a reference to null, which reads back as null, so absent IDs
            // are looked up again next time.
            viewCache.put(id, new WeakReference<View>(view));
        }
        return view;
    }

    @Override
    public void finish() {
        ActivityTracker.onActivityFinish(this);
        super.finish();
    }

    public synchronized void showDialogAsync(final Dialog dialog) {
        handler.post(new Runnable() {
            public void run() {
                showDialog(dialog);
            }
        });
    }

    /**
     * A request code of -1 means no result is delivered back to this activity.
     */
    public final void startActivityFrom(Intent intent, String from) {
        startActivityForResultFrom(intent, -1, from);
    }

    @SuppressLint("NewApi")
    public void startActivityWithSource(Intent intent, int requestCode, Bundle bundle, String from) {
        try {
            // Example: a null or empty from becomes this activity's runtime class name, i.e. the
            // concrete subclass.
            if (StringUtils.isEmpty(from)) {
                from = getClass().getName();
            }
            // An existing source extra wins, so a source chosen by an earlier caller is kept.
            if (StringUtils.isEmpty(intent.getStringExtra(SOURCE_FROM_KEY))) {
                intent.putExtra(SOURCE_FROM_KEY, from);
            }
            // The options bundle is passed only on Jelly Bean and later; older devices drop it.
            if (DeviceUtil.isJellyBean()) {
                // Calls super directly because this class's own startActivityForResult overloads
                // route back here and would recurse.
                super.startActivityForResult(intent, requestCode, bundle);
            } else {
                super.startActivityForResult(intent, requestCode);
            }

        } catch (Throwable e) {
            // Any failure, such as no activity handling the intent, ends in this toast, which is
            // itself dropped unless resumed.
            showToast("系统不支持该功能，或权限不足");
        }
    }

    @Override
    public boolean isDestroyed() {
        // Also true once finishing has started, not only after onDestroy.
        return destroyed || isFinishing();
    }

    @Override
    public boolean isFinishing() {
        // Stays true after onDestroy regardless of the framework flag.
        return super.isFinishing() || destroyed;
    }

    public void startActivityForResultFrom(Intent intent, int requestCode, String from) {
        startActivityWithSource(intent, requestCode, null, from);
    }

    public void showToastRes(int id) {
        showToastResWithDuration(id, 1);
    }

    @SuppressWarnings("unused")
    public void showToastResWithDuration(int id, int duration) {
        {
            // The toast is dropped silently when not resumed.
            if (isResumed()) {
                ToastUtil.showToast(id, duration);
            }
        }
    }

    public void showToast(CharSequence msg) {
        showToastWithDuration(msg, 1);
    }

    public void showToastWithDuration(CharSequence msg, int duration) {
        {
            if (isResumed()) {
                ToastUtil.showToast(msg, duration);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // IllegalStateException from the framework's back handling is logged instead of
            // crashing the app.
            super.onBackPressed();
        } catch (IllegalStateException e) {
            MDLog.printErrStackTrace("momo", e);
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {

        super.onCreate(arg0);
        ready = false;
        try {
            // An absent extra leaves source null, not "".
            source = getIntent().getStringExtra(SOURCE_FROM_KEY);
        } catch (Exception err) {
        }
        if (AccountManagerHolder.getAccountManager().isLogin()) {
            user = AccountManagerHolder.getAccountManager().getAccount().getAdaptiveUser();
        }
        preference = Preference.getCurrentPreference();
        // The action is the package name followed directly by "action.permission_failed" with no
        // separator; senders must build the same string.
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(finishReceiver,
                        new IntentFilter(getPackageName() + "action.permission_failed"));

        // Registered with this activity as key, which onDestroy passes to unregisterListener;
        // event type 101 finishes the page and other types are ignored.
        AccountManagerHolder.getAccountManager().registerListener(this, new AccountManager.AccountListener() {
            @Override
            public void onAccountEvent(int type, Bundle bundle) {
                if (type == 101) {
                    finish();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {

        logger.debug("onDestroy");
        // Closes a showing dialog before teardown so it is not left on a destroyed window.
        dismissDialog();
        // Set before super.onDestroy so anything checking isFinishing or isDestroyed during
        // teardown already sees true.
        destroyed = true;

        super.onDestroy();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);

        AccountManagerHolder.getAccountManager().unregisterListener(this);

        // Cancels tasks bound through bindTaskListener, which use this same tag.
        TaskExecutor.cancelByTag(getTaskTag());
        TipManager.releaseFor(this);

    }

    @Override
    protected void onPause() {
        super.onPause();

        logger.debug("onPause");
        // Set after super.onPause; toasts requested from here on are dropped.
        resumed = false;

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
        {
            // onDelayedPostCreate runs before ready is set, so isReady is still false inside it;
            // if the activity is destroyed within the 100 ms, neither happens and ready stays
            // false.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!destroyed) {
                        onDelayedPostCreate();
                        ready = true;
                    }
                }
            }, 100);
        }
    }

    /**
     * 延迟postCreate
     * 在{@link #onPostCreate(Bundle)}之后延迟调用
     */
    protected void onDelayedPostCreate() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {

        super.onResume();

        resumed = true;

        // Example: the first onResume calls onFirstResume, returning from another screen calls
        // onResumeAgain, and later resumes call neither.
        ++resumeCount;
        if (resumeCount == 1) {
            onFirstResume();
        } else if (resumeCount == 2) {
            onResumeAgain();
        }

    }

    /**
     * 页面第一次显示时，触发相关业务逻辑
     */
    protected void onFirstResume() {

    }

    /**
     * 页面第二次显示时，触发相关业务逻辑
     */
    protected void onResumeAgain() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // An IllegalStateException while saving state is logged instead of crashing the app.
            super.onSaveInstanceState(outState);
        } catch (IllegalStateException e) {
            logger.error(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public void showInfoToastRes(int id) {
        if (isResumed()) {
            ToastUtil.showInfoToast(id, 1);
        }
    }

    /**
     * 显示信息的Toast
     *
     * @param msg
     */
    public void showInfoToast(CharSequence msg) {
        if (isResumed()) {
            ToastUtil.showInfoToast(msg, 1);
        }
    }


    protected void onPrepareView() {

    }

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    public void setTitle(CharSequence title) {
        // Falls back to the toolbar title when no layout_header exists; each call searches for the
        // header again in that case.
        if (getHeader() != null) {
            getHeader().setTitleText(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public void setSubTitle(CharSequence subTitle) {
        if (getHeader() != null) {
            getHeader().setSubTitleText(subTitle);
        } else {
            super.setSubTitle(subTitle);
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (getHeader() != null) {
            getHeader().setTitleText(titleId);
        } else {
            super.setTitle(titleId);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Final, so every startActivityForResult call from this activity goes through
        // startActivityWithSource with this class name as the default source.
        startActivityWithSource(intent, requestCode, options, getClass().getName());
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        startActivityWithSource(intent, requestCode, null, getClass().getName());
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        logger.debug("~~~~~~~~KEY_FROM=" + fragment.getClass().getName());

        // Overwrites any existing source extra with the fragment's class name, unlike
        // startActivityWithSource, which keeps an existing one.
        intent.putExtra(SOURCE_FROM_KEY, fragment.getClass().getName());
        super.startActivityFromFragment(fragment, intent, requestCode);

    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Null is ignored and any exception, such as for a receiver that is not registered, is
        // swallowed, so repeated unregistering does not crash.
        if (receiver != null) {
            try {
                super.unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean isSubPage() {
        return false;
    }

    /**
     * 是否显示返回按钮
     */
    @Override
    protected boolean showBackButton() {
        return true;
    }

    /**
     * 标题布局可见性变化回调
     *
     * @param visible 是否可见
     */
    protected void onHeaderVisibilityChanged(boolean visible) {
    }

    /**
     * 子类实现
     *
     * @return
     */
    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public boolean isCustomPV() {
        return false;
    }

    @Nullable
    @Override
    public Map<String, String> getPVExtras() {
        return null;
    }

    public BaseActivity getSelf() {
        return this;
    }

    /**
     * 处理Source，自定义
     *
     * @param bundle
     * @param from
     */
    protected boolean onHandleSource(Bundle bundle, String from) {
        return false;
    }


}
