/*
 * Shows the screen after a quick-match voice or video call, built from intent extras: remote uid,
 * room id, avatar, name, sex, and a bundle with match type and price. setupViews picks one of two
 * layouts. With no room id it shows the connect-timeout layout. Otherwise it parses the JSON
 * "data" extra and shows call length, a tip that depends on the user's sex, the call time and the
 * disconnect reason, and, for some users, an income row. A MatchCountHandler refreshes a
 * waiting-user count until onDestroy clears it. The continue button calls startMatch, which asks
 * the server to enter a match room and opens the matching page on success, or shows a recharge
 * dialog, a verification dialog or a toast on error. EventBus registration lets a
 * FinishMatchVoiceChatEndActivity event close the page.
 */
package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.eventbean.FinishMatchVoiceChatEndActivity;
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.matching.MatchingActivity;
import com.pelrotia.matchmaker.hongniang.activity.matching.VideoCallMatchActivity;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.PaySuccessDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.FormatUtils;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 速配通话结束后的页面
 */
public class MatchVoiceFailActivity extends GameBaseActivity {
    /**
     * Static switch passed to each PatchProxy.proxy check in this class, including the ones in
     * lambdas and anonymous listeners, which resolve this name to this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String userName;
    private String sex;
    /**
     * Package-visible so MatchCountHandler can write the count into it; it is assigned in onCreate
     * before the first count message is posted.
     */
    TextView matchNumView;
    private String remoteUid;
    private String roomId;
    String avatar;
    /**
     * A value of 1 selects the voice labels and voice matching page; any other value takes the
     * video path in both onCreate and startMatch.
     */
    int matchType = 1;
    private TextView continueMatchButton;
    /**
     * Replaced by the bundle's "price" entry when a bundle is present, which Bundle.getString
     * leaves null if the key is absent; only the video path passes it on.
     */
    private String price = "";
    /**
     * Shared with MatchCountHandler, which draws each displayed count from it.
     */
    final Random random = new Random();

