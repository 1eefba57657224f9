/*
 * A gift panel that shows a recipient's avatar and name and the viewer's balance. It loads a gift
 * list from the gift service and lays it out as grid pages in a ViewPager, eight gifts per page.
 * Callers run setup first with the host activity and the room and scene ids, then showUser for
 * each recipient; both reload the list, and showUser also looks up the follow relationship. A gift
 * tap goes through a one-time confirmation, then a balance check, then a send request, and a
 * three-second timer sends a follow-up "getLastRepeat" request. The fields lastGift,
 * pendingPresent, timerDisposable and timerCompleted carry that timer state between sends, and
 * detaching the view cancels the timer and the latest send.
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
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.util.IntentUtils;
import com.pelrotia.matchmaker.util.ClickThrottle;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.StatisticsUtils;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.FristPayRewardDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ProfileCardDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.utils.CommonParamsUtils;
import com.pelrotia.matchmaker.hongniang.utils.PrefsUtils;
import com.pelrotia.matchmaker.hongniang.config.AppConfig;
import com.pelrotia.matchmaker.hongniang.view.DialogUtils;
import com.pelrotia.matchmaker.imageloader.ImageLoader;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.adapter.GiftGridAdapter;
import com.pelrotia.matchmaker.adapter.GiftPagerAdapter;
import com.pelrotia.matchmaker.view.profileview.LoopCirclePageIndicator;
import com.pelrotia.matchmaker.view.LoadingDialog;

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
 * The panel is its own click listener for its child views, and onClick tells the sender apart by
 * reference comparison.
 */
public class GiftPanelView extends LinearLayout implements View.OnClickListener {
    private String targetUid;
    private String avatarUrl;
    private String nickname;
    private ImageView avatarView;
    private TextView nameView;
    private TextView goldView;
    private TextView atTaView;
    private TextView followView;
    private View followIconView;
    private View rechargeView;
    private AppCompatActivity activity;
    private View rootView;
    private String sceneId;
    private String roomId;

    private ViewPager viewPager;
    private LoopCirclePageIndicator indicator;
    /**
     * One list is shared by every page adapter. onGiftListLoaded clears and refills it in place,
     * and each adapter receives the same list together with its page index.
     */
    private List<GiftItemBean> gifts;
    private int pageCount;
    /**
     * This is the number of gifts per grid page, and setupPages derives pageCount from it.
     */
    private int pageSize = 8;
    private int rowCount = 0;
    private int rowIndex;
    private List<View> pageViews;
    private LayoutInflater inflater;
    private Context context;
    private GiftGridAdapter[] gridAdapters; //保存每个的页的Adapter
    private GiftPagerAdapter pagerAdapter;
    private View sheetContentView;
    private String sceneClass;

    private int toRole;
    private String matchMakerRole;
    private static final String CONFIRM_SEND_GIFT_KEY = "is_Click_Send_Gift";
    /**
     * This flag picks both the gift category requested in loadGiftList and the default pay source
     * in openRechargePage and onClick.
     */
    private boolean useAltPaySource;

    /**
     * This holds the running three-second follow-up timer, whether it was started by
     * checkAndSendGift or by sendPresentGift; disposeTimer cancels it.
     */
    private Disposable timerDisposable;
    /**
     * This is the gift most recently sent from the grid. Its follow-up is sent when the timer
     * fires, or earlier if a different gift is tapped first.
     */
    private GiftItemBean lastGift;
    private Disposable giftDisposable;
    private View gotoProfileView;
    private View extAddView;
    /**
     * loadGiftList sets this value, and every send request reuses it, so a send always carries the
     * category of the most recent load.
     */
    private int category;
    /**
     * checkAndSendGift and sendPresentGift share this value, so a call within 100 ms of the last
     * accepted call from either method is dropped.
     */
    private long lastClickTime;
    private View firstRechargeView;
    private GiftGiftRechargeItem firstRechargeItem;

