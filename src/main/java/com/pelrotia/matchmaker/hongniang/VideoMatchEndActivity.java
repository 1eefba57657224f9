/*
 * Shows the summary screen after a video match call ends. launch packs the call details into
 * Intent extras. onCreate sets the layout, initViews looks up the views, then bindIntentData
 * parses the JSON call summary and fills either the payer's spending panel or the receiver's
 * earnings panel, possibly opening recharge and rating dialogs. The end button and closeRoom both
 * finish the screen, first opening the origin dating room through a goto URI when
 * canReturnToOriginRoom allows it. The count banner is refreshed by MatchCountdownHandler, whose
 * pending messages are dropped in onDestroy.
 */
package com.pelrotia.matchmaker.hongniang;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.CallingCom;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.CallFeedBackTwoFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.PaySuccessDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.GsonUtils;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * 视频匹配结束页
 */
public class VideoMatchEndActivity extends GameBaseActivity {

    /**
     * Static patch hook passed to the PatchProxy.proxy guards at the top of the methods; when a
     * patch claims a call, isSupported is true and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared with MatchCountdownHandler, which draws the banner counts from it.
     */
    final Random random = new Random();
    /**
     * The handler holds a reference to this activity and keeps reposting itself, so its queue is
     * emptied in onDestroy to stop the loop with the screen.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new MatchCountdownHandler(this);

    private View getMoneyLayout;
    private View sendMoneyLayout;
    private TextView moneyTipView;
    /**
     * Package-private because MatchCountdownHandler writes the count text into it directly.
     */
    TextView matchNumView;

    private CallingCom callingCom;
    private String remoteUid;
    private boolean payer;
    /**
     * Defaults to true when the extra is absent, so a payer launched without it still gets the
     * recharge dialog.
     */
    private boolean lackOfBalance;
    private String roomId;
    private String remoteName;
    private TextView noFaceTipView;
    private TextView callTimeView;
    private View matchAvatarView;

