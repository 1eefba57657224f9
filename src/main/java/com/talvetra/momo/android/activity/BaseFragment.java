/*
 * A base fragment that reuses its inflated root view across view recreation, caches child lookups,
 * and defers setup to onActivityCreated. onCreateView returns the weakly held previous root while
 * it is still alive, detaching it from its old parent, and otherwise inflates getLayoutId.
 * onActivityCreated then loads user and preference, stops early if login is required but absent,
 * binds the header, runs initViews or onViewReused, then initData2 and onPostActivityCreated, and
 * marks the fragment initialized. Activity results that arrive before that point are stored and
 * replayed. Toasts show only after setToastEnabled(true), and one dialog is tracked at a time.
 */
package com.talvetra.momo.android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.talvetra.mmutil.app.AppContext;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.moarch.account.AccountManagerHolder;
import com.talvetra.moarch.account.IUser;
import com.talvetra.momo.android.view.ButtonBuilder;
import com.talvetra.momo.android.view.TitleBar;
import com.talvetra.momo.service.bean.Preference;
import com.talvetra.uiframework.old.R;

import java.lang.ref.WeakReference;

@Deprecated
public abstract class BaseFragment extends Fragment {
    protected static final int INVALID_VALUE = -1;
    protected static final int DEFAULT_VALUE = 0;

    /**
     * 将请求码、结果码和数据进行保存，当Fragment初始化后执行回调
     */
    int requestCode;
    int resultCode;
    Intent resultData;
    protected IUser user = null;
    protected Preference preference = null;

    /**
     * Mirrors the last visibility hint received in setUserVisibleHint.
     */
    protected boolean userVisible = false;

    /**
     * 界面视图是否已经准备好了
     */
    protected boolean viewReady = false;
    protected boolean inited = false;
    /**
     * Weak, so the reusable root survives only while something else, such as the view hierarchy,
     * still holds it.
     */
    private WeakReference<View> viewRef = null;

    /**
     * Created in onCreate, so findCachedView must not be called before then.
     */
    private SparseArray<WeakReference<View>> viewCache = null;
    private TitleBar header = null;

    /**
     * True from the end of onActivityCreated's setup until onDetach; stays false if the login
     * check stops setup early.
     */
    private boolean initialized = false;
    private boolean viewReused = false;
    /**
     * Only the latest deferred result is kept; a second result before initialization overwrites
     * the first.
     */
    private boolean hasPendingResult = false;

    /**
     * Defaults to false, so every toast helper stays silent until setToastEnabled(true).
     */
    private boolean toastEnabled = false;
    private Dialog dialog = null;

    public void addHeaderButton(ButtonBuilder builder, View.OnClickListener listener) {
        // getHeader is null unless onActivityCreated found a TitleBar, so this requires one.
        getHeader().addButton(builder, listener);

    }

    protected void onBecomeVisible() {
        // shouldLoadData returns true only until the view's posted ready runnable has run; this
        // default body loads nothing, so subclasses override it to load when shown.
        if (shouldLoadData()) {
            return;
        }
    }

