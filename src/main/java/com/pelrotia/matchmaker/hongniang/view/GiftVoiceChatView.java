/*
 * Voice-call gift panel: it inflates its own layout, fetches the gift list and balance from the
 * gift service, and splits the gifts into ViewPager pages of GridViews, eight per page. attach
 * must run first, since it supplies the activity that the confirmation dialog, the pager adapter
 * and the recharge screens use; setSendTarget sets the recipient and reloads. A gift tap passes a
 * one-time confirmation stored in preferences, then sendGift checks the shown balance, posts a
 * send request and opens a 3-second window after which a "getLastRepeat" action is posted for the
 * latest gift. Detaching cancels that timer and the latest request.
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
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.adapter.GiftGridAdapter;
import com.pelrotia.matchmaker.adapter.GiftPagerAdapter;
import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.hongniang.AppConstants;
import com.pelrotia.matchmaker.hongniang.config.AppConfig;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.utils.CommonParamsUtils;
import com.pelrotia.matchmaker.hongniang.utils.PrefsUtils;
import com.pelrotia.matchmaker.hongniang.view.ConfirmDialog;
import com.pelrotia.matchmaker.imageloader.ImageLoader;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.CollectionUtils;
import com.pelrotia.matchmaker.util.IntentUtils;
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
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 礼物布局(适用语音通话)
 */
public class GiftVoiceChatView extends LinearLayout implements View.OnClickListener {

    /**
     * Preference key that records the first confirmed paid gift; once true, every later tap sends
     * without the dialog, across sessions.
     */
    private static final String CLICK_SEND_GIFT_KEY = "is_Click_Send_Gift";

    private View rootView;
    private List<View> pageViews;//页面集合
    private ViewPager viewPager;
    private ImageView avatarView;
    private TextView userNameView;
    /**
     * Set only in attach; until then dialogs, the pager adapter and recharge launches have no
     * activity.
     */
    private AppCompatActivity activity;
    private View rechargeButton;
    private TextView goldNumberView;
    private List<GiftItemBean> gifts; //礼物数据集合
    private LayoutInflater inflater;
    /**
     * Ceiling of gifts.size() / giftsPerPage, computed in buildPages.
     */
    private int pageCount;// 总页数
    private int giftsPerPage = 8;//一页面显示的个数
    private GiftGridAdapter[] adapters;//每个GridView对应的适配器
    private int reserved;
    private String sceneId;
    private String remoteId;
    private String avatarUrl;
    private String userName;
    private int category;
    private String source;
    private GiftPagerAdapter pagerAdapter;
    private int unusedCount = 0;
    /**
     * Time of the last accepted sendGift call, used to drop taps that arrive within 100 ms of it.
     */
    private long lastClickTime;
    private Context context;
    private LoopCirclePageIndicator pageIndicator;
    private String defaultSource = "1001";
    /**
     * Handle of the current 3-second repeat timer; cancelTimer disposes it.
     */
    private Disposable timerDisposable;
    /**
     * Holds the most recent postGiftAction subscription, which is disposed when the view is
     * detached.
     */
    private Disposable requestDisposable;
    /**
     * Gift of the latest send; it is reported with "getLastRepeat" when its timer fires, or at
     * once when a different gift is sent while the window is still open.
     */
    private GiftItemBean lastSentGift;
    private String pendingTag;
    private String unusedTag;
    private View sheetContent;

    public GiftVoiceChatView(Context context) {
        super(context);
        init(context);
    }

