/*
 * Handles the choice between a voice call (position 0) and a video call (other positions) in a
 * chat, using the user id, paid, blocked and call info captured at construction. Each choice first
 * dismisses the object from access$13400, logs an event and then checks
 * ChatShortcutHelper.isAboveThreshold. Below the threshold, a dialog names the level that unlocks
 * calls and offers gifts through ChatCallDialogListener. Above it, voice launches
 * VoiceChatActivity directly. Video first requests camera and microphone permissions, then,
 * depending on HiGameKit.isMan and the balance flag, shows a recharge dialog, starts a video call
 * or opens BeforVideoRoomActiviy.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import android.Manifest;
import android.annotation.SuppressLint;

import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.momo.android.view.dialog.OnItemSelectedListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.bean.CallInfo;
import com.pelrotia.matchmaker.bean.PermissionDescBean;
import com.pelrotia.matchmaker.bean.PermissionType;
import com.pelrotia.matchmaker.bean.ShowPermissionDesc;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.BeforVideoRoomActiviy;
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import org.greenrobot.eventbus.EventBus;

public class ChatItemClickListener implements OnItemSelectedListener {

    /**
     * These values are fixed for each listener. paid only changes the logged parameter, blocked
     * stops both call types, and callInfo supplies the video price and balance flag.
     */
    ChatItemClickListener(final ChatActivity outer, String val$userId, boolean val$paid, boolean val$blocked, CallInfo val$callInfo) {
        this.outer = outer;
        this.val$userId = val$userId;
        this.val$paid = val$paid;
        this.val$blocked = val$blocked;
        this.val$callInfo = val$callInfo;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity outer;
    final String val$userId;
    final boolean val$paid;
    final boolean val$blocked;
    final CallInfo val$callInfo;

    @SuppressLint("CheckResult")
    @Override
    public void onItemSelected(int position) {


        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 10491, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dismissed before any branch, so it is gone even when a later check returns early.
        ChatActivity.access$13400(outer).dismiss();
        if (position == 0) {
            //语音
            LogEventUtils.logEventWithParams("c_msg_voicechat", ChatShortcutHelper.isAboveThreshold(val$userId, ChatActivity.access$13600(outer), ChatActivity.access$16000(outer))
                    ? "1" : "2", val$paid ? "1" : "2");
        } else {
            // The second parameter is 1 when the threshold is met and 2 when it is not. The third
            // is 1 when paid and 2 otherwise, so a paid user below the threshold logs (2, 1).
            LogEventUtils.logEventWithParams("c_msg_videochat", ChatShortcutHelper.isAboveThreshold(val$userId, ChatActivity.access$13600(outer), ChatActivity.access$16000(outer))
                    ? "1" : "2", val$paid ? "1" : "2");
        }


        // isAboveThreshold is evaluated again with the same arguments. In this branch, positions
        // other than 0 and 1 launch nothing.
        if (ChatShortcutHelper.isAboveThreshold(val$userId, ChatActivity.access$13600(outer), ChatActivity.access$16000(outer))) {
            if (position == 0) {

                // Blocked stops the voice call with failure code 7 and shows the do-not-disturb
                // dialog instead.
                if (val$blocked) {
                    LogEventUtils.logEvent("c_msg_voicechat_fail", "7");
                    AlertUtil.showNotDisturbDialog(outer.getActivity(), null);
                    return;
                }

                // No permission check runs before the voice call. The empty string and the two
                // zeros are passed as fixed values.
                VoiceChatActivity.Companion.launch(outer.getActivity(), false, ChatActivity.access$9900(outer), ChatActivity.access$12300(outer), ChatActivity.access$13500(outer), ChatActivity.access$15700(outer), "", 0, 0);
            } else if (position == 1) {
                if (val$blocked) {
                    LogEventUtils.logEvent("c_msg_videochat_fail", "7");
                    AlertUtil.showNotDisturbDialog(outer.getActivity(), null);
                    return;
                }


                // isGranted only decides whether the explanation event is posted. The request
                // below runs either way.
                RxPermissions request = new RxPermissions(outer.getActivity());
                //缺少相机或录音权限时先展示权限说明
                if (!request.isGranted(Manifest.permission.CAMERA) || !request.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    // Posted only when at least one of the two permissions is missing.
                    EventBus.getDefault().post(new PermissionDescBean(PermissionType.PERMISSION_DESC_AUDIO_CAMERA));
                }
                // RxPermissions emits one combined Boolean here, which is true only if both
                // permissions are granted.
                request.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .subscribe(granted -> {
                            // Inside the lambda, this is the ChatItemClickListener instance, so
                            // its changeQuickRedirect applies.
                            if (PatchProxy.proxy(new Object[]{val$callInfo, granted}, this, changeQuickRedirect, false, 10492, new Class[]{CallInfo.class, Boolean.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The explanation is hidden as soon as a result arrives, whether or
                            // not it was granted.
                            EventBus.getDefault().post(new ShowPermissionDesc(false));
                            if (granted) {
                                // Only the isMan branch checks the balance. The other branch hands
                                // the video info to BeforVideoRoomActiviy.
                                if (HiGameKit.isMan()) {
                                    // The recharge path logs failure code 5.
                                    if (StringUtils.isEqual(val$callInfo.video.balanceEnough, "0")) {
                                        LogEventUtils.logEvent("c_msg_videochat_fail", "5");
                                        // When the recharge entry is hidden, a toast takes the
                                        // place of the recharge dialog.
                                        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()){
                                            ToastUtil.show("余额不足");
                                            return;
                                        }
                                        // The video price fills the %s, so a price of "20" reads
                                        // as 20 in the message.
                                        String rechargeTip = String.format("当前余额不足%s爱心", val$callInfo.video.price);
                                        // this is the enclosing listener, not the lambda.
                                        RechargeNewDialog dialog = new RechargeNewDialog(outer.getActivity(), rechargeTip, "from_videochat", ChatActivity.access$12300(outer), "2", ChatActivity.access$9900(outer), RechargeNewDialog.RechargeType.VideoBefor,new RechargeDialogListener(this));
                                        dialog.show();
                                    } else {

                                        VideoCallActivity.startVideoCall(outer.getActivity(), ChatActivity.access$9900(outer), 0, ChatActivity.access$11200(outer));
                                        // Called with an empty string after the call screen
                                        // starts, in both this branch and the one below.
                                        ChatActivity.access$11600(outer, "");


                                    }
                                } else {

                                    BeforVideoRoomActiviy.start(outer.getActivity(), 0, val$callInfo.video, ChatActivity.access$9900(outer), ChatActivity.access$15700(outer), false, ChatActivity.access$11200(outer), 0);

                                    ChatActivity.access$11600(outer, "");
                                }
                            } else {
                                // Denial of either permission ends here with failure code 4.
                                ToastUtil.show("请打开相机、录音权限");
                                LogEventUtils.logEvent("c_msg_videochat_fail", "4");
                            }

                        });
            }
        } else {

            //亲密等级未达到解锁要求，提示提升亲密度
            if (position == 0) {
                // Failure code 6 marks a call stopped by the unmet threshold, for both call types.
                LogEventUtils.logEvent("c_msg_voicechat_fail", "6");
            } else {
                LogEventUtils.logEvent("c_msg_videochat_fail", "6");
            }
            // The level is raised to at least 1, so a result of 0 or -1 shows as level 1.
            int value = Math.max(ChatShortcutHelper.getMatchedKey(val$userId, ChatActivity.access$13600(outer)), 1);


            String result = "亲密等级达到" + value + "级时解锁，发消息或送礼物可以提升亲密度";

            // The wording changes only when access$15700 equals "1" and the user is not a man.
            // Voice or video makes no difference to the text.
            if (StringUtils.isEqual(ChatActivity.access$15700(outer), "1") && !HiGameKit.isMan()) {

                result = "亲密等级达到" + value + "级可解锁，回复对方消息或收礼物可快速提升亲密度";
            }
            // The positive button opens the gift panel through ChatCallDialogListener, and the
            // negative button does nothing more.
            AlertUtil.showCommonDialog(outer.getActivity(), "提示", result, "送礼物", "文字聊", new ChatCallDialogListener(this));


        }


    }
}