    public synchronized void dismissDialog() {
        // Dismisses only while the dialog is showing and the host is attached; otherwise the
        // reference is kept.
        if (dialog != null && dialog.isShowing() && getActivity() != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void bindTaskListener(TaskExecutor.Task task) {
        // Does nothing while detached; the host must be a BaseActivity, and the task then shares
        // the activity's tag and is cancelled when the activity is destroyed.
        if (getActivity() != null) {
            getBaseActivity().bindTaskListener(task);
        }
    }

    public View findCachedView(int id) {
        // Searches only the fragment's own root view, not the activity; misses are not stored and
        // are retried on the next call.
        View view = viewCache.get(id) == null ? null : viewCache.get(id).get();
        if (view == null) {
            view = getCachedView() == null ? null : getCachedView().findViewById(id);
            if (view != null) {
                viewCache.put(id, new WeakReference<View>(view));
            }
        }
        return view;
    }

    /**
     * 覆盖startActivity的切换动画，必须位于startActivity之前调用
     *
     * @param animrEnterId 动画资源ID
     * @param animExitId   动画资源ID
     */
    public void overridePendingTransition2(int animrEnterId, int animExitId) {
        getActivity().overridePendingTransition(animrEnterId, animExitId);
    }

    /**
     * 注册广播接收器
     *
     * @param receiver 广播接收器
     * @param filter   过滤器
     */
    public void registerReceiver2(BroadcastReceiver receiver, IntentFilter filter) {
        getActivity().registerReceiver(receiver, filter);
    }

    /**
     * 发送广播
     *
     * @param intent 待发送的意图
     */
    public void sendBroadcast2(Intent intent) {
        // getContext is overridden to return the application context, so the broadcast is sent
        // from there rather than from the activity.
        getContext().sendBroadcast(intent);
    }

    public void setToastEnabled(boolean toastEnabled) {
        this.toastEnabled = toastEnabled;
    }

    protected void finishActivity() {
        getActivity().finish();
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException when the host is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public void setTitleRes(int resId) {
        // Falls back to the activity title when no TitleBar was found.
        if (getHeader() != null) {
            getHeader().setTitleText(resId);
        } else {
            getActivity().setTitle(resId);
        }
    }

    public View getCachedView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Set the activity title
     *
     * @param title the title
     */
    public void setTitle2(CharSequence title) {
        if (getHeader() != null) {
            getHeader().setTitleText(title);
        } else {
            getActivity().setTitle(title);
        }
    }

    /**
     * do show dialog
     *
     * @param dialog dialog instance
     */
    public synchronized void showDialog(Dialog dialog) {
        dismissDialog();
        this.dialog = dialog;
        // The dialog is stored even when it is not shown because the host is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    public TitleBar getHeader() {
        return header;
    }

    public void showToastRes(int resId) {
        if (isToastEnabled()) {
            ToastUtil.showToast(resId);
        }
    }

    public Intent getActivityIntent() {
        return getActivity().getIntent();
    }


    public void showToast(String data) {
        if (isToastEnabled()) {
            ToastUtil.showToast(data);
        }
    }

    public void showInfoToastRes(int resId) {
        if (isToastEnabled()) {
            ToastUtil.showInfoToast(resId);
        }
    }


    public void showInfoToast(String msg) {
        if (isToastEnabled()) {
            ToastUtil.showInfoToast(msg);
        }
    }

    /**
     * 反注册广播接收器
     */
    public void unregisterReceiver2(BroadcastReceiver receiver) {
        getActivity().unregisterReceiver(receiver);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 获取通用上下文
     */
    @Override
    public Context getContext() {
        // Returns the application context rather than the host activity, so it is available even
        // while detached.
        return AppContext.getContext();
    }

    public boolean isToastEnabled() {
        return toastEnabled;
    }

    public boolean isViewReused() {
        return viewReused;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // user and preference load only when an account object exists.
        if (AccountManagerHolder.getAccountManager().getAccount() != null) {
            if (AccountManagerHolder.getAccountManager().isLogin()) {
                user = AccountManagerHolder.getAccountManager().getAccount().getAdaptiveUser();
            }
            preference = Preference.getCurrentPreference();
        }
        // When login is required but missing, setup stops here: no views are set up, initialized
        // stays false and a pending result stays undelivered.
        if (requiresLogin()) {
            if (user == null || !AccountManagerHolder.getAccountManager().isLogin()) {
                return;
            }
        }

        // onRestoreState runs before any view setup.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }

        View headerView = findCachedView(R.id.layout_header);
        if (headerView != null && headerView instanceof TitleBar) {
            header = (TitleBar) headerView;
        }

        // A reused root gets onViewReused instead of initViews so its views are not set up twice;
        // initData2 runs in both cases.
        if (viewReused) {
            onViewReused();
        } else {
            initViews();
        }

        initData2(savedInstanceState);
        onPostActivityCreated(savedInstanceState);

        // Set before the pending result is replayed, so results from here on go straight to
        // onResultReceived.
        initialized = true;

        if (hasPendingResult) {
            onResultReceived(requestCode, resultCode, resultData);
            hasPendingResult = false;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: a result that arrives before onActivityCreated is stored and replayed at the
        // end of onActivityCreated.
        if (initialized) {
            onResultReceived(requestCode, resultCode, data);
        } else {
            hasPendingResult = true;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.resultData = data;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset only here, not in onCreateView, so a view recreated while this instance lives can
        // reuse the old root.
        viewCache = new SparseArray<>();
        viewRef = null;
        viewReused = false;
        initialized = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view;
        // Reuse depends on the weak reference still holding the old root.
        if (getCachedView() != null) {
            view = getCachedView();
            ViewParent parent = view.getParent();
            // A view can have only one parent and the framework adds the returned view to the new
            // container, so it is detached from the old one first.
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
            }

            viewReused = true;
        } else {
            viewReused = false;

            // attachToRoot is false because the framework attaches the returned view itself.
            view = inflater.inflate(getLayoutId(), container, false);
            viewRef = new WeakReference<>(view);
        }

        // Runs after the current main-thread message; it marks the view ready, and the result of
        // shouldLoadData is ignored here.
        view.post(new Runnable() {

            @Override
            public void run() {
                viewReady = true;
                shouldLoadData();
            }
        });

        // Called for both a freshly inflated and a reused root, before the view is returned.
        onViewInflated(view);
        return view;
    }

    @Override
    public void onDestroy() {

        // dismissDialog acts only while getActivity() is non-null, which still holds here.
        dismissDialog();
        super.onDestroy();

    }

    @Override
    public void onDetach() {

        super.onDetach();
        // Reset so results arriving after a reattach are deferred again until onActivityCreated
        // runs.
        initialized = false;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns true while the view is not ready yet, false once the posted runnable in onCreateView
     * has run.
     */
    protected boolean shouldLoadData() {
        if (!viewReady) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from super rather than using the argument.
        if (getUserVisibleHint()) {
            userVisible = true;
            onBecomeVisible();
        }
        else {
            userVisible = false;
            onBecomeInvisible();
        }
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void onBecomeInvisible() {
    }


    protected void onPostActivityCreated(Bundle savedInstanceState) {


    }

    /**
     * 当通过{@code #onActivityResult}接收到Activity返回的数据时触发
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        Activity返回的数据
     */
    protected void onResultReceived(int requestCode, int resultCode, Intent data) {

    }

    /**
     * @return 默认返回false；子类返回true时，未登录则不在onActivityCreated中初始化页面
     */

    public boolean requiresLogin() {
        return false;
    }

    public void onRestoreState(Bundle savedInstanceState) {

    }

    protected abstract void initData2(Bundle savedInstanceState);

    public boolean canSwipeBack() {
        return false;
    }

    /**
     * 当且仅当View重用时被调用
     */
    protected void onViewReused() {
    }

    /**
     * 在onCreateView中得到视图后被调用
     *
     * @param view 视图对象
     */
    protected void onViewInflated(View view) {

    }
}