    public GiftVoiceChatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftVoiceChatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here, so the child views and listeners exist however the view is
     * created.
     */
    private void init(Context context) {
        this.context = context;
        View view = inflate(context, R.layout.view_gift_voice_chat, this);
        viewPager = view.findViewById(R.id.viewpager_gif);
        sheetContent = view.findViewById(R.id.sheetContentLayout);
        pageIndicator = view.findViewById(R.id.indicator);

        rootView = view.findViewById(R.id.gfit_root_view);
        rechargeButton = view.findViewById(R.id.tv_chongzhi);

        avatarView = view.findViewById(R.id.iv_send_avatar);
        userNameView = view.findViewById(R.id.tv_gift_user_name);
        goldNumberView = view.findViewById(R.id.tv_gold_number);

        // onClick matches neither branch for sheetContent, so a tap there does nothing, while a
        // tap on rootView hides the panel.
        rootView.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        sheetContent.setOnClickListener(this);

        gifts = new ArrayList<>();

        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the pending repeat timer and the latest request so their callbacks no
                // longer update views after the view leaves the window.
                cancelTimer();
                if (requestDisposable != null && !requestDisposable.isDisposed()) {
                    requestDisposable.dispose();
                }
            }
        });
    }

    /**
     * Pages are rebuilt from scratch on every load. Example: 17 gifts give 17 / 8 + 1 = 3 pages;
     * 16 gifts leave remainder 0, so 2 pages; 0 gifts give 0 pages and an empty pager.
     */
    private void buildPages() {
        pageCount = gifts.size() / giftsPerPage + 1;
        if (gifts.size() % giftsPerPage == 0) {
            pageCount = gifts.size() / giftsPerPage;
        }

        adapters = new GiftGridAdapter[pageCount];
        inflater = LayoutInflater.from(context);
        pageViews = new ArrayList<>();

        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.bottom_vp_gridview, viewPager, false);
            // Each adapter receives the whole shared gifts list together with its page index i,
            // not a sub-list.
            GiftGridAdapter giftAdapter = new GiftGridAdapter(context, gifts, i);
            giftAdapter.setOnGiftClickListener(new GiftGridAdapter.OnGiftClickListener() {
                @Override
                public void onGiftClick(final GiftItemBean bean) {
                    // Read on every tap, so the dialog appears only until the user confirms once.
                    Boolean isClickedSend = PrefsUtils.getBoolean(context, CLICK_SEND_GIFT_KEY, false);
                    if (!isClickedSend) {
                        // Cancelling leaves the flag false, so the dialog is shown again on the
                        // next tap.
                        ConfirmDialog.show(activity, "消费提醒", String.format("本次消费你需要支付%s爱心,确认支付吗？", bean.price), new ConfirmDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                PrefsUtils.putBoolean(context, CLICK_SEND_GIFT_KEY, true);
                                sendGift(bean);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        sendGift(bean);
                    }
                }
            });
            gridView.setAdapter(giftAdapter);
            adapters[i] = giftAdapter;
            pageViews.add(gridView);
        }
        // Keeps every page alive so swiping never recreates the grids.
        viewPager.setOffscreenPageLimit(pageCount);
        pagerAdapter = new GiftPagerAdapter(pageViews, activity);
        viewPager.setAdapter(pagerAdapter);
        // This matches pageCount > 1 while giftsPerPage is 8. With 8 or fewer gifts the
        // indicator is hidden.
        if (gifts.size() > 8) {
            updatePageIndicator();
        } else {
            pageIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * 更新页面滑动indicator
     */
    public void updatePageIndicator() {
        // The indicator is bound to the pager only when there is more than one page to swipe
        // between.
        if (pageCount > 1) {
            pageIndicator.setViewPager(viewPager);
            pageIndicator.setVisibility(View.VISIBLE);
        } else {
            pageIndicator.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void loadGiftList() {
        // Fixed before each request; postGiftAction later sends this same field as the gift
        // category.
        category = 11013;
        ApiHelper.getGiftService().getGiftList(category)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(giftListResponse -> {
                    // Errors are ignored, leaving the previous gifts and balance on screen.
                    updateGifts(giftListResponse, 2);
                }, throwable -> {
                });
    }

    private void updateGifts(GiftListResponse giftListResponse, int i) {
        // The only caller passes 2; the balance label changes only when the custom list is
        // non-empty, otherwise the old text stays.
        if (i == 2) {
            if (giftListResponse != null && CollectionUtils.isNotEmpty(giftListResponse.list.custom)) {
                goldNumberView.setText(StringUtils.formatNumber(giftListResponse.balance + ""));
            }
        }
        gifts.clear();
        if (giftListResponse != null) {
            gifts.addAll(giftListResponse.list.custom);
        }
        buildPages();
    }

    @SuppressLint("CheckResult")
    private void followUser() {
        // The loading dialog covers the attention request; any response code hides the panel after
        // a toast, while a failure only dismisses the dialog.
        LoadingDialog.show(activity);
        ApiHelper.getApiService().attention("attention", remoteId).compose(TheadHelper.applySchedulers())
                .subscribe(totalResponse -> {
                    LoadingDialog.dismiss();
                    if (totalResponse.getCode() == 0) {
                        ToastUtil.show("关注对方成功");
                    } else {
                        ToastUtil.show(totalResponse.getMsg());
                    }
                    setVisibility(GONE);
                }, throwable -> {
                    LoadingDialog.dismiss();
                });
    }

    @SuppressLint("CheckResult")
    private void sendGift(GiftItemBean giftItemBean) {

        long currentTime = System.currentTimeMillis();
        // Debounce: a tap 60 ms after the previous accepted one returns here without sending.
        if (currentTime - lastClickTime < 100) { //100ms内连续点击礼物无效
            return;
        }
        lastClickTime = currentTime;

        // The balance comes from the label text, not from a stored number; text that
        // Float.parseFloat rejects leaves goldNumber at 0, so any gift with a positive price goes
        // to recharge.
        String goldNumberStr = goldNumberView.getText().toString();
        float goldNumber = 0;
        try {
            goldNumber = Float.parseFloat(goldNumberStr);
        } catch (NumberFormatException e) {
        }

        //判断余额
        if (goldNumber >= StringUtils.toFloat(giftItemBean.price)) {
            // When a different gift is sent while the previous window is open, the previous gift's
            // repeat is posted now, because the timer cancelled next would otherwise never report
            // it.
            if (lastSentGift != null && lastSentGift != giftItemBean && !repeatBlocked) {
                postGiftAction(lastSentGift, "getLastRepeat");
            }
            // Cancelling first restarts the 3-second window on each send, so rapid taps on the
            // same gift lead to one getLastRepeat, 3 s after the last tap.
            cancelTimer();
            lastSentGift = giftItemBean;
            postGiftAction(lastSentGift, "sendGift");

            // Observable.timer emits one value after 3 s and then completes, so onNext posts the
            // repeat and onComplete closes the window.
            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            timerDisposable = d;
                            // onSubscribe runs at subscribe time, so the window counts as open
                            // from the moment of the send.
                            repeatBlocked = false;

                        }

                        @Override
                        public void onNext(@NonNull Long aLong) {
                            postGiftAction(lastSentGift, "getLastRepeat");
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            cancelTimer();
                        }

                        @Override
                        public void onComplete() {
                            cancelTimer();
                            // Marks the window as already reported, so a later send of another
                            // gift does not post this gift's repeat a second time.
                            repeatBlocked = true;
                        }
                    });
        } else {
            // Not enough balance: open recharge with the gift's price and the default source.
            startPayment(giftItemBean.price, "");
        }

    }

    /**
     * False while a repeat window is open, true once the timer has completed.
     */
    boolean repeatBlocked = false;

    @SuppressLint("CheckResult")
    private void postGiftAction(final GiftItemBean gift, final String action) {
        // generate_id is a fresh random value in [0, 1000000000) for each request.
        Random random = new Random();
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("sceneType", 1);
        extMap.put("callTraceId", AppConstants.callTraceId);
        // The common parameters are added before generate_id and the optional keys, so those later
        // puts win on any shared key.
        CommonParamsUtils.addCommonParams(extMap);
        extMap.put("generate_id", random.nextInt(1000000000));
        if (AppConfig.getInstance().configMap != null) {
            Object obj = AppConfig.getInstance().configMap.get("ab_strategy");
            if (obj != null && obj instanceof String) {
                String abStrategy = (String) obj;
                if (StringUtils.isNotEmpty(abStrategy)) {
                    extMap.put("_ab_strategy_", abStrategy);
                }
            }
        }
        if (StringUtils.isNotEmpty(source)) {
            extMap.put("class1", source);
        }

        // Send and repeat requests carry identical parameters; only the action string differs, and
        // num is always 1.
        HashMap params = new HashMap<>();
        params.put("remote_id", remoteId);
        params.put("category", category);
        params.put("gift_id", gift.id);
        params.put("scene_id", sceneId);
        params.put("ext", new Gson().toJson(extMap));
        params.put("num", 1);

        requestDisposable = ApiHelper.getGiftService().getLastRepeat(action, params)
                .compose(TheadHelper.applySchedulers())
                .subscribe(giftSendResponseTotalResponse -> {
                    if (giftSendResponseTotalResponse.getCode() == 0) {
                        GiftSendResponse giftSendResponse = giftSendResponseTotalResponse.getData();
                        // Only send responses update the balance label; repeat responses leave it
                        // unchanged.
                        if (!action.equals("getLastRepeat")) {
                            String balance = giftSendResponse.balance;
                            goldNumberView.setText(balance + "");
                        }

                    } else if (giftSendResponseTotalResponse.getCode() == 508) {
                        startPayment(gift.price, "");
                    } else {
                        ToastUtil.show(giftSendResponseTotalResponse.getMsg());
                    }
                }, throwable -> {
                    // Network failures show a generic toast for both send and repeat actions.
                    ToastUtil.show("网络错误，请稍后重试");
                });
    }

    public void startPayment(String price, String source) {
        String thisSource;
        // A null or empty source falls back to "paysource010"; price and the value 100 are passed
        // through unchanged.
        if (StringUtils.isEmpty(source)) {
            thisSource = "paysource010";
        } else {
            thisSource = source;
        }
        IntentUtils.startRecharge(activity, price, 100, thisSource);
    }

    public void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == rechargeButton) {
            // The fee display result is only logged; it has no effect on the panel.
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
            BaseDialogFragment fragment = RechargeDialogFragment.newInstance(new RechargeDialogFragment.PayResultListener() {
                @Override
                public void onPayResult(WxChatEvent.PayResponse payResponse) {

                }
            }, "paysource010");
            // The gift list is reloaded on dismiss whatever the payment outcome, so the balance
            // label is refreshed from the server.
            fragment.setOnDismissCallBack(new DismissListener() {
                @Override
                public void onDismiss() {
                    loadGiftList();
                }
            });
            fragment.show(activity.getSupportFragmentManager());
        } else if (v == rootView) {
            // Tapping the backdrop hides the panel without cancelling the timer or the request.
            setVisibility(GONE);
        }
    }

    /**
     * Same effect as refreshGifts: both just reload the list and balance.
     */
    public void reloadGifts() {
        loadGiftList();
    }

    /**
     * Must be called before gifts are tapped, since the dialogs and recharge screens need this
     * activity.
     */
    public void attach(AppCompatActivity activity, String source) {
        this.activity = activity;
        this.source = source;
        reloadGifts();
    }

    public void refreshGifts() {
        loadGiftList();
    }

    public void setSendTarget(String remoteId, String avatarUrl, String userName, String sceneId) {
        this.sceneId = sceneId;
        // Jumps to the first page without animation so a new recipient starts at the start of the
        // list.
        viewPager.setCurrentItem(0, false);
        this.remoteId = remoteId;
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        ImageLoader.load(context, avatarUrl, avatarView, R.drawable.avatar_bg_zhongxing);
        userNameView.setText(this.userName + "");
        // The reload rebuilds every page, so pages from the previous recipient are discarded.
        loadGiftList();
    }
}