    public GiftPanelView(Context context) {
        super(context);
        initView(context);
    }

    public GiftPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The first-recharge tap in onClick uses this item; while it is null, that tap does nothing.
     */
    public void setFirstRechargeItem(GiftGiftRechargeItem firstRechargeItem) {
        this.firstRechargeItem = firstRechargeItem;
    }

    /**
     * Hiding the first-recharge entry also reloads the gift list and balance; any other visibility
     * only changes the view.
     */
    public void setFirstRechargeVisility(int visility){
        firstRechargeView.setVisibility(visility);
        if(visility == View.GONE) {
            refreshGiftList();
        }
    }

    public GiftPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the panel layout into this LinearLayout, caches its child views and routes seven of
     * them to onClick.
     */
    private void initView(Context context){
        this.context = context;
        View view = View.inflate(context, R.layout.view_gift_panel, this);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager_gif);
        sheetContentView = view.findViewById(R.id.sheetContentLayout);
        indicator = (LoopCirclePageIndicator) view.findViewById(R.id.indicator);
        gotoProfileView = view.findViewById(R.id.tv_goto_profile);
        atTaView = (TextView) view.findViewById(R.id.tv_one);
        followView = (TextView) view.findViewById(R.id.tv_two);
        followIconView = view.findViewById(R.id.iv_two);
        extAddView = view.findViewById(R.id.lin_ext_add);
        rootView = view.findViewById(R.id.gfit_root_view);
        rechargeView = view.findViewById(R.id.tv_chongzhi);
        avatarView = (ImageView) view.findViewById(R.id.iv_send_avatar);
        nameView = (TextView) view.findViewById(R.id.tv_gift_user_name);
        goldView = (TextView) view.findViewById(R.id.tv_gold_number);
        firstRechargeView= view.findViewById(R.id.iv_first_recharge3);

        rootView.setOnClickListener(this);
        atTaView.setOnClickListener(this);
        followView.setOnClickListener(this);
        rechargeView.setOnClickListener(this);
        firstRechargeView.setOnClickListener(this);
        gotoProfileView.setOnClickListener(this);
        sheetContentView.setOnClickListener(this);

