/*
 * Shows a paged grid of gifts for a family chat, lets the user send one to a bound receiver, and
 * keeps the coin balance shown in the panel up to date. The gift list is fetched on init,
 * bindReceiver, showPanel, reload and after the recharge dialog closes. Each response refills the
 * shared gifts list and rebuilds the pager, and a network response also refreshes the balance.
 * Tapping a gift checks the shown balance, sends the gift and starts a three-second combo timer
 * whose tick sends a closing getLastRepeat call. setActivity must be called before any recharge
 * path, because the recharge dialog, recharge intent and pager adapter use that activity.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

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
import androidx.viewpager.widget.ViewPager;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.util.IntentUtils;
import com.pelrotia.matchmaker.util.GiftListCache;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.CollectionUtils;
import com.pelrotia.matchmaker.util.StatisticsUtils;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;
import com.pelrotia.matchmaker.hongniang.view.GiftPanelView;
import com.pelrotia.matchmaker.hongniang.config.AppConfig;
import com.pelrotia.matchmaker.imageloader.ImageLoader;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.adapter.GiftGridAdapter;
import com.pelrotia.matchmaker.adapter.GiftPagerAdapter;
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

public class FamilyGiftPanel extends LinearLayout implements View.OnClickListener {

    private ViewPager viewPager;
    private View sheetContent;
    private ImageView avatarImage;
    private TextView userNameText, sentTextView, goldNumberText, firstRechargeText;
    private View rechargeButton;
    private LinearLayout sendParent;
    /**
     * Set by bindReceiver. receiverId is required before any send, sceneId and toRole go into the
     * request, receiverName is only displayed, and giftSource and sourceType are passed to the
     * item click listener after a successful send.
     */
    private String receiverId, giftSource, sourceType,
        sceneId, receiverName, toRole;
    /**
     * Shared with every page adapter: each GiftGridAdapter gets this same list plus its page
     * index, so the list is cleared and refilled in place rather than replaced.
     */
    private List<GiftItemBean> gifts;
    private List<View> pageViews;
    private LoopCirclePageIndicator pageIndicator;
    private LayoutInflater inflater;
    private GiftPagerAdapter pagerAdapter;
    private GiftGridAdapter[] adapters;
    private Context context;

    /**
     * Gifts per grid page; buildPages uses it to work out pageCount.
     */
    private int pageSize = 8;
    private int pageCount;
    private Disposable timerDisposable;
    private int pageIndex = 0;
    /**
     * Set to true only when the three-second combo timer fires and completes. A dispose through
     * cancelTimer leaves it false, so switching gifts while a timer runs still closes the previous
     * combo.
     */
    boolean timerComplete = false;
    private BaseActivity activity;
    private GiftItemBean selectedGift;
    /**
     * Time of the last accepted gift tap; taps less than 100 ms after it are dropped.
     */
    private long lastClickTime;
    private String requestCode = "1001";
    private InputPanelHost.ItemClickListener itemClickListener;
    private GiftPanelView.OnCancelListener cancelListener;
    /**
     * Holds only the most recent send request, so the detach listener can dispose only that one.
     */
    private Disposable giftRequestDisposable;

    private int reserved;
    public FamilyGiftPanel(Context context) {
        super(context);
        init(context);
    }

    private void loadCachedGifts() {
        onGiftListLoaded(GiftListCache.getGiftList(), 1);
    }

    /**
     * Code 2 marks a network response and code 1 the cached list. Only a network response with a
     * non-empty custom list updates the balance text. The list is then replaced in place and every
     * page is rebuilt; a null response leaves the list empty, which gives zero pages.
     */
    private void onGiftListLoaded(GiftListResponse response, int giftListCode) {
        if (giftListCode == 2 && response != null && CollectionUtils.isNotEmpty(response.list.custom)) {
            goldNumberText.setText(StringUtils.formatNumber(response.balance + ""));
        }

        gifts.clear();
        if (response != null) {
            gifts.addAll(response.list.custom);
        }
        buildPages();
    }

    private void init(Context context) {
        this.context = context;
        View root = View.inflate(context, R.layout.view_gift_family_chat_panel, this);
        viewPager = root.findViewById(R.id.viewpager_gif);
        sheetContent = root.findViewById(R.id.sheetContentLayout);
        firstRechargeText = root.findViewById(R.id.tv_first_recharge_gift);
        pageIndicator = root.findViewById(R.id.indicator);
        rechargeButton = root.findViewById(R.id.tv_chongzhi);
        avatarImage = root.findViewById(R.id.iv_send_avatar);
        userNameText = root.findViewById(R.id.tv_gift_user_name);
        sentTextView = root.findViewById(R.id.tv_sent_text);
        sendParent = root.findViewById(R.id.rl_send_parent);
        goldNumberText = root.findViewById(R.id.tv_gold_number);
        rechargeButton.setOnClickListener(this);
        sheetContent.setOnClickListener(this);
        sendParent.setOnClickListener(this);
        firstRechargeText.setOnClickListener(this);
        gifts = new ArrayList<>();
        // The first gift list request starts during construction, before any receiver or activity
        // is set.
        loadGifts();
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stopping the timer and the pending send here keeps their callbacks from touching
                // the panel's views after it leaves the window.
                cancelTimer();
                if (giftRequestDisposable != null && !giftRequestDisposable.isDisposed()) {
                    giftRequestDisposable.dispose();
                }
            }
        });
    }

    private void buildPages() {
        // Ceiling division. 17 gifts give 17 / 8 + 1 = 3 pages. An exact multiple such as 16 is
        // corrected to 16 / 8 = 2. An empty list gives 0 pages.
        pageCount = gifts.size() / pageSize + 1;
        if (gifts.size() % pageSize == 0) {
            pageCount = gifts.size() / pageSize;
        }

        adapters = new GiftGridAdapter[pageCount];

        inflater = LayoutInflater.from(context);
        pageViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView grid = (GridView) inflater.inflate(R.layout.bottom_vp_gridview, viewPager, false);
            //GridView adapter
            GiftGridAdapter giftGridAdapter = new GiftGridAdapter(context, gifts, i);
            giftGridAdapter.setOnGiftClickListener(new GiftGridAdapter.OnGiftClickListener() {
                @Override
                public void onGiftClick(GiftItemBean gift) {
                    onGiftSelected(gift);
                }
            });
            grid.setAdapter(giftGridAdapter);
            adapters[i] = giftGridAdapter;
            pageViews.add(grid);
        }
        // Keeps every page alive, so no grid is recreated while swiping.
        viewPager.setOffscreenPageLimit(pageCount);
        pagerAdapter = new GiftPagerAdapter(pageViews, activity);
        viewPager.setAdapter(pagerAdapter);

        // More than eight gifts means at least two pages, so the indicator is bound; otherwise it
        // is hidden.
        if (gifts.size() > 8) {
            updateIndicator();
        } else {
            pageIndicator.setVisibility(GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void requestGiftList() {
        // Category 11016 is the same value sent as the category of each gift request. Errors are
        // ignored, so the current list and balance stay as they are. A success goes through
        // onGiftListLoaded with code 2, which refreshes the balance.
        ApiHelper.getGiftService().getGiftList(11016)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(response -> onGiftListLoaded(response, 2), throwable -> {
            });
    }

    /**
     * 赠送礼物
     */
    @SuppressLint("CheckResult")
    private void onGiftSelected(final GiftItemBean gift) {
        // Taps less than 100 ms after the last accepted one are ignored, so a fast double tap does
        // not send twice.
        long timeMillis = System.currentTimeMillis();
        if (timeMillis - lastClickTime < 100) {
            return;
        }
        lastClickTime = timeMillis;
        // The balance is read back from the on-screen text. If the text does not parse as a float,
        // the balance counts as 0, and any gift priced above 0 leads to recharge.
        String goldNumber = goldNumberText.getText().toString();
        float number = 0;
        try {
            number = Float.parseFloat(goldNumber);
        } catch (NumberFormatException e) {
        }
        // Example: with a balance of 50, a gift priced 30 is sent, while a gift priced 60 opens
        // recharge for 60.
        if (number >= StringUtils.toFloat(gift.price)) {
            // Switching to a different gift before the previous combo timer has completed first
            // sends getLastRepeat for the previous gift, which closes its combo before the new one
            // starts.
            if (selectedGift != null && selectedGift != gift && !timerComplete) {
                sendGiftRequest(selectedGift, "getLastRepeat");
            }
            cancelTimer();
            selectedGift = gift;
            sendGiftRequest(gift, "sendGift");
            // Each accepted tap restarts a three-second window. If no further tap comes, onNext
            // sends getLastRepeat for the gift selected at that moment, and onComplete then marks
            // the timer complete.
            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so that cancelTimer and the detach listener can stop this timer.
                        timerDisposable = d;
                        timerComplete = false;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        sendGiftRequest(selectedGift, "getLastRepeat");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancelTimer();
                    }

                    @Override
                    public void onComplete() {
                        cancelTimer();
                        timerComplete = true;
                    }
                });

        } else {
            openRecharge(gift.price);
        }
    }

    @SuppressLint("CheckResult")
    private void sendGiftRequest(GiftItemBean gift, String name) {
        // Without a receiver nothing is sent, and a toast asks the user to choose a gift recipient
        // first.
        if (StringUtils.isEmpty(receiverId)) {
            ToastUtil.show("请先选择收礼人");
            return;
        }
        // A random id in the range 0 to 999,999,999, sent as generate_id inside ext.
        int nextInt = new Random().nextInt(1000000000);

        Map<String, Object> extMap = new HashMap<>();
        extMap.put("sceneType", 2);
        extMap.put("to_role", toRole);
        // The A/B strategy is added only when the config map holds a non-empty String under
        // ab_strategy.
        if (AppConfig.getInstance().configMap != null) {
            Object a = AppConfig.getInstance().configMap.get("ab_strategy");
            if (a != null && a instanceof String) {
                String abStrategy = (String)a;
                if (StringUtils.isNotEmpty(abStrategy)) {
                    extMap.put("_ab_strategy_", abStrategy);
                }
            }
        }
        extMap.put("generate_id", nextInt);

        Map<String, Object> params = new HashMap<>();
        params.put("remote_id", receiverId);
        params.put("category", 11016);
        params.put("gift_id", gift.id);
        params.put("scene_id", sceneId);
        // ext is sent as one JSON string, not as nested parameters.
        params.put("ext", new Gson().toJson(extMap));
        params.put("num", 1);

        // The name argument, either sendGift or getLastRepeat, is passed to the service call with
        // the same parameter map.
        giftRequestDisposable = ApiHelper.getGiftService().getLastRepeat(name, params)
            .compose(TheadHelper.applySchedulers())
            .subscribe(baseResponse -> {
                // Code 0 means success. Only a sendGift success writes the returned balance to the
                // screen and reports the gift to the item click listener; a successful
                // getLastRepeat changes nothing on screen.
                if (baseResponse.getCode() == 0) {
                    GiftSendResponse response = baseResponse.getData();
                    if (!name.equals("getLastRepeat")) {
                        String goldNumber = response.balance;
                        goldNumberText.setText(goldNumber + "");
                        if (itemClickListener != null) {
                            itemClickListener.onGiftSent(gift.img, gift.present, gift.name, gift.pricelabel,
                                gift.id, receiverId, giftSource, sourceType);
                        }
                    }
                } else {
                    // Code 508 opens recharge for this gift's price; any other error code shows
                    // the server message.
                    if (baseResponse.getCode() == 508) {
                        openRecharge(gift.price);
                    } else {
                        ToastUtil.show(baseResponse.getMsg());
                    }
                }
            }, throwable -> ToastUtil.show("网络错误，请稍后重试"));
    }

    /**
     * Disposes the combo timer if it is still running. It is called before each new timer, when
     * the timer ends or fails, and on detach. Disposal does not set timerComplete.
     */
    public void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void loadGifts() {
        requestGiftList();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == rechargeButton) {
            // Besides opening the dialog, a feeDisplay request with "w" is sent, and its result or
            // error is only logged.
            StatisticsUtils.logEvent("familygroup_recharge");
            ApiHelper.getApiService().feeDisplay("w").compose(TheadHelper.applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String res) throws Exception {
                        MDLog.d("chongzhi", res);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        MDLog.d("chongzhi", e.toString());
                    }
                });
            // Requires setActivity first, because the dialog is shown through that activity's
            // fragment manager. The pay result callback does nothing, and closing the dialog
            // reloads the gift list, which refreshes the balance.
            BaseDialogFragment fragment =
                RechargeDialogFragment.newInstance(new RechargeDialogFragment.PayResultListener() {

                    @Override
                    public void onPayResult(WxChatEvent.PayResponse response) {

                    }
                }, "paysource009");
            fragment.setOnDismissCallBack(new DismissListener() {
                @Override
                public void onDismiss() {
                    requestGiftList();
                }
            });
            fragment.show(activity.getSupportFragmentManager());
        } else if (v == sheetContent) {

        } else if (v == sendParent) {
            if (itemClickListener != null) {
                itemClickListener.onSendClick();
            }
        } else if (v == firstRechargeText) {
            if (itemClickListener != null) {
                itemClickListener.onFirstRechargeClick();
            }
        }
    }

    public void reloadGifts() {
        requestGiftList();
    }

    /**
     * Hiding the first-recharge entry also reloads the gift list and balance.
     */
    public void setFirstRechargeVisibility(int visibility) {
        firstRechargeText.setVisibility(visibility);
        if (visibility == GONE) {
            reloadGifts();
        }
    }

    public interface CancelListener {
        void onCancel();
    }

    public void setOnCancel(GiftPanelView.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnItemClick(InputPanelHost.ItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    public FamilyGiftPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FamilyGiftPanel(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void updateIndicator() {
        // Binds the indicator only when there are two or more pages.
        if (pageCount > 1) {
            pageIndicator.setViewPager(viewPager);
            pageIndicator.setVisibility(VISIBLE);
        } else {
            pageIndicator.setVisibility(GONE);
        }
    }

    /**
     * Same as bindReceiver, with sourceType fixed to "2".
     */
    public void showGiftPanel(String sceneId, String receiverId, String role, String receiverName, String toRole) {
        bindReceiver(sceneId, receiverId, role, receiverName, "2", toRole);
    }

    /**
     * Resets the pager to the first page without animation, stores the receiver fields used by
     * later sends, and reloads the gift list. The role argument is both the avatar source for
     * ImageLoader and the giftSource reported after a successful send. An empty receiverId shows a
     * prompt to pick a recipient and hides the name.
     */
    public void bindReceiver(String sceneId, String receiverId, String role, String receiverName, String sourceType,
        String toRole) {
        viewPager.setCurrentItem(0, false);
        this.receiverId = receiverId;
        this.giftSource = role;
        this.sourceType = sourceType;
        this.sceneId = sceneId;
        this.receiverName = receiverName;
        this.toRole = toRole;
        ImageLoader.loadImage(context, role, avatarImage, sourceType);
        if (StringUtils.isEmpty(receiverId)) {
            sentTextView.setText("点击选择收礼人");
            userNameText.setVisibility(GONE);
        } else {
            userNameText.setVisibility(VISIBLE);
            sentTextView.setText("送给");
            userNameText.setText(this.receiverName + "");
        }
        requestGiftList();
    }


    public void showPanel() {
        requestGiftList();
        setVisibility(VISIBLE);
    }

    /**
     * Starts the recharge screen with the gift's price and request code 100, through the activity
     * given to setActivity.
     */
    public void openRecharge(String m_quantity) {
        IntentUtils.startRecharge(activity, m_quantity, 100, "paysource009");
    }
}
