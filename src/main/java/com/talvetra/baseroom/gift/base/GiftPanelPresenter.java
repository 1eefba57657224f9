/*
 * Drives a bottom gift panel: it builds the tabs and the top and bottom consoles at construction,
 * loads the gift list either from a per-appId cache or through a network task, binds gifts and
 * red-dot state into the panel, and turns item taps and send-button clicks into send requests.
 * Both the cached path and the network path of showPanel end in applyGiftResult followed by
 * showPanelAnimated. Sending checks the network, the receiver, the repeat count and the
 * checkSendAllowed hook. It then either opens a link gift's URL or hands off to the subclass's
 * sendSingleGift or sendMultipleGifts, and the outcome returns through onSuccess or onError.
 * Red-dot flags and versions persist in KV under keys built from the appId or the gift id, so they
 * survive across presenter instances.
 */
package com.talvetra.baseroom.gift.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.MomoTabLayout;
import com.talvetra.baseroom.R;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.bean.BaseGift;
import com.talvetra.baseroom.gift.bean.CommonGetGiftResult;
import com.talvetra.baseroom.gift.bean.CommonSendGiftResult;
import com.talvetra.baseroom.gift.bean.GiftReceiver;
import com.talvetra.baseroom.gift.net.GetGiftListTask;
import com.talvetra.baseroom.gift.net.SendGiftTask;
import com.talvetra.baseroom.gift.util.GiftPayUtil;
import com.talvetra.baseroom.gift.widget.CheckGiftRepeatOverManager;
import com.talvetra.baseroom.gift.widget.CommonBottomConsole;
import com.talvetra.baseroom.gift.widget.CommonGiftPanel;
import com.talvetra.baseroom.gift.widget.CommonTopConsole;
import com.talvetra.baseroom.gift.widget.GiftCategoryConstants;
import com.talvetra.framework.cement.CementModel;
import com.talvetra.framework.cement.CementViewHolder;
import com.talvetra.framework.storage.kv.KV;
import com.talvetra.mmutil.NetUtils;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.util.SpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * @param <T> 面板动画回调类型
 */
