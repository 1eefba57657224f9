/*
 * Shows a gift panel for one target user. It loads the gift list and balance, splits the gifts
 * into a paged grid, and sends a gift when one is tapped. It also offers recharge, following,
 * mentioning the user and opening a profile card. Call init() first to supply the activity, room
 * and flags. Then call show3() to set the target, reload gifts and check the relationship. Each
 * tap on a gift restarts a 3-second combo timer, which ends by sending a getLastRepeat request.
 * This combo state lives in selectedGift, timerDone and timerDisposable. The displayed balance
 * text doubles as the balance source for the affordability check.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.bean.RechargeSettingBean;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.gift.GridViewAdapter;
import com.pelrotia.matchmaker.gift.ViewPagerAdapter;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;
import com.pelrotia.matchmaker.hongniang.dialogfragment.FristPayRewardDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ProfileCardDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools;
import com.pelrotia.matchmaker.hongniang.utils.PathGiftUtil;
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.RechargeUtil;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.view.profileview.LoopCirclePageIndicator;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GiftPanelFriendVideoView extends LinearLayout implements View.OnClickListener {

    /**
     * Preference key saved as true once the cost confirmation is accepted; after that, gift taps
     * send without asking.
     */
    private static final String CLICK_SEND_GIFT_KEY = "is_Click_Send_Gift";
    /**
     * Gifts per pager page, used by setupPagers to work out the page count.
     */
    private int pageSize = 8;
    private int startIndex = 0;

    private View firstRechargeView;

    private int pageCount;
    private GridViewAdapter[] adapters;
    private ViewPager viewPager;
    private LoopCirclePageIndicator indicator;
    private List<View> viewList;
    private LayoutInflater inflater;
    private List<GiftItemBean> giftList;
    private ViewPagerAdapter pagerAdapter;
    private View sheetContentLayout; // 整个布局
    AppCompatActivity activity;
    private Context context;
    //充值入口
    private View rechargeView;

    private TextView nameView;
    private ImageView avatarView;
    private TextView goldView;
    private View rootView;
    private View extAddLayout;
    private TextView tvOne;
    private TextView tvTwo;
    private View ivTwo;
    private int scrollOffset;
    private String defaultType = "1001";
    private GiftItemBean selectedGift;

    private boolean fromMatchMaker;

    /**
     * Handle of the running 3-second combo timer; disposed before each restart and when the view
     * detaches.
     */
    private Disposable timerDisposable;
    /**
     * Holds only the most recent send request, which is overwritten on each send; disposed on
     * detach.
     */
    private Disposable requestDisposable;
    private View gotoProfileView;
    private String roomId;

    /**
     * 送礼对象id
     */
    private String targetUid;
    private String avatarUrl;
    /**
     * Set to 11017 by loadGiftList and reused in send requests and recharge dialogs; it stays zero
     * until the first load.
     */
    int category;

    /**
     * Time of the last accepted gift tap, for the 100 ms debounce in trySendGift.
     */
    private long lastClickTime;
    private int toRole;
    private String matchMakerFlag;
    private String classTag;
    private String sourceFrom;
    private String nickname;
    /**
     * Supplied through setFirstRechargeItem; while null, tapping the first-recharge entry does
     * nothing.
     */
    private GiftGiftRechargeItem firstRechargeItem;


    public GiftPanelFriendVideoView(Context context) {
        super(context);
        initView(context);

    }


    public GiftPanelFriendVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftPanelFriendVideoView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Returns the named query parameter, or "" when the input is empty or the parameter is
     * missing, so callers never get null. When the text contains "sourceURL=", only the part from
     * that marker onward is parsed, so parameters before it are ignored.
     */
    private String getUrlParam(@NonNull String value, @NonNull String name) {
        if (StringUtils.isEmpty(value)) return "";
        String params;
        if (value.contains("sourceURL=")) {
            String sensorsIndex = value.substring(value.indexOf("sourceURL="));
            Uri uri = Uri.parse(sensorsIndex);
            params = uri.getQueryParameter(name);
        } else {
            Uri uri = Uri.parse(value);
            params = uri.getQueryParameter(name);
        }
        return StringUtils.isNotEmpty(params) ? params : "";
    }

    /**
     * The first tap on a gift shows a confirmation with its price. Confirming stores the flag and
     * sends; cancelling does nothing, so the next tap asks again.
     */
    private GridViewAdapter.OnGiftSelectedListener giftSelectedListener = new GridViewAdapter.OnGiftSelectedListener() {
        @Override
        public void onGiftSelected(final GiftItemBean gift) {
            if (!SharedPreferencesUtil.getAdBoolean(context, CLICK_SEND_GIFT_KEY, false)) {
                AlertUtil.showConfirmCancelDialog(activity, "消费提醒", String.format("本次消费你需要支付%s爱心,确认支付吗？", gift.price), new AlertUtil.DialogCallback() {
                    @Override
                    public void positiveClick() {
                        SharedPreferencesUtil.saveAdBoolean(context, CLICK_SEND_GIFT_KEY, true);
                        trySendGift(gift);
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
            } else {
                trySendGift(gift);
            }
        }
    };




    /**
     * Always loads category 11017 and passes the result to handleGiftList as type 2. Errors are
     * swallowed, so the previous pages and balance stay on screen.
     */
    @SuppressLint("CheckResult")
    final void loadGiftList() {
        category = 11017;
        ApiHelper.getGiftV2Service().getGiftList(category)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(giftListResponse -> handleGiftList(giftListResponse, 2), throwable -> {
                });
    }

    private void handleGiftList(GiftListResponse response, int type) {
        switch (type) {
            case 2:
                // The balance is only refreshed when the custom list is non-empty; otherwise the
                // old balance text stays.
                if (response != null && ListUtil.isNotEmpty(response.list.custom)) {
                    goldView.setText(StringUtils.formatNumber("" + response.balance));
                }
                break;
        }
        // Clears and refills the shared list that every page adapter reads; a null response leaves
        // it empty, giving zero pages.
        giftList.clear();
        if (response == null) {
        } else {
            giftList.addAll(response.list.custom);
        }
        // 设置所有页信息
        setupPagers();
    }

    private void setupPagers() {
        // Rounds up to whole pages. For example, 17 gifts gives 17/8+1 = 3 pages, 16 gives exactly
        // 2, and 0 gives 0.
        pageCount = giftList.size() / pageSize + 1;
        if (giftList.size() % pageSize == 0) {
            pageCount = giftList.size() / pageSize;
        }
        // Pages and adapters are rebuilt from scratch on every load, replacing the previous set.
        adapters = new GridViewAdapter[pageCount];

        inflater = LayoutInflater.from(context);
        // 初始化所有页信息
        viewList = new ArrayList<>();
        for (int index = 0; index < pageCount; index++) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.bottom_vp_gridview, viewPager, false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            // Every adapter gets the same giftList plus its own page index, so the list must not
            // be replaced, only cleared and refilled.
            final GridViewAdapter adapter = new GridViewAdapter(context, giftList, index);
            adapter.setGiftSelectedListener(giftSelectedListener);
            recyclerView.setAdapter(adapter);
            adapters[index] = adapter;
            viewList.add(recyclerView);
        }
        // 设置每页的缓存，创建大小，重要
        viewPager.setOffscreenPageLimit(pageCount);
        pagerAdapter = new ViewPagerAdapter(viewList, activity);
        viewPager.setAdapter(pagerAdapter);
        // Up to 8 gifts fit on one page, so the indicator is hidden; otherwise updateIndicator
        // decides by page count.
        if (giftList.size() <= 8) {
            indicator.setVisibility(View.GONE);
        } else {
            updateIndicator();
        }

    }

    /**
     * Called by every constructor, so the views, click wiring and the empty gift list exist before
     * init or show3 run.
     */
    private void initView(final Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.view_gift_panel, this);
        viewPager = view.findViewById(R.id.viewpager_gif);
        sheetContentLayout = view.findViewById(R.id.sheetContentLayout);
        indicator = view.findViewById(R.id.indicator);
        gotoProfileView = view.findViewById(R.id.tv_goto_profile);
        tvOne = view.findViewById(R.id.tv_one);
        tvTwo = view.findViewById(R.id.tv_two);
        ivTwo = view.findViewById(R.id.iv_two);
        extAddLayout = view.findViewById(R.id.lin_ext_add);
        rootView = view.findViewById(R.id.gfit_root_view);
        rechargeView = view.findViewById(R.id.tv_chongzhi);
        firstRechargeView = view.findViewById(R.id.iv_first_recharge3);
        avatarView = view.findViewById(R.id.iv_send_avatar);
        nameView = view.findViewById(R.id.tv_gift_user_name);
        goldView = view.findViewById(R.id.tv_gold_number);

        rootView.setOnClickListener(this);
        firstRechargeView.setOnClickListener(this);
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        rechargeView.setOnClickListener(this);
        gotoProfileView.setOnClickListener(this);
        // 阻止事件向下传递
        sheetContentLayout.setOnClickListener(this);
        giftList = new ArrayList<>();
        // On detach, a pending combo timer no longer fires getLastRepeat, and the latest send
        // request no longer updates detached views.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                disposeTimer();
                if (requestDisposable != null && !requestDisposable.isDisposed()) {
                    requestDisposable.dispose();
                }
            }
        });

        tvOne.setText("@ TA");
    }


    /**
     * Set when the combo timer completes and cleared when a new timer is subscribed. It tells
     * trySendGift that the previous combo has already been closed.
     */
    boolean timerDone = false;

    /**
     * Checks the balance, closes any other gift's open combo, sends this gift and restarts the
     * 3-second combo window. If the balance is too low, it goes to the recharge flow instead.
     */
    private void trySendGift(GiftItemBean gift) {
        long currentTimeMillis = System.currentTimeMillis();
        // Taps within 100 ms of the last accepted one are dropped.
        if (currentTimeMillis - lastClickTime < 100) {
            return;
        }
        lastClickTime = currentTimeMillis;
        // The balance comes from the displayed text. If it fails to parse, it stays 0, so any
        // positive price is treated as unaffordable. For example, text "120" and price "50" allow
        // the send.
        String goldNumber = goldView.getText().toString();
        float goldNum = 0;
        try {
            goldNum = Float.parseFloat(goldNumber);
        } catch (NumberFormatException e) {
        }
        if (goldNum >= StringUtils.toFloat(gift.price)) {
            // Switching from gift A to gift B while A's timer is still running first sends
            // getLastRepeat for A, then sendGift for B.
            if (selectedGift == null || selectedGift == gift || timerDone) {
                // 还没选择礼物，或者重复点击相同礼物，或前一个计时已过期，直接发
            } else {
                //有前一个连击礼物连接， 切换至当前礼物时，发一次 getLastRepeat 消重计数
                requestSendGift(selectedGift, "getLastRepeat");
            }
            // Each tap restarts the window. For example, tapping A at 0 s and again at 2 s yields
            // a single getLastRepeat at about 5 s.
            disposeTimer();
            selectedGift = gift;
            requestSendGift(gift, "sendGift");
            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // onSubscribe runs when subscribing, so timerDone is false from the
                            // start of each new window.
                            timerDisposable = d;
                            timerDone = false;
                        }

                        @Override
                        public void onNext(@NonNull Long aLong) {
                            // Fires once after 3 seconds and uses selectedGift as it stands at
                            // that moment.
                            requestSendGift(selectedGift, "getLastRepeat");
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            disposeTimer();
                        }

                        @Override
                        public void onComplete() {
                            disposeTimer();
                            // Runs after onNext, marking the combo as closed so the next tap on
                            // another gift skips the extra getLastRepeat.
                            timerDone = true;
                        }
                    });
        } else {
            // An empty paySource makes onInsufficientBalance pick the default source.
            onInsufficientBalance(gift.price, "");
        }
    }

    /**
     * Sends both sendGift and getLastRepeat through the same endpoint, with method naming the
     * action. On code 0, only sendGift writes the returned balance. Code 508 starts the reward
     * timer and opens the recharge flow, any other code shows the server message, and a failed
     * request shows a network toast.
     */
    @SuppressLint("CheckResult")
    private void requestSendGift(GiftItemBean gift, String method) {
        Random random = new Random();
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("sceneType", 1);
        extMap.put("to_role", toRole);
        PathGiftUtil.collectSimpleNames(extMap);
        // A fresh random id in the range 0 to 999999999 for each request.
        extMap.put("generate_id", random.nextInt(1000000000));
        // The A/B strategy is only added when the config holds a non-empty string under
        // "ab_strategy".
        if (AutoPollingInstance.getInstance().abConfig != null) {
            Object strategy = AutoPollingInstance.getInstance().abConfig.get("ab_strategy");
            if (strategy != null && strategy instanceof String) {
                String abStrategy = (String) strategy;
                if (StringUtils.isNotEmpty(abStrategy)) {
                    extMap.put("_ab_strategy_", abStrategy);
                }
            }
        }
        if (StringUtils.isNotEmpty(classTag)) {
            extMap.put("class1", classTag);
        }

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("remote_id", targetUid);
        maps.put("category", category);
        maps.put("is_package", gift.is_package);
        maps.put("gift_id", gift.id);
        maps.put("scene_id", roomId);
        // ext is sent as a JSON string, not as a nested map.
        maps.put("ext", new Gson().toJson(extMap));
        maps.put("num", 1);
        requestDisposable = ApiHelper.getGiftService().getLastRepeat(method, maps)
                .compose(TheadHelper.applySchedulers())
                .subscribe(giftSendResponseBaseResponse -> {
                    if (giftSendResponseBaseResponse.getCode() == 0) {
                        GiftSendResponse response = giftSendResponseBaseResponse.getData();
                        if (method.equals("getLastRepeat")) {

                        } else {
                            String balance = response.balance;
                            // Writes the raw balance string without formatNumber; trySendGift
                            // parses this text on the next tap.
                            goldView.setText("" + balance);
                        }
                    } else if (giftSendResponseBaseResponse.getCode() == 508) {
                        AutoPollingInstance.getInstance().startRewardTimer();
                        onInsufficientBalance(gift.price, "");
                    } else {
                        ToastUtil.show(giftSendResponseBaseResponse.getMsg());

                    }
                }, throwable -> {
                    ToastUtil.show("网络错误，请稍后重试");
                });
    }

    /**
     * Same as loadGiftList; kept as a public entry point.
     */
    public void refreshGifts() {
        loadGiftList();
    }

    /**
     * Reads the raw JSON reply and does nothing when ec is non-zero. The follow controls are shown
     * only when the users are not friends and the target is not the current user.
     */
    @SuppressLint("CheckResult")
    private void getRelationShip() {
        ApiHelper.getApiService().judgeIsFriend("judgeIsFriend", targetUid)
                .compose(TheadHelper.applySchedulers())
                .subscribe((String j) -> {
                    JSONObject jsonObject = new JSONObject(j);
                    if (jsonObject.optInt("ec") != 0) {
                        return;
                    }
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    boolean isFriend = jsonData.optBoolean("isFriend");
                    matchMakerFlag = jsonData.optString("isMatchMaker");
                    if (isFriend) {
                        tvTwo.setVisibility(View.GONE);
                        ivTwo.setVisibility(View.GONE);
                    } else if (!StringUtils.isEqual(targetUid, HiGameKit.getInstance().getCurrentUserHiID())) {
                        tvTwo.setVisibility(View.VISIBLE);
                        ivTwo.setVisibility(View.VISIBLE);
                    } else {
                        tvTwo.setVisibility(View.GONE);
                        ivTwo.setVisibility(View.GONE);
                    }
                }, throwable -> {
                });
    }

    /**
     * Follows the target with a loading indicator. Success hides the follow controls and shows a
     * toast. Error code 10531 opens the real-person verification dialog, and the loading indicator
     * is hidden on both paths.
     */
    @SuppressLint("CheckResult")
    private void followUser() {
        ProgressUtils.showLoading(activity);
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "userFollow");
        map.put("fromUid", HiGameKit.getInstance().getCurrentUserHiID());
        map.put("toUid", targetUid);
        ApiHelper.getApiService().generalApi(map).compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult()).subscribe((Object o) -> {
            ProgressUtils.hideLoading();
            if (!(o instanceof Map)) return;
            Map<String, Object> objectHashMap = (Map<String, Object>) o;
            boolean friend = (boolean) objectHashMap.get("isFriend");
            tvTwo.setVisibility(View.GONE);
            ivTwo.setVisibility(View.GONE);
            if (friend) {
                ToastUtil.show("你们互相关注了对方");
            } else {
                // Male users and other users get different messages when the follow is not mutual.
                ToastUtil.show(HiGameKit.getInstance().getCurrentUserIsMan() ? "关注对方成功" : "关注对方成功，互相关注后无法获得收益");
            }
        }, e -> {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.getCode() == 10531) {
                    NeedAuthTools.showRealPersonDialog(activity, 6, false);
                }
            }
            ProgressUtils.hideLoading();
        });
    }


    /**
     * Does nothing when no timer has started or the timer is already disposed; timerDone is left
     * unchanged.
     */
    public void disposeTimer() {
        if (timerDisposable == null) return;
        if (!timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Resets the pager to the first page and stores the target used by later sends, follows and
     * events. It then loads the avatar and name, reloads gifts and queries the relationship.
     */
    public void show3(String targetUid, String avatarUrl, String nickname, int toRole) {
        LogEventUtils.logEventInner("fjxq008");
        viewPager.setCurrentItem(0, false);
        this.targetUid = targetUid;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.toRole = toRole;
        ImageLoaderUtil.loadUrlWithPlaceholder(context, avatarUrl, avatarView, R.drawable.avatar_bg_zhongxing);
        nameView.setText("" + this.nickname);

        loadGiftList();
        extAddLayout.setVisibility(VISIBLE);
        // Hidden until getRelationShip answers, so a previous target's follow state never shows.
        tvTwo.setVisibility(View.GONE);
        ivTwo.setVisibility(View.GONE);
        getRelationShip();
    }


    /**
     * When paySource is empty, it falls back to paysource007, or to paysource008 when opened from
     * the matchmaker.
     */
    public void onInsufficientBalance(String needNum, String paySource) {
        if (!StringUtils.isNotEmpty(paySource)) { //支付来源支持外部传参
            paySource = !fromMatchMaker ? "paysource007" : "paysource008";
        }
        showRechargeDialog(needNum, paySource);
    }

    /**
     * In the mode that hides recharge entries, this only shows a balance toast. Otherwise it
     * fetches recharge setting 15. Without a goto_url it shows the plain confirm dialog; with one
     * it logs the banner parameters and shows the reward dialog. A failed fetch falls back to the
     * plain dialog with a no-op dismiss.
     */
    @SuppressLint("CheckResult")
    private void showRechargeDialog(String needNum, String paySource) {
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            ToastUtil.show("余额不足");
            return;
        }
        ApiHelper.getApiService().rechargeSetting(15).compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe((RechargeSettingBean bean) -> {
                    if (bean.rechargeConf == null || bean.rechargeConf != null && StringUtils.isEmpty(bean.rechargeConf.goto_url)) {
                        RechargeUtil.showRechargeConfirmDialog(activity, "", needNum, category, paySource, new GiftPanelDismissCallback(GiftPanelFriendVideoView.this));
                        return;
                    }
                    // For example, needNum "50" gives "当前余额不足50爱心，是否立即充值", and an empty needNum
                    // gives the generic text.
                    String content = StringUtils.isEmpty(needNum) ? "当前余额不足，是否立即充值" : "当前余额不足" + needNum + "爱心，是否立即充值";
                    LogEventUtils.logEventWithState("first_charge_pecialpackage_source_show", getUrlParam(bean.rechargeConf.goto_url, "banner_type"), getUrlParam(bean.rechargeConf.goto_url, "type"), "", "", "giftfriend");
                    AlertUtil.showRechargeRewardDialog(activity, content, bean.rechargeConf.mainText, bean.rechargeConf.deputyText, new RechargeButtonListener(GiftPanelFriendVideoView.this, bean, paySource));
                }, throwable -> {
                    RechargeUtil.showRechargeConfirmDialog(activity, "", needNum, category, paySource, new DismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                });

    }

    /**
     * Binds the indicator to the pager only when there is more than one page.
     */
    public void updateIndicator() {
        if (pageCount > 1) {
            indicator.setViewPager(viewPager);
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the host activity and scene data that dialogs, sends and events rely on, then loads
     * gifts. Call it before the panel is used.
     */
    public void init(AppCompatActivity activity, String sourceFrom, String roomId, String classTag, boolean fromMatchMaker) {
        this.activity = activity;
        this.sourceFrom = sourceFrom;
        this.roomId = roomId;
        this.classTag = classTag;
        this.fromMatchMaker = fromMatchMaker;
        refreshGifts();
    }

    @Override
    public void onClick(View v) {
        if (v == rechargeView) {
            // The fee display reply is only logged; the recharge dialog below opens at once
            // without waiting for it.
            ApiHelper.getApiService().feeDisplay("w")
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {

                            handleResponse((String) o);
                        }

                        public void handleResponse(String response) throws Exception {
                            MDLog.d("chongzhi", response);
                        }
                    }, new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleError((Throwable) o);
                        }

                        public void handleError(Throwable throwable) throws Exception {
                            MDLog.d("chongzhi", throwable.toString());
                        }
                    });

            String paySource = "paysource009";
            RechargeDialogFragment.showRechargeDialog(new RechargeDialogFragment.PayCallback() {
                @Override
                public void payCallBack(WxChatEvent.PayResponse response) {

                }
            }, "", paySource, activity, category, new DismissListener() {
                @Override
                public void onDismiss() {
                    // Reloads after the recharge dialog closes so the balance shown is current.
                    loadGiftList();
                }
            });
        } else if (v == rootView) {
            // A tap on the background hides the panel.
            setVisibility(GONE);
        } else if (v == sheetContentLayout) {
        } else if (v == firstRechargeView) {
            if (firstRechargeItem == null) {
            } else {
                if (activity == null) return;
                LogEventUtils.logEventInner("c_giftboard_room");
                FristPayRewardDialogFragment.createForProduct(firstRechargeItem.product_id, firstRechargeItem.price, firstRechargeItem.coin).show(activity.getSupportFragmentManager());
            }
        } else if (v == gotoProfileView) {
            if (SingleClickUtil.isRapidClick()) return;
            LogEventUtils.logEventInner("c_sp019");
            if (activity == null || activity.isFinishing() || activity.isDestroyed())
                return;
            ProfileCardDialog.newFriendInstance(roomId, targetUid, sourceFrom, fromMatchMaker).show(activity.getSupportFragmentManager());
        } else if (v == tvOne) {
            // Posts a mention event for EventBus subscribers with the target's name, room and uid,
            // then hides the panel.
            RoomMessageEvent event = new RoomMessageEvent();
            event.setEventid("10000000");
            event.setName(nickname);
            event.setRoomid(roomId);
            event.setUid(targetUid);
            EventBus.getDefault().post(event);
            setVisibility(View.GONE);
        } else if (v == tvTwo) {
            // Rapid repeated taps are ignored so that only one follow request is made.
            if (SingleClickUtil.isRapidClick()) return;
            followUser();
        } else {
        }
    }

    public void reloadGifts() {
        loadGiftList();
    }

    public void setFirstRechargeItem(GiftGiftRechargeItem item) {
        firstRechargeItem = item;
    }

    /**
     * Hiding the first-recharge entry also reloads gifts, which refreshes the balance and pages.
     */
    public void setFirstRechargeVisility(int visibility) {
        firstRechargeView.setVisibility(visibility);
        if (visibility == View.GONE) {
            reloadGifts();
        }
    }
}