    /** The end screen draws under a transparent status bar, as the other call end screens do. */
    private void initWindow() {
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets fixed while system bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * Turns a second count into mm:ss, padding each part to two digits. For example, 125 gives 2
     * minutes and 5 seconds, so "02:05". Minutes are not capped, so 6000 gives "100:00".
     */
    private String formatDuration(long ss) {
        PatchProxyResult p = PatchProxy.proxy(new Object[]{new Long(ss)}, this, changeQuickRedirect, false, 5736, new Class[]{Long.TYPE}, String.class);
        if (p.isSupported) {
            return (String) p.result;
        }
        long ms = ss / 60;
        ss = ss % 60;
        StringBuilder sb = new StringBuilder();
        if (ms < 10) {
            sb.append("0").append(ms);
        } else {
            sb.append(ms);
        }
        sb.append(":");
        if (ss < 10) {
            sb.append("0").append(ss);
        } else {
            sb.append(ss);
        }
        return sb.toString();
    }

    /**
     * Must run after initViews, because it writes into the views that method looks up. It reads
     * the extras set by launch and parses the "data" JSON into CallingCom. A missing extra parses
     * to null, as Gson returns for a null string, and the screen then closes.
     */
    private void bindIntentData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        roomId = getIntent().getStringExtra("roomId");
        remoteUid = getIntent().getStringExtra("remoteUid");
        remoteName = getIntent().getStringExtra("remoteName");
        payer = getIntent().getBooleanExtra("isPayer", false);
        String comData = getIntent().getStringExtra("data");
        String avatar = getIntent().getStringExtra("avatar");
        lackOfBalance = getIntent().getBooleanExtra("isLackOfBalance", true);
        callingCom = GsonUtils.getGson().fromJson(comData, CallingCom.class);
        // finish only schedules closing, so the return is what keeps the rest of the method from
        // dereferencing the null summary.
        if (callingCom == null) {
            finish();
            return;
        }
        showTip(callingCom.tips);
        callTimeView.setText(formatDuration(callingCom.callTime));
        if (payer) {
            // 打赏者
            getMoneyLayout.setVisibility(View.GONE);
            sendMoneyLayout.setVisibility(View.VISIBLE);

            TextView callConsumeText = findViewById(R.id.tv_call_consume);
            View experienceLayout = findViewById(R.id.ll_experience);
            TextView giftExperienceText = findViewById(R.id.tv_gift_experience);

            callConsumeText.setText(callingCom.callGiftTotal + "爱心");
            // The experience row shows only when callFreeCard is non-empty and its parsed value is
            // above zero. For example, "2" shows "2张", and "0" hides the row.
            if (!StringUtils.isNotEmpty(callingCom.callFreeCard)) {
                experienceLayout.setVisibility(View.GONE);
            } else {
                if (Integer.parseInt(callingCom.callFreeCard) > 0) {
                    experienceLayout.setVisibility(View.VISIBLE);
                    giftExperienceText.setText(callingCom.callFreeCard + "张");
                } else {
                    experienceLayout.setVisibility(View.GONE);
                }
            }
        } else {
            sendMoneyLayout.setVisibility(View.GONE);
            getMoneyLayout.setVisibility(View.VISIBLE);
            matchAvatarView.setVisibility(View.GONE);
            TextView callTextMoney = findViewById(R.id.tv_call_comming);
            TextView giftTextMoney = findViewById(R.id.tv_gift_comming);
            TextView allTextMoney = findViewById(R.id.tv_all_comming);
            TextView offcialTextMoney = findViewById(R.id.tv_official_subsidy);
            LinearLayout offcialMoneyLayout = findViewById(R.id.ll_official_subsidy);
            // 保留三位小数
            DecimalFormat df = new DecimalFormat("0.000");
            if (callingCom.freeExtAward > 0) {
                offcialMoneyLayout.setVisibility(View.VISIBLE);
                offcialTextMoney.setText(df.format(callingCom.freeExtAwardIntegral) + "积分（" + df.format(callingCom.freeExtAward) + "元）");
            } else {
                offcialMoneyLayout.setVisibility(View.GONE);
            }
            callTextMoney.setText(df.format(callingCom.callMoneyIntegral) + "积分（" + df.format(callingCom.callMoney) + "元）");
            giftTextMoney.setText(df.format(callingCom.callGiftMoneyIntegral) + "积分（" + df.format(callingCom.callGiftMoney) + "元）");
            // The totals add all three point figures and all three yuan figures. The subsidy is
            // included even when its row above is hidden because freeExtAward is not positive.
            // Example: call 2, gift 1, subsidy 0 points gives "3.000".
            allTextMoney.setText(df.format(callingCom.freeExtAwardIntegral + callingCom.callMoneyIntegral + callingCom.callGiftMoneyIntegral) + "积分（" + df.format(callingCom.callMoney + callingCom.callGiftMoney + callingCom.freeExtAward) + "元）");
        }
        if (StringUtils.isNotEmpty(callingCom.noFaceTips)) {
            noFaceTipView.setVisibility(View.VISIBLE);
            noFaceTipView.setText(callingCom.noFaceTips);
        } else {
            noFaceTipView.setVisibility(View.GONE);
        }
        // Only a payer flagged as short of balance is offered a recharge. After payment succeeds,
        // a second dialog offers to call the same remote user again.
        if (payer) {
            if (lackOfBalance) {
                RechargeNewDialog dialog = new RechargeNewDialog(this, "她还在等你来电", "c_match_video_after", avatar, "3", remoteUid, RechargeNewDialog.RechargeType.VideoMatchAfter, new RechargeNewDialog.RechargeListener() {
                    @Override
                    public void paySuccess() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5752, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(VideoMatchEndActivity.this, avatar, "继续视频速配");
                        paySuccessDialog.show();

                        // The positive button starts a new video call to remoteUid and closes this
                        // screen. The negative button and the recharge dialog's close callback do
                        // nothing.
                        paySuccessDialog.setListener(new AlertUtil.DialogCallback() {
                            @Override
                            public void positiveClick() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5754, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                VideoCallActivity.startCall( VideoMatchEndActivity.this, remoteUid, 0,"");
                                finish();
                            }

                            @Override
                            public void negativeClick() {
                            }
                        });
                    }

                    @Override
                    public void close(int result) {

                    }
                });
                dialog.show();
            }
        }
        // The rating sheet appears only when the summary has isRating 1 and the user is the payer.
        // It receives the call's end and start times, room and remote user.
        if (callingCom.isRating == 1) {
            if (payer) {
                CallFeedBackTwoFragment c = CallFeedBackTwoFragment.newInstance(callingCom.callEndTime, callingCom.callStartTime, roomId, remoteUid, remoteName, "video");
                c.show(getSupportFragmentManager());
            }
        }
    }

    /**
     * Must run before bindIntentData and showTip, which write into these views. The continue-match
     * button is relabelled as an end button; it logs an event and then leaves the same way
     * returnToOriginRoom does.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        matchNumView = findViewById(R.id.match_num);
        callTimeView = findViewById(R.id.call_time);
        getMoneyLayout = findViewById(R.id.ll_get_money);
        sendMoneyLayout = findViewById(R.id.ll_send_money);
        moneyTipView = findViewById(R.id.tv_money_tip);
        matchAvatarView = findViewById(R.id.match_avtar);
        noFaceTipView = findViewById(R.id.tv_no_face_tip);
        TextView titleView = findViewById(R.id.tv_title);
        TextView customerService = findViewById(R.id.tv_continue_match);
        customerService.setText("结束");
        titleView.setText("视频速配结束");
        customerService.setVisibility(View.VISIBLE);
        // Mirrors returnToOriginRoom: it opens the origin room only when allowed, and finishes the
        // screen in every case.
        customerService.setOnClickListener(view -> { // 点击结束

            LogEventUtils.logEvent("c_quickmatch_next02");
            if (canReturnToOriginRoom()) {
                // The application parameter is "1" when HiGameKit.isWoMan is true and "0"
                // otherwise.
                String sex = "0";
                if (HiGameKit.isWoMan()) {
                    sex = "1";
                }
                GotoUtils.openUri(this, String.format("goto://Dating_Room_Protocol?roomId=%s&mode=%s&application=%s", callingCom.originRoomId,
                        callingCom.originRoomMode, sex));
            }
            finish();
        });
    }

    /**
     * Returns true only when a summary with a non-empty originRoomId exists and newLogic is "1".
     * In that case, entranceType "2" allows a return for any user; any other entrance type allows
     * it only when HiGameKit.isWoMan. Example: newLogic "1", entranceType "1" and isWoMan false
     * gives false.
     */
    private Boolean canReturnToOriginRoom() {
        PatchProxyResult p = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5741, new Class[0], Boolean.class);
        if (p.isSupported) {
            return (Boolean) p.result;
        }
        // callingCom stays null when bindIntentData failed to parse the summary, and the end
        // button's listener is already set by then, so the null check guards that path.
        if (callingCom == null || !StringUtils.isNotEmpty(callingCom.originRoomId)) {
            return false;
        }
        if (!StringUtils.equals("1",callingCom.newLogic)){
            return false;
        }
        if (StringUtils.equals("2",callingCom.entranceType)) {
            return true;
        }
        return HiGameKit.isWoMan();
    }

    /**
     * A non-empty tip from the summary takes priority. Otherwise a default line is chosen by role,
     * which relies on payer having been set by bindIntentData before it calls here.
     */
    private void showTip(String tips) {
        if (PatchProxy.proxy(new Object[]{tips}, this, changeQuickRedirect, false, 5735, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!StringUtils.isEmpty(tips)) {
            moneyTipView.setText(tips);
            return;
        }
        if (payer) {
            moneyTipView.setText("通话时间越长,与对方的亲密度越高");
        } else {
            moneyTipView.setText("通话时间越长，收益越多哦");
        }
    }

    /**
     * Static entry point. The extra keys written here must match the ones bindIntentData reads
     * back. The data argument is the JSON summary that gets parsed into CallingCom.
     */
    public static void launch(Activity activity, boolean payer, String roomId, String remoteUid, String remoteName, String data,
                              String avatar, boolean lackOfBalance) {
        // The two booleans are boxed as Byte 1 or 0 in the argument array handed to the patch
        // proxy.
        if (PatchProxy.proxy(new Object[]{activity, new Byte(payer ? (byte) 1 : (byte) 0), roomId, remoteUid, remoteName, data, avatar, new Byte(lackOfBalance ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5737, new Class[]{Activity.class, Boolean.TYPE, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(activity, VideoMatchEndActivity.class);
        intent.putExtra("isPayer", payer);
        intent.putExtra("data", data);
        intent.putExtra("roomId", roomId);
        intent.putExtra("remoteUid", remoteUid);
        intent.putExtra("remoteName", remoteName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("isLackOfBalance", lackOfBalance);
        activity.startActivity(intent);
    }

    /**
     * Order matters here: the layout must be set before initViews finds views, and initViews must
     * run before bindIntentData fills them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5732, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_end_new);
        initWindow();
        initViews();
        bindIntentData();
    }

    /**
     * Its View parameter gives it the shape of a click callback; it only delegates to
     * returnToOriginRoom.
     */
    public void closeRoom(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5739, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        returnToOriginRoom();
    }

    public void returnToOriginRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5740, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same rule as the end button: the origin room opens only when canReturnToOriginRoom
        // allows it, while finish runs either way.
        if (canReturnToOriginRoom()) {
            String sex = "0";
            if (HiGameKit.isWoMan()) {
                sex = "1";
            }
            GotoUtils.openUri(this, String.format("goto://Dating_Room_Protocol?roomId=%s&mode=%s&application=%s", callingCom.originRoomId,
                    callingCom.originRoomMode, sex));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5742, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Passing null removes every pending message and callback, which ends
        // MatchCountdownHandler's reposting loop along with its reference to this activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Opens the room report dialog for this call's remote user and room, both taken from the
     * launch extras.
     */
    public void report(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5738, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        JubaoDialogFragment.Factory.newRoomReport(remoteUid, roomId, "", false).show(getSupportFragmentManager());
    }

}
