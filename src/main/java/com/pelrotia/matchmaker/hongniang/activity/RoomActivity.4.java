package com.pelrotia.matchmaker.hongniang.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GuardGIftBean;
import com.pelrotia.matchmaker.bean.GuardGiftEffect;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.RouletteSwitchBean;
import com.pelrotia.matchmaker.bean.eventbean.GiftEffect;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.OnlineAdapter;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools;
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Room screen; it also acts as the mic view for the presenter and as a click listener. Views are
 * wired per event, so listeners set here replace earlier ones.
 */
public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {
    MicContract.MicPresenter presenter;
    private RouletteSwitchBean rouletteSwitch;
    String roomId;
    private TextView acceptRedEnvelopeView;

    private LinearLayout bottomBar;
    private RelativeLayout bottomBar2;
    private MomoSVGAImageView svgaView;
    private ImageView avatarBackground;
    private ImageView avatarIcon2;

    private ImageView attentionIcon;
    private TextView actionText;
    private View attentionView;
    private ImageView closeButton;
    public static final int REQUEST_GUARD_GIFT = 514;
    public static final int REQUEST_GIFT_CONFIRM = 521;

    public static final int EVENT_LEVEL_UP = 538;
    public static final int EVENT_SEAT_LOCK = 539;
    public static final int REQUEST_FOLLOW = 540;
    public static final int REQUEST_ROOM_SLOT = 541;
    private static final String IS_CLICK_CHAT_ROOM = "is_click_chat_room";

    private boolean flag;

    Map<String, RoomResponse.RoomSeatInfosBean> seatInfos;

    private OnlineAdapter onlineAdapter;

    TextView titleView;

    private VideoWindowView firstSeatWindow, seat1Window, seat2Window;

    private String roomName;

    private RecyclerView messageList;

    private void showLevelUpPanel(String imid, String icon) {
        // Tapping outside the content hides the panel; 8 is View.GONE and 0 is View.VISIBLE.
        this.bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomActivity.this.bottomBar.setVisibility(8);
            }
        });
        // Consumes clicks on the content so they do not reach the panel behind it
        findViewById(R.id.ll_up_level_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // imid is passed to openUri as the target to open, and the panel is then hidden.
                GotoUtils.openUri(RoomActivity.this, imid);
                RoomActivity.this.bottomBar.setVisibility(8);
                RoomActivity.this.avatarBackground.clearAnimation();
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomActivity.this.bottomBar.setVisibility(8);
                RoomActivity.this.avatarBackground.clearAnimation();
            }
        });
        this.bottomBar.setVisibility(0);
        // With an empty icon nothing is loaded, and the panel stays visible with the avatar view
        // unchanged. A failed load hides the whole panel.
        if (StringUtils.isNotEmpty(icon)) {
            ImageLoaderUtil.loadUrlWithListener(this, icon, this.avatarIcon2, null, 0, new ImageLoaderUtil.ImageLoadListener() {
                @Override
                public void onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    RoomActivity.this.avatarIcon2.setVisibility(0);
                }

                @Override
                public void onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    RoomActivity.this.bottomBar.setVisibility(8);
                }
            });
        }
        // One full turn every 10 s, restarting forever; a null interpolator makes ValueAnimator
        // spin at constant speed. Closing the panel clears the view animation but does not cancel
        // this animator.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 360.0f);
        valueAnimator.setRepeatMode(1);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setDuration(10000);
        valueAnimator.setInterpolator(null);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RoomActivity.this.avatarBackground.setRotation((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    private void handleGuardEvent(RoomMessageEvent messageEvent) {
        // The effect view is set up before the gift is queued, so it exists when the queue plays
        // the gift.
        setupVideoEffectView();
        GiftEffect giftEffect = messageEvent.getResource();
        ArrayList<GuardGiftEffect> mElements = messageEvent.getElements();
        ArrayList<String> avatarList = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();
        // Element order is kept, so avatars and names line up with the order the event sent them.
        // The two lists can differ in length.
        if (ListUtil.isNotEmpty(mElements)) {
            int i = 0;
            while (true) {
                if (i >= mElements.size()) {
                    break;
                }
                GuardGiftEffect mGuardGiftEffect = mElements.get(i);
                // type "1" carries an avatar url, type "2" a name
                if ("1".equals(mGuardGiftEffect.type)) {
                    if (StringUtils.isNotEmpty(mGuardGiftEffect.value)) {
                        avatarList.add(mGuardGiftEffect.value);
                    } else {
                        // An empty avatar value gets the default image, so each type "1" entry
                        // still adds one avatar. Empty names, by contrast, are added as they are.
                        avatarList.add("https://static.example/images/default_avatar.png");
                    }
                } else if ("2".equals(mGuardGiftEffect.type)) {
                    nameList.add(mGuardGiftEffect.value);
                }
                i++;
            }
        }
        GuardGIftBean data = new GuardGIftBean();
        data.giftEffect = giftEffect;
        data.avatarList = avatarList;
        data.nameList = nameList;
        enqueueGuardGift(data);
    }

    @SuppressLint({"CheckResult"})
    private void followUser(String otherID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "userFollow");
        map.put("fromUid", HiGameKit.getInstance().getCurrentUserHiID());
        map.put("toUid", otherID);
        Observable apply = ApiHelper.getApiService().generalApi(map).compose(TheadHelper.applySchedulers());
        Observable observeOn = apply.compose(ResponseTransformer.handleResult());
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object result) {
                String msg;
                ProgressUtils.hideLoading();
                // Only a Map result updates the UI; any other result just hides the loading
                // indicator.
                if (result instanceof Map) {
                    if ((Boolean) ((Map) result).get("isFriend")) {
                        ToastUtil.show("你们互相关注了对方");
                    } else {
                        if (HiGameKit.getInstance().getCurrentUserIsMan()) {
                            msg = "关注对方成功";
                        } else {
                            msg = "关注对方成功，互相关注后无法获得收益";
                        }
                        ToastUtil.show(msg);
                    }
                    Iterator<Map.Entry<String, RoomResponse.RoomSeatInfosBean>> iterator = RoomActivity.this.seatInfos.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, RoomResponse.RoomSeatInfosBean> seatInfosEntry = iterator.next();
                        if (seatInfosEntry.getValue().getUid().equals(otherID)) {
                            // The followed user sits on a seat: only that seat's follow button is hidden
                            switch (seatInfosEntry.getKey()) {
                                case "0":
                                    RoomActivity.this.firstSeatWindow.setTvAddAttentionVisibility(8);
                                    break;
                                case "1":
                                    RoomActivity.this.seat1Window.setTvAddAttentionVisibility(8);
                                    break;
                                case "2":
                                    RoomActivity.this.seat2Window.setTvAddAttentionVisibility(8);
                                    break;
                                default:
                                    break;
                            }
                            // Only the first seat holding this uid is updated, and the return
                            // skips hiding the header follow icon and view below. Those are hidden
                            // only when the followed user holds no seat.
                            return;
                        }
                    }
                    RoomActivity.this.attentionIcon.setVisibility(8);
                    RoomActivity.this.attentionView.setVisibility(8);
                }
            }
        };
        // Error code 10531 opens the real-person dialog; every error, matched or not, ends by
        // hiding the loading indicator.
        observeOn.subscribe(onSuccess, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (throwable instanceof ApiException) {
                    if (((ApiException) throwable).getCode() == 10531) {
                        NeedAuthTools.showRealPersonDialog(RoomActivity.this, 6, false);
                    }
                }
                ProgressUtils.hideLoading();
            }
        });
    }

    /**
     * Same as startWithSlot with an empty slot.
     */
    public static void start(Context context, String roomId, String userId, String fromSource) {
        startWithSlot(context, roomId, userId, fromSource, "");
    }

    @SuppressLint({"CheckResult"})
    private void requestGift(int giftId, String giftPrice, String value, String slot, int onClickGiftViewIndex) {
        Observable<BaseResponse<GiftListResponse>> giftList = ApiHelper.getGiftV2Service().getGiftList(giftId);
        Observable<BaseResponse<GiftListResponse>> observeOn = giftList.compose(TheadHelper.applySchedulers());
        Consumer<BaseResponse<GiftListResponse>> onSuccess = new Consumer<BaseResponse<GiftListResponse>>() {
            @Override
            public void accept(BaseResponse<GiftListResponse> response) {
                // Gift 11004 always asks for confirmation. For other gifts the payment prompt
                // appears unless the saved flag for this slot is true, and only then is the gift
                // sent straight away.
                if (giftId == 11004) {
                    // The price shown is read from the first entry of the first gift list, so the
                    // response must contain at least one of each.
                    AlertUtil.showConfirmCancelDialog(RoomActivity.this, "确认上麦", String.format("确认需要上麦相亲吗？上麦成功后需要赠送%s爱心", new Object[]{response.getData().gift_list.get(0).list.get(0).price}), new RoomRequestConfirmClickListener(RoomActivity.this, response, giftId, value, giftPrice));
                } else if (!SharedPreferencesUtil.getAdBoolean(RoomActivity.this, slot, false)) {
                    AlertUtil.showConfirmCancelDialog(RoomActivity.this, "消费提醒", String.format("本次消费你需要支付%s爱心,确认支付吗？", new Object[]{response.getData().gift_list.get(0).list.get(0).price}), new RoomPayClickListener(RoomActivity.this, slot, response, giftId, value, giftPrice, onClickGiftViewIndex));
                } else {
                    sendRoomGift(response, giftId, value, giftPrice, onClickGiftViewIndex);
                }
            }
        };
        // Only unknown-host, socket-timeout and API errors show a toast; any other error just
        // hides the loading indicator.
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                ProgressUtils.hideLoading();
                if (throwable instanceof UnknownHostException) {
                    ToastUtil.show("当前无网络，请检查网络连接");
                } else if (throwable instanceof SocketTimeoutException) {
                    ToastUtil.show("当前无网络，请检查网络连接");
                } else if (throwable instanceof ApiException) {
                    ToastUtil.show(((ApiException) throwable).getDisplayMessage());
                }
            }
        };
        observeOn.subscribe(onSuccess, onError);
    }

    /**
     * Extras keys room_id, user_id, from_source and slot are what the screen reads back, so they
     * must match on both sides.
     */
    public static void startWithSlot(Context context, String roomId, String userId, String fromSource, String slot) {
        Intent intent = new Intent(context, RoomActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_id", userId);
        intent.putExtra("from_source", fromSource);
        intent.putExtra("slot", slot);
        context.startActivity(intent);
    }
}
