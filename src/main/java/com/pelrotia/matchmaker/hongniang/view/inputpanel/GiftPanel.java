/*
 * Shows a gift panel that loads one category's gift list, lays it out as tabs and pages, and sends
 * the chosen gift with a repeat count to one recipient. Callers run init, set the recipient with
 * setReceiver or setReceiverInfo, then call show. loadGiftList either rebuilds all tabs through
 * bindGiftList and setupTabs or refreshes only the package tab, and it caches each successful
 * response for fallback. Taps pass through onClick, checkAndSend, sendGift and requestSendGift,
 * and a three second timer then posts a follow-up request for the last gift. The text in goldText
 * doubles as the balance for affordability checks, and a shortfall opens a recharge dialog chosen
 * by chargeDialogType.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.BugFixViewPager;
import androidx.viewpager.widget.ViewPager;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.bean.RechargeEvent;
import com.pelrotia.matchmaker.bean.RepeatItem;
import com.pelrotia.matchmaker.bean.eventbean.GiftPanelSendEvent;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.gift.GiftTabItemView;
import com.pelrotia.matchmaker.gift.GridViewAdapter;
import com.pelrotia.matchmaker.gift.GiftSelectRepeatView;
import com.pelrotia.matchmaker.gift.GiftTabAdapter;
import com.pelrotia.matchmaker.gift.ViewPagerAdapter;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.bean.ReportUserEvent;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.InsufficientBalanceDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;
import com.pelrotia.matchmaker.hongniang.view.PanelBoxView;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.innergoto.constant.BannerConfigChecker;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.SpUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.UriUtil;
import com.pelrotia.matchmaker.util.RechargeUtil;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PanelToggle through show and hide. While attached it is registered on EventBus, so a
 * RechargeEvent refreshes the recharge banner.
 */
public class GiftPanel extends LinearLayout implements View.OnClickListener, PanelToggle {

    /**
     * Preference flag that is written true after the user confirms the first paid send. While it
     * stays stored, the send button skips the cost confirmation.
     */
    private static final String CLICK_SEND_GIFT_KEY = "is_Click_Send_Gift";
    private Context context;
    /**
     * Host activity used for dialogs. release clears it and reattaching does not restore it, so
     * several recharge paths fall back to HiGameKit.getTopActivity() when it is null.
     */
    FragmentActivity activity;
    private RelativeLayout rootLayout;
    private BugFixViewPager viewPager;
    private RecyclerView tabRecycler;
    private ViewGroup sheetContent;
    private TextView firstRechargeView;
    private View rechargeButton;
    private ImageView avatarView;
    private ImageView selectView;
    private TextView userNameView;
    private TextView sentTextView;
    private LinearLayout profileLayout;
    private TextView goldText;
    private LogBannerRoom bannerView;
    /**
     * 显示盲盒，和盲盒包裹
     */
    private ImageView blindBoxView;
    private View profileButton;
    private View reportButton;
    private TextView tvOne;
    private TextView tvTwo;
    private View extLayout;
    private TextView repeatText;
    private TextView sendText;
    private PanelBoxView panelBox;
    /**
     * Recipient id. requestSendGift and the repeat button refuse to act while it is empty.
     */
    String userId;
    /**
     * Created only in init through showRepeatPopup. hide, page selection and the repeat button use
     * it without a null check, so init must run before any of them.
     */
    private GiftSelectRepeatView repeatPopup;
    private GiftTabAdapter tabAdapter;
    private ArrayList<GiftTabItemView> tabItems;
    /**
     * Gift of the most recent sendGift call. The timer tick and the detach hook send a
     * getLastRepeat request for it.
     */
    private GiftItemBean lastGift;
    /**
     * Timestamp for the 100 ms double-tap guard in checkAndSend.
     */
    private long lastSendTime;
    /**
     * Set false whenever a new three second timer subscribes, and set true when that timer
     * completes or a detach follow-up is sent. While it is false, switching to a different gift
     * first sends getLastRepeat for the previous one.
     */
    boolean requestInFlight = false;
    /**
     * Each requestSendGift call overwrites this field, so detach and release dispose only the most
     * recent request.
     */
    private Disposable sendDisposable;
    /**
     * Gift the send button acts on. It is set by the default selection in bindGiftList or by a tap
     * on a gift that has no gotoAction.
     */
    private GiftItemBean selectedGift;
    /**
     * Set true by show and false once the user picks a gift. bindGiftList marks the first gift as
     * selected only while it is true, so later full reloads keep the user's pick in selectedGift.
     */
    private boolean panelVisible;
    /**
     * Timestamp for the one second throttle in showRechargeDialog.
     */
    private long lastRechargeTime;
    /**
     * The three second follow-up timer started by sendGift; cancelTimer disposes it.
     */
    private Disposable timerDisposable;
    /**
     * pendingGift and lastTabIndex are captured after a package gift is sent and handed to
     * refreshPackage, so the reloaded package tab can restore its page and selection.
     */
    private GiftItemBean pendingGift = null;
    private int lastTabIndex = 0;
    private int lastTabCategory = 0;
    /**
     * Gift to focus after the next successful load. It is cleared after that attempt, and also on
     * a load error.
     */
    private String targetGiftId = "";
    /**
     * Extra key/value pairs merged last into each request's ext JSON, so they override built-in
     * keys of the same name.
     */
    private HashMap<String, Object> extras;
    String chargeSource = "";
    /**
     * Chooses the low-balance dialog in showRechargeDialog. Values 0, 1, 2 and 3 each open a
     * different one, and any other value opens nothing.
     */
    private int chargeDialogType = 0;
    /**
     * sourceTag and extraTag are passed to ImageLoaderUtil.loadAvatar and to onGiftSent;
     * setReceiverInfo sets both.
     */
    private String sourceTag;

    private String extraTag;

    /**
     * 接收人昵称
     */
    private String targetName;

