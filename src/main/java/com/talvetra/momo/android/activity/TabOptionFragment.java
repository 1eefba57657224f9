/*
 * Supplies a base fragment that manages a queue of tips shown in a strip at the top of its
 * content, and a data load that can be requested before the fragment is ready. Tips enter through
 * enqueueTip, which orders them and calls refreshTip. refreshTip shows the head of the queue
 * through the showTip and applyTip chain, or schedules MSG_HIDE_TIP on tipHandler; showTipView
 * cancels any pending hide. Loads go through requestLoad, which sets pendingLoad if the fragment
 * is not yet initialized, and onActivityCreated later replays the request. Instances can be shared
 * per subclass through the static cache in getOrCreate.
 */
package com.talvetra.momo.android.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvetra.framework.base.BaseReceiver;
import com.talvetra.framework.storage.kv.KV;
import com.talvetra.framework.view.toolbar.ToolbarHelper;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.moarch.account.AccountManagerHolder;
import com.talvetra.momo.android.view.TitleBar;
import com.talvetra.momo.service.bean.Preference;
import com.talvetra.uiframework.old.R;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class TabOptionFragment extends BaseFragment {
    /**
     * Message code sent by scheduleHide and removed by showTipView; when tipHandler receives it,
     * it hides tipView.
     */
    public static final int MSG_HIDE_TIP = 123;
    /**
     * Static and keyed by fully qualified class name, so one entry per subclass is shared across
     * all hosts; getOrCreate fills it when asked to cache and reads it.
     */
    private static Map<String, TabOptionFragment> instanceCache = new HashMap();
    private View customView;
    private boolean dataInited = false;
    /**
     * Set by markLoading after onActivityCreated replays a deferred load; cleared by startLoad and
     * onDestroy.
     */
    private boolean loading = false;
    /**
     * Set by requestLoad while the fragment is not initialized; onActivityCreated reads it to
     * replay the load.
     */
    private boolean pendingLoad = false;
    private View tipView = null;
    private TextView tipText = null;
    private TextView tipDescText = null;
    private View tipDivider = null;
    /**
     * Queue of pending tips; refreshTip shows only the item returned by peek, and every method
     * here that changes the queue calls refreshTip afterwards.
     */
    private BaseAccountActivity.TipsList tips = new BaseAccountActivity.TipsList();
    private BaseReceiver receiver = null;
    private ImageView leftIcon = null;
    private ImageView rightIcon = null;
    /**
     * Runs both hooks only when the clicked view is tipView itself, passing the TipsMessage stored
     * under tag_item, which is null for tips shown directly through applyTip. The icons also fall
     * back to this listener in applyTip, but their clicks arrive with v set to the icon, so they
     * do nothing here.
     */
    private View.OnClickListener tipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == TabOptionFragment.this.tipView) {
                TabOptionFragment.this.onTipClick(v);
                TabOptionFragment.this.onTipItemClick(v, (BaseAccountActivity.TipsMessage) v.getTag(R.id.tag_item));
            }
        }
    };
    /**
     * Next order value handed out by enqueueTip; starting at 1 keeps every assigned order
     * positive, which is how enqueueTip tells an assigned order from an unassigned one (order <=
     * 0).
     */
    private int tipSeq = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the delayed hide and the posted animation start run on that thread.
     */
    private Handler tipHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_HIDE_TIP) {
                TabOptionFragment.this.hideTipView(TabOptionFragment.this.tipView);
            }
        }
    };

    /**
     * After this call, the next getOrCreate with cache true builds a fresh instance for each
     * subclass.
     */
    public static void clearInstances() {
        instanceCache.clear();
    }

    /**
     * Adds tipView to the layout before caching its child views and setting the click listener;
     * the two texts are made non-clickable so they do not take taps meant for tipView.
     */
    private void initTipViews() {
        attachTipView();
        if (this.tipView != null) {
            this.tipText = (TextView) this.tipView.findViewById(R.id.toptip_text);
            this.tipDescText = (TextView) this.tipView.findViewById(R.id.toptip_textdesc);
            this.leftIcon = (ImageView) this.tipView.findViewById(R.id.toptip_icon_left);
            this.rightIcon = (ImageView) this.tipView.findViewById(R.id.toptip_icon_right);
            this.tipDivider = this.tipView.findViewById(R.id.toptip_divide_line);
            this.tipView.setOnClickListener(this.tipClickListener);
            this.tipText.setClickable(false);
            this.tipDescText.setClickable(false);
        }
    }

    /**
     * With cache false or no entry, a new instance is created through Fragment.instantiate; it is
     * stored in instanceCache only when cache is true.
     */
    public static TabOptionFragment getOrCreate(Context context, Class<? extends TabOptionFragment> clazz, boolean cache) {
        String key = clazz.getName();
        // Example: for subclass X with cache true, the first call instantiates and stores X and
        // later calls return that same object; with cache false every call returns a new X and the
        // cache is neither read nor written.
        if (!cache || !instanceCache.containsKey(key)) {
            TabOptionFragment fragment = (TabOptionFragment) Fragment.instantiate(context, clazz.getName());
            if (cache) {
                instanceCache.put(key, fragment);
            }
            return fragment;
        }
        return (TabOptionFragment) instanceCache.get(key);
    }

    public void markLoading() {
        this.loading = true;
    }

    /**
     * Does nothing unless layout_content exists. When shouldLoadData is true, queued tips are
     * dropped and any existing tip view is hidden; otherwise a new tip view is inflated and
     * inserted at the top of the content. refreshTip then shows the queue head or schedules a
     * hide.
     */
    @Override
    protected void onPostActivityCreated(Bundle savedInstanceState) {
        ViewGroup contentLayout = (ViewGroup) findCachedView(R.id.layout_content);
        if (contentLayout == null) {
            return;
        }
        if (shouldLoadData()) {
            this.tips.clear();
            if (this.tipView != null) {
                this.tipView.setVisibility(View.GONE);
            }
        } else {
            this.tipView = inflateTipView(contentLayout);
            initTipViews();
        }
        refreshTip();
    }

    public boolean checkLoadable(Bundle bundle, String source) {
        if (!isInitialized()) {
        }
        return false;
    }

    protected void hideTipView(View tipView) {
        tipView.setVisibility(View.GONE);
    }

    /**
     * Sets VISIBLE only when isShown reports the view is not on screen, then removes every pending
     * MSG_HIDE_TIP so that a hide scheduled by an earlier empty refresh cannot hide the tip just
     * shown.
     */
    protected void showTipView(View tipView) {
        if (tipView == null) {
            return;
        }
        if (!tipView.isShown()) {
            tipView.setVisibility(View.VISIBLE);
        }
        this.tipHandler.removeMessages(MSG_HIDE_TIP);
    }

    protected void onTipClick(View v) {
    }

    protected void onTipItemClick(View v, BaseAccountActivity.TipsMessage item) {
    }

    /**
     * Shows the queue head without removing it, so the same tip stays until removeTip,
     * removeTipById or clearTips drops it. An extended item gets a solid background from the color
     * resource leftIconRes and goes through showTip; any other item goes through showTipWithDesc,
     * with the right-arrow icon only when showArrow is set. An empty queue schedules MSG_HIDE_TIP
     * after 1000 ms.
     */
    public void refreshTip() {
        if (this.tipView == null) {
            return;
        }
        BaseAccountActivity.TipsMessage item = this.tips.peek();
        if (item != null) {
            if (item.hasExtended) {
                ColorDrawable cd = new ColorDrawable();
                cd.setColor(getResources().getColor(item.leftIconRes));
                showTip(cd, item.rightIconRes, item.duration, item.message, item.subtitle, item.style, item.flags, null, null);
            } else {
                showTipWithDesc(item.message, item.subtitle, item.style, item.showArrow ? R.drawable.ic_toptip_arrow_right : 0);
            }
            setTipClickable(item.showArrow);
            // Must come after the show call, because applyTip resets tag_item to null; this tag is
            // the item that tipClickListener passes to onTipItemClick.
            this.tipView.setTag(R.id.tag_item, item);
        } else {
            // no pending tips: hide the tip view after a delay
            scheduleHide(1000);
        }
    }

    /**
     * user and preference are inherited fields; when no account is logged in, user keeps whatever
     * value it already had.
     */
    public void loadUserInfo() {
        if (AccountManagerHolder.getAccountManager().isLoggedIn()) {
            this.user = AccountManagerHolder.getAccountManager().getCurrentAccount().getAdaptiveUser();
        }
        this.preference = Preference.getCurrentPreference();
    }

    public void clearTips() {
        this.tips.clear();
        refreshTip();
    }

    public void removeTipById(int tipId) {
        this.tips.remove(new BaseAccountActivity.TipsMessage(tipId));
        refreshTip();
    }

    public void removeTip(BaseAccountActivity.TipsMessage tipsMessage) {
        this.tips.remove(tipsMessage);
        refreshTip();
    }

    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setDataInited(boolean dataInited) {
        this.dataInited = dataInited;
    }

    @Override
    public TitleBar getHeader() {
        // Casts the host activity, so a host that is not a BaseActivity causes a
        // ClassCastException.
        return ((BaseActivity) getActivity()).getHeader();
    }

    public void setTipClickable(boolean enable) {
        if (this.tipView != null) {
            this.tipView.setClickable(enable);
        }
    }

    /**
     * lefticon and righticon are drawable resource ids, which are decoded into bitmaps; a value of
     * 0 or less means no icon, and applyTip then hides that ImageView.
     */
    protected void showTip(Drawable bgdrawable, int fontcolor, int dividercolor, String msg, String subtitle, int lefticon, int righticon, View.OnClickListener leftlistener, View.OnClickListener rightlistener) {
        Bitmap lefticon_bitmap = null;
        Bitmap righticon_bitmap = null;
        if (lefticon > 0) {
            lefticon_bitmap = BitmapFactory.decodeResource(getResources(), lefticon);
        }
        if (righticon > 0) {
            righticon_bitmap = BitmapFactory.decodeResource(getResources(), righticon);
        }
        applyTip(bgdrawable, fontcolor, dividercolor, msg, subtitle, lefticon_bitmap, righticon_bitmap, leftlistener, rightlistener);
    }

    /**
     * Returns early until the tip view exists. fontcolor and dividercolor are color resource ids:
     * 0 gives white text and hides the divider. A null background falls back to the blue color
     * resource, a null message shows as empty text, and an empty subtitle hides the second line.
     * Icons without their own listener route to tipClickListener. The method clears tag_item, then
     * makes the view visible.
     */
    protected void applyTip(Drawable bgdrawable, int fontcolor, int dividercolor, String msg, String subtitle, Bitmap lefticon_bitmap, Bitmap righticon_bitmap, View.OnClickListener leftlistener, View.OnClickListener rightlistener) {
        if (this.tipView == null) {
            return;
        }
        if (bgdrawable != null) {
            this.tipView.setBackgroundDrawable(bgdrawable);
            if (bgdrawable instanceof AnimationDrawable) {
                final AnimationDrawable drawable = (AnimationDrawable) bgdrawable;
                // Posting to the handler makes start run on a later message-loop turn, after the
                // drawable has been set as the background.
                this.tipHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        drawable.start();
                    }
                });
            }
        } else {
            ColorDrawable drawable2 = new ColorDrawable();
            drawable2.setColor(getResources().getColor(R.color.old_color_backgroud_blue));
            this.tipView.setBackgroundDrawable(drawable2);
        }
        if (fontcolor == 0) {
            fontcolor = getResources().getColor(R.color.color_text_ffffff);
        } else {
            fontcolor = getResources().getColor(fontcolor);
        }
        if (this.tipText != null) {
            if (msg == null) {
                msg = "";
            }
            this.tipText.setText(msg);
            this.tipText.setTextColor(fontcolor);
        }
        if (this.tipDescText != null) {
            if (StringUtils.isEmpty(subtitle)) {
                this.tipDescText.setVisibility(View.GONE);
            } else {
                this.tipDescText.setVisibility(View.VISIBLE);
                this.tipDescText.setText(subtitle);
            }
            this.tipDescText.setTextColor(fontcolor);
        }
        if (dividercolor == 0) {
            this.tipDivider.setVisibility(View.GONE);
        } else {
            this.tipDivider.setVisibility(View.VISIBLE);
            fontcolor = getResources().getColor(dividercolor);
            ColorDrawable drawable2 = new ColorDrawable();
            drawable2.setColor(fontcolor);
            this.tipDivider.setBackgroundDrawable(drawable2);
        }
        if (this.leftIcon != null) {
            if (lefticon_bitmap != null) {
                this.leftIcon.setImageBitmap(lefticon_bitmap);
                this.leftIcon.setVisibility(View.VISIBLE);
            } else {
                this.leftIcon.setVisibility(View.GONE);
            }
            if (leftlistener == null) {
                leftlistener = this.tipClickListener;
            }
            this.leftIcon.setOnClickListener(leftlistener);
        }
        if (this.rightIcon != null) {
            if (righticon_bitmap != null) {
                this.rightIcon.setImageBitmap(righticon_bitmap);
                this.rightIcon.setVisibility(View.VISIBLE);
            } else {
                this.rightIcon.setVisibility(View.GONE);
            }
            if (rightlistener == null) {
                rightlistener = this.tipClickListener;
            }
            this.rightIcon.setOnClickListener(rightlistener);
        }
        this.tipView.setTag(R.id.tag_item, null);
        showTipView(this.tipView);
    }

    protected void showTipDrawable(Drawable bgdrawable, String msg) {
        // The zeros and nulls give white text, no divider, no subtitle, no icons and the default
        // blue background.
        applyTip(bgdrawable, 0, 0, msg, null, null, null, null, null);
    }

    protected void showTipText(String msg) {
        showTipDrawable(null, msg);
    }

    protected void showTipIcons(String msg, int lefticon, int righticon) {
        Bitmap lefticon_bitmap = null;
        Bitmap righticon_bitmap = null;
        if (lefticon > 0) {
            lefticon_bitmap = BitmapFactory.decodeResource(getResources(), lefticon);
        }
        if (righticon > 0) {
            righticon_bitmap = BitmapFactory.decodeResource(getResources(), righticon);
        }
        applyTip(null, 0, 0, msg, null, lefticon_bitmap, righticon_bitmap, null, null);
    }

    protected void showTipWithDesc(String msg, String subtitle, int lefticon, int righticon) {
        // Fragment.getResources throws when the fragment is not attached, so a fragment that is
        // not attached skips the tip entirely.
        if (isAdded()) {
            Bitmap lefticon_bitmap = null;
            Bitmap righticon_bitmap = null;
            if (lefticon > 0) {
                lefticon_bitmap = BitmapFactory.decodeResource(getResources(), lefticon);
            }
            if (righticon > 0) {
                righticon_bitmap = BitmapFactory.decodeResource(getResources(), righticon);
            }
            applyTip(null, 0, 0, msg, subtitle, lefticon_bitmap, righticon_bitmap, null, null);
        }
    }

    /**
     * An item with order 0 or less takes the next tipSeq value. Example with tipSeq 1: a new item
     * with order 0 gets order 1, tipSeq becomes 2 and the item is added. If an equal item is
     * already queued and the incoming item had no order, it gets a fresh order, is removed and is
     * enqueued again; on that second pass its order is positive, so it is simply added. An
     * already-queued item that arrives with a positive order leaves the queue unchanged.
     */
    public void enqueueTip(BaseAccountActivity.TipsMessage item) {
        // tips flagged in KV storage are skipped
        if (!KV.getBoolean("tips_" + item.id, false)) {
            boolean clear;
            int index = this.tips.indexOf(item);
            if (item.order <= 0) {
                clear = true;
            } else {
                clear = false;
            }
            if (clear) {
                item.order = this.tipSeq;
                this.tipSeq++;
            }
            if (index < 0) {
                this.tips.add(item);
            } else if (clear) {
                item.order = this.tipSeq;
                this.tipSeq++;
                this.tips.remove(item);
                enqueueTip(item);
            }
            refreshTip();
        }
    }

    public View getCustomView() {
        return this.customView;
    }

    /**
     * Toasts are turned off before the readiness check, so they stay off even when onReloadData is
     * skipped.
     */
    public final void reloadIfReady() {
        setToastEnabled(false);
        if (isInitialized()) {
            onReloadData();
        }
    }

    /**
     * Unlike reloadIfReady, this turns toasts off only when the fragment is initialized.
     */
    public void cancelLoad() {
        if (isInitialized()) {
            setToastEnabled(false);
            onCancelLoad();
        }
    }

    public void onRefresh() {
    }

    /**
     * Clears the loading mark left by a replayed load, then runs onStartLoad before onShown;
     * before initialization nothing happens.
     */
    public void startLoad() {
        if (isInitialized()) {
            if (this.loading) {
                this.loading = false;
            }
            onStartLoad();
            onShown();
        }
    }

    public void initData() {
        setDataInited(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replays a load that requestLoad deferred; if the fragment is still not initialized,
        // requestLoad just sets pendingLoad again.
        if (this.pendingLoad) {
            requestLoad();
            markLoading();
        }
    }

    @Override
    public void onAttach(Activity arg0) {
        super.onAttach(arg0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if the receiver was not registered
        // with this application context.
        if (this.receiver != null) {
            AppContext.getContext().unregisterReceiver(this.receiver);
            this.receiver = null;
        }
        // Resetting both flags keeps an instance reused from instanceCache from replaying an old
        // load.
        this.loading = false;
        this.pendingLoad = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected void onReloadData() {
    }

    public boolean onTabKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onTabKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public void onTabSelected(int selectedIndex) {
    }

    protected TextView getTipText() {
        return this.tipText;
    }

    /**
     * Inflated against contentLayout with attachToRoot false, so its layout params come from that
     * parent; attachTipView adds it to the layout.
     */
    protected View inflateTipView(ViewGroup contentLayout) {
        return LayoutInflater.from(AppContext.getContext()).inflate(R.layout.common_tip_view, contentLayout, false);
    }

    /**
     * Each call queues another MSG_HIDE_TIP; showTipView removes all of them at once.
     */
    protected void scheduleHide(long delay) {
        this.tipHandler.sendEmptyMessageDelayed(MSG_HIDE_TIP, delay);
    }

    public String getPageName() {
        return getBaseActivity().getSource();
    }

    public boolean isPendingLoad() {
        return this.pendingLoad;
    }

    public boolean isLoading() {
        return this.loading;
    }

    protected void onLoadData() {
    }

    /**
     * While the fragment is not initialized, the request is stored in pendingLoad for
     * onActivityCreated; once it is initialized, toasts are enabled before onLoadData runs.
     */
    public final void requestLoad() {
        if (isInitialized()) {
            setToastEnabled(true);
            onLoadData();
            return;
        }
        setPendingLoad(true);
    }

    public void onParamsReady(Map<String, Object> map) {
    }

    public void onShown() {
    }

    protected void onStartLoad() {
    }

    public boolean isDataInited() {
        return this.dataInited;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    public void onToolbarInit(ToolbarHelper toolbar) {
    }

    public void onPreLoad() {
    }

    protected void onCancelLoad() {
    }

    /**
     * Checks only the view's own visibility flag, not whether its parents are shown.
     */
    protected boolean isTipVisible() {
        return this.tipView != null && this.tipView.getVisibility() == View.VISIBLE;
    }

    /**
     * Inserts tipView as the first child of layout_content; a LinearLayout is switched to vertical
     * so the tip sits above the content rather than beside it. Any exception is logged and
     * otherwise ignored, which leaves tipView unattached.
     */
    protected void attachTipView() {
        try {
            ViewGroup contentLayout = (ViewGroup) findCachedView(R.id.layout_content);
            if (!(contentLayout == null || this.tipView == null)) {
                if (contentLayout instanceof LinearLayout) {
                    ((LinearLayout) contentLayout).setOrientation(LinearLayout.VERTICAL);
                }
                contentLayout.addView(this.tipView, 0);
            }
        } catch (Exception e) {
            Log4Android.getInstance().error(e);
        }
    }
}
