/*
 * Shows a paged grid of gifts with the viewer's balance and the recipient's avatar and name, and
 * sends gifts through the gift service. An initWith method must run first: it stores the activity,
 * room, extra field and category, then loads the list. setTargetUser then sets the recipient,
 * reloads the list and asks the server whether the viewer already follows that user. A tap on a
 * gift goes through a one-time spending confirmation and then sendSelectedGift, which posts a
 * "sendGift" request and starts a three-second timer that posts a "getLastRepeat" request for the
 * same gift. The timer and the latest send request are disposed when the view leaves its window.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.adapter.GiftGridAdapter;
import com.pelrotia.matchmaker.adapter.GiftPagerAdapter;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.config.AppConfig;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;
import com.pelrotia.matchmaker.hongniang.dialogfragment.FristPayRewardDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ProfileCardDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.utils.CommonParamsUtils;
import com.pelrotia.matchmaker.hongniang.utils.PrefsUtils;
import com.pelrotia.matchmaker.hongniang.view.DialogUtils;
import com.pelrotia.matchmaker.imageloader.ImageLoader;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ClickThrottle;
import com.pelrotia.matchmaker.util.IntentUtils;
import com.pelrotia.matchmaker.util.StatisticsUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.LoadingDialog;
import com.pelrotia.matchmaker.view.profileview.LoopCirclePageIndicator;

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

/**
 * Registers itself as the click listener for every interactive child, and onClick tells them apart
 * by comparing view references.
 */
public class GiftPanelSuperView extends LinearLayout implements View.OnClickListener {
    /**
     * Preference key that records that the user has accepted the spending dialog once; after it is
     * true, gift taps send without asking.
     */
    private final static String KEY_CLICK_SEND_GIFT = "is_Click_Send_Gift";
    private ViewPager viewPager;
    private LoopCirclePageIndicator indicator;

    private List<View> pageViews;//以android.view为单位存页，一个view就是一页
    private List<GiftItemBean> giftList;//数据源

    private LayoutInflater inflater;
    private Context mContext;
    private int currentPage;
    /**
     * Used by setupPages to split giftList into pages and handed to no adapter, so each
     * GiftGridAdapter gets only its page index.
     */
    private int pageSize = 8;//每页存8项
    private int selectedIndex = 0;
    private GiftGridAdapter[] gridAdapters;
    private int pageCount;
    private View rootLayout;
    private View rechargeButton;
    private GiftPagerAdapter pagerAdapter;
    private String remoteUid;//送礼物人的uid
    private String avatarUrl;//送礼物是人头像
    private String nickname;//送礼物人的昵称
    private ImageView avatarView;
    private TextView nameView;//送礼人昵称
    private TextView balanceView;//礼物钱数量

    private String source;//进来源
    private String extra;//附加字段
    private String roomId;//房间id
    private String matchMakerFlag;//是否是红娘
    private boolean isAnchor;
    /**
     * timerDisposable holds the pending three-second repeat timer from either send path;
     * sendDisposable holds only the most recently started send request.
     */
    private Disposable timerDisposable, sendDisposable;
    /**
     * Gift from the latest sendSelectedGift call; the repeat timer reads this field when it fires,
     * and a tap on a different gift uses it to send the earlier gift's repeat first.
     */
    private GiftItemBean lastGift;
    private AppCompatActivity activity;
    private View profileButton;
    private View extLayout;
    private View dividerOne;
    private View dividerTwo;
    private TextView atButton;
    private TextView followButton;
    private View followIcon;
    private View sheetContentLayout;
    /**
     * toRole comes from setTargetUser's chatId and goes into the ext JSON; a category of 0 makes
     * loadGiftList pick a default by isAnchor.
     */
    private int toRole, category;
    /**
     * Shared by both send paths, so a call to either within 100 ms of the last accepted call to
     * either is dropped.
     */
    private long lastClickTime = 0L;
    private String sceneTag = "1001";
    private View firstRechargeView;
    /**
     * Stays null until setFirstRechargeItem is called, and while null a tap on the first-recharge
     * view does nothing.
     */
    private GiftGiftRechargeItem firstRechargeItem;

    public GiftPanelSuperView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GiftPanelSuperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public GiftPanelSuperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Hiding the first-recharge entry also reloads the gift list, while showing it leaves the list
     * as it is.
     */
    public void setFirstRechargeVisility(int visibility) {
        this.firstRechargeView.setVisibility(visibility);
        if (visibility == GONE) {
            refreshGiftList();
        }
    }