    /**
     * Host callback. release moves it into detachedInputListener, and onAttachedToWindow restores
     * it only if no new listener was set in between.
     */
    private BaseInputPanel.BaseCallback inputListener;
    private BaseInputPanel.BaseCallback detachedInputListener;
    /**
     * Sent as sceneType in the ext JSON. It stays 2 unless setSceneType changes it.
     */
    private int sceneType = 2;
    /**
     * Added to ext as st only for sendGift requests, never for getLastRepeat.
     */
    private String stParam;
    /**
     * 主播id
     */
    private String hostId;
    private String toRole;
    /**
     * When false, setupTabs removes every tab whose is_package is 1.
     */
    private boolean showPackages = true;
    /**
     * Used only as the label of the package-tab exposure event.
     */
    private String sceneName;
    /**
     * 场景ID
     */
    private String sceneId;

    /**
     * Gift category sent with every list, send and recharge request. It is also part of the cache
     * key gift_panel_category_<categoryId>.
     */
    int categoryId;

    /**
     * Each constructor inflates the layout and wires the listeners through initViews; init must
     * still be called before the panel is used.
     */
    public GiftPanel(Context context) {
        super(context);
        initViews(context);
    }

    public GiftPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GiftPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Disposes only a non-null subscription that is not yet disposed, so detach and release can
     * both call it on the same object.
     */
    private void disposeQuietly(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (disposable.isDisposed()) {
            return;
        }
        disposable.dispose();
    }

