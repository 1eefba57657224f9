/*
 * A Handler tied to one RoomActivity that acts on four message codes. Code 101 slides in the
 * activity's tip view with msg.obj as its text, and 102 fades the tip view out and hides it. Code
 * 103 passes a seat change to the presenter and reports guild room info. Code 104, only while a
 * call is in progress, triggers a live push request and sends a group card message to every joined
 * group. Each method first asks the patch proxy whether a replacement is installed and skips its
 * own body if so, and coverage probes in a shared array are marked as branches run.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.MapUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RoomMessageHandler extends Handler {
    private static transient boolean[] probes;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The owning activity. Views, room data and the presenter are read from it fresh on each
     * message, so every case acts on the activity's current state rather than on a snapshot.
     */
    final RoomActivity activity;

    RoomMessageHandler(RoomActivity roomActivity) {
        boolean[] bool = RoomMessageHandler.getProbes();

        this.activity = roomActivity;
        bool[0] = true;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // When the proxy reports isSupported, the replacement has handled the message and nothing
        // below runs, not even super.dispatchMessage.
        if (!PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 8983, new Class[]{Message.class}, Void.TYPE).isSupported) {
            boolean[] bool = RoomMessageHandler.getProbes();
            // Lets any Runnable callback or handleMessage logic run first. The switch below then
            // runs for every message, whatever the normal dispatch did.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 101:
                    Animation anim = AnimationUtils.loadAnimation(this.activity, R.anim.lv_slide_in_right);
                    bool[2] = true;
                    // For code 101, msg.obj must be a String; any other type fails the cast with
                    // ClassCastException.
                    this.activity.getTipView().setText((String) msg.obj);
                    bool[3] = true;
                    this.activity.getTipView().setVisibility(View.VISIBLE);
                    bool[4] = true;
                    this.activity.getTipView().startAnimation(anim);
                    bool[5] = true;
                    break;
                case 102:
                    Animation outAnim = AnimationUtils.loadAnimation(this.activity, R.anim.layout_alpha_out);
                    bool[6] = true;
                    // Code 102 ignores msg.obj. The fade-out is started and the view is set to
                    // GONE in the same pass.
                    this.activity.getTipView().startAnimation(outAnim);
                    bool[7] = true;
                    this.activity.getTipView().setVisibility(View.GONE);
                    bool[8] = true;
                    break;
                case 103:
                    // For code 103, msg.obj must be a non-null Integer; a null value throws
                    // NullPointerException on unboxing.
                    int data = ((Integer) msg.obj).intValue();
                    // Only the value 0 switches the mic state on. If the activity is finishing,
                    // the method returns at once and skips the presenter and the polling report.
                    // Any non-zero value skips updateMicState but still goes on to the presenter.
                    if (data == 0) {
                        bool[10] = true;
                        if (this.activity.isFinishingState()) {
                            bool[11] = true;
                            return;
                        }
                        this.activity.updateMicState(true);
                        bool[12] = true;
                    } else {
                        bool[9] = true;
                    }
                    this.activity.presenter.onUpSeatChanged(data);
                    bool[13] = true;
                    // Each guard ends the case quietly. The guild report needs a non-empty seat
                    // map with an entry for seat "0", plus a room response and its ext; for
                    // example, an empty seat map stops here after the presenter call.
                    if (!MapUtil.isNotEmpty(this.activity.getSeatInfoMap())) {
                        bool[14] = true;
                        break;
                    } else if (this.activity.getSeatInfoMap().get("0") == null) {
                        bool[15] = true;
                        break;
                    } else if (this.activity.getRoomResponse() == null) {
                        bool[16] = true;
                        break;
                    } else if (this.activity.getRoomResponse().getExt() == null) {
                        bool[17] = true;
                        break;
                    } else {
                        bool[18] = true;
                        bool[19] = true;
                        bool[20] = true;
                        bool[21] = true;
                        bool[22] = true;
                        bool[23] = true;
                        // Reports the uid of seat "0", the owner and room sign and guild ids from
                        // ext, and the value as a string (data 2 becomes "2"). The two "3"
                        // literals are passed as they stand.
                        AutoPollingInstance.getInstance().updateGuildRoomInfo(this.activity.getRoomId(), this.activity.getSeatInfoMap().get("0").getUid(), "3", "3", this.activity.getRoomResponse().getExt().ownerSignId, this.activity.getRoomResponse().getExt().signId, this.activity.getRoomResponse().getExt().ownerGuildId, this.activity.getRoomResponse().getExt().guildId, "" + data);
                        bool[24] = true;
                        break;
                    }
                case 104:
                    // If no call is in progress, the break leaves the whole switch. In that case
                    // neither the push trigger nor the group card messages below are sent.
                    if (!this.activity.isCallInProgress()) {
                        bool[25] = true;
                        break;
                    } else {
                        bool[26] = true;
                        RoomActivity roomActivity = this.activity;
                        // The trailing 0 is passed unchanged. The observable is run on the
                        // schedulers supplied by TheadHelper.applySchedulers.
                        Observable observable = ApiHelper.getApiService().triggerStartLivePush("triggerStartLivePush", roomActivity.getRoomId(), 0);
                        bool[27] = true;
                        Observable compose = observable.compose(TheadHelper.applySchedulers());
                        // The push trigger result is not used
                        Consumer<String> onPushTriggered = result -> {
                            if (PatchProxy.proxy(new Object[]{result}, null, changeQuickRedirect, true, 8985, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            RoomMessageHandler.getProbes()[53] = true;
                        };
                        // Supplying an error consumer means a failed push request is absorbed
                        // here. It is not rethrown as an unhandled RxJava error.
                        Consumer<Throwable> onPushError = throwable -> {
                            if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 8984, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            RoomMessageHandler.getProbes()[52] = true;
                        };
                        bool[28] = true;
                        compose.subscribe(onPushTriggered, onPushError);
                        bool[29] = true;
                    }
                    // Card sending needs a room response, its ext, a non-empty seat list and a
                    // non-empty join-group list. Any missing piece ends the case without sending
                    // anything.
                    if (this.activity.getRoomResponse() == null) {
                        bool[30] = true;
                        break;
                    } else if (this.activity.getRoomResponse().getExt() == null) {
                        bool[31] = true;
                        break;
                    } else if (!ListUtil.isNotEmpty(this.activity.getRoomResponse().getRoomSeatInfos())) {
                        bool[32] = true;
                        break;
                    } else if (!ListUtil.isNotEmpty(this.activity.getRoomResponse().getExt().getJoinGroups())) {
                        bool[33] = true;
                        break;
                    } else {
                        bool[34] = true;
                        bool[35] = true;
                        int i = 0;
                        // Sends one card per joined group, and the size is re-read on each pass.
                        // Every card describes seat 0 of the room response, so with three groups
                        // the same card goes out three times, once to each group id.
                        while (i < this.activity.getRoomResponse().getExt().getJoinGroups().size()) {
                            bool[36] = true;
                            // A new map is built for each group, so no message shares a map object
                            // with another, even though the values are identical each time. The
                            // cardTip text is fixed.
                            HashMap<String, String> jumpMap = new HashMap<>();
                            bool[37] = true;
                            jumpMap.put("cardTitle", this.activity.getRoomResponse().getTitle());
                            bool[38] = true;
                            jumpMap.put("cardIcon", this.activity.getRoomResponse().getExt().getLiveIcon());
                            bool[39] = true;
                            jumpMap.put("cardDes", this.activity.getRoomResponse().getExt().getLiveDesc());
                            bool[40] = true;
                            jumpMap.put("cardTip", "进入相亲房间");
                            bool[41] = true;
                            jumpMap.put("cardGoto", this.activity.getRoomResponse().getExt().getLiveGoto());
                            bool[42] = true;
                            bool[43] = true;
                            bool[44] = true;
                            bool[45] = true;
                            bool[46] = true;
                            bool[47] = true;
                            bool[48] = true;
                            // Age and avatar are turned into strings by concatenating with "". A
                            // null avatar therefore becomes the text "null" rather than a null
                            // argument.
                            MessageUtils.sendGroupCardMessage(this.activity.getRoomResponse().getExt().getJoinGroups().get(i), this.activity.getRoomResponse().getRoomSeatInfos().get(0).getName(), this.activity.getRoomResponse().getRoomSeatInfos().get(0).getSex(), "" + this.activity.getRoomResponse().getRoomSeatInfos().get(0).getAge(), "" + this.activity.getRoomResponse().getRoomSeatInfos().get(0).getAvatar(), this.activity.getRoomResponse().getExt().getLiveText(), jumpMap, null);
                            i++;
                            bool[49] = true;
                        }
                        bool[50] = true;
                        break;
                    }
                default:
                    // Any other code does nothing beyond what super.dispatchMessage already did.
                    bool[1] = true;
                    break;
            }
            bool[51] = true;
        }
    }

    /**
     * Returns the cached 54-slot probe array, fetching it from Offline.getProbes only on the first
     * call. A supported patch proxy result overrides both.
     */
    private static boolean[] getProbes() {
        boolean[] bool;

        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8986, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        bool = RoomMessageHandler.probes;
        if (bool != null) {
            return RoomMessageHandler.probes;
        }
        bool = Offline.getProbes(-1255295539004126667L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$1", 54);
        RoomMessageHandler.probes = bool;
        return RoomMessageHandler.probes;
    }
}