    public void setFirstRechargeItem(GiftGiftRechargeItem item) {
        this.firstRechargeItem = item;
    }

    /**
     * Passed to gotoRecharge as the pay source; when empty, gotoRecharge falls back to a default
     * chosen by isAnchor.
     */
    private String innerSource;

    public void setInnerSource(String innerSource) {
        this.innerSource = innerSource;
    }

    /**
     * Inflates the panel layout attached to this view, routes all interactive children to onClick
     * and registers the detach cleanup. It makes no network calls.
     */
    private void init(Context context) {
        mContext = context;
        View rootView = View.inflate(context, R.layout.view_gift_panel, this);
        viewPager = rootView.findViewById(R.id.viewpager_gif);
        sheetContentLayout = rootView.findViewById(R.id.sheetContentLayout);
        indicator = rootView.findViewById(R.id.indicator);
        profileButton = rootView.findViewById(R.id.tv_goto_profile);

        atButton = rootView.findViewById(R.id.tv_one);
        followButton = rootView.findViewById(R.id.tv_two);
        followIcon = rootView.findViewById(R.id.iv_two);
        extLayout = rootView.findViewById(R.id.lin_ext_add);
        dividerTwo = rootView.findViewById(R.id.view_two);
        dividerOne = rootView.findViewById(R.id.view_one);
        rootLayout = rootView.findViewById(R.id.gfit_root_view);
        rechargeButton = rootView.findViewById(R.id.tv_chongzhi);
        avatarView = rootView.findViewById(R.id.iv_send_avatar);
        nameView = rootView.findViewById(R.id.tv_gift_user_name);
        balanceView = rootView.findViewById(R.id.tv_gold_number);
        firstRechargeView = rootView.findViewById(R.id.iv_first_recharge3);
        rootLayout.setOnClickListener(this);
        atButton.setOnClickListener(this);
        followButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        firstRechargeView.setOnClickListener(this);
        profileButton.setOnClickListener(this);
        sheetContentLayout.setOnClickListener(this);

        giftList = new ArrayList<>();
        // On detach the timer is cancelled before it can post a repeat request, and the latest
        // send request is disposed so its callback no longer updates these views.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                disposeTimer();
                if (GiftPanelSuperView.this.sendDisposable != null && !GiftPanelSuperView.this.sendDisposable.isDisposed()) {
                    GiftPanelSuperView.this.sendDisposable.dispose();
                }
            }
        });
        atButton.setText("@ TA");
    }

    @Override
    public void onClick(View v) {
        if (v == rechargeButton) {
            // The result of this request is only logged; the recharge dialog opens whether or not
            // it succeeds.
            ApiHelper.getApiService().feeDisplay("w")
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            MDLog.d("chongzhi", s);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MDLog.d("chongzhi", throwable.toString());
                        }
                    });
            // The pay source string is chosen by isAnchor, and the result callback is empty, so
            // the balance is refreshed only through the dismiss callback below.
            BaseDialogFragment dialogFragment = RechargeDialogFragment.newInstance(response -> {

            }, isAnchor ? "paysource008" : "paysource007");
            dialogFragment.setOnDismissCallBack(new DismissListener() {
                @Override
                public void onDismiss() {
                    // Reloading on dismiss replaces the balance text with the server's value after
                    // any purchase made in the dialog.
                    loadGiftList();
                }
            });
            // Needs activity, which only the initWith methods set.
            dialogFragment.show(activity.getSupportFragmentManager());
        } else if (v == rootLayout) {
            // A tap on the outer root area hides the whole panel.
            setVisibility(View.GONE);
        } else if (v == firstRechargeView) {
            if (firstRechargeItem == null || activity == null) return;
            StatisticsUtils.onEvent("c_giftboard_room");
            FristPayRewardDialogFragment.createForProduct(firstRechargeItem.product_id, firstRechargeItem.price, firstRechargeItem.coin)
                    .show(activity.getSupportFragmentManager());
        } else if (v == sheetContentLayout) {

        } else if (v == profileButton) {
            if (ClickThrottle.isFastClick()) return;
            // The profile dialog is shown only while the activity is alive, so no fragment
            // transaction runs on a finishing or destroyed activity.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                ProfileCardDialog.newFriendInstance(roomId, remoteUid, source, isAnchor).show(activity.getSupportFragmentManager());
            }
        } else if (v == atButton) {
            // Posts the target's nickname, uid and room to EventBus subscribers, then hides the
            // panel.
            RoomMessageEvent roomMessageEvent = new RoomMessageEvent();
            roomMessageEvent.setEventid("10000000");
            roomMessageEvent.setName(nickname);
            roomMessageEvent.setRoomid(roomId);
            roomMessageEvent.setUid(remoteUid);
            EventBus.getDefault().post(roomMessageEvent);
            setVisibility(View.GONE);
            return;
        } else if (v == followButton) {
            //关注
            if (ClickThrottle.isFastClick()) {
                return;
            }
            follow();
        }
    }

    @SuppressLint("CheckResult")
    private void loadGiftList() {
        // When no category was given, 11020 is used for an anchor and 11021 otherwise; the choice
        // is stored, so later send requests carry the same category.
        if (category == 0) {
            if (isAnchor) {
                category = 11020;
            } else {
                category = 11021;
            }
        }
        ApiHelper.getGiftService()
                .getGiftList(category)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> onGiftListLoaded(response, 2), throwable -> {
                });
    }

    public void refreshGiftList() {
        loadGiftList();
    }

    /**
     * Replaces the contents of giftList in place rather than creating a new list, then rebuilds
     * every page and adapter from it.
     */
    private void onGiftListLoaded(GiftListResponse response, int flag) {
        balanceView.setText(StringUtils.formatNumber(response.balance + ""));
        giftList.clear();
        giftList.addAll(response.list.custom);

        setupPages();
    }

    public void loadData() {
        loadGiftList();
    }

    private void setupPages() {
        // Ceiling division: 17 gifts give 17 / 8 = 2 with remainder 1, so 3 pages; 16 gifts give
        // exactly 2; an empty list gives 0 pages and an empty pager.
        pageCount = giftList.size() % pageSize == 0 ? giftList.size() / pageSize : giftList.size() / pageSize + 1;
        gridAdapters = new GiftGridAdapter[pageCount];
        inflater = LayoutInflater.from(mContext);
        pageViews = new ArrayList<>();
        for (int x = 0; x < pageCount; x++) {
            // Inflated with viewPager as parent only for layout parameters; the pager adapter
            // attaches it later.
            final GridView gridView = (GridView) inflater.inflate(R.layout.bottom_vp_gridview, viewPager, false);
            // Every adapter shares the same giftList and gets its page index x.
            GiftGridAdapter gridAdapter = new GiftGridAdapter(mContext, giftList, x);
            gridAdapter.setOnGiftClickListener(new GiftGridAdapter.OnGiftClickListener() {
                @Override
                public void onGiftClick(GiftItemBean giftItemBean) {
                    // The first gift tap shows a confirmation with the price; the gift is sent
                    // only on confirm, which also sets the flag so later taps skip the dialog.
                    if (!PrefsUtils.getBoolean(mContext, KEY_CLICK_SEND_GIFT, false)) {
                        DialogUtils.showConfirmDialog(activity, "消费提醒",
                                String.format("本次消费你需要支付%s爱心,确认支付吗？", giftItemBean.price),
                                new DialogUtils.ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        PrefsUtils.putBoolean(mContext, KEY_CLICK_SEND_GIFT, true);
                                        sendSelectedGift(giftItemBean);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        return;
                    }
                    sendSelectedGift(giftItemBean);
                }
            });
            gridView.setAdapter(gridAdapter);
            gridAdapters[x] = gridAdapter;
            pageViews.add(gridView);
        }
        // Keeping pageCount pages offscreen keeps every grid alive, so swiping never re-creates a
        // page.
        viewPager.setOffscreenPageLimit(pageCount);
        pagerAdapter = new GiftPagerAdapter(pageViews, activity);
        viewPager.setAdapter(pagerAdapter);
        // More than eight gifts means at least two pages, and updateIndicator checks pageCount
        // again before showing the indicator.
        if (giftList.size() > 8) {
            // 根据页数显示或隐藏指示器
            updateIndicator();
        } else {
            indicator.setVisibility(GONE);
        }
    }

    @SuppressLint("CheckResult")
    public void sendGiftToPresent(final String present, final String giftId) {
        GiftItemBean item = new GiftItemBean();
        item.present = present;
        item.id = giftId;
        final long time = System.currentTimeMillis();
        if (time - lastClickTime < 100) {
            return;
        }
        lastClickTime = time;
        // Cancels any earlier timer from either path, and no repeat request for that earlier timer
        // is sent here.
        disposeTimer();
        requestPresentGift(item, "sendGift");
        // Observable.timer emits once after three seconds and then completes, so onNext sends
        // exactly one repeat and onComplete clears the timer.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        GiftPanelSuperView.this.timerDisposable = d;
                        // While the timer runs, pendingPresent lets sendSelectedGift post this
                        // item's repeat early if the user taps a grid gift first.
                        pendingPresent = item;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Cleared before the repeat is posted, so the same item cannot be flushed
                        // a second time.
                        pendingPresent = null;
                        requestPresentGift(item, "getLastRepeat");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        disposeTimer();
                    }

                    @Override
                    public void onComplete() {
                        disposeTimer();
                    }
                });
    }

    /**
     * Binds the indicator to the pager only when there are at least two pages.
     */
    public void updateIndicator() {
        if (pageCount > 1) {
            indicator.setViewPager(viewPager);
            indicator.setVisibility(VISIBLE);
        } else {
            indicator.setVisibility(GONE);
        }
    }

    /**
     * Set false when sendSelectedGift's timer starts and true once it completes after posting its
     * repeat; while false, a tap on another gift posts lastGift's repeat at once.
     */
    private boolean repeatFinished = false;

    private GiftItemBean pendingPresent;

    @SuppressLint("CheckResult")
    private void sendSelectedGift(GiftItemBean item) {
        // Throttle shared with sendGiftToPresent through lastClickTime.
        final long time = System.currentTimeMillis();
        if (time - lastClickTime < 100) {
            return;
        }
        lastClickTime = time;
        float balance = 0;
        try {
            // Reads the balance from the displayed text; if the text is not a plain number,
            // parsing fails and balance stays 0, so any gift with a positive price goes to
            // recharge.
            balance = Float.parseFloat(balanceView.getText().toString());
        } catch (NumberFormatException ignored) {

        }
        // Example: a shown balance of 50 and a price of "66" open recharge with price "66" and
        // send nothing.
        if (balance < StringUtils.toFloat(item.price)) {
            gotoRecharge(item.price, this.innerSource);
            return;
        }
        // Compares by reference: tapping gift A, then gift B one second later, posts A's repeat
        // right away, then sends B and restarts the timer for B. Tapping A again only restarts the
        // timer, so one repeat follows the final tap.
        if (lastGift != null && lastGift != item && !repeatFinished) {
            requestSendGift(lastGift, "getLastRepeat");
        }
        // A present item still waiting on its timer gets its repeat posted now, because
        // disposeTimer below would otherwise drop it.
        if (pendingPresent != null && timerDisposable != null && !timerDisposable.isDisposed()) {
            requestPresentGift(pendingPresent, "getLastRepeat");
        }
        pendingPresent = null;
        disposeTimer();
        lastGift = item;
        requestSendGift(item, "sendGift");

        // The repeat sends whatever lastGift holds when the timer fires, which is this item unless
        // another send has replaced it.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        GiftPanelSuperView.this.timerDisposable = d;
                        repeatFinished = false;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        requestSendGift(lastGift, "getLastRepeat");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        disposeTimer();
                    }


                    @Override
                    public void onComplete() {
                        disposeTimer();
                        repeatFinished = true;
                    }
                });

    }

    /**
     * 发送礼物
     */
    @SuppressLint("CheckResult")
    private void requestSendGift(final GiftItemBean item, final String success) {

        // Builds the ext object: scene type 1, toRole, room, common parameters, a random
        // generate_id from 0 to 999,999,999, the ab_strategy value when it is a non-empty string,
        // and extra as class1 when non-empty. Gson turns it into a JSON string under "ext".
        Random rand = new Random();// 生成随机数
        Map<String, Object> ma = new HashMap<>();
        ma.put("sceneType", 1);
        ma.put("to_role", toRole);
        ma.put("room_id", roomId);
        CommonParamsUtils.addCommonParams(ma);
        ma.put("generate_id", rand.nextInt(1000000000));
        if (AppConfig.getInstance().configMap != null && AppConfig.getInstance().configMap.get("ab_strategy") != null
                && AppConfig.getInstance().configMap.get("ab_strategy") instanceof String
                && StringUtils.isNotEmpty((String) AppConfig.getInstance().configMap.get("ab_strategy"))) {
            ma.put("_ab_strategy_", (String) AppConfig.getInstance().configMap.get("ab_strategy"));
        }
        if (StringUtils.isNotEmpty(extra)) {
            ma.put("class1", extra);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("remote_id", remoteUid);
        map.put("category", category);
        map.put("gift_id", item.id);
        map.put("scene_id", roomId);
        map.put("ext", new Gson().toJson(ma));
        map.put("num", 1); // 礼物数量

        // success is the action name, "sendGift" or "getLastRepeat", passed to the same endpoint;
        // only this request's disposable is kept in sendDisposable.
        sendDisposable = ApiHelper.getGiftService()
                .getLastRepeat(success, map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        GiftSendResponse sendResponse = response.getData();
                        // A repeat reply with code 0 changes nothing on screen; only a "sendGift"
                        // reply updates the balance.
                        if (success.equals("getLastRepeat")) {
                            return;
                        }
                        String balance = sendResponse.balance;
                        // Stored as returned, and sendSelectedGift later parses this text as the
                        // balance.
                        balanceView.setText(balance + "");
                        return;
                    }

                    // Code 508 opens recharge with this gift's price; any other non-zero code
                    // passes the server message to the utility call below.
                    if ((response.getCode() == 508)) {
                        gotoRecharge(item.price, this.innerSource);
                    } else {
                        com.talvetra.mmutil.q.b_2.t(response.getMsg());
                    }
                }, throwable -> {
                    // Network or parsing errors all pass the same fixed message.
                    com.talvetra.mmutil.q.b_2.t("网络错误，请稍后重试");
                });

    }

    public void setTargetUser(String uid, String hUrl, String name, int chatId) {
        StatisticsUtils.onEvent("fjxq008");
        // Jumps to the first page without animation before the new list arrives.
        viewPager.setCurrentItem(0, false);
        remoteUid = uid;
        avatarUrl = hUrl;
        nickname = name;
        toRole = chatId;
        ImageLoader.load(mContext, hUrl, avatarView, R.drawable.avatar_bg_zhongxing);
        // String concatenation turns a null name into the text "null" rather than throwing.
        nameView.setText(nickname + "");

        // Reloads the list so the balance and gifts are current for this recipient.
        loadGiftList();
        //送礼物显示
        extLayout.setVisibility(View.VISIBLE);
        //默认隐藏关注数据
        followButton.setVisibility(View.GONE);
        followIcon.setVisibility(View.GONE);
        getRelationShip();
    }


    /**
     * A null or empty source is replaced by "paysource008" for an anchor and "paysource007"
     * otherwise, then price and source are passed on to start recharge.
     */
    public void gotoRecharge(String price, String source) {
        boolean is_anchor = isAnchor;
        String defaultSource = "paysource007";
        if (is_anchor) {
            defaultSource = "paysource008";
        }
        if (!StringUtils.isNotEmpty(source)) {
            source = defaultSource;
        }
        IntentUtils.startRecharge(activity, price, 100, source);
    }

    /**
     * Same request as requestSendGift, except that remote_id is the item's present uid instead of
     * remoteUid.
     */
    private void requestPresentGift(GiftItemBean item, String success) {
        Random rand = new Random();// 生成随机数
        Map<String, Object> ma = new HashMap<>();
        ma.put("sceneType", 1);
        ma.put("to_role", toRole);
        ma.put("room_id", roomId);
        CommonParamsUtils.addCommonParams(ma);
        ma.put("generate_id", rand.nextInt(1000000000));
        if (AppConfig.getInstance().configMap != null && AppConfig.getInstance().configMap.get("ab_strategy") != null
                && AppConfig.getInstance().configMap.get("ab_strategy") instanceof String
                && StringUtils.isNotEmpty((String) AppConfig.getInstance().configMap.get("ab_strategy"))) {
            ma.put("_ab_strategy_", (String) AppConfig.getInstance().configMap.get("ab_strategy"));
        }
        if (StringUtils.isNotEmpty(extra)) {
            ma.put("class1", extra);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("remote_id", item.present);
        map.put("category", category);
        map.put("gift_id", item.id);
        map.put("scene_id", roomId);
        map.put("ext", new Gson().toJson(ma));
        map.put("num", 1); // 礼物数量

        // Overwrites sendDisposable, so only the latest request of either kind is disposed on
        // detach.
        sendDisposable = ApiHelper.getGiftService()
                .getLastRepeat(success, map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        GiftSendResponse sendResponse = response.getData();
                        if (success.equals("getLastRepeat")) {
                            return;
                        }
                        String balance = sendResponse.balance;
                        balanceView.setText(balance + "");
                        return;
                    }

                    if ((response.getCode() == 508)) {
                        gotoRecharge(item.price, this.innerSource);
                    } else {
                        com.talvetra.mmutil.q.b_2.t(response.getMsg());
                    }
                }, throwable -> {
                    com.talvetra.mmutil.q.b_2.t("网络错误，请稍后重试");
                });

    }


    /**
     * Leaves the reference in place; the isDisposed check makes repeated calls harmless.
     */
    public void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Hides the @ and follow area together with its two dividers.
     */
    public void hideExtViews() {
        extLayout.setVisibility(View.GONE);
        dividerOne.setVisibility(View.GONE);
        dividerTwo.setVisibility(View.GONE);
    }


    /**
     * Leaves isAnchor unchanged, so the recharge source and the default category depend on its
     * earlier value.
     */
    public void initWithCategory(AppCompatActivity activity, String source, String roomid, String extra, int category) {
        this.activity = activity;
        this.source = source;
        roomId = roomid;
        this.extra = extra;
        this.category = category;
        loadData();
    }


    /**
     * Leaves category unchanged; if it is still 0, loadGiftList picks the default from is_anchor.
     */
    public void initWithAnchor(AppCompatActivity activity, String source, String roomid, String extra, boolean is_anchor) {
        this.activity = activity;
        this.source = source;
        roomId = roomid;
        this.extra = extra;
        isAnchor = is_anchor;
        loadData();
    }

    /**
     * Sets both category and isAnchor, so a non-zero category skips the default choice.
     */
    public void initWithAnchorAndCategory(AppCompatActivity activity, String source, String roomid, String extra, boolean is_anchor, int category) {
        this.activity = activity;
        this.source = source;
        roomId = roomid;
        this.extra = extra;
        this.category = category;
        isAnchor = is_anchor;
        loadData();
    }

    @SuppressLint("CheckResult")
    private void getRelationShip() {
        // The reply is a raw JSON string parsed here, and only an ec of 0 changes the follow
        // controls.
        ApiHelper.getApiService().judgeIsFriend("judgeIsFriend", remoteUid)
                .compose(TheadHelper.applySchedulers())
                .subscribe(s1 -> {
                    JSONObject jsonObject = new JSONObject(s1);
                    if (jsonObject.optInt("ec") == 0) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        boolean isFriend = data.optBoolean("isFriend");
                        boolean isFollow = data.optBoolean("isFollow");
                        matchMakerFlag = data.optString("isMatchMaker");
                        // Following is hidden when the viewer already follows the user or
                        // UserManager marks the user as a matchmaker; otherwise both follow views
                        // are shown.
                        if (isFollow || UserManager.isMatchMaker(remoteUid)) {
                            //关注了   红娘
                            followButton.setVisibility(View.GONE);
                            followIcon.setVisibility(View.GONE);
                        } else {
                            //如果没关注就显示
                            followButton.setVisibility(View.VISIBLE);
                            followIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {

                });
    }

    @SuppressLint("CheckResult")
    private void follow() {
        // The loading dialog is dismissed on both success and error.
        LoadingDialog.show(activity);
        Map<String, Object> params = new HashMap<>();
        params.put("action", "userFollow");
        params.put("fromUid", UserManager.getInstance().getUid());
        params.put("toUid", remoteUid);
        ApiHelper.getApiService()
                .generalApi(params)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(response -> {
                    StatisticsUtils.onEvent("c_room_follow");
                    LoadingDialog.dismiss();
                    // Success hides the follow controls and picks the message by the reply's
                    // isFriend value; a reply that is not a Map leaves the controls visible.
                    if (response instanceof Map) {
                        boolean isFriend = (boolean) (((Map) response).get("isFriend"));
                        followButton.setVisibility(View.GONE);
                        followIcon.setVisibility(View.GONE);
                        if (isFriend) {
                            com.talvetra.mmutil.q.b_2.t("你们互相关注了对方，发消息已免费");
                        } else {
                            com.talvetra.mmutil.q.b_2.t("关注对方成功");
                        }
                    }
                }, throwable -> {
                    LoadingDialog.dismiss();
                });
    }
}
