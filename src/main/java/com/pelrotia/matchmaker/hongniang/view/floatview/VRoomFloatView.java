/*
 * A floating mini-window for a minimized room: it shows a cover avatar and a voice animation, and
 * pops in with a scale-and-fade on creation. While attached it listens on EventBus for room
 * messages and writes session, mute, loading, connection, auto-play and seat state into the shared
 * VChatRoomHandlerInstance singleton, which every method here reads. An enter-room voice event
 * records the origin room for the addressed user and sends a mic request with reason "0". Either
 * callback of that request releases the room media, hides the float and opens the video call
 * screen as caller or receiver. Dismissing the window reopens the full room activity picked by the
 * stored super room type and resumes playback.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.cosmos.mdlog.MDLog;
import com.talvetra.baseroom.RoomHandler;
import com.talvetra.baseroom.api.RoomCallback;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bean.eventbean.VoiceEvent;
import com.pelrotia.matchmaker.eventlog.EventLogUtil;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.CommonRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendVideoRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity;
import com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomActivity;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The float holds no room state of its own: room id, type, response and the room view all come
 * from VChatRoomHandlerInstance on each call, so they reflect whatever room is current at that
 * moment.
 */
public class VRoomFloatView extends BaseFloatView {
    private ImageView coverImage;
    private MomoSVGAImageView svgImage;

    /**
     * Written only by setType.
     */
    private int viewType;

    /**
     * Starts hidden and subscribed to EventBus. The entry animation's start callback makes it
     * visible, and onDetachedFromWindow removes the subscription.
     */
    public VRoomFloatView(Context context) {
        super(context, R.layout.voice_mini_room_floatview);

        coverImage = findViewById(R.id.float_iv_cover);

        svgImage = findViewById(R.id.svg_volumn);
        svgImage.startSVGAAnim("mini_window_voice.svga", -1);
        EventBus.getDefault().register(this);
        // Kept invisible so nothing shows at full size before the entry animator's start callback
        // sets scale 0.2 and makes the view visible.
        setVisibility(INVISIBLE);
        setStickyEdge(false);

        startEntryAnimation();
        EventLogUtil.log("float_view_show show");
        StatisticsHelper.logEventWithInner("video_match_call", "float_view_show register");

    }

    @Override
    public void dismiss() {
        // The base dismissal runs first; the room activity is then relaunched by mapping the super
        // room type: 1 to FriendRoomActivity, 2 to FriendVideoRoomActivity, 3 to 8 and 10 to
        // CommonRoomActivity, 9 to SweetRoomActivity.
        super.dismiss();
        Class mClass = null;
        if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 1) {
            mClass = FriendRoomActivity.class;
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 2) {
            mClass = FriendVideoRoomActivity.class;
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 3) {
            mClass = CommonRoomActivity.class;
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 4) {
            mClass = CommonRoomActivity.class;
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 5) {
            mClass = CommonRoomActivity.class;
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 8) {
            mClass = CommonRoomActivity.class;
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 10) {
            mClass = CommonRoomActivity.class;
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 7) {
            mClass = CommonRoomActivity.class;
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 6) {
            mClass = CommonRoomActivity.class;
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 9) {
            mClass = SweetRoomActivity.class;
        }