public abstract class GiftPanelPresenter<T extends GiftPanelPresenter.PanelAnimationListener>
        implements GetGiftListTask.GetGiftListListener, SendGiftTask.SendGiftCallback,
        CommonGiftPanel.EventListener, CommonTopConsole.EventListener, CommonBottomConsole.EventListener {
    private static final String KEY_CLICK_SEND_GIFT = "is_click_sendgift";
    public static final String TAB_GIFT = "礼物";
    public static final String TAB_BACKPACK = "背包";
    public static int MODE_NORMAL = 0;
    public static int MODE_SEND = 1;
    /**
     * Identity string that groups this presenter's tasks in TaskExecutor, so cancelGiftRequest can
     * cancel only these requests.
     */
    private Object tag;
    protected String appId;
    protected String sceneId;
    protected GiftReceiver receiver;
    protected CommonGiftPanel panel;
    protected Activity activity;
    protected T callback;
    protected CommonTopConsole topConsole;
    protected CommonBottomConsole bottomConsole;
    /**
     * One-shot override: when true, the next showPanel ignores a valid cache, clears this flag and
     * requests the list again.
     */
    private boolean forceReload;
    /**
     * Read only in onSuccess, where it decides whether a non-empty errMsg from the send result is
     * shown.
     */
    private boolean showErrorToast = false;
    
    /**
     * One-shot flag: when set, the next showPanelAnimated clears it and returns without animating
     * or notifying the callback.
     */
    private boolean skipShowAnimation;
    /**
     * 背包列表的礼物集合
     */
    protected List<CementModel<?>> packageGifts = new ArrayList<>();
    /**
     * 礼物列表的礼物集合
     */
    protected List<CementModel<?>> customGifts = new ArrayList<>();
    /**
     * Ids of package gifts whose version was positive in the last applied result; hasPackageRedDot
     * scans only these.
     */
    private List<String> packageGiftIds = new ArrayList<>();

    /**
     * Last result passed to applyGiftResult; updateBalance and updateToken write through to it so
     * it stays current.
     */
    protected CommonGetGiftResult giftResult;
    
    /**
     * Passed to panel.reInit, the gift models and both consoles. initListeners and initViews run
     * before addConsoleViews and initPanelTabs read it, so a subclass must set it in one of those
     * hooks for the consoles and tabs to see it.
     */
    protected int sourceType;

    /**
     * appId stays null until setAppId is called, and the cache, the expiry key and the list
     * request all read appId when showPanel runs.
     */
    public GiftPanelPresenter(CommonGiftPanel panel, Activity activity) {
        skipShowAnimation = false;
        initPanel(panel, activity);
    }

    public GiftPanelPresenter(CommonGiftPanel panel, Activity activity, String appId) {
        skipShowAnimation = false;
        this.appId = appId;
        initPanel(panel, activity);
    }
    
    /**
     * The stub's layout root must be a CommonGiftPanel, or the cast throws ClassCastException.
     */
    public GiftPanelPresenter(ViewStub viewStub, Activity activity) {
        this((CommonGiftPanel) viewStub.inflate(), activity);
    }

    /**
     * Order matters: the tag is built before any request, the subclass hooks run before the
     * consoles are created, and the consoles exist before initPanelTabs, because that method asks
     * the bottom console for its tab layout.
     */
    private void initPanel(CommonGiftPanel panel, Activity activity) {
        tag = buildTag();
        this.panel = panel;
        this.activity = activity;
        initListeners();
        initViews();
        addConsoleViews();
        initPanelTabs(buildTabInfos(), this);
    }

    protected abstract void initViews();

    protected abstract void initListeners();
    
    protected abstract void sendSingleGift(BaseGift gift);

    protected abstract void sendMultipleGifts(BaseGift gift, int repeat);

    protected abstract void handleSendError(Exception e, BaseGift gift);
    
    @Override
    public abstract void toRecharge(long num);

    protected abstract void openUrl(String url, Context ctx);

    private Object buildTag() {
        // Uses the class name and this instance's hashCode, so cancelGiftRequest rebuilds the same
        // string as long as hashCode does not change.
        return GiftPanelPresenter.class.getName() + "@" + Integer.toHexString(hashCode());
    }

    /**
     * 设置AppId，礼物数据会按照此处更新
     *
     * @param appId appId
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 设置回调接口
     * 
     * @param callback 回调接口实例
     */
    public void setCallback(T callback) {
        this.callback = callback;
    }

    /**
     * 设置埋点相关的SceneId
     *
     * @param sceneId 场景id
     */
    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }


    /**
     * 显示面板
     */
    public void showPanel(GiftReceiver receiver) {
        // Visibility is set before the data is ready, so on the network path the panel already
        // shows while the request runs. Example: with a valid cache and forceReload false, the
        // cached list is reused; with a valid cache and forceReload true, the flag is cleared and
        // the list is requested.
        panel.setVisibility(View.VISIBLE);
        setGiftReceiver(receiver);
        if (isGiftCacheValid()) {
            if (!forceReload) {
                // 缓存可用，直接显示
                loadCachedGiftList();
                return;
            }
        }
        // 刷新列表
        forceReload = false;
        requestGiftList();
    }

    /**
     * 判断缓存的礼物列表是否可以直接使用
     * 
     * @return true：可用 false：需要重新请求
     */
    protected boolean isGiftCacheValid() {
        // The cache is keyed by appId, so changing the appId through setAppId moves to a different
        // cache entry.
        CommonGetGiftResult result = GiftDataProvider.getInstance().getCachedGiftResult(appId);
        if (result == null) {
            return false;
        }

        if (result.getList() == null) {
            return false;
        }

        // 1小时刷新一次
        if (isGiftListExpired()) {
            return false;
        }

        return true;
    }

    /**
     * 从缓存中恢复礼物列表
     */
    protected void loadCachedGiftList() {
        // The cache is read a second time here; applyGiftResult ignores a null result, while the
        // panel still slides in.
        CommonGetGiftResult result = GiftDataProvider.getInstance().getCachedGiftResult(appId);
        applyGiftResult(result);
        showPanelAnimated();
    }

    /**
     * Slides the panel in over 400 ms and calls the callback with true when the animation ends.
     */
    protected void showPanelAnimated() {
        if (skipShowAnimation) {
            skipShowAnimation = false;
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(panel.getContext(), R.anim.slide_in_from_bottom);
        animation.setDuration(400L);
        panel.clearAnimation();
        panel.startAnimation(animation);
        panel.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                T callback = GiftPanelPresenter.this.callback;
                if (callback != null) {
                    callback.onPanelAnimationEnd(true);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // By default currentTabName returns TAB_GIFT, so nothing is switched; a subclass that
        // overrides it reopens its own tab after showing.
        if (currentTabName() != GiftPanelPresenter.TAB_GIFT) {
            panel.setCurrentTab(currentTabName());
        }
    }

    /**
     * @return 距上次拉取礼物列表是否已超过一小时（从未拉取过也返回true）
     */
    private boolean isGiftListExpired() {
        long lastGetGiftListTime = SpUtil.getLong(RoomKit.getInstance().getAppContext(), "KEY_LAST_GET_GIFT_LIST_TIME" + appId, 0L);
        // A missing timestamp (0) counts as expired. Math.abs also marks the list expired when the
        // clock has moved back by more than an hour. Example: last fetch at 3,600,000 ms before
        // now is not expired, but 3,600,001 ms is.
        return lastGetGiftListTime == 0L || (Math.abs(System.currentTimeMillis() - lastGetGiftListTime) > 3600000L);
    }

    /**
     * 请求礼物列表
     */
    protected void requestGiftList() {
        // The task is tagged so cancelGiftRequest can cancel it; the result arrives through
        // onGetGiftListSuccess or onGetGiftListError.
        TaskExecutor.execute(tag, new GetGiftListTask(appId, sceneId, this));
    }

    @Override
    public void onGetGiftListSuccess(GetGiftListTask task, CommonGetGiftResult result) {
        // Caches the result before applying it, so a later showPanel for the same appId can reuse
        // it while isGiftCacheValid holds.
        GiftDataProvider.getInstance().cacheGiftResult(appId, result);
        applyGiftResult(result);
        showPanelAnimated();
    }

    @Override
    public void onGetGiftListError(GetGiftListTask task, Exception e) {
        // On failure the panel does not slide in and the callback is not called; it stays visible,
        // as showPanel left it.
        skipShowAnimation = false;
        handleLoadError(e);
    }

    /**
     * Hook with no default behaviour for list-load failures.
     */
    protected void handleLoadError(Exception e) {

    }

    /**
     * A null result keeps the previous list and balance. giftResult is stored before updateBalance
     * so that the balance is also written into it.
     */
    protected void applyGiftResult(CommonGetGiftResult result) {
        if (result == null) {
            return;
        }
        this.giftResult = result;

        bindGiftList(result);
        applyOperations(result);
        updateBalance(result.getBalance());
    }

    /**
     * 将礼物数据填充到面板
     */
    protected void bindGiftList(CommonGetGiftResult result) {
        // Only the TAB_GIFT entry is handed to the panel; packageGifts is just stored in the
        // field. Null inner lists become empty lists through toGiftItems.
        if (result.getList() == null) {
            return;
        }
        this.customGifts = toGiftItems(result.getList().getCustom());
        packageGifts = toGiftItems(result.getList().getPackage_gift());
        ArrayMap<String, List<CementModel<?>>> giftMap = new ArrayMap<>();
        giftMap.put(TAB_GIFT, this.customGifts);
        panel.fillGiftData(giftMap);
    }

    protected void applyOperations(CommonGetGiftResult result) {
        // When operations are on, the red dot is refreshed and only the first operation is shown;
        // a null or empty operations list leaves the top console's earlier operation data in
        // place.
        if (result.isIs_operation()) {
            updateOperationRedDot(result);
            if (topConsole != null) {
                if (result.getOperations() != null && result.getOperations().size() != 0) {
                    topConsole.setOperationData(result.getOperations().get(0));
                }
            }
        } else {
            hideTopOperation();
        }
        updatePackageRedDots(result);
        updateTabRedDot(result);
    }

    private void updateOperationRedDot(CommonGetGiftResult result) {
        // The red dot is raised only when the server version grows past the stored one. Example:
        // stored 3 and server 5 store 5 and set show to true; a later result with 5 changes
        // nothing, so a flag cleared by gotoURL stays cleared.
        long lastRedDotVersion = KV.getLong("KEY_GIFT_PANEL_OPERATION_LAST_RED_DOT_VERSION" + appId, 0L);
        long currentVersion = result.getOperation_version();
        if (currentVersion > lastRedDotVersion) {
            KV.putValue("KEY_GIFT_PANEL_OPERATION_LAST_RED_DOT_VERSION" + appId, currentVersion);
            KV.putValue("KEY_GIFT_PANEL_OPERATION_LAST_RED_DOT_SHOW" + appId, true);
        }
        if (KV.getBoolean("KEY_GIFT_PANEL_OPERATION_LAST_RED_DOT_SHOW" + appId, false)) {
            showOperationRedDot();
        } else {
            hideOperationRedDot();
        }
    }

    private void updatePackageRedDots(CommonGetGiftResult result) {
        // Rebuilds packageGiftIds on each result. Gifts with a version of 0 or less are not
        // tracked, and each gift id keeps its own version and show flag, using the same rule as
        // the operation red dot.
        if (result.getList() != null) {
            if (result.getList().getPackage_gift() != null) {
                packageGiftIds.clear();
                for (BaseGift baseGift : result.getList().getPackage_gift()) {
                    long newVersion = baseGift.getVision();
                    if (newVersion > 0) {
                        packageGiftIds.add(baseGift.getId());
                        long lastRedDotVersion = KV.getLong("KEY_GIFT_OPERATION_LAST_RED_DOT_VERSION" + baseGift.getId(), 0L);
                        if (newVersion > lastRedDotVersion) {
                            KV.putValue("KEY_GIFT_OPERATION_LAST_RED_DOT_VERSION" + baseGift.getId(), newVersion);
                            KV.putValue("KEY_GIFT_OPERATION_LAST_RED_DOT_SHOW" + baseGift.getId(), true);
                        }
                    }
                }
            }
        }
    }

    private void updateTabRedDot(CommonGetGiftResult result) {
        // Raises the stored tab red-dot version for this appId to the package hide time when the
        // hide time is newer.
        long hideTime = KV.getLong("KEY_GIFT_PACKAGE_HIDE_TIME", 0L);
        long lastRedDotPackageVersion = KV.getLong("KEY_GIFT_PACKAGE_TAB_LAST_RED_DOT_VERSION" + appId, 0L);
        if (hideTime > lastRedDotPackageVersion) {
            KV.putValue("KEY_GIFT_PACKAGE_TAB_LAST_RED_DOT_VERSION" + appId, hideTime);
        }
        long newVersion = result.getReddot_package();
        boolean redDotShow = hasPackageRedDot();

    }

    /**
     * True as soon as any tracked package gift still has its show flag set; an empty id list gives
     * false.
     */
    private boolean hasPackageRedDot() {
        for (String packageGiftId : this.packageGiftIds) {
            if (KV.getBoolean("KEY_GIFT_OPERATION_LAST_RED_DOT_SHOW" + packageGiftId, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each of these top-console helpers does nothing when topConsole is null, as happens when
     * createTopConsole is overridden without assigning the field.
     */
    private void hideOperationRedDot() {
        if (topConsole == null) {
            return;
        }
        topConsole.hideOperationRedDot();
    }

    private void showOperationRedDot() {
        if (topConsole == null) {
            return;
        }
        topConsole.showOperationRedDot();
    }

    private void hideTopOperation() {
        if (topConsole == null) {
            return;
        }
        topConsole.hideOperation();
    }

    /**
     * The top view is inserted as the first child and the bottom view is appended last; a null
     * view from an override is skipped.
     */
    protected void addConsoleViews() {
        // 添加工具条
        View topView = createTopConsole();
        if (topView != null) {
            panel.addView(topView, 0);
        }
        View bottomView = createBottomConsole();
        if (bottomView != null) {
            panel.addView(bottomView);
        }
    }

    /**
     * 更新用户的余额
     *
     * @param balance money
     */
    public void updateBalance(long balance) {
        // Writes the balance to the shared provider, the current result and the bottom console, so
        // all three agree.
        GiftDataProvider.getInstance().setBalance(balance);
        if (giftResult != null) {
            giftResult.setBalance(balance);
        }
        if (bottomConsole != null) {
            bottomConsole.upDateBalance(balance);
        }
    }

    /**
     * 更新token信息
     *
     * @param token new token
     */
    public void updateToken(String token) {
        // The token goes to the shared provider under this presenter's appId and into the cached
        // result, if there is one.
        GiftDataProvider.getInstance().applyToken(token, appId);
        if (giftResult != null) {
            giftResult.setToken(token);
        }
    }

    @Override
    public void onTabChanged(CommonGiftPanel.PanelTab panelTab) {
        // 刷新底部按钮状态
        if (bottomConsole == null) {
            return;
        }
        // Keeps the bottom console's page indicator in step with the tab just selected.
        bottomConsole.setCurrentPage(panelTab.getCurrentPage(), panelTab.getPageCount());
    }

    @Override
    public void onTabPageChanged(CommonGiftPanel.PanelTab tab, int pageIndex) {
        // Page changes from a tab that is not current are ignored, so the indicator reflects only
        // the visible tab.
        if (!TextUtils.equals(tab.getTabName(), panel.getCurrentTabName())) {
            return;
        }
        // 刷新底部按钮状态
        if (bottomConsole == null) {
            return;
        }
        bottomConsole.setCurrentPage(pageIndex, tab.getPageCount());
    }

    @Override
    public void onItemClick(CementModel<?> item, View view, CementViewHolder holder) {
        // A tap sends one gift at once, then calls the onGiftSelected hook; items that are not
        // BaseGiftModel are ignored.
        if (item instanceof BaseGiftModel) {
            BaseGiftModel gift = (BaseGiftModel) item;
            sendGift(gift.getGift(), 1);
            onGiftSelected(gift.getGift());
        }
    }

    @Override
    public boolean onLongClick(CementModel<?> item, View view, CementViewHolder holder) {
        // Returns false, so long presses are not consumed.
        return false;
    }

    protected void onGiftSelected(BaseGift gift) {

    }


    /*-------------------- 默认实现使用统一 ------------------------*/

    /**
     * 发送礼物
     *
     * @param gift 礼物模型
     */
    private void sendGift(BaseGift gift, int repeat) {
        // Checks run in order: network, receiver, repeat clamp, checkSendAllowed, link gifts,
        // dispatch. Types 1 and 2 skip the receiver check.
        if (!NetUtils.isNetworkAvailable()) {
            ToastUtil.show("当前网络不可用，请检查");
            return;
        }

        if (gift.getType() == 1 || gift.getType() == 2) {

        } else {
            if (receiver == null) {
                ToastUtil.show("请选择收礼人");
                return;
            }
        }

        // Example: a repeat of 0 or less becomes 1 and goes to sendSingleGift; a repeat of 3 goes
        // to sendMultipleGifts.
        if (repeat < 1) {
            repeat = 1;
        }
        // 是否允许赠送礼物
        if (!checkSendAllowed(gift)) {
            return;
        }
        // Type 1 gifts act as links: the gift's red-dot flag is cleared, its URL is opened after
        // placeholder substitution and the panel closes, with no send request.
        if (gift.getType() == 1) {
            KV.putValue("KEY_GIFT_OPERATION_LAST_RED_DOT_SHOW" + gift.getId(), false);
            openUrl(replaceUrlPlaceholders(gift.getGotoUrl()), activity);
            hidePanelIfShown();
            return;
        }
        boolean freeLimit = gift.isFree();
        if (freeLimit) {
            dispatchSend(gift, repeat);
            return;
        }
        if (GiftPayUtil.shouldShowPayConfirm()) {
            dispatchSend(gift, repeat);
            return;
        }
        dispatchSend(gift, repeat);
    }

    /**
     * Hook that allows every send by default; returning false stops sendGift silently.
     */
    protected boolean checkSendAllowed(BaseGift gift) {
        return true;
    }

    /**
     * repeat is at least 1 when called from sendGift, so 1 means a single send.
     */
    private void dispatchSend(BaseGift gift, int repeat) {
        if (repeat > 1) {
            sendMultipleGifts(gift, repeat);
        } else {
            sendSingleGift(gift);
        }
    }

    protected void showDialog(Dialog dialog) {
        dialog.show();
    }

    /**
     * 面板可见时收起面板
     */
    public void hidePanelIfShown() {
        // Resets to TAB_GIFT before hiding, so the next show starts on the gift tab unless
        // currentTabName says otherwise.
        if (panel == null) {
            return;
        }
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setCurrentTab(TAB_GIFT);
            hidePanelAnimated();
        }
    }

    protected void hidePanelAnimated() {
        // The view is set to GONE right after the animation starts, and the callback receives
        // false when it ends.
        Animation animation = AnimationUtils.loadAnimation(panel.getContext(), R.anim.slide_out_to_bottom);
        animation.setDuration(400L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                T callback = GiftPanelPresenter.this.callback;
                if (callback != null) {
                    callback.onPanelAnimationEnd(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        panel.clearAnimation();
        panel.startAnimation(animation);
        panel.setVisibility(View.GONE);
    }

    public boolean isPanelVisible() {
        // Checks only this view's own visibility and tolerates a null panel; isPanelShown uses
        // View.isShown, which also needs every ancestor to be visible and the view to be attached.
        return panel != null && (panel.getVisibility() == View.VISIBLE);
    }

    public boolean isPanelShown() {
        return panel.isShown();
    }

    /**
     * 取消礼物面板发起的网络请求
     */
    public void cancelGiftRequest() {
        // Builds the tag with the same recipe as the constructor, so only this presenter's tagged
        // tasks are cancelled.
        TaskExecutor.cancelByTag(buildTag());
    }

    /**
     * 是否显示底部按钮
     *
     * @return true：显示
     */
    protected boolean isBottomConsoleEnabled() {
        return true;
    }

    /**
     * 生成送礼参数
     */
    protected HashMap<String, String> buildSendParams(BaseGift gift) {
        // remote_id is left out when there is no receiver. scene_id is left out for one appId and
        // may be a null value when setSceneId was never called, which HashMap accepts.
        HashMap<String, String> params = new HashMap<>();
        String appId = resolveAppId(gift);
        // app id
        params.put("app_id", appId);
        // 对方id
        if (receiver != null) {
            params.put("remote_id", receiver.getId());
        }
        // 是否背包礼物
        params.put("is_package", gift.isIs_package() ? "1" : "0");
        // gift id
        params.put("gift_id", gift.getId());
        // 场景scene id
        if (!StringUtils.equals(appId, "101")) {
            params.put("scene_id", sceneId);
        }

        return params;
    }

    /**
     * 礼物自带appId时优先使用礼物的appId
     *
     * @param gift gift
     * @return appId
     */
    protected String resolveAppId(BaseGift gift) {

        // An empty or null gift appId falls back to the presenter's appId.
        return TextUtils.isEmpty(gift.getAppId()) ? appId : gift.getAppId();
    }

    /*-------------------- Start 配置接口 ------------------------*/

    /**
     * 当前选中的Tab名称
     *
     * @return tab name
     */
    protected String currentTabName() {

        return GiftPanelPresenter.TAB_GIFT;
    }

    /**
     * 将礼物列表转换为列表项
     *
     * @param gifts gifts
     * @return CementAdapter dataSet
     */
    protected List<CementModel<?>> toGiftItems(List<? extends BaseGift> gifts) {
        // A null list gives an empty list; otherwise the order of the gifts is kept one to one.
        if (gifts == null) {
            return new ArrayList<>();
        }
        List<CementModel<?>> models = new ArrayList<>();
        for (BaseGift gift : gifts) {
            models.add(createGiftItem(gift));
        }
        
        return models;
    }
    
    /**
     * 创建礼物项
     */
    @NonNull
    protected BaseGiftModel createGiftItem(BaseGift gift) {
        // Override point for building a custom item type; it must not return null.
        return new BaseGiftModel(gift, sourceType);
    }

    /**
     * 构建礼物面板，默认展示礼物列表
     *
     * @return 礼物面板配置
     */
    protected List<CommonGiftPanel.PanelTabInfo> buildTabInfos() {
        // Arrays.asList returns a fixed-size list, so callers cannot add tabs to it.
        return Arrays.asList(
                new CommonGiftPanel.PanelTabInfo(TAB_GIFT, R.layout.layout_gift_panel_empty_view)
        );
    }

    protected final void initPanelTabs(List<CommonGiftPanel.PanelTabInfo> tabs, CommonGiftPanel.EventListener listener) {
        // The send button goes through the same sendGift checks as a tap, but with its own repeat
        // count. The tab layout comes from the bottom console and is null when there is none.
        panel.reInit(tabs, listener, sourceType);
        panel.setOnSendGiftListener(new CommonGiftPanel.OnSendGiftListener() {
            @Override
            public void onSendGiftClick(BaseGift gift, int repeat) {
                GiftPanelPresenter.this.sendGift(gift, repeat);
            }
        });
        panel.setTabLayout(getTabLayout());
    }

    /**
     * 创建上方按钮配置
     *
     * @return View
     */
    protected View createTopConsole() {
        // Inflated with a null parent, so the layout params of the root are not applied; the panel
        // adds the view itself.
        View topConsole = LayoutInflater.from(activity).inflate(R.layout.layout_default_gift_top_console, null);
        this.topConsole = new CommonTopConsole(this, topConsole, sourceType);
        return topConsole;
    }

    /**
     * 创建底部按钮配置
     *
     * @return View
     */
    protected View createBottomConsole() {
        View bottomView = LayoutInflater.from(activity).inflate(R.layout.layout_default_gift_bottom_console, null);
        // Assigns bottomConsole before returning, which getTabLayout later relies on.
        bottomConsole = new CommonBottomConsole(this, bottomView, isBottomConsoleEnabled(),sourceType);
        return bottomView;
    }

    protected MomoTabLayout getTabLayout() {
        if (bottomConsole != null) {
            return bottomConsole.getTabLayout();
        }
        return null;
    }

    /**
     * 替换 url 参数
     *
     * @param url url
     * @return new url
     */
    @Nullable
    protected String replaceUrlPlaceholders(String url) {
        // Returns null when the url, the appId or the sceneId is empty. Example:
        // "a?s={SCENE_ID}&n={_NET_}{FR}" with sceneId "7" and no network type gives
        // "a?s=7&n=NETWORK_TYPE_MOBILE".
        if (StringUtils.isEmpty(url) | TextUtils.isEmpty(appId)) {
            return null;
        }
        if (StringUtils.isEmpty(sceneId)) {
            return null;
        }
        url = url.replace("{SCENE_ID}", sceneId);
        url = url.replace("{_NET_}", NetUtils.getNetworkType() == null ? "NETWORK_TYPE_MOBILE" : NetUtils.getNetworkType());
        url = url.replace("{FR}", "");
        return url;
    }


    /*-------------------- End 配置接口 ------------------------*/

    @Override
    public void gotoURL(String url) {
        // Clicking the operation clears its stored red-dot flag for this appId, so it stays hidden
        // until updateOperationRedDot sees a higher version.
        if (KV.getBoolean("KEY_GIFT_PANEL_OPERATION_LAST_RED_DOT_SHOW" + appId, false)) {
            KV.putValue("KEY_GIFT_PANEL_OPERATION_LAST_RED_DOT_SHOW" + appId, false);
            hideOperationRedDot();
        }
        hidePanelIfShown();
        openUrl(replaceUrlPlaceholders(url), activity);
    }

    @Override
    public void onGotoChooseReceiver() {
        onChooseReceiver();
    }

    protected void onChooseReceiver() {

    }

    @Override
    public void onSuccess(CommonSendGiftResult result, BaseGift gift) {
        // The provider is updated first, then the send is reported, then updateBalance refreshes
        // the result and the console. A toast of 1000 ms follows only when showErrorToast is on
        // and the message is not empty.
        GiftDataProvider.getInstance().setBalance(result.getBalance());
        GiftDataProvider.getInstance().applyToken(result.getToken(), appId);
        reportSendGift(result, gift);

        updateBalanceAfterSend(result, gift);
        if (showErrorToast) {
            if (StringUtils.isEmpty(result.getErrMsg())) {
                return;
            }
            ToastUtil.showWithDuration(result.getErrMsg(), 1000);
        }
    }

    protected void reportSendGift(CommonSendGiftResult result, BaseGift gift) {
        // Starts from buildSendParams, then overwrites app_id with the presenter's appId rather
        // than the gift's. For the listed appIds it replaces the "1"/"0" is_package with
        // String.valueOf(getIs_package()).
        HashMap<String, String> params = buildSendParams(gift);
        params.put("app_id", appId);
        if (StringUtils.isEmpty(appId)) {
        } else if (appId.equals(GiftCategoryConstants.SINGLE_CHAT)) {
            params.put("is_package", String.valueOf(gift.getIs_package()));
        } else if (appId.equals(GiftCategoryConstants.GROUP_CHAT)) {
            params.put("is_package", String.valueOf(gift.getIs_package()));
        } else if (appId.equals(GiftCategoryConstants.CHAT_ROOM)) {
            params.put("is_package", String.valueOf(gift.getIs_package()));
        } else if (appId.equals("905")) {
            params.put("is_package", String.valueOf(gift.getIs_package()));
        } else if (appId.equals("906")) {
            params.put("is_package", String.valueOf(gift.getIs_package()));
        } else if (appId.equals("908")) {
            params.put("is_package", String.valueOf(gift.getIs_package()));
        }

        // Hands the params to the repeat manager, keyed by gift id.
        CheckGiftRepeatOverManager.getInstance().startRepeatOverRunnable(gift.getId(),params);

    }

    @Override
    public void onFinish() {
    }

    /**
     * 送礼完成后更新余额
     */
    protected void updateBalanceAfterSend(CommonSendGiftResult result, BaseGift gift) {
        // Hook; by default the balance comes only from the send result.
        updateBalance(result.getBalance());
    }

    @Override
    public void onError(Exception e, BaseGift gift) {
        // Delegates every send failure to the subclass.
        handleSendError(e, gift);
    }

    public void setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
    }

    /**
     * 送礼过程中是否弹出对话框提示错误消息
     * 
     * @param showErrorToast true：弹出 false：不弹出
     */
    public void setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    public void setGiftReceiver(GiftReceiver receiver) {
        // Relay progress is hidden only when the old and new receivers both exist, the old id is
        // non-empty and the ids differ. Example: A to B hides it; A to A, null to B and A to null
        // do not. The new receiver, null included, is then stored and passed to the top console.
        if (this.receiver == null) {
        } else if (receiver == null ) {
        } else if (TextUtils.isEmpty(this.receiver.getId())) {
        } else if (!this.receiver.getId().equals(receiver.getId())) {
            if (panel != null) {
                panel.hideRelayProgress();
            }
        }

        this.receiver = receiver;
        if (topConsole != null) {
            topConsole.setGiftReceiver(receiver);
        }
    }

    /**
     * 面板显示/隐藏动画结束的回调接口
     */
    public interface PanelAnimationListener {
        /**
         * 回调面板动画结束事件
         * @param opened true:打开
         */
        void onPanelAnimationEnd(boolean opened);
    }

}
