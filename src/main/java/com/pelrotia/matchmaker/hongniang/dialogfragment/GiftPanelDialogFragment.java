/*
 * Runs a room's or call's gift panel as a bottom dialog and can also send gifts directly.
 * newInstance stores the scene in plain fields, which onSaveInstanceState and onCreate carry
 * across re-creation. initView builds the GiftPanel from those fields, and initData then applies
 * any receiver, picked gift or recharge entry stored before the panel existed. Callers can set
 * those anytime through setGiftTarget, showPanel and setRechargeItem. sendGift calls the gift
 * service directly and posts GiftPanelSendEvent on success; onGiftSent relays that to the callback
 * showPanel stored. EventBus registration begins in initListener and ends in release or
 * onDestroyView.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.eventbean.GiftPanelSendEvent;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity;
import com.pelrotia.matchmaker.hongniang.bean.ReportUserEvent;
import com.pelrotia.matchmaker.hongniang.callback.StatusCallback;
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.BaseInputPanel;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.GiftPanel;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.adapter.InputCallBackAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The gift panel of a room or call as a bottom dialog: it hosts a GiftPanel set up for the scene
 * (category, charge source, scene name, host), aimed at one receiver. A gift can also be sent
 * straight away by id (quick gifts, the web page's and the auction's sends), without the panel.
 */
public class GiftPanelDialogFragment extends BaseDialogFragment {

    private String roomId;
    private String ownerId;
    private String sceneId;
    private String sceneName;
    private String chargeSource;
    private int categoryId;
    private boolean showPackages;
    private String hostId;
    /**
     * The activity is not saved in the instance state, so after re-creation it is null and
     * initView falls back to requireActivity.
     */
    private FragmentActivity activity;
    private GiftPanel panel;
    /** Receiver set before the panel exists: uid, avatar, name, toRole. */
    private String[] target;
    /**
     * This gift id, rechargeItem and target are kept in fields only, so they are lost if the
     * fragment is re-created.
     */
    private String targetGiftId;
    private GiftGiftRechargeItem rechargeItem;
    private StatusCallback panelCallback;

