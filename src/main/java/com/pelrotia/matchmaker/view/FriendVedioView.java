/*
 * Backs one seat tile in a multi-seat video room: it inflates its layout, reads its seat position
 * and role from XML attributes, and redraws the occupant's avatar, name, guard avatars, star
 * value, mic indicator and quick-gift buttons for the current state. setSeatData stores the seat
 * bean and gift config, fills the guard row, then calls setState(STATE_SEATED), which does the
 * main redraw; the other states clear the tile back to a waiting look. Taps on the tile post a
 * RoomMessageEvent on the default EventBus, with an event id chosen by the current state. A
 * quick-gift tap sends one request at once and schedules a trailing request three seconds later;
 * both disposables are released in onDetachedFromWindow. The guard dialog and the recharge dialog
 * use the activity stored by setRoomInfo.
 */
package com.pelrotia.matchmaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.MicListDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.utils.PathGiftUtil;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class FriendVedioView extends FrameLayout implements View.OnClickListener {

    /**
     * Sent as scene_id and passed to the guard dialog; stays "" until setRoomInfo gets a non-null
     * room id.
     */
    private String sceneId = "";
    private String sourceTag ="";

    /**
     * Tile state values stored in state; setState redraws for each value and onClick picks its
     * event from it.
     */
    public final static int STATE_SEATED=1;

    public final static int STATE_EMPTY=2;

    /**
     * Set only by setRoomInfo; the guard dialog and the recharge dialog read it, so both need
     * setRoomInfo to have run first.
     */
    private AppCompatActivity activity;


    public final static int STATE_WAIT_LINE=3;

    public final static int STATE_APPLIED=4;

    private ImageView avatar;
    private TextView lineText;
    private View onlineText;
    private ImageView avatar2;
    /**
     * Starts as STATE_EMPTY, so a tap before any setState posts the empty-seat event.
     */
    private int state=STATE_EMPTY;
    private String placeholderText;
    private FrameLayout liveView;
    private LinearLayout guardLayout;
    private CircleImageView guardOne;
    private CircleImageView guardTwo;
    private CircleImageView guardThree;
    private TextView starText;
    private TextView nameText;
    private TextView sexText;
    private TextView numberText;
    private ImageView closeMic;
    /**
     * Last value given to setMicSwitch; setMicStart reads it to decide whether the volume
     * animation shows.
     */
    private boolean micOpen;
    private ImageView hosterIcon;
    /**
     * Read from the FriendView styleable at index 0; the code treats 1 as the host seat (host
     * icon, hidden seat number, isHoster on the empty-seat event).
     */
    private int seatRole;
    /**
     * Read from the FriendView styleable at index 1; shown to users as position + 1, so position 0
     * reads "1".
     */
    private int seatPosition;
    private MomoSVGAImageView svgaVolume;
    private View giftPackage;
    private ImageView giftSample;
    private RoomResponse.RoomSeatInfosBean seatInfo;
    private RoomResponse.ExtBean.QuickSendGiftConfigBean quickGiftConfig;
    private boolean isPrivateRoom=false;
    private Disposable timerDisposable;
    /**
     * Reused across quick-gift taps, so the trailing request sends whatever gift id and recipient
     * the latest accepted tap wrote into it.
     */
    GiftItemBean giftItem;
    /**
     * Time of the last accepted quick-gift tap, used for the 100 ms debounce in sendQuickGift.
     */
    private long lastClickTime;
    /**
     * Recipient uid sent as remote_id; copied from seatInfo only when a quick gift is sent with a
     * seat present.
     */
    String seatUid="";

    /**
     * Styled attributes are read by index (1 = position, 0 = role) before the layout is inflated;
     * the TypedArray is recycled right after, because only the two ints are needed.
     */
    private void init(Context c, AttributeSet attributeSet) {
        TypedArray a = c.obtainStyledAttributes(attributeSet, R.styleable.FriendView);
        seatPosition = a.getInt(1, 0);
        seatRole = a.getInt(0, 0);
        a.recycle();
        LayoutInflater.from(c).inflate(R.layout.view_friend_vedio_room, this, true);
        avatar = findViewById(R.id.iv_avatar);
        hosterIcon = findViewById(R.id.iv_hoster);
        closeMic = findViewById(R.id.close_mic);
        sexText = findViewById(R.id.tv_sex);
        liveView = findViewById(R.id.live_view);
        numberText = findViewById(R.id.tv_number);
        avatar2 = findViewById(R.id.iv_avatar2);
        nameText = findViewById(R.id.tv_name);
        starText = findViewById(R.id.tv_star);
        lineText = findViewById(R.id.tv_line_text);
        guardLayout = findViewById(R.id.ll_guard_parent);
        guardOne = findViewById(R.id.iv_guard_one);
        guardTwo = findViewById(R.id.iv_guard_two);
        guardThree = findViewById(R.id.iv_guard_three);
        onlineText = findViewById(R.id.tv_online);
        giftPackage = findViewById(R.id.iv_gift_packege);
        giftPackage = findViewById(R.id.iv_gift_packege);
        giftSample = findViewById(R.id.iv_gift_sampel);
        svgaVolume = findViewById(R.id.svg_volumn);

        // Only the seat at position 0 keeps the compound drawables from the layout on its name
        // text.
        if (seatPosition == 0) {
        } else {
            nameText.setCompoundDrawables(null, null, null, null);
        }
        if (seatRole != 1) {
        } else {
            hosterIcon.setVisibility(VISIBLE);
        }
        // Non-host seats show their 1-based seat number in both the sex and number texts; for
        // position 2 both read "3".
        if (seatRole == 1) {
        } else {
            sexText.setText(seatPosition + 1 + "");
            numberText.setText(seatPosition + 1 + "");
        }
        // The volume animation starts looping here; later code only toggles its visibility.
        svgaVolume.startSVGAAnim("icon_voice_open.svga", -1);
        setOnClickListener(this);
        // Opens the guard list for the current occupant; does nothing on an empty seat and needs
        // the activity from setRoomInfo.
        guardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seatInfo == null) {
                } else {
                    MicListDialogFragment.newFriendInstance(seatInfo.getName(), seatInfo.getUid(), sceneId,sourceTag,true)
                            .show(activity.getSupportFragmentManager());
                }
            }
        });
        giftSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEventUtils.logEventInner("c_quick001");
                sendQuickGift();
            }
        });
        // The gift-package button reuses the tile's own click handling, so its effect depends on
        // the current state like a tap on the tile.
        giftPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendVedioView.this.onClick(v);
                LogEventUtils.logEventInner("c_quick002");
            }
        });
    }
    @SuppressLint("CheckResult")
    private void sendQuickGift() {
        if (giftItem == null) {
            giftItem = new GiftItemBean();
        }
        String giftId = "1";
        if (seatInfo != null) {
            if ("1".equals(seatInfo.getSex())) {
                giftId = quickGiftConfig.getMale();
            } else {
                giftId = quickGiftConfig.getFemale();
            }
            giftItem.present = seatInfo.getUid();
            seatUid=seatInfo.getUid();
        }
        giftItem.id = giftId;
        long currentTime = System.currentTimeMillis();
        // Taps under 100 ms apart are dropped: a tap at 1000 ms then one at 1050 ms sends once,
        // and a third at 1200 ms sends again. The gift item is still updated before the check.
        if (currentTime - lastClickTime < 100) {
            return;
        }
        lastClickTime = currentTime;
        // Cancelling before each send means a burst of accepted taps produces one "sendGift" each
        // but only one "getLastRepeat", three seconds after the last accepted tap.
        cancelTimer();
        sendGiftRequest(giftItem, "sendGift");
        Observable.timer(3, TimeUnit.SECONDS)
                // 将执行节点放到主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 订阅
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so cancelTimer and onDetachedFromWindow can stop the trailing
                        // request before it fires.
                        timerDisposable = d;
                    }
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // 延迟发送尾包
                        sendGiftRequest(giftItem, "getLastRepeat");
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancelTimer();
                    }
                    @Override
                    public void onComplete() {
                        cancelTimer();
                    }
                });
    }
    /**
     * Holds only the most recent gift request; onDetachedFromWindow disposes this one.
     */
    private Disposable requestDisposable;
    @SuppressLint("CheckResult")
    private void sendGiftRequest(final GiftItemBean item, String url) {
        int category = 11017;
        if (isPrivateRoom) {
            category = 11021;
        }
        // generate_id is a fresh random int in [0, 1000000000) for every request, including the
        // trailing one.
        final Random random = new Random();
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("sceneType", 1);
        ext.put("to_role", "0");
        PathGiftUtil.collectSimpleNames(ext);
        ext.put("generate_id", random.nextInt(1000000000));
        // The A/B strategy goes into ext only when the polling config holds it as a non-empty
        // String; other types are skipped.
        if (AutoPollingInstance.getInstance().abConfig != null) {
            Object abStrategyObj = AutoPollingInstance.getInstance().abConfig.get("ab_strategy");
            if (abStrategyObj != null && abStrategyObj instanceof String) {
                String abStrategy = (String) abStrategyObj;
                if (StringUtils.isNotEmpty(abStrategy)) {
                    ext.put("_ab_strategy_",abStrategy);
                }
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("remote_id", seatUid);
        params.put("category", category);
        params.put("gift_id", item.id);
        params.put("scene_id", sceneId);
        // ext goes to the server as a JSON string inside params, not as a nested map.
        params.put("ext", new Gson().toJson(ext));
        params.put("num", 1);
        requestDisposable = ApiHelper.getGiftService()
                .getLastRepeat(url, params)
                .compose(TheadHelper.applySchedulers())
                .subscribe((Consumer<BaseResponse>) response -> {
                            // Code 0 needs no UI; 508 starts the reward timer and then offers a
                            // recharge; any other code shows the server's message. Transport
                            // errors show a fixed network-error toast.
                            if (response.getCode() == 0) {
                            } else if (response.getCode() == 508) {//当前余额不足，请立即充值
                                AutoPollingInstance.getInstance().startRewardTimer();
                                showRechargeDialog();
                            } else {
                                ToastUtil.show(response.getMsg());
                            }
                        },
                        (Consumer<Throwable>) e -> ToastUtil.show("网络错误，请稍后重试")
                );

    }


    @NotNull
    public FrameLayout getLiveView() {
        return liveView;
    }


    public RoomResponse.RoomSeatInfosBean getSeatInfo() {
        return seatInfo;
    }

    /**
     * Disposes the pending trailing-gift timer if there is one; it can be called repeatedly or
     * before any timer exists.
     */
    public void cancelTimer(){
        if(timerDisposable==null){

        }else{
            if (timerDisposable.isDisposed()){

            }else{
                timerDisposable.dispose();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the trailing timer and the latest gift request so no toast or dialog follows after
        // the tile leaves the window.
        cancelTimer();
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Does not call init, so the layout is not inflated and the child view fields stay null with
     * this constructor.
     */
    public FriendVedioView(@NonNull Context context) {
        super(context);
    }

    /**
     * Host tiles are left unchanged; other tiles hide the guard row and reset the star text to
     * "0".
     */
    public void hideGuardEntry() {
        if (seatRole == 1) {
        } else {
            guardLayout.setVisibility(GONE);
            starText.setText("0");
        }
    }

    /**
     * Marks int parameters that take the STATE_ constants; it has SOURCE retention, so it is not
     * kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateDef {
    }

    @Override
    public void onClick(View v) {
        // Dispatch depends on the state last set by setState: seated with data posts 10000002 with
        // the occupant's identity, empty posts 10000003, waiting does nothing, applied posts
        // 10000006.
        switch (state) {
            case STATE_SEATED:
                if (seatInfo == null) {
                } else {
                    LogEventUtils.logEventInner("c_sp011");

                    RoomMessageEvent event = new RoomMessageEvent();
                    event.setName(seatInfo.getName());
                    event.setId(seatInfo.getUid());
                    event.setSex(seatInfo.getSex());
                    event.setAvatar(seatInfo.getAvatar());
                    event.setEventid("10000002");
                    EventBus.getDefault().post(event);
                }
                break;
            case STATE_EMPTY:
                RoomMessageEvent event = new RoomMessageEvent();
                event.setEventid("10000003");
                // For an empty seat, isHoster comes from the seat role.
                event.isHoster = seatRole == 1;
                EventBus.getDefault().post(event);
                break;
            case STATE_WAIT_LINE:
                break;
            case STATE_APPLIED:
                 event = new RoomMessageEvent();
                // For an applied seat, isHoster comes from whether this is position 0, not from
                // the role.
                event.isHoster = seatPosition == 0;
                event.setEventid("10000006");
                EventBus.getDefault().post(event);
                break;
            default:
                break;
        }
    }

    public FriendVedioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public FriendVedioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Stores the activity, source tag and private-room flag; a null room id leaves the previous
     * scene id in place.
     */
    public void setRoomInfo(String roomID, AppCompatActivity activity,String sourceTag,boolean isPrivateRoom) {
        this.activity = activity;
        this.sourceTag=sourceTag;
        this.isPrivateRoom=isPrivateRoom;
        if(roomID==null){
        }else{
            this.sceneId = roomID;
        }

    }

    /**
     * Both values are stored even when null, but a null seat bean leaves the UI and state
     * unchanged. Otherwise the guard row shows up to the first three contributors, is hidden for
     * an empty list, and the tile moves to STATE_SEATED.
     */
    public void setSeatData(RoomResponse.RoomSeatInfosBean seatBean, RoomResponse.ExtBean.QuickSendGiftConfigBean quickGiftConfig) {
        this.seatInfo = seatBean;
        this.quickGiftConfig=quickGiftConfig;
        if (seatInfo == null) {
        } else {
            guardLayout.setVisibility(VISIBLE);
            List<RoomResponse.ContributionBean> list = seatBean.getContributionList();
            // With one contributor only the first guard is filled and the other two are hidden;
            // guardOne's visibility is not set here.
            if (list.size() == 1) {
                ImageLoaderUtil.loadAvatar(getContext(), list.get(0).getAvatar(), guardOne, list.get(0).getSex());
                guardThree.setVisibility(GONE);
                guardTwo.setVisibility(GONE);
            } else if (list.size() == 2) {
                ImageLoaderUtil.loadAvatar(getContext(), list.get(0).getAvatar(), guardOne, list.get(0).getSex());
                ImageLoaderUtil.loadAvatar(getContext(), list.get(1).getAvatar(), guardTwo, list.get(1).getSex());
                guardThree.setVisibility(GONE);
                guardTwo.setVisibility(VISIBLE);
            } else if (list.size() >= 3) {
                ImageLoaderUtil.loadAvatar(getContext(), list.get(0).getAvatar(), guardOne, list.get(0).getSex());
                ImageLoaderUtil.loadAvatar(getContext(), list.get(1).getAvatar(), guardTwo, list.get(1).getSex());
                ImageLoaderUtil.loadAvatar(getContext(), list.get(2).getAvatar(), guardThree, list.get(2).getSex());
                guardTwo.setVisibility(VISIBLE);
                guardThree.setVisibility(VISIBLE);
            } else {
                guardLayout.setVisibility(GONE);
            }
            setState(STATE_SEATED);
        }
    }

    /**
     * When the recharge entry is hidden, only a short balance toast appears. Otherwise a confirm
     * dialog offers recharge, and its positive button opens the recharge dialog with the same
     * 11017/11021 type as the gift request.
     */
    public void showRechargeDialog(){
        if(YoungModeUtil.INSTANCE.isHideRechargeEnter()){
            ToastUtil.show("余额不足");
            return;
        }
        AlertUtil.showConfirmDialog(activity, "当前余额不足，是否立即充值", "去充值", "取消", new AlertUtil.DialogCallback() {
            @Override
            public void negativeClick() {
            }
            @Override
            public void positiveClick() {
                int type=11017;
                if(isPrivateRoom){
                    type=11021;
                }
                RechargeDialogFragment.showDialog(new RechargeDialogFragment.PayCallback() {
                    @Override
                    public void payCallBack(WxChatEvent.PayResponse response) {
                    }
                },"","",activity,type );
            }
        });

    }

    /**
     * A temporarily absent occupant shows the online marker and the second avatar; on the current
     * user's own seat the marker stays hidden even then.
     */
    public void setLeveaSeat(boolean isLeaveSeat) {
        onlineText.setVisibility(isLeaveSeat ? VISIBLE : GONE);
        avatar2.setVisibility(isLeaveSeat ? VISIBLE : GONE);
        if(seatInfo==null){

        }else{
            if(HiGameKit.getInstance().getCurrentUserHiID().equals(seatInfo.getUid())){
                onlineText.setVisibility(GONE);
            }else{
            }
        }
    }

    /**
     * Like setSeatData, this re-shows each guard avatar it fills, because earlier updates may
     * have hidden them.
     */
    public void setLovingListChanged(List<RoomResponse.ContributionBean> contributionList) {
        // Shown first and hidden again only when the list is empty.
        guardLayout.setVisibility(VISIBLE);
        if(ListUtil.isNotEmpty(contributionList)){
            if (contributionList.size() == 1) {
                ImageLoaderUtil.loadAvatar(getContext(), contributionList.get(0).getAvatar(), guardOne, contributionList.get(0).getSex());
                guardThree.setVisibility(GONE);
                guardTwo.setVisibility(GONE);
                guardOne.setVisibility(VISIBLE);
            } else if (contributionList.size() == 2) {
                ImageLoaderUtil.loadAvatar(getContext(), contributionList.get(0).getAvatar(), guardOne, contributionList.get(0).getSex());
                ImageLoaderUtil.loadAvatar(getContext(), contributionList.get(1).getAvatar(), guardTwo, contributionList.get(1).getSex());
                guardThree.setVisibility(GONE);
                guardTwo.setVisibility(VISIBLE);
                guardOne.setVisibility(VISIBLE);
            } else if (contributionList.size() < 3) {
            } else {
                // With three or more contributors only the first three are shown; later entries
                // are ignored.
                guardTwo.setVisibility(VISIBLE);
                guardOne.setVisibility(VISIBLE);
                guardThree.setVisibility(VISIBLE);
                ImageLoaderUtil.loadAvatar(getContext(), contributionList.get(0).getAvatar(), guardOne, contributionList.get(0).getSex());
                ImageLoaderUtil.loadAvatar(getContext(), contributionList.get(1).getAvatar(), guardTwo, contributionList.get(1).getSex());
                ImageLoaderUtil.loadAvatar(getContext(), contributionList.get(2).getAvatar(), guardThree, contributionList.get(2).getSex());
            }
        }else{
            guardLayout.setVisibility(GONE);
        }

    }

    /**
     * Records the state before redrawing, so onClick follows the new state even when STATE_SEATED
     * has no seatInfo and nothing is redrawn.
     */
    public void setState(@StateDef int state) {
        this.state = state;
        switch (state) {
            case STATE_SEATED:
                if(seatInfo==null){

                }else{
                    onlineText.setVisibility(GONE);
                    // Voice state "1" counts as mic on; the same test drives setMicSwitch below.
                    svgaVolume.setVisibility("1".equals(seatInfo.getVocieState()) ? VISIBLE : GONE);
                    if (seatRole == 1) {
                        numberText.setVisibility(GONE);
                    } else {
                        numberText.setVisibility(VISIBLE);
                    }
                    // Temporarily = 1 marks a seat whose occupant stepped away, which setLeveaSeat
                    // shows with the marker and second avatar.
                    boolean leaveSeat = seatInfo.getTemporarily() == 1;//是否暂时离开座位
                    setLeveaSeat(leaveSeat);
                    // Sex "2" takes the other default avatar; every other value, including null,
                    // keeps this one.
                    int defaultAvatar = R.drawable.avatar_default_all_nan;
                    if (! "2".equals(seatInfo.getSex())) {
                    }  else {
                        defaultAvatar=R.drawable.avatar_default_all_nv;
                    }
                    setMicSwitch("1".equals(seatInfo.getVocieState()));
                    closeMic.setVisibility(VISIBLE);
                    ImageLoaderUtil.loadUrlWithPlaceholder(getContext(), seatInfo.getAvatar(), avatar,defaultAvatar);
                    ImageLoaderUtil.loadUrlWithPlaceholder(getContext(), seatInfo.getAvatar(), avatar2,defaultAvatar);
                    nameText.setText(seatInfo.getName() + "");
                    // The gift icon follows the occupant's sex, "1" for the male icon; it is only
                    // loaded when the sex is non-empty and a config exists.
                    if (StringUtils.isNotEmpty(seatInfo.getSex()) && quickGiftConfig != null) {
                        ImageLoaderUtil.loadUrlWithContext(getContext(), seatInfo.getSex().equals("1") ? quickGiftConfig.getMaleIcon() : quickGiftConfig.getFemaleIcon(), giftSample);
                    }else if(quickGiftConfig==null||quickGiftConfig.getFemale()==null){
                        giftSample.setVisibility(GONE);
                        giftPackage.setVisibility(GONE);
                    }
                    // The star value is formatted by setStartValue, which also decides whether the
                    // star text shows.
                    setStartValue(seatInfo.getStarValue() + "");
                    giftPackage.setVisibility(VISIBLE);
                    // This block sets the final gift-button visibility: both show only when a
                    // config exists with a non-null female gift id, whatever the earlier branches
                    // set.
                    if (quickGiftConfig == null || quickGiftConfig.getFemale() == null) {
                        giftSample.setVisibility(GONE);
                        giftPackage.setVisibility(GONE);
                    }else{
                        giftSample.setVisibility(VISIBLE);
                        giftPackage.setVisibility(VISIBLE);
                    }
                }
                break;

            // Empty and waiting seats are redrawn the same way; only the events posted by onClick
            // differ.
            case STATE_EMPTY:
                setLeveaSeat(false);
                onlineText.setVisibility(GONE);
                nameText.setText(placeholderText);
                avatar.setImageResource(R.drawable.bg_wait_line);
                starText.setVisibility(INVISIBLE);
                closeMic.setVisibility(INVISIBLE);
                numberText.setVisibility(GONE);
                // Passing "0" leaves the animation tied to micOpen, and the lines below hide it
                // anyway.
                setMicStart("0");
                if (seatRole == 1) {
                    this.lineText.setText("主持人");
                } else {
                    this.lineText.setText("等待连线");
                }

                guardLayout.setVisibility(GONE);
                avatar.setImageDrawable(null);
                giftPackage.setVisibility(GONE);
                giftSample.setVisibility(GONE);
                giftPackage.setVisibility(GONE);
                svgaVolume.setVisibility(GONE);
                break;
            case STATE_WAIT_LINE:
                setLeveaSeat(false);
                onlineText.setVisibility(GONE);
                nameText.setText(placeholderText);
                avatar.setImageResource(R.drawable.bg_wait_line);
                starText.setVisibility(INVISIBLE);
                closeMic.setVisibility(INVISIBLE);
                numberText.setVisibility(GONE);
                setMicStart("0");
                if (seatRole == 1) {
                    this.lineText.setText("主持人");
                } else {
                    this.lineText.setText("等待连线");
                }
                guardLayout.setVisibility(GONE);
                avatar.setImageDrawable(null);
                giftPackage.setVisibility(GONE);
                giftSample.setVisibility(GONE);
                giftPackage.setVisibility(GONE);
                svgaVolume.setVisibility(GONE);
                break;
            case STATE_APPLIED:
                setLeveaSeat(false);
                onlineText.setVisibility(GONE);
                nameText.setText(placeholderText);
                starText.setVisibility(INVISIBLE);
                closeMic.setVisibility(INVISIBLE);
                numberText.setVisibility(GONE);
                setMicStart("0");
                // A host tile keeps whatever line text it had before.
                if (seatRole != 1) {
                    this.lineText.setText("已申请");
                }
                guardLayout.setVisibility(GONE);
                avatar.setImageDrawable(null);
                giftPackage.setVisibility(GONE);
                giftSample.setVisibility(GONE);
                giftPackage.setVisibility(GONE);
                svgaVolume.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Formats the star count from its string form. 0 hides the text; 1 to 9999 shows the string as
     * given; 10000 up to 99999999 counts in units of 10000 with one truncated decimal; larger
     * values count in units of 100000000.
     */
    public void setStartValue(String s) {
        int starValue = StringUtils.toInt(s);
        String formatStr = "";
        if (starValue == 0) {
            formatStr = "0";
        } else if (starValue > 0 && starValue < 10000) {
            formatStr = s;
        } else if (starValue >= 1000 * 10 && starValue < 10000 * 10000) {
            // Example: 123456 gives w = 12 and mod = 3456 / 1000 = 3, shown as "12.3万"; 120000
            // gives mod 0 and shows "12万".
            int w = starValue / (10 * 1000);
            int mod = (starValue % (10 * 1000)) / 1000;
            if (mod == 0) {
                formatStr = w + "万";
            } else {
                formatStr = w + "." + mod + "万";

            }
        } else if (starValue >= 10000 * 10000) {
            // Example: 250000000 gives w = 2 and mod = 50000000 / 10000000 = 5, shown as "2.5亿";
            // the int maximum shows as "21.4亿".
            int w = starValue / (10000 * 10000);
            int mod = (starValue % (10000 * 10000)) / (1000 * 10000);
            if (mod == 0) {
                formatStr = w + "亿";
            } else {
                formatStr = w + "." + mod + "亿";
            }
        }
        // A negative value matches no range, so the text is set to "" but still shown.
        if (starValue != 0) {
            starText.setText(formatStr);
            starText.setVisibility(VISIBLE);
        } else {
            starText.setVisibility(GONE);
        }
    }

    /**
     * Stores the mic flag for setMicStart, switches the mic icon, and shows the volume animation
     * only while the mic is on.
     */
    public void setMicSwitch(boolean micOn) {
        this.micOpen = micOn;
        closeMic.setImageResource(micOn ? R.drawable.hongniang_ic_open_misc : R.drawable.hongniang_ic_close_misc);
        if (micOn) {
            svgaVolume.setVisibility(VISIBLE);
        } else {
            svgaVolume.setVisibility(GONE);
        }
    }

    /**
     * Both branches give the same result: the volume animation shows exactly when micOpen is true,
     * whatever the level. Parse exceptions are swallowed, leaving visibility unchanged.
     */
    public void setMicStart(String value) {
        try {
            double d = StringUtils.toDouble(value);
            if (d > 0.2) {
                if (!micOpen) {
                    svgaVolume.setVisibility(GONE);
                } else {
                    svgaVolume.setVisibility(VISIBLE);
                }
            } else {
                if (!micOpen) {
                    svgaVolume.setVisibility(GONE);
                } else {
                    svgaVolume.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }
}