    /**
     * The handler keeps a reference to this activity, so its queued messages are removed in
     * onDestroy.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new MatchCountHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the PatchProxy check reports the call as supported, the method returns at once and
        // the body below is skipped; the same guard opens every method and callback here.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12410, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_voice_chat_end_new);
        setTransparentStatusBar();
        // Paired with the unregister in onDestroy; without it the finish event would never reach
        // onMessageEvent.
        EventBus.getDefault().register(this);
        remoteUid = getIntent().getStringExtra("remoteUid");
        roomId = getIntent().getStringExtra("roomId");

        avatar = getIntent().getStringExtra("avatar");
        userName = getIntent().getStringExtra("username");
        sex = getIntent().getStringExtra("sex");

        // When the bundle is absent, matchType stays 1 and price stays the empty string.
        Bundle bundle = getIntent().getBundleExtra(BaseMVVMActivity.getBUNDLE_KEY());
        if (null != bundle) {
            matchType = bundle.getInt("matchType", 1);
            price = bundle.getString("price");
        }

        // Must run before the click listener is set below, because setupViews is what assigns
        // continueMatchButton.
        setupViews(getIntent());

        matchNumView = findViewById(R.id.match_num);
        // Starts the refresh loop; the handler then re-posts itself every 500 ms.
        handler.sendEmptyMessage(0);

        continueMatchButton.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12422, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Passes the field value; the success branch of startMatch reads the field again
            // rather than this argument.
            startMatch(matchType);
            LogEventUtils.logEventInner("c_quickmatch_next01");

        });
        findViewById(R.id.tv_report).setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12421, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The factory result can be null, in which case the tap does nothing.
            BaseDialogFragment dialogFragment = JubaoDialogFragment.Factory.newRoomReport(remoteUid, roomId, "", true);
            if (null != dialogFragment) {
                dialogFragment.show(getSupportFragmentManager());
            }
        });
        findViewById(R.id.back_button).setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12420, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            finish();

        });

        // The label mirrors the branch startMatch takes: 1 continues voice matching, anything else
        // continues video matching.
        if (matchType == 1) {
            continueMatchButton.setText("继续语音速配");
        } else {
            continueMatchButton.setText("继续视频速配");
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12411, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing all callbacks and messages stops the 500 ms loop so no message writes to a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * MAIN thread mode makes finish run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishMatchVoiceChatEndActivity event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12416, new Class[]{FinishMatchVoiceChatEndActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    /**
     * 请求进入速配房间，成功后跳转到匹配页面
     */
    @SuppressLint("CheckResult")
    public void startMatch(int matchType) {
        if (PatchProxy.proxy(new Object[]{new Integer(matchType)}, this, changeQuickRedirect, false, 12415, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The loading view is hidden in both callbacks below, but only when the activity is not
        // finishing.
        ProgressUtils.showLoading(this);
        Map<String, Object> map = new HashMap<>();
        // The server receives the match type under the key "type".
        map.put("type", matchType);
        ApiHelper.getApiService().startEnterRoom(
                map).compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe((Consumer<Object>) o -> {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 12419, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (isFinishing()) {
                        return;
                    }
                    ProgressUtils.hideLoading();
                    // Only a Map result counts as success; any other result hides the loading view
                    // and leaves the page open.
                    if (o instanceof Map) {
                        LogEventUtils.logGuildEvent("c_quickmatch_next01_done");
                        // For example, with matchType 2 the user goes to VideoCallMatchActivity
                        // with the bundle's price, and this page then closes.
                        if (this.matchType == 1) {
                            MatchingActivity.start(this);
                        } else {
                            VideoCallMatchActivity.startWithCallFree(this, price);
                        }
                        finish();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 12418, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (isFinishing()) {
                        return;
                    }
                    ProgressUtils.hideLoading();
                    if (throwable instanceof ApiException) {
                        ApiException api = (ApiException) throwable;
                        // Error code 11069 leads to the recharge path.
                        if (api.getCode() == 11069) {
                            // "25" is kept only when the config bean or its conf is missing;
                            // otherwise the configured voiceMatchPriceMale is used in the message.
                            String sprice = "25";
                            if (HiGameKit.getInstance().getDataConfigBean() != null && HiGameKit.getInstance().getDataConfigBean().conf != null) {
                                sprice = HiGameKit.getInstance().getDataConfigBean().conf.voiceMatchPriceMale;
                            }
                            // When young mode hides recharge entries, only a toast is shown
                            // instead of the recharge dialog.
                            if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
                                ToastUtil.show("余额不足");
                             } else {
                                String message = String.format("当前余额不足%s爱心", sprice);
                                RechargeNewDialog dialog = new RechargeNewDialog(thisActivity(), message, "p_quickmatch_voicechat", avatar, "1", null,
                                        RechargeNewDialog.RechargeType.VoiceMatchBefor, new MatchVoiceFailPayListener(this));
                                dialog.show();
                            }
                        }
                        else if (api.getCode() == 11065) {
                            AlertUtil.showPinkDialog(
                                    this,
                                    "真人认证", "完成真人认证才能发起速配认证后获得更多收益",
                                    "立即认证", "取消", new MatchVoiceFailClickListener(this));
                        } else
                            ToastUtil.show(((ApiException) throwable).getDisplayMessage());
                    }
                });
    }


    @SuppressLint("SetTextI18n")
    private void setupViews(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 12412, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        continueMatchButton = (TextView) findViewById(R.id.continue_match);
        showMatchAvatars();
        // TextUtils.isEmpty treats both null and "" as empty, and either one selects the timeout
        // layout, hiding call time, end tips, income and the report link.
        if (TextUtils.isEmpty(roomId)) {
            findViewById(R.id.connect_timeout).setVisibility(View.VISIBLE);
            findViewById(R.id.connect_timeout_tips).setVisibility(View.VISIBLE);
            findViewById(R.id.connect_call_time).setVisibility(View.INVISIBLE);
            findViewById(R.id.connect_end_tips).setVisibility(View.INVISIBLE);
            findViewById(R.id.income_data_detail).setVisibility(View.GONE);
            findViewById(R.id.tv_report).setVisibility(View.GONE);
        } else {

            String data = intent.getStringExtra("data");
            MatchVoiceChatRoomHandler.DisConnectReason reason = (MatchVoiceChatRoomHandler.DisConnectReason) intent.getSerializableExtra("reason");
            try {
                JSONObject object = new JSONObject(data);
                // optInt returns 0 when "callTime" is missing or not numeric, so a missing value
                // reads as a zero-length call.
                final int callTime = object.optInt("callTime");

                ((TextView) findViewById(R.id.connect_call_time)).setText(String.format("通话结束%s", FormatUtils.formatSecondsAsHms(callTime)));
                final TextView connectEndTips = (TextView) findViewById(R.id.connect_end_tips);

                // For male users the short-call check comes first. With callTime 5 and reason
                // TYPE_1, the short-call tip is shown and no recharge dialog opens; with callTime
                // 30 and TYPE_1, the recharge dialog opens.
                if (HiGameKit.getInstance().getCurrentUserIsMan()) {
                    if (callTime < 10) {
                        connectEndTips.setText("与对方的聊天不足10秒钟，将会影响后续的匹配成功率！");
                    } else if (reason == MatchVoiceChatRoomHandler.DisConnectReason.TYPE_1) {
                        connectEndTips.setText("爱心不足，通话已结束，请及时充值");
                        showRechargeDialog();
                    } else if (reason == MatchVoiceChatRoomHandler.DisConnectReason.TYPE_3) {
                        connectEndTips.setText("免费时间耗尽，通话结束，请及时延长通话");
                    } else {
                        connectEndTips.setText("通话时长越长，匹配成功率越高!");
                    }
                } else {
                    // For other users: 0 gives the no-income tip, a negative value gives the
                    // generic tip, 1 to 9 gives the short-call tip, and 10 or more gives the
                    // generic tip. For example, 7 seconds gives the short-call tip.
                    if (callTime == 0) {
                        connectEndTips.setText("与对方的聊天时长太短，无法获得收益");
                    } else {
                        if (callTime <= 0) {
                            connectEndTips.setText("通话时长越长，匹配成功率越高！");
                        } else {
                           if (callTime < 10)
                            connectEndTips.setText("与对方的聊天不足10秒钟，将影响后续的匹配成功率！");
                            else
                               connectEndTips.setText("通话时长越长，匹配成功率越高！");
                        }
                    }
                }

                // Male users never see the income row, and the button moves down to 118 dp to fill
                // its space.
                if (HiGameKit.getInstance().getCurrentUserIsMan()) {
                    findViewById(R.id.income_data_detail).setVisibility(View.GONE);
                    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) continueMatchButton.getLayoutParams();
                    p.topMargin = DisplayMetricsUtil.dpToPx(thisActivity(), 118f);
                    continueMatchButton.setLayoutParams(p);
                } else {
                    // Only "isShow" equal to 1 shows the income row, with the button at 69 dp. For
                    // example, callMoneyIntegral "120" and callMoney "1.2" render as
                    // "120积分(1.2元)", and optString yields "" for a missing key.
                    if (object.optInt("isShow") == 1 ) {
                        findViewById(R.id.income_data_detail).setVisibility(View.VISIBLE);

                        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) continueMatchButton.getLayoutParams();
                        p.topMargin = DisplayMetricsUtil.dpToPx(thisActivity(), 69f);
                        continueMatchButton.setLayoutParams(p);
                        String callMoneyIntegral = object.optString("callMoneyIntegral");
                        String callMoney = object.optString("callMoney");
                        ((TextView)findViewById(R.id.base_income_data)).setText(String.format("%s积分(%s元)", callMoneyIntegral, callMoney));

                    } else {
                        findViewById(R.id.income_data_detail).setVisibility(View.GONE);
                        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) continueMatchButton.getLayoutParams();
                        p.topMargin = DisplayMetricsUtil.dpToPx(thisActivity(), 118f);
                        continueMatchButton.setLayoutParams(p);
                    }
                }








            } catch (JSONException e) {
                // A JSON error is only logged; views not yet set above stay as the layout defines
                // them.
                e.printStackTrace();
            }
        }

    }

    private void showMatchAvatars() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TextView matchText = (TextView) findViewById(R.id.in_match_users);
        // The heading text is chosen by the current user's sex.
        matchText.setText(HiGameKit.getInstance().getCurrentUserIsMan() ? "她们正在参与速配" : "他们正在参与速配");
        // Eight drawables, 01 to 08, used when the current user is not a man.
        List<Integer> avatarIDS = Arrays.asList(
                R.drawable.random_match_avatar_01,
                R.drawable.random_match_avatar_02,
                R.drawable.random_match_avatar_03,
                R.drawable.random_match_avatar_04,
                R.drawable.random_match_avatar_05,
                R.drawable.random_match_avatar_06,
                R.drawable.random_match_avatar_07,
                R.drawable.random_match_avatar_08);

        // Nine drawables, 09 to 17, used when the current user is a man.
        List<Integer> maleavatarIDS = Arrays.asList(
                R.drawable.random_match_avatar_09,
                R.drawable.random_match_avatar_10,
                R.drawable.random_match_avatar_11,
                R.drawable.random_match_avatar_12,
                R.drawable.random_match_avatar_13,
                R.drawable.random_match_avatar_14,
                R.drawable.random_match_avatar_15,
                R.drawable.random_match_avatar_16,
                R.drawable.random_match_avatar_17);

        List<Integer> avatars = HiGameKit.getInstance().getCurrentUserIsMan() ? maleavatarIDS : avatarIDS;
        // Arrays.asList returns a fixed-size list that supports set, so it can be shuffled in
        // place, giving a new order on each visit.
        Collections.shuffle(avatars);
        ViewGroup avatarGroup = (ViewGroup) findViewById(R.id.user_avatars_group);
        int childCount = avatarGroup.getChildCount();
        // Each child of the group must be an ImageView, and the group may hold no more children
        // than the chosen pool (8 or 9), or get(n) throws.
        for (int n = 0; n < childCount; n++) {
            ImageView avatar = (ImageView) avatarGroup.getChildAt(n);
            avatar.setImageResource(avatars.get(n));
        }
    }

    /**
     * Offered when a male user's call of at least 10 seconds ended for the TYPE_1 reason. A
     * successful payment leads to a dialog that can call the same remote user again.
     */
    private void showRechargeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12413, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        RechargeNewDialog mRechargeDialog = new RechargeNewDialog(this, "她还在等你来电", "c_match_voice_after", avatar, "1",
                remoteUid, RechargeNewDialog.RechargeType.VoiceMatchAfter,
                new RechargeNewDialog.RechargeListener() {
                    @Override
                    public void close(int rechargeCount) {
                        // Closing the dialog does nothing beyond the guard.
                        if (PatchProxy.proxy(new Object[]{rechargeCount}, this, changeQuickRedirect, false, 12435, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        }
                    }

                    @Override
                    public void paySuccess() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12436, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // MatchVoiceFailActivity.this is needed because plain this here is the
                        // listener, not the activity.
                        PaySuccessDialog wh1 = new PaySuccessDialog(MatchVoiceFailActivity.this, MatchVoiceFailActivity.this.avatar, "继续语音速配");
                        wh1.show();
                        wh1.setListener(new AlertUtil.DialogCallback() {
                            @Override
                            public void positiveClick() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12438, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                // Calls the remote user from the ended match directly with the
                                // saved avatar, name and sex, then closes this page.
                                VoiceChatActivity.Companion.start(MatchVoiceFailActivity.this,
                                        false, remoteUid, avatar, userName,sex);
                                finish();
                            }

                            @Override
                            public void negativeClick() {
                                // Dismissing the success dialog leaves this page open and does
                                // nothing else.
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12439, new Class[0], Void.TYPE).isSupported) {
                                }
                            }
                        });
                    }
                });
        mRechargeDialog.show();
    }


    /**
     * Called from onCreate after setContentView so the window already has its decor view.
     */
    public void setTransparentStatusBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar without
            // hiding it.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the transparent status bar color
            // set next to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Before API 21 no status bar color can be set, so a translucent status flag is used
            // instead.
            layoutParams.flags |= (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setAttributes(layoutParams);
        }
    }

}