    /**
     * The scene values go into fields rather than arguments; onSaveInstanceState and onCreate are
     * what keep them across re-creation.
     */
    public static GiftPanelDialogFragment newInstance(String roomId, String ownerId, String sceneId, String sceneName, String chargeSource,
                                                      int categoryId, boolean showPackages, String hostId, FragmentActivity activity) {
        GiftPanelDialogFragment fragment = new GiftPanelDialogFragment();
        fragment.roomId = roomId;
        fragment.ownerId = ownerId;
        fragment.sceneId = sceneId;
        fragment.sceneName = sceneName;
        fragment.chargeSource = chargeSource;
        fragment.categoryId = categoryId;
        fragment.showPackages = showPackages;
        fragment.hostId = hostId;
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This restores every scene field except the activity; the receiver, picked gift and
        // callback are not restored.
        if (savedInstanceState != null) {
            roomId = savedInstanceState.getString("roomId");
            ownerId = savedInstanceState.getString("ownerId");
            sceneId = savedInstanceState.getString("sceneId");
            sceneName = savedInstanceState.getString("sceneName");
            chargeSource = savedInstanceState.getString("chargeSource");
            categoryId = savedInstanceState.getInt("categoryId");
            showPackages = savedInstanceState.getBoolean("showPackages");
            hostId = savedInstanceState.getString("hostId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
        outState.putString("ownerId", ownerId);
        outState.putString("sceneId", sceneId);
        outState.putString("sceneName", sceneName);
        outState.putString("chargeSource", chargeSource);
        outState.putInt("categoryId", categoryId);
        outState.putBoolean("showPackages", showPackages);
        outState.putString("hostId", hostId);
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_gift_panel, null);
    }

    @Override
    public void initView(View v) {
        panel = v.findViewById(R.id.gift_panel);
        // The panel must be initialised with the scene before the host ids, packages flag and
        // scene type below are applied to it.
        panel.init(activity != null ? activity : requireActivity(), categoryId, chargeSource, sceneName);
        panel.setStAndHostId(ownerId, hostId);
        panel.setShowPackages(showPackages);
        // the callers' third value is the kind of scene (3 a room, 4 the voice-match call); the gift names its room by the room id
        if (sceneId != null && sceneId.matches("\\d+")) {
            panel.setSceneType(Integer.parseInt(sceneId));
        }
        // The header's profile, @TA and follow buttons are routed to headerCallback.
        panel.setOnInputClick(headerCallback);
        // the panel lies at the window's bottom: a touch above it, on the window's parent, closes it as Back does
        v.setOnClickListener(parent -> dismiss());
        // shows the panel as it opens: its gifts, the recharge banner and the count at 1
        panel.show();
    }

    /** The panel's header: 主页 opens the receiver's profile, @TA the room's at event, 关注 the follow, as the room's profile card does them. */
    private final BaseInputPanel.BaseCallback headerCallback = new InputCallBackAdapter() {
        @Override
        public void onProfileClick(String uid) {
            PersonProfiler2Activity.startProfile(requireActivity(), uid);
        }

        @Override
        public void onOptionOneClick(String name, String uid) {
            RoomMessageEvent event = new RoomMessageEvent();
            event.setEventid("10000000");
            event.setName(name);
            event.setRoomid(roomId);
            event.setUid(uid);
            EventBus.getDefault().post(event);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onOptionTwoClick(String uid) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("action", "userFollow");
            params.put("fromUid", HiGameKit.getInstance().getCurrentUserHiID());
            params.put("toUid", uid);
            ApiHelper.getApiService().generalApi(params)
                    .compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleResult())
                    .subscribe(result -> {
                        if (result instanceof Map) {
                            ToastUtil.show(Boolean.TRUE.equals(((Map) result).get("isFriend")) ? "你们互相关注了对方"
                                    : HiGameKit.getInstance().getCurrentUserIsMan() ? "关注对方成功" : "关注对方成功，互相关注后无法获得收益");
                        }
                    }, throwable -> {
                        if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 10531 && getActivity() instanceof AppCompatActivity) {
                            NeedAuthTools.showRealPersonDialog((AppCompatActivity) getActivity(), 6, false);
                        }
                    });
        }
    };

    @Override
    public void initListener() {
        EventBus.getDefault().register(this);
        // Back closes the dialog the same way a touch outside the panel does.
        setOnBackClickListener(this::dismiss);
    }

    @Override
    public void initData() {
        // panel is only set in initView, so this must run after it; setGiftTarget calls it again
        // once the panel exists.
        if (targetGiftId != null) {
            panel.setTargetGiftId(targetGiftId);
        }
        if (rechargeItem != null) {
            panel.setFirstRechargeVisibility(View.VISIBLE);
        }
        if (target != null) {
            // The target array's indices map to uid, avatar, name and toRole, with an empty string
            // in the fifth argument.
            panel.setReceiverInfo(roomId, target[0], target[1], target[2], "", target[3]);
        }
    }

    /** Aims the panel at a receiver; openPackage shows the package tab. */
    public void setGiftTarget(String uid, String avatar, String name, String sourceTag, String toRole, int roleIndex, boolean hasRecharged, boolean openPackage) {
        // Before the panel exists, this only records the flag and receiver, which initData applies
        // later. Once it exists, they take effect at once. The sourceTag, roleIndex and
        // hasRecharged values are not stored.
        showPackages = openPackage;
        target = new String[]{uid, avatar, name, toRole};
        if (panel != null) {
            panel.setShowPackages(openPackage);
            initData();
        }
    }

    public void setReceiver(String uid, String avatar, String name, String sourceTag, String toRole, int roleIndex, boolean hasRecharged, boolean openPackage, boolean showPanel) {
        setGiftTarget(uid, avatar, name, sourceTag, toRole, roleIndex, hasRecharged, openPackage);
    }

    public void setReceiver(String uid, String sceneName, String avatar, String name, String sourceTag, String toRole, int roleIndex, boolean hasRecharged, boolean openPackage) {
        this.sceneName = sceneName;
        setGiftTarget(uid, avatar, name, sourceTag, toRole, roleIndex, hasRecharged, openPackage);
    }

    /** Opens the panel on a receiver with one gift picked; the callback hears of each send from it. */
    public void showPanel(String uid, String name, String giftId, String roomId, String sceneType, String category, int num, StatusCallback callback) {
        // The room id given here replaces the one from newInstance for later sends, the @TA event
        // and the report form.
        this.roomId = roomId;
        this.targetGiftId = giftId;
        this.panelCallback = callback;
        // The receiver is set with an empty avatar and toRole "1", and the current packages flag
        // is kept as it is.
        setGiftTarget(uid, "", name, sceneType, "1", num, false, showPackages);
        if (activity != null) {
            // The dialog is only shown when an activity was given to newInstance and is still
            // held, meaning release has not cleared it.
            show(activity.getSupportFragmentManager());
        }
    }

    public void refreshPanel() {
        if (panel != null) {
            panel.refresh();
        }
    }

    /**
     * This does the same as refreshPanel and only refreshes the panel.
     */
    public void refreshBalance() {
        refreshPanel();
    }

    /** Shows the first-recharge entry in the panel. */
    public void setRechargeItem(GiftGiftRechargeItem item) {
        // Only the entry's visibility is driven by the item: initData shows the entry if an item
        // was set before the panel existed.
        rechargeItem = item;
        if (panel != null) {
            panel.setFirstRechargeVisibility(View.VISIBLE);
        }
    }

    public void sendQuickGift(String uid, String giftId, String roomName, String category, int num, StatusCallback callback) {
        // The dialog's own roomId and sceneId are used, with an empty price.
        sendGift(uid, "", giftId, roomId, sceneId, category, num, callback);
    }

    /** Sends num of one gift to a user, without the panel; the callback gets 0 or the error code. */
    @SuppressLint("CheckResult")
    public void sendGift(String toUid, String price, String giftId, String roomId, String sceneType, String category, int num, StatusCallback callback) {
        // ext always has sceneType and to_role "1", and host_id only when a host id is set.
        // Because it is serialised to a JSON string, the request carries it as text.
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("sceneType", sceneType);
        ext.put("to_role", "1");
        if (hostId != null && !hostId.isEmpty()) {
            ext.put("host_id", hostId);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("remote_id", toUid);
        map.put("category", category);
        map.put("gift_id", giftId);
        // scene_id is left out for a null or empty room id rather than sent empty.
        if (roomId != null && !roomId.isEmpty()) {
            map.put("scene_id", roomId);
        }
        map.put("num", num);
        map.put("ext", new Gson().toJson(ext));
        ApiHelper.getGiftService().getLastRepeat("sendGift", map).compose(TheadHelper.applySchedulers()).subscribe(response -> {
            // Code 0 posts GiftPanelSendEvent, which onGiftSent turns into a success report to
            // panelCallback; any other code shows the server's message. The response code is
            // checked here directly, without handleResult.
            if (response.getCode() == 0) {
                EventBus.getDefault().post(new GiftPanelSendEvent());
            } else {
                ToastUtil.show(response.getMsg());
            }
            if (callback != null) {
                callback.onResult(response.getCode(), response.getMsg());
            }
        }, e -> {
            // A request that fails before any response gives the callback -1 and the exception's
            // message.
            if (callback != null) {
                callback.onResult(-1, e.getMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftSent(GiftPanelSendEvent event) {
        // Each GiftPanelSendEvent received while this dialog is registered and added reports 0,
        // whichever sendGift posted it.
        if (panelCallback != null && isAdded()) {
            panelCallback.onResult(0, "");
        }
    }

    /** The panel's 举报: the room's report form for the receiver. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportUser(ReportUserEvent event) {
        // Only the resumed dialog whose current receiver is the reported uid opens the form, so
        // other gift dialogs that are registered ignore the event.
        if (isResumed() && target != null && StringUtils.equals(event.remoteUid, target[0])) {
            BaseDialogFragment report = JubaoDialogFragment.Factory.newRoomReport(event.remoteUid, roomId, "", true);
            if (report != null) {
                report.show(getParentFragmentManager());
            }
        }
    }

    /** The host screen is closing: the panel lets go of its timer, sends and listeners, and the dialog of its host and callback. */
    public void release() {
        // After this the dialog can still be shown again from its fields, but showPanel no longer
        // shows it since activity is null.
        if (panel != null) {
            panel.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        panelCallback = null;
        activity = null;
    }

    @Override
    public void onDestroyView() {
        // initListener registers again each time a view is made, so unregistering here keeps the
        // registrations paired with the view's lifetime.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