    /**
     * Returns the first tab in list order whose isPackage() is true, or null if there is none.
     * requestSendGift and selectTabItem use it to reach the package tab.
     */
    private GiftTabItemView findSelectedTab() {
        Iterator<GiftTabItemView> iterator = tabItems.iterator();
        GiftTabItemView tab;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            tab = iterator.next();
        } while (!tab.isPackage());
        return tab;
    }

    /**
     * Fetches recharge settings and opens one of two recharge dialogs. The first argument carries
     * the amount text from showRechargeDialog, and the second decides the recipient id. If a
     * goto_url is configured, it logs that URL's banner_type and type query values and shows a
     * reward dialog. Otherwise, or on a request error, it shows the plain recharge confirmation.
     */
    private void checkRechargeThenSend(String freeTaskJumpUrl, String type) {
        ApiHelper.getApiService()
                .rechargeSetting(15)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(rechargeSettingBean -> {
                    if (rechargeSettingBean.rechargeConf != null && !StringUtils.isEmpty(rechargeSettingBean.rechargeConf.goto_url)) {
                        // With amount "30" the tip embeds 30 between its two phrases; an empty
                        // amount gives the short sentence.
                        String showTip = StringUtils.isEmpty(freeTaskJumpUrl) ? "当前余额不足，是否立即充值" : "当前余额不足" + freeTaskJumpUrl + "爱心，是否立即充值";
                        StatisticsHelper.logEventWithState("first_charge_pecialpackage_source_show",
                                getUriParam(rechargeSettingBean.rechargeConf.goto_url, "banner_type"),
                                getUriParam(rechargeSettingBean.rechargeConf.goto_url, "type"),
                                "", "", "giftpanel");
                        // activity is null after release, so the top activity is used when it is a
                        // FragmentActivity; otherwise null is passed on.
                        if (activity == null && HiGameKit.getTopActivity() instanceof FragmentActivity) {
                            activity = (FragmentActivity) HiGameKit.getTopActivity();
                        }
                        AlertUtil.showRechargeRewardDialog(activity,
                                showTip, rechargeSettingBean.rechargeConf.mainText, rechargeSettingBean.rechargeConf.deputyText,
                                new RechargeDialogListener(this, type, rechargeSettingBean));
                        return;
                    }
                    // An empty type always yields userId. Otherwise userId is kept only when the
                    // host is a voice chat, chat or video call activity, and the id is empty for
                    // any other host.
                    String remoteId = StringUtils.isEmpty(type) ? userId : (activity instanceof VoiceChatActivity ? userId : (activity instanceof ChatActivity ? userId : (activity instanceof VideoCallActivity ? userId : "")));
                    if (activity == null && HiGameKit.getTopActivity() instanceof FragmentActivity) {
                        activity = (FragmentActivity) HiGameKit.getTopActivity();
                    }
                    // The confirmation receives the category, the charge source and a listener
                    // object that holds this panel.
                    RechargeUtil.showRechargeConfirmDialog(activity, remoteId, freeTaskJumpUrl, categoryId, chargeSource, new GiftPanelDismissListener(this));
                }, err -> {
                    // The error path skips the type check and uses only the activity test.
                    String remoteId = activity instanceof VoiceChatActivity ? userId : (activity instanceof ChatActivity ? userId : (activity instanceof VideoCallActivity ? userId : ""));
                    if (activity == null && HiGameKit.getTopActivity() instanceof FragmentActivity) {
                        activity = (FragmentActivity) HiGameKit.getTopActivity();
                    }
                    RechargeUtil.showRechargeConfirmDialog(activity, remoteId, freeTaskJumpUrl, categoryId, chargeSource, new GiftPanelDismissListener2(this));
                });
    }

    /**
     * Refreshes the balance, picks a default gift and decides what the area above the gifts shows,
     * then rebuilds all tabs. The balance text changes only when gift_list is non-empty.
     */
    private void bindGiftList(GiftListResponse data) {
        //刷新余额
        if (data != null && ListUtil.isNotEmpty(data.gift_list)) {
            goldText.setText(StringUtils.formatNumber("" + data.balance));
        }
        if (data != null) {
            // Only the first gift of the first tab can become the default, and only while
            // panelVisible is true, that is, between show and the user's first pick.
            if (panelVisible && ListUtil.isNotEmpty(data.gift_list) && data.gift_list.get(0) != null
                    && ListUtil.isNotEmpty(data.gift_list.get(0).list) && data.gift_list.get(0).list.get(0) != null) {
                //设置默认选中的礼物
                data.gift_list.get(0).list.get(0).setSelected(true);
                selectedGift = data.gift_list.get(0).list.get(0);
                // boxType stays -1 unless the gift has a banner and a non-empty extra JSON with a
                // non-null boxType. Malformed JSON also leaves it at -1.
                int boxType = -1;
                if (selectedGift != null && selectedGift.banner != null && StringUtils.isNotEmpty(selectedGift.extra)) {
                    try {
                        JSONObject jsonObject = new JSONObject(selectedGift.extra);
                        if (!jsonObject.isNull("boxType")) {
                            boxType = jsonObject.optInt("boxType");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // boxType 为 30000 / 30001 时展示盒子面板
                if (boxType == 30001 || boxType == 30000) {
                    bannerView.setVisibility(GONE);
                    if (blindBoxView.getVisibility() == View.VISIBLE) {
                        blindBoxView.setVisibility(View.GONE);
                    }
                    panelBox.setVisibility(VISIBLE);
                    if (selectedGift.banner != null) {
                        panelBox.bindBoxInfo(boxType, selectedGift.bid, selectedGift.banner.gotoStr);
                    } else {
                        panelBox.bindBoxInfo(boxType, selectedGift.bid, "");
                    }
                } else if (selectedGift != null && selectedGift.banner != null && StringUtils.isNotEmpty(selectedGift.banner.image)) {
                    bannerView.setVisibility(GONE);
                    panelBox.setVisibility(GONE);
                    blindBoxView.setVisibility(VISIBLE);
                    ImageLoaderUtil.loadUrlWithContext(getContext(), selectedGift.banner.image, blindBoxView);
                    StatisticsHelper.logEventWithState("giftcategory_gift_click",
                            "", "" + categoryId,
                            selectedGift.bid, selectedGift.id, "");
                    // The listener reads the selectedGift field at tap time, so it follows later
                    // selections rather than the gift chosen here.
                    blindBoxView.setOnClickListener(v -> {
                        if (selectedGift != null && selectedGift.banner != null) {
                            StatisticsHelper.logEventWithState("giftcategory_playrules_click",
                                    "", "" + categoryId,
                                    selectedGift.bid, selectedGift.id, "");
                            GotoUtils.openUri(context, UriUtil.normalizeGotoUrl(selectedGift.banner.gotoStr));
                        }
                    });
                } else {
                    // With neither a box type nor a banner image, both extras are hidden, and the
                    // recharge banner returns only if it already holds entries.
                    if (blindBoxView.getVisibility() == View.VISIBLE) {
                        blindBoxView.setVisibility(View.GONE);
                    }
                    if (panelBox.getVisibility() == View.VISIBLE) {
                        panelBox.setVisibility(GONE);
                    }
                    if (bannerView.getVisibility() != View.VISIBLE && ListUtil.isNotEmpty(bannerView.getBannerListInfo())) {
                        bannerView.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Runs even when no default gift was chosen, so every full load with non-null data
            // rebuilds the tabs.
            setupTabs(data.gift_list);
        }
    }

    /**
     * Sends gift now and schedules a follow-up. If a different gift was sent last and
     * requestInFlight is false, a getLastRepeat for that earlier gift goes out first. Example: tap
     * A, tap A again within 3 s, then tap B within 3 s. Both A taps send sendGift. The B tap first
     * sends getLastRepeat for A, then sendGift for B. Three seconds after the last tap,
     * getLastRepeat for B is sent.
     */
    private void sendGift(GiftItemBean gift) {
        GiftItemBean td = lastGift;
        if (td == null || td == gift) {
        } else if (requestInFlight) {
        } else {
            requestSendGift(td, "getLastRepeat", userId, targetName);
        }
        // Disposing the old timer also stops its tick and onComplete, so rapid taps on the same
        // gift send no follow-up until three quiet seconds pass.
        cancelTimer();
        lastGift = gift;
        requestSendGift(gift, "sendGift", userId, targetName);
        Observable.timer(3, TimeUnit.SECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<Object>() {
                      @Override
                      public void onSubscribe(@NonNull Disposable d) {
                          // onSubscribe runs during subscribe, so requestInFlight is already false
                          // when sendGift returns.
                          timerDisposable = d;
                          requestInFlight = false;
                      }

                      @Override
                      public void onNext(@NonNull Object obj) {
                          // timer emits the single value 0, so onTick runs once per timer.
                          onTick((Long) obj);
                      }

                      void onTick(@NonNull Long data) {
                          requestSendGift(lastGift, "getLastRepeat", userId, targetName);
                      }

                      @Override
                      public void onError(@NonNull Throwable e) {
                          cancelTimer();
                      }

                      @Override
                      public void onComplete() {
                          // After completion requestInFlight is true, so the next tap on a
                          // different gift sends no further follow-up for the old one.
                          cancelTimer();
                          requestInFlight = true;
                      }
                  });
    }

    /**
     * Builds the repeat-count popup. Picking an entry writes its number into repeatText, which
     * every request sends as num. Dismissing the popup switches the arrow icon back to the closed
     * drawable.
     */
    private void showRepeatPopup() {
        repeatPopup = new GiftSelectRepeatView(activity);
        repeatPopup.setOnItemClick(new Function1<RepeatItem, Unit>() {
            @Override
            public Unit invoke(RepeatItem item) {
                repeatText.setText(String.valueOf(item.getNum()));
                return null;
            }
        });
        repeatPopup.setOnDismissCallBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                repeatText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_repeat_close, 0);
                return null;
            }
        });
    }

    /**
     * Inflates the layout into this view, caches the child views and routes every button tap to
     * onClick.
     */
    private void initViews(Context context) {
        this.context = context;
        View rootView = inflate(context, R.layout.view_gift_chat_panel, this);
        rootLayout = rootView.findViewById(R.id.rl_root);
        viewPager = rootView.findViewById(R.id.vp_gift_list);
        tabRecycler = rootView.findViewById(R.id.rv_gift_tab);
        sheetContent = rootView.findViewById(R.id.sheetContentLayout);
        firstRechargeView = rootView.findViewById(R.id.tv_first_recharge_gift);
        rechargeButton = rootView.findViewById(R.id.tv_chongzhi);
        avatarView = rootView.findViewById(R.id.iv_send_avatar);
        selectView = rootView.findViewById(R.id.iv_select);
        userNameView = rootView.findViewById(R.id.tv_gift_user_name);
        sentTextView = rootView.findViewById(R.id.tv_sent_text);
        profileLayout = rootView.findViewById(R.id.lin_profile);
        goldText = rootView.findViewById(R.id.tv_gold_number);
        bannerView = rootView.findViewById(R.id.gift_banner);
        blindBoxView = rootView.findViewById(R.id.iv_blind_box_info);
        profileButton = rootView.findViewById(R.id.tv_goto_profile);
        reportButton = rootView.findViewById(R.id.tv_report);
        tvOne = rootView.findViewById(R.id.tv_one);
        tvTwo = rootView.findViewById(R.id.tv_two);
        extLayout = rootView.findViewById(R.id.lin_ext_add);
        repeatText = rootView.findViewById(R.id.tv_repeat);
        sendText = rootView.findViewById(R.id.tv_send);
        panelBox = rootView.findViewById(R.id.panel_box);
        rechargeButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        sheetContent.setOnClickListener(this);
        profileLayout.setOnClickListener(this);
        firstRechargeView.setOnClickListener(this);
        profileButton.setOnClickListener(this);
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        repeatText.setOnClickListener(this);
        sendText.setOnClickListener(this);
        // On detach the latest request is disposed. If a gift was sent and no follow-up has gone
        // out yet, one getLastRepeat is sent for it before the timer is cancelled, so a closing
        // panel still sends the follow-up the timer would have sent.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                disposeQuietly(sendDisposable);
                if (lastGift != null && !requestInFlight) {
                    requestSendGift(lastGift, "getLastRepeat", userId, targetName);
                    requestInFlight = true;
                }
                cancelTimer();
            }
        });
    }

    /**
     * Rebuilds the tab strip and one page per tab. When showPackages is false, package tabs are
     * removed from the passed list itself, and after a full load loadGiftList caches that same
     * trimmed list.
     */
    private void setupTabs(ArrayList<GiftListResponse.GiftListItem> data) {
        if (!showPackages) {
            Iterator<GiftListResponse.GiftListItem> it = data.iterator();
            while (it.hasNext()) {
                if (it.next().is_package == 1) {
                    it.remove();
                }
            }
        }
        tabRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new GiftTabAdapter(context);
        tabAdapter.setData(data);
        // A tab tap only moves the pager; onPageSelected then updates the strip highlight.
        tabAdapter.setOnItemClickListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer index) {
                viewPager.setCurrentItem(index.intValue());
                return null;
            }
        });
        tabRecycler.setAdapter(tabAdapter);
        //定义 item页
        int tabItemsSize = data.size();
        tabItems = new ArrayList<>();
        for (GiftListResponse.GiftListItem item : data) {
            GiftTabItemView tabItem = new GiftTabItemView(context);
            tabItem.setOnItemClickListener(new GridViewAdapter.OnGiftSelectedListener() {
                @Override
                public void onGiftSelected(GiftItemBean gift) {
                    // Repeats the area logic of bindGiftList for a gift the user taps.
                    int renhuangBoxType = -1;
                    if (gift != null && gift.banner != null && StringUtils.isNotEmpty(gift.extra)) {
                        try {
                            JSONObject jsonObject = new JSONObject(gift.extra);
                            if (!jsonObject.isNull("boxType")) {
                                renhuangBoxType = jsonObject.optInt("boxType");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // boxType 为 30000 / 30001 时展示盒子面板
                    if (renhuangBoxType == 30001 || renhuangBoxType == 30000) {
                        bannerView.setVisibility(GONE);
                        if (blindBoxView.getVisibility() == View.VISIBLE) {
                            blindBoxView.setVisibility(View.GONE);
                        }
                        panelBox.setVisibility(VISIBLE);
                        if (gift.banner != null) {
                            panelBox.bindBoxInfo(renhuangBoxType, gift.bid, gift.banner.gotoStr);
                        } else {
                            panelBox.bindBoxInfo(renhuangBoxType, gift.bid, "");
                        }
                    } else if (gift != null && gift.banner != null && StringUtils.isNotEmpty(gift.banner.image)) {
                        bannerView.setVisibility(GONE);
                        panelBox.setVisibility(GONE);
                        blindBoxView.setVisibility(VISIBLE);
                        ImageLoaderUtil.loadUrlWithContext(GiftPanel.this.getContext(), gift.banner.image, blindBoxView);
                        StatisticsHelper.logEventWithState("giftcategory_gift_click",
                                "", "" + categoryId,
                                gift.bid, gift.id, "");
                        // Unlike the default-selection path, this listener captures the tapped
                        // gift itself.
                        blindBoxView.setOnClickListener(v -> {
                            if (gift != null && gift.banner != null) {
                                StatisticsHelper.logEventWithState("giftcategory_playrules_click",
                                        "", "" + categoryId,
                                        gift.bid, gift.id, "");
                                GotoUtils.openUri(context, UriUtil.normalizeGotoUrl(gift.banner.gotoStr));
                            }
                        });
                    } else {
                        if (blindBoxView.getVisibility() == View.VISIBLE) {
                            blindBoxView.setVisibility(View.GONE);
                        }
                        if (panelBox.getVisibility() == View.VISIBLE) {
                            panelBox.setVisibility(GONE);
                        }
                        if (bannerView.getVisibility() != View.VISIBLE && ListUtil.isNotEmpty(bannerView.getBannerListInfo())) {
                            bannerView.setVisibility(View.VISIBLE);
                        }
                    }

                    // A gift without gotoAction becomes the send target and clears panelVisible. A
                    // gift with gotoAction is not selected: its action and the recipient go to the
                    // listener, which then gets onCancel. Without a listener, nothing happens.
                    if (gift == null || !StringUtils.isNotEmpty(gift.gotoAction)) {
                        selectedGift = gift;
                        panelVisible = false;
                    } else if (inputListener == null) {
                    } else {
                        inputListener.onUpdate(gift.gotoAction, userId);
                        inputListener.onCancel();
                    }
                }
            });
            tabItem.setData(item);
            tabItems.add(tabItem);
        }
        // Keeps every page alive; with 4 tabs the limit is 4, so off-screen pages keep their
        // views.
        viewPager.setOffscreenPageLimit(tabItemsSize);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(tabItems, context);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Remembers whether the last selected page was a package tab. It starts false, so the
            // first move to a package tab resets the count.
            boolean lastPackageTab = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabAdapter.selectItem(position);
                // Moving between a package page and a non-package page resets the repeat count to
                // 1; moving between two pages of the same kind keeps it.
                if (lastPackageTab != tabItems.get(position).isPackage()) {
                    repeatText.setText("1");
                    lastPackageTab = tabItems.get(position).isPackage();
                }
                if (tabItems.get(position).isPackage()) {
                    //礼包曝光
                    StatisticsHelper.logEventWithInner("p_package", sceneName);
                }
                // Leaving a page closes the repeat popup and clears the highlighted gift on every
                // page.
                repeatPopup.dismiss();
                for (GiftTabItemView item : tabItems) {
                    item.clearSelection();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Returns the named query parameter of gotoUri, or an empty string for an empty uri or an
     * absent value. When the uri contains sourceURL=, only the text from that marker onward is
     * parsed, so parameters placed before it are ignored.
     */
    private String getUriParam(String gotoUri, String param) {
        if (StringUtils.isEmpty(gotoUri)) {
            return "";
        }
        String value = "";
        if (gotoUri.contains("sourceURL=")) {
            gotoUri = gotoUri.substring(gotoUri.indexOf("sourceURL="));
            value = (Uri.parse(gotoUri).getQueryParameter(param));
        } else {
            value = (Uri.parse(gotoUri).getQueryParameter(param));
        }
        if (StringUtils.isNotEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * Light refresh used after a package send or a successful payment. It updates the formatted
     * balance and refreshes only the package tab, leaving the other pages and the area above the
     * gifts untouched.
     */
    private void bindPackageGifts(GiftListResponse data) {
        goldText.setText(StringUtils.formatNumber("" + data.balance));
        if (data != null) {
            selectTabItem(data.getPackage());
        }
    }

    /**
     * Loads the gift list for categoryId: true does the light package refresh, false the full
     * rebuild. A successful result is stored as JSON under gift_panel_category_<categoryId>, and
     * then the pending target gift is located. On failure, targetGiftId is cleared, API errors are
     * logged with message, code and flag, and any cached JSON is bound the same way.
     */
    @SuppressLint("CheckResult")
    final void loadGiftList(boolean checkEnter) {
        ApiHelper.getGiftV2Service().getGiftList(categoryId)
                 .compose(ResponseTransformer.handleResult())
                 .compose(TheadHelper.applySchedulers())
                 .subscribe(data -> {
                     if (checkEnter) {
                         bindPackageGifts(data);
                     } else {
                         bindGiftList(data);
                     }
                     SpUtil.putString(getContext(), "gift_panel_category_" + categoryId, new Gson().toJson(data));
                     restoreSelectedTab();
                 }, error -> {
                     targetGiftId = "";
                     MDLog.i("Get Gift Panel", "failed");
                     if (error instanceof ApiException) {
                         ApiException apiException = (ApiException) error;

                         if (StringUtils.isNotEmpty(apiException.getDisplayMessage())) {
                             StatisticsHelper.logEventWithInner("gift_panel_error", "Get Gift error=>"
                                     + apiException.getDisplayMessage() + " " + apiException.getCode() + " categoryId:" + categoryId + " isRefresh:" + checkEnter);
                         } else {
                             StatisticsHelper.logEventWithInner("gift_panel_error", "Get Gift error=> "
                                     + apiException.getCode() + " categoryId:" + categoryId + " isRefresh:" + checkEnter);
                         }
                     }
                     String cacheConfig = SpUtil.getString(getContext(), "gift_panel_category_" + categoryId, "");
                     // context is null between release and the next attach, so the cache is
                     // skipped then and only the reason is logged.
                     if (StringUtils.isNotEmpty(cacheConfig) && context != null) {
                         GiftListResponse giftListResponse = new Gson().fromJson(cacheConfig, GiftListResponse.class);
                         if (checkEnter) {
                             bindPackageGifts(giftListResponse);
                         } else {
                             bindGiftList(giftListResponse);
                         }
                     } else {
                         if (StringUtils.isEmpty(cacheConfig)) {
                             StatisticsHelper.logEventWithInner("gift_panel_error", "local empty");
                         }
                         if (context == null) {
                             StatisticsHelper.logEventWithInner("gift_panel_error", "context null");
                         }
                     }
                 });
    }

    /**
     * Refreshes the package tab only if it exists and canRefresh accepts the new package data,
     * handing over the remembered page and gift.
     */
    private void selectTabItem(GiftListResponse.GiftListItem tabItem) {
        GiftTabItemView tabView = findSelectedTab();
        if (tabView != null && tabView.canRefresh(tabItem)) {
            tabView.refreshPackage(tabItem, lastTabIndex, pendingGift);
        }
    }

    /**
     * Does nothing without a targetGiftId or when the tab list is empty. Otherwise it waits one
     * second, moves to the first page whose tab contains the gift, selects the gift there, and
     * clears the id even when no page matched.
     */
    private void restoreSelectedTab() {
        if (StringUtils.isEmpty(targetGiftId)) {
        } else if (!ListUtil.isEmpty(tabItems)) {
            // 延时定位到目标礼物所在的页
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < tabItems.size(); i++) {
                        if (tabItems.get(i).containsGift(targetGiftId)) {
                            viewPager.setCurrentItem(i);
                            tabItems.get(i).selectGift(targetGiftId);
                            break;
                        }
                    }
                    targetGiftId = "";
                }
            }, 1000L);
        }
    }

    /**
     * Takes effect on the next successful loadGiftList.
     */
    public void setTargetGiftId(String targetGiftId) {
        this.targetGiftId = targetGiftId;
    }

    /**
     * Builds and posts one gift request. method is sendGift for a real send or getLastRepeat for
     * the follow-up, and both go through the same service call. The recipient comes from the
     * userId field; if it is empty the call stops, with a toast only for sendGift.
     */
    @SuppressLint("CheckResult")
    private void requestSendGift(GiftItemBean gift, final String method, String userId, String userName) {
        if (StringUtils.isEmpty(this.userId)) {
            if (StringUtils.equals("sendGift", method)) {
                ToastUtil.show("请先选择收礼人");
            }
            return;
        }
        Random random = new Random();
        // Values placed in extMap are serialized to JSON and sent as the single ext field.
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("sceneType", sceneType);
        extMap.put("to_role", toRole);
        if (StringUtils.isNotEmpty(stParam) && StringUtils.equals(method, "sendGift")) {
            extMap.put("st", stParam);
        }
        if (StringUtils.isNotEmpty(hostId)) {
            extMap.put("host_id", hostId);
        }
        // AB透传参数
        if (AutoPollingInstance.getInstance().abConfig != null) {
            // Only a non-empty String value under ab_strategy is forwarded, as _ab_strategy_.
            Object object = AutoPollingInstance.getInstance().abConfig.get("ab_strategy");
            if (!(object instanceof String)) {
            } else {
                String ab_strategy = (String) object;
                if (StringUtils.isNotEmpty(ab_strategy)) {
                    extMap.put("_ab_strategy_", ab_strategy);
                }
            }
        }
        // A random id from 0 to 999,999,999 for each request. It is added before extras, so an
        // extras key named generate_id replaces it.
        extMap.put("generate_id", random.nextInt(1000000000));
        if (extras != null && !extras.isEmpty()) {
            extMap.putAll(extras);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("remote_id", this.userId);
        map.put("category", categoryId);
        map.put("gift_id", gift.id);
        if (StringUtils.isNotEmpty(sceneId)) {
            map.put("scene_id", sceneId);
        }
        map.put("is_package", gift.is_package);
        map.put("ext", new Gson().toJson(extMap));
        // num is whatever repeatText shows when the request is built, for example 1 right after
        // show.
        map.put("num", repeatText.getText());
        sendDisposable = ApiHelper.getGiftService().getLastRepeat(method, map).compose(TheadHelper.applySchedulers()).subscribe(response -> {
                    // Code 0 on getLastRepeat needs no UI work. Code 0 on sendGift posts
                    // GiftPanelSendEvent and shows the returned balance unformatted; for package
                    // gifts it also reloads the package tab at its current page.
                    if (response.getCode() == 0) {
                        GiftSendResponse data = response.getData();
                        if (method.equals("getLastRepeat")) {
                        } else {
                            EventBus.getDefault().post(new GiftPanelSendEvent());
                            //刷新余额
                            goldText.setText("" + data.balance);
                            // Remembers the package page and the selected gift so refreshPackage
                            // can restore them after loadGiftList(true).
                            if (gift.is_package == 1) {
                                lastTabIndex = findSelectedTab().getCurrentItem();
                                pendingGift = selectedGift;
                                loadGiftList(true);
                            }
                            if (inputListener != null) {
                                // When the response carries a random gift with an id, the listener
                                // gets that gift's image, name and price instead of the tapped
                                // gift's.
                                if (data.random_gift_info != null && StringUtils.isNotEmpty(data.random_gift_info.id)) {
                                    inputListener.onGiftSent(data, data.random_gift_info.img, data.random_gift_info.present, data.random_gift_info.name, data.random_gift_info.pricelabel, data.random_gift_info.id, userId, userName, sourceTag, extraTag, repeatText.getText().toString());
                                } else {
                                    inputListener.onGiftSent(data, gift.img, gift.present, gift.name, gift.pricelabel, gift.id, userId, userName, sourceTag, extraTag, repeatText.getText().toString());
                                }
                            }
                        }
                    } else if (response.getCode() == 508) {
                        // Code 508 starts the reward timer and opens the recharge flow with price
                        // times count; price 20 and count 5 give 100.
                        AutoPollingInstance.getInstance().startRewardTimer();
                        showRechargeDialog(String.valueOf(StringUtils.toInt(gift.price) * StringUtils.toInt(repeatText.getText().toString())), "");
                    } else {
                        // Any other code shows the server message.
                        ToastUtil.show(response.getMsg());
                    }
                },
                error -> {
                    // Transport errors show a toast and are logged, but leave the timer and
                    // lastGift unchanged.
                    ToastUtil.show("网络错误，请稍后重试");
                    StatisticsHelper.logEventWithInner("gift_panel_error", "Send Gift error=>" + error.getMessage());
                });
    }

    /**
     * Loads recharge banner entries, both from show and after each RechargeEvent. An empty config
     * hides the banner. A banner that was GONE gets its first card's corner radius set to 0 before
     * it is shown. The recipient id and the entries are applied on every successful load, and
     * errors are only printed.
     */
    private void getRechargeBannerInfo() {
        ApiHelper.getApiService()
                .getChargeBannerInfo(10)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(chargeBannerBean -> {
                    if (bannerView == null) {
                        return;
                    }
                    if (chargeBannerBean == null || BannerConfigChecker.isListEmpty(chargeBannerBean.getBannerConf())) {
                        bannerView.setVisibility(GONE);
                        return;
                    }
                    if (bannerView.getVisibility() != View.GONE) {
                    } else {
                        bannerView.getBannerItemView(0).setCardViewRadius(0);
                        bannerView.setVisibility(View.VISIBLE);
                    }
                    bannerView.setRemoteUid(userId);
                    bannerView.setBannerListInfo(chargeBannerBean.getBannerConf());
                }, Throwable::printStackTrace);
    }

    /**
     * Ignores a null or already disposed timer, so it can be called repeatedly.
     */
    public void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Must run before the panel is used: it stores the host, category, charge source and scene
     * name, and builds the repeat popup.
     */
    public void init(FragmentActivity activity, int categoryId, String chargeSource, String sceneName) {
        this.activity = activity;
        this.categoryId = categoryId;
        this.chargeSource = chargeSource;
        this.sceneName = sceneName;
        showRepeatPopup();
    }

    /**
     * Full reload of the list without changing the recipient.
     */
    public void refresh() {
        loadGiftList(false);
    }

    /**
     * Tears down on detach: leaves EventBus, stops the timer and the latest request, parks the
     * listener for reattach, and drops the activity and context. onAttachedToWindow later restores
     * the context and the listener, but not the activity.
     */
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        cancelTimer();
        disposeQuietly(sendDisposable);
        detachedInputListener = inputListener;
        activity = null;
        context = null;
        inputListener = null;
    }

    /**
     * st is sent only with sendGift requests; host_id goes with every request when it is
     * non-empty.
     */
    public void setStAndHostId(String stParam, String hostId) {
        this.stParam = stParam;
        this.hostId = hostId;
    }

    public void setReceiver(String sceneId, String userId, String sourceTag, String targetName, String toRole) {
        setReceiverInfo(sceneId, userId, sourceTag, targetName, "", toRole);
    }

    /**
     * Switches the recipient: jumps to the first page without animation, stores the ids and tags,
     * loads the avatar and reloads the full list. An empty userId shows the selection prompt and
     * hides the name and avatar instead.
     */
    public void setReceiverInfo(String sceneId, String userId, String sourceTag, String targetName, String extraTag, String toRole) {
        viewPager.setCurrentItem(0, false);
        this.userId = userId;
        this.sourceTag = sourceTag;
        this.extraTag = extraTag;
        this.sceneId = sceneId;
        this.targetName = targetName;
        this.toRole = toRole;
        ImageLoaderUtil.loadAvatar(context, sourceTag, avatarView, extraTag);
        if (StringUtils.isEmpty(userId)) {
            sentTextView.setText("选择收礼对象");
            userNameView.setVisibility(GONE);
            avatarView.setVisibility(GONE);
            selectView.setVisibility(VISIBLE);
        } else {
            userNameView.setVisibility(VISIBLE);
            avatarView.setVisibility(VISIBLE);
            selectView.setVisibility(GONE);
            sentTextView.setText("送给");
            userNameView.setText("" + this.targetName);
        }
        loadGiftList(false);
    }

    /**
     * Closes the repeat popup before hiding; the timer and pending requests keep running.
     */
    @Override
    public void hide() {
        repeatPopup.dismiss();
        setVisibility(GONE);
    }

    public void setOptionTwoVisible(boolean visible) {
        tvTwo.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Opens the low-balance flow for the amount in price. A call within 1000 ms of the previous
     * one is dropped, so two taps 300 ms apart open one dialog. When YoungModeUtil reports the
     * recharge entry hidden, only a toast is shown.
     */
    public void showRechargeDialog(String price, String sourceType) {
        if (System.currentTimeMillis() - lastRechargeTime < 1000L) {
            return;
        }
        lastRechargeTime = System.currentTimeMillis();
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            ToastUtil.show("余额不足");
            return;
        }

        // Type 0 uses the server-configured recharge dialog. Any value outside 0 to 3 does
        // nothing, though the throttle time has already been updated.
        switch (chargeDialogType) {
            case 0:
                checkRechargeThenSend(price, sourceType);
                return;
            case 1:
            case 2:
                String balance = goldText.getText().toString();
                int balanceCount = 0;
                try {
                    balanceCount = Integer.parseInt(balance);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The shortfall is price minus the shown balance: price 30 and balance 25 give 5.
                // An unparsable balance counts as 0, so the whole price is asked for.
                int needAmount = Integer.parseInt(price) - balanceCount;
                // The boolean is true only for type 1. Paying reloads just the package tab, and
                // closing the dialog reloads everything.
                InsufficientBalanceDialog dialog = new InsufficientBalanceDialog(
                        activity,
                        userId,
                        sourceTag,
                        String.valueOf(needAmount),
                        chargeSource,
                        (chargeDialogType == 1),
                        categoryId,
                        new InsufficientBalanceDialog.RechargeCallback() {

                            @Override
                            public void paySuccess() {
                                loadGiftList(true);
                            }

                            @Override
                            public void dismiss() {
                                loadGiftList(false);
                            }
                        });
                dialog.show();
                return;
            case 3:
                // Falls back to the top activity when activity was cleared; with neither, no
                // dialog appears.
                Activity target = activity != null ? activity : HiGameKit.getTopActivity();
                if (target == null) {
                    return;
                }
                AlertUtil.showCommonDialog(target, "您的爱心余额不足", "为表诚意，赠送" + price + "爱心礼物就能带走Ta！", "为Ta充值", "免费赚爱心", new AlertUtil.DialogCallback() {
                    // Negative opens the task center page and positive opens the recharge dialog,
                    // each only when the top activity is a FragmentActivity.
                    @Override
                    public void negativeClick() {
                        if ((HiGameKit.getTopActivity() instanceof FragmentActivity)) {
                            MomoMKWebActivity.startWebActivity(HiGameKit.getTopActivity(), Constants.taskCenterUrl);
                        }
                    }

                    @Override
                    public void positiveClick() {
                        if ((HiGameKit.getTopActivity() instanceof FragmentActivity)) {
                            RechargeDialogFragment.showRechargeDialog(null, "", "c_date_recharge", (FragmentActivity) HiGameKit.getTopActivity(), 11023);
                        }
                    }
                });
                return;
            default:
        }
    }

    /**
     * Shows or hides the extra row that holds the option buttons area.
     */
    public void setExtLayoutVisible(boolean visible) {
        extLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Read by the next setupTabs; does not reload on its own.
     */
    public void setShowPackages(boolean showPackages) {
        this.showPackages = showPackages;
    }

    /**
     * Registers for RechargeEvent and undoes release: context comes back from getContext, and a
     * parked listener returns unless a new one was set.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (context == null) {
            context = getContext();
        }
        if (inputListener == null) {
            inputListener = detachedInputListener;
        }
    }

    /**
     * Dispatches taps by comparing the view with the cached children. The host-facing buttons do
     * nothing without a listener.
     */
    @Override
    public void onClick(View view) {
        if (view == rechargeButton) {
            StatisticsHelper.logEvent(sceneId + "_recharge");
            StatisticsHelper.logEvent("familygroup_recharge");
            // The feeDisplay result is only logged. The recharge dialog opens regardless, and
            // closing it reloads the full list.
            ApiHelper.getApiService()
                    .feeDisplay("w")
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(result -> MDLog.d("chongzhi", result),
                            error -> MDLog.d("chongzhi", error.toString()));
            String remoteId = activity instanceof VoiceChatActivity ? userId : (activity instanceof ChatActivity ? userId : (activity instanceof VideoCallActivity ? userId : ""));
            RechargeDialogFragment.showRechargeDialogWithCallback(new RechargeDialogFragment.PayCallback() {
                @Override
                public void payCallBack(WxChatEvent.PayResponse response) {
                }
            }, remoteId, chargeSource, activity, categoryId, new DismissListener() {
                @Override
                public void onDismiss() {
                    loadGiftList(false);
                }
            });
        } else if (view == profileButton) {
            if (inputListener != null) {
                inputListener.onProfileClick(userId);
            }
        } else if (view == tvOne) {
            if (inputListener != null) {
                inputListener.onOptionOneClick(targetName, userId);
            }
        } else if (view == tvTwo) {
            if (inputListener != null) {
                inputListener.onOptionTwoClick(userId);
            }
        } else if (view == reportButton) {
            EventBus.getDefault().post(new ReportUserEvent(userId));
        } else if (view == profileLayout) {
            if (inputListener != null) {
                inputListener.onUserSelectClick();
            }
        } else if (view == firstRechargeView) {
            if (inputListener != null) {
                inputListener.onFirstRechargeClick();
            }
        } else if (view == repeatText) {
            // The count popup needs a recipient. It receives the recipient, the category and
            // whether the strip's selected tab is a package.
            if (StringUtils.isEmpty(userId)) {
                ToastUtil.show("请先选择收礼人");
                return;
            }
            int isPackage = 0;
            if (tabAdapter != null && tabAdapter.getSelectedItem() != null) {
                isPackage = tabAdapter.getSelectedItem().is_package;
            }
            repeatPopup.show(sheetContent, userId, categoryId, isPackage);
            repeatText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_repeat_open, 0);
        } else if (view == sendText) {
            if (selectedGift == null) {
                ToastUtil.show("请选择礼物");
                return;
            }
            // The first paid send asks to confirm price times count, such as 20 × 5 = 100. After
            // one confirmation, the stored flag skips the dialog; package gifts never ask.
            if (SpUtil.getBoolean(getContext(), CLICK_SEND_GIFT_KEY, false)) {
                checkAndSend(selectedGift);
            } else if (selectedGift.is_package != 1) {
                // 首次赠送付费礼物时弹出消费确认
                AlertUtil.showConfirmDialog(activity, "消费提醒",
                        String.format("本次消费你需要支付%s爱心,确认支付吗？",
                                Integer.valueOf(StringUtils.toInt(selectedGift.price) * StringUtils.toInt(repeatText.getText().toString()))),
                        new AlertUtil.DialogCallback() {
                            @Override
                            public void negativeClick() {
                            }

                            @Override
                            public void positiveClick() {
                                // The flag is written before sending, so it stays set even if this
                                // send then fails.
                                SpUtil.putBoolean(GiftPanel.this.getContext(), CLICK_SEND_GIFT_KEY, true);
                                checkAndSend(selectedGift);
                            }
                        });
            } else {
                checkAndSend(selectedGift);
            }
        }
    }

    /**
     * Detaching always runs release, next to the attach-state listener from initViews that sends
     * the final follow-up.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Delivered on the main thread, and only while the panel is attached and registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeEvent event) {
        getRechargeBannerInfo();
    }

    /**
     * Selects the dialog that showRechargeDialog opens; 0 to 3 are handled.
     */
    public void setChongZhiDialogType(int type) {
        chargeDialogType = type;
    }

    /**
     * Hiding the first-recharge entry also triggers a full reload.
     */
    public void setFirstRechargeVisibility(int visibility) {
        firstRechargeView.setVisibility(visibility);
        if (visibility == GONE) {
            loadGiftList(false);
        }
    }

    /**
     * Stored by reference and merged into ext on every later request.
     */
    public void setGiftExt(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    /**
     * The listener set here is parked by release and restored on reattach.
     */
    public void setOnInputClick(BaseInputPanel.BaseCallback listener) {
        inputListener = listener;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * Sets the recipient without updating the header or reloading, unlike setReceiverInfo.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Marks the panel visible so the next full load picks the first gift, loads the gifts and the
     * banner, shows the view and resets the count to 1.
     */
    @Override
    public void show() {
        StatisticsHelper.logEventWithState("giftcategory_gift_show", "", "" + categoryId, "", "", "");
        panelVisible = true;
        loadGiftList(false);
        getRechargeBannerInfo();
        setVisibility(VISIBLE);
        repeatText.setText("1");
    }

    /**
     * Local send gate: ignores taps under 100 ms apart and sends package gifts without a balance
     * check. For other gifts it compares the shown balance with price times count. With balance
     * 25, price 10 and count 3, 25 is compared against 30, the check fails, the reward timer
     * starts and the recharge flow opens with "30".
     */
    private void checkAndSend(GiftItemBean gift) {
        long now = System.currentTimeMillis();
        if (now - lastSendTime < 100) return;
        lastSendTime = now;

        // The balance text is parsed as a float. Text that fails to parse counts as 0, so any gift
        // with a positive price then goes to the recharge flow.
        String goldBalance = goldText.getText().toString();
        float goldBalanceF = 0;
        try {
            goldBalanceF = Float.parseFloat(goldBalance);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (gift.is_package == 1) {
            sendGift(gift);
        } else if (goldBalanceF >= StringUtils.toFloat(gift.price) * StringUtils.toFloat(repeatText.getText().toString())) {
            sendGift(gift);
        } else {
            AutoPollingInstance.getInstance().startRewardTimer();
            showRechargeDialog(String.valueOf(StringUtils.toInt(gift.price) * StringUtils.toInt(repeatText.getText().toString())), "");
        }
    }
}