        // Any other type, such as 0, leaves mClass null, so only the base dismissal happens and no
        // activity or playback resume follows.
        if (mClass == null) {
            return;
        }
        // The intent carries a "mode" extra for types 3 to 8 and 10, or "sweetId" for type 9.
        // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        Activity activity = HiGameKit.getTopActivity();
        // The current top activity is preferred as the launch context; the app context from
        // MomoKit2 is the fallback when there is none.
        Context context = activity != null ? activity : MomoKit2.getContext();
        Intent mIntent = new Intent(context, mClass);
        mIntent.putExtra("room_id", VChatRoomHandlerInstance.Companion.getInstance().getRoomId());
        if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 3) {
            mIntent.putExtra("mode", "superVoice");
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 4) {
            mIntent.putExtra("mode", "superVideo");
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 5) {
            mIntent.putExtra("mode", "superAuction");
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 8) {
            mIntent.putExtra("mode", "superAuctionV2");
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 6) {
            mIntent.putExtra("mode", "superLove");
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 7) {
            mIntent.putExtra("mode", "superPaiPai");
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 10) {
            mIntent.putExtra("mode", "superCallVideo");
        } else if (VChatRoomHandlerInstance.Companion.getInstance().getSuperRoomType() == 9) {
            mIntent.putExtra("sweetId", VChatRoomHandlerInstance.Companion.getInstance().getSeatId());
        }
        if (activity == null) {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(mIntent);

        // Playback resumes only when a room view is still attached to the handler; otherwise the
        // activity is launched and nothing else happens.
        if (VChatRoomHandlerInstance.Companion.getInstance().getView() == null) {
            return;
        }

        VChatRoomHandlerInstance.Companion.getInstance().getView().resumePlayback();
    }

    /**
     * EventBus routes by parameter type, so this overload gets only VoiceEvent posts; the
     * RoomMessageEvent overload below handles the rest on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VoiceEvent event) {
        EventLogUtil.log("float_view_show rec 5001");
        StatisticsHelper.logEventWithInner("video_match_call", "VideoMatchBtmDialog receive 5001");
        // The event id arrives as a string and is parsed here; a non-numeric or null id makes
        // Integer.parseInt throw before any branch runs.
        final int eventId = Integer.parseInt(event.mRoomMessageEvent.getEventid());
        final RoomMessageEvent roomEvent = event.mRoomMessageEvent;
        if (ImEvent.VOICCE_VOICE_ENTER_ROOM.getEventId() == eventId) {
            MDLog.i("---------->", "receive enterroom event " + roomEvent.getRoomId());
            // Only the addressed user reports the origin room. Sender and recipient come from fr
            // and to, host from seat "0", owner from the room response or "" when it is null.
            if (StringUtils.isEqual(roomEvent.to, HiGameKit.getInstance().getCurrentUserHiID())) {
                HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("remoteUid", roomEvent.fr);
                paramMap.put("uid", roomEvent.to);
                paramMap.put("roomId", VChatRoomHandlerInstance.Companion.getInstance().getRoomId());
                paramMap.put("hostId", getHostId());
                RoomResponse roomResponse = VChatRoomHandlerInstance.Companion.getInstance().getRoomResponse();
                paramMap.put("ownerId", roomResponse == null ? "" : roomResponse.getOwner());
                // The result is ignored in both the success and error handlers, so a failed report
                // does not block the steps after it.
                ApiHelper.getApiService().recordOriginRoomId(paramMap)
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(response -> {

                        }, e -> {

                        });
            }
            // Runs for every enter-room event, including ones addressed to another user, so the
            // mic request and call screen do not depend on the report above.
            notifyLeaveRoom("0", roomEvent);
        }
    }

    /**
     * 显示小窗
     */
    final void showView() {
        setScaleX(0.2f);
        setScaleY(0.2f);
        setVisibility(VISIBLE);
    }

    /**
     * Returns the uid of the seat whose id is "0". For seats [{seatid "2", uid "a"}, {seatid "0",
     * uid "b"}] the loop returns "b". With no response, an empty list or no seat "0" the result is
     * "".
     */
    private String getHostId() {
        RoomResponse roomResponse = VChatRoomHandlerInstance.Companion.getInstance().getRoomResponse();
        if (roomResponse == null) {
            return "";
        }
        if (ListUtil.isNotEmpty(roomResponse.roomSeatInfos)) {
            for (RoomResponse.RoomSeatInfosBean bean : roomResponse.roomSeatInfos) {
                if (StringUtils.isEqual(bean.getSeatid(), "0")) {
                    return bean.getUid();
                }
            }
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent event) {
        // As with the voice event, a non-numeric id throws NumberFormatException here.
        final int eventId = Integer.parseInt(event.getEventid());
        if (502 == eventId) {
            // On event 502, a cleared seat "0" also clears the stored session id; the per-user
            // seat reset then runs for every seat.
            if (StringUtils.isEqual(event.getSeatid(), "0")) {
                VChatRoomHandlerInstance.Companion.getInstance().setSessionId(null);
            }
            onSeatCleared(event);
        } else if (517 == eventId) {
            // Event 517 does nothing without an attached room view. Otherwise it resets loading,
            // muted and connected to false before requesting unmute with reason "2".
            if (VChatRoomHandlerInstance.Companion.getInstance().getView() == null) {
                return;
            }
            VChatRoomHandlerInstance.Companion.getInstance().setLoading(false);
            VChatRoomHandlerInstance.Companion.getInstance().setMuted(false);
            VChatRoomHandlerInstance.Companion.getInstance().setConnected(false);

            HashMap<String, String> mParams = new HashMap<>();
            mParams.put("reason", "2");
            VChatRoomHandlerInstance.Companion.getInstance().getView().requestUnmute(mParams, new RoomCallback() {
                @Override
                public void callback(int requestCode, String returnCode, Map<String, Object> map) {

                }

                @Override
                public void callbackOb(int requestCode, String requestStr, String data) {
                    // Codes 50312, 50323 and 50324 show the returned text as a toast; other codes,
                    // and the callback method, do nothing.
                    if (requestCode == 50312) {
                        ToastUtil.show(requestStr);
                    } else if (requestCode == 50323) {
                        ToastUtil.show(requestStr);
                    } else if (requestCode == 50324) {
                        ToastUtil.show(requestStr);
                    }
                }
            });
        } else if (ImEvent.CALL_REMOTE_CLOSE_MIC.getEventId() == eventId) {
            // Remote mic close and open set auto-play off and on in the shared handler; no view
            // check is needed because only the singleton is written.
            VChatRoomHandlerInstance.Companion.getInstance().setAutoPlay(false);
        } else if (ImEvent.CALL_REMOTE_OPEN_MIC.getEventId() == eventId) {
            VChatRoomHandlerInstance.Companion.getInstance().setAutoPlay(true);
        }
    }

    private void onSeatCleared(RoomMessageEvent event) {
        // The seat reset applies only when the cleared seat belonged to the current user and a
        // room view is attached to receive it.
        if (!StringUtils.isEqual(event.getUid(), HiGameKit.getInstance().getCurrentUserHiID())) {
            return;
        }
        if (VChatRoomHandlerInstance.Companion.getInstance().getView() == null) {
            return;
        }
        VChatRoomHandlerInstance.Companion.getInstance().getView().resetSeatState(RoomHandler.seatCode);
    }

    public void setType(int type) {
        this.viewType = type;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StatisticsHelper.logEventWithInner("video_match_call", "float_view_show unregister");
        EventLogUtil.log("float_view_show dimiss");
        // Unregistering here pairs with the register in the constructor. Without it EventBus would
        // keep a reference to the detached view and keep calling its handlers.
        EventBus.getDefault().unregister(this);
    }

    private void startEntryAnimation() {
        AnimatorSet set = new AnimatorSet();
        set.addListener(new EntryListener(this));
        List<Animator> animatorList = new ArrayList<>();
        addScaleAnimators(animatorList);
        // The three animators run together for 500 ms. Scale goes from 0.2 to 1 with an overshoot
        // interpolator, and alpha goes from 0 to 1 linearly.
        set.playTogether(animatorList);
        set.start();
    }

    private void addScaleAnimators(List<Animator> animatorList) {
        ObjectAnimator large_scale_x = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.2f, 1f);
        large_scale_x.setDuration(500);
        large_scale_x.setInterpolator(new OvershootInterpolator());
        ObjectAnimator large_scale_y = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.2f, 1f);
        large_scale_y.setDuration(500);
        large_scale_y.setInterpolator(new OvershootInterpolator());
        ObjectAnimator alpha_anim = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f);
        alpha_anim.setDuration(500);
        animatorList.add(large_scale_x);
        animatorList.add(large_scale_y);
        animatorList.add(alpha_anim);
    }


    public void setCoverImage(String url, String errorresId) {
        // Loaded with the application context rather than the view's own, using errorresId as the
        // fallback image when the url fails.
        ImageLoaderUtil.loadAvatar(MomoKit2.getContext(), url, coverImage, errorresId);
    }

    /**
     * Bridges the entry animation to the view, so the view becomes visible only when the scale
     * animation actually begins.
     */
    public class EntryListener extends AnimatorListenerAdapter {
        final VRoomFloatView floatView;

        EntryListener(VRoomFloatView floatView) {
            this.floatView = floatView;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            // Resets scale to 0.2, matching the animators' start values, so the first visible
            // frame is the small one.
            floatView.showView();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
        }
    }

    /**
     * Without an attached room view, nothing is sent and no call screen opens; only a log line is
     * written.
     */
    private void notifyLeaveRoom(final String leaveType, final RoomMessageEvent event) {
        if (VChatRoomHandlerInstance.Companion.getInstance().getView() != null) {
            Map<String, String> params = new HashMap<>();
            params.put("reason", leaveType);
            params.put("roomId", VChatRoomHandlerInstance.Companion.getInstance().getRoomId());
            // Both callback paths open the call screen, so the transition happens whichever method
            // the room view answers through.
            VChatRoomHandlerInstance.Companion.getInstance().getView().requestMicApply(params, new RoomCallback() {

                @Override
                public void callback(int requestCode, String responsecode, Map<String, Object> obj) {
                    openCallActivity(event);
                }

                @Override
                public void callbackOb(int requestCode, String responsecode, String obj) {
                    openCallActivity(event);
                }
            });
        } else {
            MDLog.i("---------->", "receive enterroom event RoomHandler null");
        }
    }

    private void openCallActivity(RoomMessageEvent event) {
        if (event == null) {
            return;
        }

        // Media is released through the attached view before attachView(null, false) detaches it.
        // The mini float is then hidden before the call screen launches.
        Constants.debugEnabled = false;
        VChatRoomHandlerInstance.Companion.getInstance().getView().releaseMedia();
        VChatRoomHandlerInstance.Companion.getInstance().attachView(null, false);
        MiniVoiceRoomFloatManager.hide(GameApplication.getContext());

        // When the current user sent the event, the call starts as caller, with event.to as the
        // peer and mode "superCallVideo". Otherwise it starts as receiver, with senderUid as the
        // peer; the equality flag passed there is false in this branch.
        if (StringUtils.isEqual(event.senderUid, HiGameKit.getInstance().getCurrentUserHiID())) {
            //调到发起者自己端 也就是为speaker发起
            VideoCallActivity.launchAsCaller(HiGameKit.getTopActivity(), event.to, event.getRoomId(), event.mode, (float) event.minIncome, event.freeCount, "superCallVideo", event.freeExtAward);
        } else {
            VideoCallActivity.launchAsReceiver(HiGameKit.getTopActivity(), event.senderUid, (float) event.minIncome, StringUtils.isEqual(HiGameKit.getInstance().getCurrentUserHiID(), event.senderUid), event.getRoomid(), event.mode,
                    false,
                    event.freeCount, event.freeExtAward);
        }
    }
}