        // The list is created once here, so adapters built later in setupPages all refer to this
        // same instance.
        gifts = new ArrayList<>();
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling the timer keeps a follow-up request from firing after the panel
                // leaves the window. Disposing giftDisposable drops the result of the latest send
                // so its callback no longer touches the views.
                disposeTimer();
                if(giftDisposable != null && !giftDisposable.isDisposed()){
                    giftDisposable.dispose();
                }
            }
        });
        atTaView.setText("@ TA");
    }

    /**
     * The list request goes through ResponseTransformer.handleResult, so onGiftListLoaded receives
     * the unwrapped GiftListResponse. Errors are ignored, which leaves the previous pages and
     * balance on screen.
     */
    private void loadGiftList() {
        if(useAltPaySource){
            category = 11011;
        }else{
            category = 11001;
        }

        ApiHelper.getGiftService().getGiftList(category)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(giftListResponse -> onGiftListLoaded(giftListResponse,2),
                        throwable -> {

                        });
    }
    private String defaultChannel = "1001";
    /**
     * Rebuilds every page on each load: it creates new adapters, new grid views and a new pager
     * adapter. pageCount is the ceiling of size/pageSize; for example, 17 gifts give 17/8+1 = 3
     * pages, 16 gifts give exactly 2, and an empty list gives 0 pages.
     */
    private void setupPages() {
        pageCount = gifts.size() / pageSize + 1;
        if(gifts.size() % pageSize == 0){
            pageCount = gifts.size() / pageSize;
        }
        gridAdapters = new GiftGridAdapter[pageCount];
        inflater = LayoutInflater.from(context);
        pageViews = new ArrayList<>();
        for(int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.bottom_vp_gridview, viewPager, false);
            GiftGridAdapter adapter = new GiftGridAdapter(context, gifts, i);
            adapter.setOnGiftClickListener(new GiftGridAdapter.OnGiftClickListener() {
                @Override
                public void onGiftClick(GiftItemBean bean) {
                    // The confirmation dialog with the gift price appears until the user confirms
                    // once; confirming stores the flag, so later taps go straight to
                    // checkAndSendGift. Cancelling leaves the flag unset, so the dialog returns on
                    // the next tap.
                    boolean isClickedSendGift = PrefsUtils.getBoolean(context, CONFIRM_SEND_GIFT_KEY, false);
                    if(!isClickedSendGift) {
                        DialogUtils.showConfirmDialog(activity, "消费提醒", String.format("本次消费你需要支付%s爱心,确认支付吗？", bean.price), new DialogUtils.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                PrefsUtils.putBoolean(context, CONFIRM_SEND_GIFT_KEY, true);
                                checkAndSendGift(bean);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }else{
                        checkAndSendGift(bean);
                    }
                }
            });
            gridView.setAdapter(adapter);
            gridAdapters[i] = adapter;
            pageViews.add(gridView);
        }
        // Setting the offscreen limit to the page count keeps every grid page alive instead of
        // recreating pages while the user swipes.
        viewPager.setOffscreenPageLimit(pageCount);
        pagerAdapter = new GiftPagerAdapter(pageViews, activity);
        viewPager.setAdapter(pagerAdapter);
        // The indicator is set up only when there are more than 8 gifts, which is more than one
        // page at pageSize 8. Otherwise it is hidden.
        if(gifts.size() > 8){
            updateIndicator();
        }else{
            indicator.setVisibility(GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void checkAndSendGift(GiftItemBean bean) {
        long now = System.currentTimeMillis();
        if(now - lastClickTime < 100){
            return;
        }
        lastClickTime = now;
        String goldText = goldView.getText().toString();
        float balance = 0;
        try {
            balance = Float.parseFloat(goldText);
        }catch(NumberFormatException ignored){

        }

        if(balance >= StringUtils.parsePrice(bean.price)){
            // If a different gift is still inside its three-second window, that gift's follow-up
            // is sent now, before the panel switches to the new one. The test compares references,
            // so tapping the same item again skips this step until the list is reloaded.
            if(lastGift != null && lastGift != bean && !timerCompleted){
                sendGiftWithRemote(lastGift, "getLastRepeat");
            }
            // A present from sendPresentGift whose timer is still running gets its follow-up
            // flushed in the same way.
            if(pendingPresent != null && timerDisposable != null && !timerDisposable.isDisposed()){
                sendGiftRequest(pendingPresent, "getLastRepeat");
            }
            // Clearing the pending present and cancelling the timer here leaves only the timer
            // started below able to fire a follow-up.
            pendingPresent = null;
            disposeTimer();
            lastGift = bean;
            sendGiftWithRemote(bean, "sendGift");
            // onSubscribe stores the handle and resets timerCompleted. After three seconds onNext
            // sends the follow-up for lastGift, and onComplete marks the window as finished so
            // that a later tap on a different gift doesn't send it again.
            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            timerDisposable = d;
                            timerCompleted = false;
                        }

                        @Override
                        public void onNext(@NonNull Long aLong) {
                            sendGiftWithRemote(lastGift, "getLastRepeat");
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            disposeTimer();
                        }

                        @Override
                        public void onComplete() {
                            disposeTimer();
                            timerCompleted = true;
                        }
                    });
        }else{
            openRechargePage(bean.price, "");
        }
    }

    /**
     * This is true only after a grid gift's timer has run to completion; while it is false,
     * tapping a different gift triggers the earlier gift's follow-up immediately.
     */
    boolean timerCompleted = false;

    /**
     * This is the present from sendPresentGift whose timer is running. It is cleared when that
     * timer fires or when checkAndSendGift flushes it.
     */
    private GiftItemBean pendingPresent;

    @SuppressLint("CheckResult")
    private void  sendGiftWithRemote(GiftItemBean bean, String action){
        Random rand = new Random();
        HashMap<String, Object> cus = new HashMap<>();
        cus.put("sceneType", 1);
        cus.put("to_role", toRole);
        CommonParamsUtils.addParams(cus);
        cus.put("generate_id", rand.nextInt(1000000000));
        if (AppConfig.getInstance().params != null
                && AppConfig.getInstance().params.get("ab_strategy") != null
                && AppConfig.getInstance().params.get("ab_strategy") instanceof String
                && StringUtils.isNotEmpty((String) AppConfig.getInstance().params.get("ab_strategy"))) {
            cus.put("_ab_strategy_", AppConfig.getInstance().params.get("ab_strategy"));
        }
        if (StringUtils.isNotEmpty(sceneClass)) {
            cus.put("class1", sceneClass);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("remote_id", targetUid);
        map.put("category", category);
        map.put("gift_id", bean.id);
        map.put("scene_id", sceneId);
        map.put("ext", new Gson().toJson(cus));
        map.put("num", 1);
        // Each call overwrites giftDisposable, so a detach disposes only the most recent request.
        giftDisposable = ApiHelper.getGiftService().getLastRepeat(action, map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(baseResponse -> {
                    if(baseResponse.getCode() == 0){
                        GiftSendResponse response = baseResponse.getData();
                        // Only a "sendGift" reply updates the shown balance; follow-up replies
                        // leave it alone. Code 508 opens the pay page with the gift price, any
                        // other non-zero code shows the server message, and a transport error
                        // shows a fixed toast.
                        if(!action.equals("getLastRepeat")){
                            String balance = response.balance;

                            goldView.setText(balance +"");
                        }
                    }else if(baseResponse.getCode() == 508){
                        openRechargePage(bean.price, "");
                    }else{
                        ToastUtil.show(baseResponse.getMsg());
                    }
                }, error -> ToastUtil.show("网络错误，请稍后重试"));
    }


    @SuppressLint("CheckResult")
    private void sendGiftRequest(GiftItemBean bean, String action) {
        Random rand = new Random();
        HashMap<String, Object> cus = new HashMap<>();
        cus.put("sceneType", 1);
        cus.put("to_role", toRole);
        CommonParamsUtils.addParams(cus);
        cus.put("generate_id", rand.nextInt(1000000000));
        if (AppConfig.getInstance().params != null
                && AppConfig.getInstance().params.get("ab_strategy") != null
                && AppConfig.getInstance().params.get("ab_strategy") instanceof String
                && StringUtils.isNotEmpty((String) AppConfig.getInstance().params.get("ab_strategy"))) {
            cus.put("_ab_strategy_", AppConfig.getInstance().params.get("ab_strategy"));
        }
        if (StringUtils.isNotEmpty(sceneClass)) {
            cus.put("class1", sceneClass);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("remote_id", bean.present);
        map.put("category", category);
        map.put("gift_id", bean.id);
        map.put("scene_id", sceneId);
        map.put("ext", new Gson().toJson(cus));
        map.put("num", 1);
        giftDisposable = ApiHelper.getGiftService().getLastRepeat(action, map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(baseResponse -> {
                    if(baseResponse.getCode() == 0){
                        GiftSendResponse response = baseResponse.getData();
                        if(!action.equals("getLastRepeat")){
                            String balance = response.balance;
                            goldView.setText(balance +"");
                        }
                    }else if(baseResponse.getCode() == 508){
                        openRechargePage(bean.price, "");
                    }else{
                        ToastUtil.show(baseResponse.getMsg());
                    }
                }, error -> ToastUtil.show("网络错误，请稍后重试"));
    }

    @SuppressLint("CheckResult")
    private void getRelationShip(){
        ApiHelper.getApiService().judgeIsFriend("judgeIsFriend", targetUid)
                .compose(TheadHelper.applySchedulers())
                .subscribe(s -> {
                    JSONObject json = new JSONObject(s);
                    if (json.optInt("ec") == 0) {
                        JSONObject data = json.optJSONObject("data");
                        boolean isFriend = data.optBoolean("isFriend");
                        boolean isFollow = data.optBoolean("isFollow");
                        matchMakerRole = data.optString("isMatchMaker");

                        if(!isFollow  && !UserManager.isSelf(targetUid)){
                            followView.setVisibility(VISIBLE);
                            followIconView.setVisibility(VISIBLE);
                        }else {
                            followView.setVisibility(GONE);
                            followIconView.setVisibility(GONE);
                        }
                    }
                }, throwable -> {});
    }

    @SuppressLint("CheckResult")
    private void followUser(){
        LoadingDialog.show(activity);
        Map<String, Object> params = new HashMap<>();
        params.put("action", "userFollow");
        params.put("fromUid", UserManager.getInstance().getUid());
        params.put("toUid", targetUid);
        ApiHelper.getApiService().generalApi(params)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(map -> {
                    StatisticsUtils.onEvent("c_room_follow");
                    LoadingDialog.dismiss();
                    if(map instanceof Map){
                        boolean isFriend = (boolean)((Map)map).get("isFriend");
                        followView.setVisibility(GONE);
                        followIconView.setVisibility(GONE);
                        if(isFriend){
                            ToastUtil.show("你们互相关注了对方，发消息已免费");
                        }else{
                            ToastUtil.show("关注对方成功");
                        }
                    }
                }, throwable -> LoadingDialog.dismiss());
    }


    /**
     * The balance is converted to a string and passed through StringUtils.formatNumber before
     * display; the gift contents are then replaced in place and the pages rebuilt.
     */
    private void onGiftListLoaded(GiftListResponse response, int position) {
        String balance = "" + response.balance;
        goldView.setText(StringUtils.formatNumber(balance));
        gifts.clear();
        gifts.addAll(response.list.custom);
        setupPages();
    }

    @SuppressLint("CheckResult")
    public void sendPresentGift(String present, String giftId){
        GiftItemBean bean = new GiftItemBean();
        bean.present = present;
        bean.id = giftId;
        long now = System.currentTimeMillis();
        if(now - lastClickTime < 100){
            return;
        }
        lastClickTime = now;
        disposeTimer();
        sendGiftRequest(bean, "sendGift");
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
                        pendingPresent = bean;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Clearing pendingPresent before the follow-up means a later
                        // checkAndSendGift won't send it a second time.
                        pendingPresent = null;
                        sendGiftRequest(bean, "getLastRepeat");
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

    public void refreshGiftList() {
        loadGiftList();
    }

    /**
     * The indicator is bound to the pager only when there is more than one page.
     */
    public void updateIndicator(){
        if(pageCount > 1){
            indicator.setViewPager(viewPager);
            indicator.setVisibility(VISIBLE);
        }else{
            indicator.setVisibility(GONE);
        }
    }

    /**
     * Jumps back to the first page without animation, stores the recipient, and reloads the list
     * and the relationship. The follow controls are hidden first and come back only if
     * getRelationShip finds no follow, so a failed lookup keeps them hidden.
     */
    public void showUser(String uid, String avatarUrl, String nickname, int role){
        StatisticsUtils.onEvent("fjxq008");
        viewPager.setCurrentItem(0, false);
        this.targetUid = uid;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.toRole = role;
        ImageLoader.load(context, avatarUrl, avatarView, R.drawable.avatar_bg_zhongxing);
        nameView.setText(""+this.nickname);
        loadGiftList();
        extAddView.setVisibility(VISIBLE);
        followView.setVisibility(GONE);
        followIconView.setVisibility(GONE);
        getRelationShip();
    }

    /**
     * A non-empty paySouce from the caller wins; otherwise the default comes from useAltPaySource.
     * Example: openRechargePage("50", "") with useAltPaySource false passes "paysource007".
     */
    public void openRechargePage(String price, String paySouce){
        String paysource = "";
        if(useAltPaySource){
            paysource = "paysource008";
        }else{
            paysource = "paysource007";
        }
        if(!StringUtils.isNotEmpty(paySouce)){
            paySouce = paysource;
        }
        IntentUtils.startPayPage(activity, price, 100, paySouce);
    }

    /**
     * Does nothing when no timer has started or the timer is already disposed.
     */
    public void disposeTimer() {
        if(timerDisposable != null && !timerDisposable.isDisposed()){
            timerDisposable.dispose();
        }
    }

    public void resetGiftList() {
        loadGiftList();
    }

    /**
     * Must run before any gift tap or dialog click, because activity hosts the confirm dialog, the
     * pay page and every fragment shown here. It also fixes the category that the first load uses.
     */
    public void setup(AppCompatActivity activity, String roomId, String sceneId, String sceneClass, boolean useAltPaySource) {
        this.activity = activity;
        this.roomId = roomId;
        this.sceneId = sceneId;
        this.sceneClass = sceneClass;
        this.useAltPaySource = useAltPaySource;
        resetGiftList();
    }

    @Override
    public void onClick(View v) {
        if(v == rechargeView) {
            // The feeDisplay result is only logged; the recharge dialog opens regardless of it.
            ApiHelper.getApiService().feeDisplay("w").compose(TheadHelper.applySchedulers()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    MDLog.d("chongzhi",s);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MDLog.d("chongzhi",throwable.toString());
                }
            });
            BaseDialogFragment fragment;
            String paySource = "";
            if(useAltPaySource){
                paySource = "paysource008";
            }else{
                paySource = "paysource007";
            }
            fragment = RechargeDialogFragment.newInstance(new RechargeDialogFragment.PayResultListener() {
                @Override
                public void onPayResult(WxChatEvent.PayResponse response) {

                }
            }, paySource);
            // The list and balance are reloaded when the recharge dialog closes, so a completed
            // payment shows up in the panel.
            fragment.setOnDismissCallBack(new DismissListener() {
                @Override
                public void onDismiss() {
                    loadGiftList();
                }
            });
            fragment.show(activity.getSupportFragmentManager());
        } else if(v == rootView){
            // Tapping the backdrop only hides the panel. Hiding doesn't detach the view, so a
            // running follow-up timer still fires.
            this.setVisibility(GONE);
        } else if(v == firstRechargeView){
            if(firstRechargeItem != null && activity != null) {
                StatisticsUtils.onEvent("c_giftboard_room");
                FristPayRewardDialogFragment.createForProduct(firstRechargeItem.product_id, firstRechargeItem.price, firstRechargeItem.coin).show(activity.getSupportFragmentManager());
            }
        }else if(v == sheetContentView){
            // clicks on the sheet itself are consumed so they don't close the panel
        }else if(v == gotoProfileView){
            if(ClickThrottle.isThrottled()){
                return;
            }
            // Skips showing the profile dialog once the host activity is finishing or destroyed.
            if(activity == null || activity.isFinishing() || activity.isDestroyed()){
                return;
            }
            ProfileCardDialog.newFriendInstance(sceneId, targetUid, roomId, useAltPaySource)
                    .show(activity.getSupportFragmentManager());
        }else if(v == atTaView){
            // Posts an event that carries the recipient's nickname and uid, with sceneId as the
            // room id, and then hides the panel.
            RoomMessageEvent event = new RoomMessageEvent();
            event.setEventid("10000000");
            event.setName(nickname);
            event.setRoomid(sceneId);
            event.setUid(targetUid);
            EventBus.getDefault().post(event);
            setVisibility(GONE);
        }else if(v == followView){
            if(ClickThrottle.isThrottled()){
                return;
            }
            followUser();
        }
    }
}
