/*
 * Screen shown after a voice match call ends. onCreate reads remoteUid and roomId from the intent,
 * then showCallEndInfo fills in the summary. An empty roomId shows the connect-timeout state;
 * otherwise the "data" JSON extra, the "reason" extra and the user's gender pick the duration
 * text, the tip and the income row. The continue button calls startQuickMatch, which asks the
 * server for a new match and opens MatchingActivity on success, or shows a recharge dialog, a
 * certification dialog or a toast on known errors. A FinishMatchVoiceChatEndActivity event posted
 * while the screen is registered closes it.
 */
package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvetra.framework.utils.DensityUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.eventbean.FinishMatchVoiceChatEndActivity;
import com.pelrotia.matchmaker.util.FormatUtils;
import com.pelrotia.matchmaker.util.StatisticsUtils;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.activity.matching.MatchingActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.view.ConfirmDialog;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.view.LoadingDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchVoiceChatEndActivity extends GameBaseActivity {
    /**
     * Read from the intent in onCreate and passed to the report dialog together with roomId.
     */
    private String remoteUid;
    /**
     * Null or empty means the call never connected, and showCallEndInfo then shows the timeout
     * layout.
     */
    private String roomId;

    @SuppressLint("SetTextI18n")
    private void showCallEndInfo(Intent intent) {
        // Avatars are filled before the roomId check, so the timeout state shows them too.
        setupUserAvatars();

        // No roomId: show the timeout texts, hide the duration, tip, income and report views, and
        // skip parsing the data extra entirely.
        if(TextUtils.isEmpty(roomId)){
            findViewById(R.id.connect_timeout).setVisibility(View.VISIBLE);
            findViewById(R.id.connect_timeout_tips).setVisibility(View.VISIBLE);
            findViewById(R.id.connect_call_time).setVisibility(View.INVISIBLE);
            findViewById(R.id.connect_end_tips).setVisibility(View.INVISIBLE);
            findViewById(R.id.income_data_detail).setVisibility(View.GONE);
            findViewById(R.id.tv_report).setVisibility(View.GONE);
            return;
        }

        String data = intent.getStringExtra("data");
        // reason matters only for a male user who talked at least 10 seconds; a null reason falls
        // through to the default tip.
        MatchVoiceChatRoomHandler.DisConnectReason reason = (MatchVoiceChatRoomHandler.DisConnectReason) intent.getSerializableExtra("reason");

        // A malformed data string lands in the catch, which only logs, so the views keep their
        // layout defaults.
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optInt and optString do not throw on missing keys: isShow and callTime default to 0
            // and the strings to empty, so a reply without callTime reads as a zero-second call.
            int showBaseIncomeData = jsonObject.optInt("isShow", 0);
            String baseIncomeIntegral = jsonObject.optString("callMoneyIntegral");
            String baseIncomeData = jsonObject.optString("callMoney");
            int callTime = jsonObject.optInt("callTime");
            String totalIncomeIntegral = jsonObject.optString("callAwardMoneyIntegral");
            String totalIncomeData = jsonObject.optString("callAwardMoney");

            ((TextView) findViewById(R.id.connect_call_time)).setText(String.format("通话结束%s", FormatUtils.formatSecondsAsHms(callTime)));
            // For a male user the duration check comes before reason, so callTime 8 with TYPE_1
            // still shows the under-10-seconds warning and not the recharge tip.
            TextView tvEndTips = findViewById(R.id.connect_end_tips);
            if (UserManager.getInstance().isMale()) {
                if (callTime < 10) {
                    tvEndTips.setText("与对方的聊天不足10秒钟，将会影响后续的匹配成功率！");
                } else {
                    if (reason == MatchVoiceChatRoomHandler.DisConnectReason.TYPE_1) {
                        tvEndTips.setText("爱心不足，通话已结束，请及时充值");
                    } else if (reason == MatchVoiceChatRoomHandler.DisConnectReason.TYPE_3) {
                        tvEndTips.setText("免费时间耗尽，通话结束，请及时延长通话");
                    } else {
                        tvEndTips.setText("通话时长越长，匹配成功率越高!");
                    }
                }
            } else {
                // A female user gets three bands: exactly 0 seconds (no earnings), 1 to 9 seconds
                // (short-call warning), and everything else, which includes a negative callTime.
                if (callTime == 0) {
                    tvEndTips.setText("与对方的聊天时长太短，无法获得收益");
                } else if (callTime > 0 && callTime < 10) {
                    tvEndTips.setText("与对方的聊天不足10秒钟，将影响后续的匹配成功率！");
                } else {
                    tvEndTips.setText("通话时长越长，匹配成功率越高！");
                }
            }

            // The income row is never shown to a male user. A female user sees it only when isShow
            // is exactly 1; for example "120" and "1.2" give "120积分(1.2元)".
            if (UserManager.getInstance().isMale()) {
                findViewById(R.id.income_data_detail).setVisibility(View.GONE);
            } else {
                if (showBaseIncomeData == 1) {
                    findViewById(R.id.income_data_detail).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.base_income_data)).setText(String.format("%s积分(%s元)", baseIncomeIntegral, baseIncomeData));
                } else {
                    findViewById(R.id.income_data_detail).setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills user_avatars_group with stock avatars of the opposite gender in random order, one per
     * child view.
     */
    private void setupUserAvatars() {
        ((TextView) findViewById(R.id.in_match_users)).setText(UserManager.getInstance().isMale() ? "她们正在参与速配" : "他们正在参与速配");
        Integer[] rawMaleList = new Integer[]{
            R.drawable.random_match_avatar_01,
            R.drawable.random_match_avatar_02,
            R.drawable.random_match_avatar_03,
            R.drawable.random_match_avatar_04,
            R.drawable.random_match_avatar_05,
            R.drawable.random_match_avatar_06,
            R.drawable.random_match_avatar_07,
            R.drawable.random_match_avatar_08,
        };
        Integer[] rawFemaleList = new Integer[]{
            R.drawable.random_match_avatar_09,
            R.drawable.random_match_avatar_10,
            R.drawable.random_match_avatar_11,
            R.drawable.random_match_avatar_12,
            R.drawable.random_match_avatar_13,
            R.drawable.random_match_avatar_14,
            R.drawable.random_match_avatar_15,
            R.drawable.random_match_avatar_16,
            R.drawable.random_match_avatar_17,
        };
        // A male user gets the nine-entry female list and a female user the eight-entry male list.
        // Arrays.asList is backed by the array, so shuffle reorders it in place.
        List<Integer> avatarsList = UserManager.getInstance().isMale() ? Arrays.asList(rawFemaleList) : Arrays.asList(rawMaleList);
        Collections.shuffle(avatarsList);

        ViewGroup avatarsGroup = findViewById(R.id.user_avatars_group);
        int avatarsCount = avatarsGroup.getChildCount();
        // Every child must be an ImageView, and the child count must not exceed the chosen list's
        // size, or the cast or get throws. Eight or fewer children fit both lists.
        for (int i = 0; i < avatarsCount; i++) {
            ImageView avatarView = (ImageView) avatarsGroup.getChildAt(i);
            ViewGroup.LayoutParams params = avatarView.getLayoutParams();
            // Height splits the screen width minus 70dp evenly across the children. On a 1080px
            // screen at 3x density, 70dp is 210px, so five children get (1080 - 210) / 5 = 174px
            // each; integer division drops any remainder.
            params.height = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(70.0F)) / avatarsCount;
            avatarView.setLayoutParams(params);
            avatarView.setBackgroundResource(avatarsList.get(i));
        }
    }

    /**
     * Lets content draw under the status bar. From Lollipop on, the layout extends beneath a
     * transparent bar; older versions only get the translucent-status flag.
     */
    protected void setTransparentStatusBar() {
        Window window= getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags|= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
        }
    }

    @SuppressLint("CheckResult")
    public void startQuickMatch(int type) {
        LoadingDialog.showLoading(this);
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", type);
        ApiHelper.getApiService().startEnterRoom(param)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe(response -> {
                    // If the screen is already finishing, the result is dropped before any dialog
                    // is touched or another screen is started.
                    if (isFinishing()){
                        return;
                    }
                    LoadingDialog.dismissLoading();
                    // Only a Map response counts as success; any other type just dismisses loading
                    // and leaves this screen open.
                    if (response instanceof Map) {
                        StatisticsUtils.reportEvent("c_quickmatch_next01_done");
                        MatchingActivity.start(MatchVoiceChatEndActivity.this);
                        finish();
                    }

                }, throwable -> {
                    if (isFinishing()){
                        return;
                    }
                    LoadingDialog.dismissLoading();
                    // Only ApiException codes are examined: 11069 offers recharge, 11065 offers
                    // certification, and any other code shows the server's message. Other
                    // throwables only dismiss loading.
                    if (throwable instanceof ApiException) {
                        ApiException mApiException = (ApiException) throwable;
                        if (mApiException.getCode() == 11069) {
                            // The per-minute price comes from the data config. It falls back to
                            // "25" when the data config or its conf is null.
                            ConfirmDialog.show(this,
                                    "您的爱心余额不足", String.format("发起速配通话需支付%s爱心/分钟， 马上充值或免费赚爱心， 和对方进入1对1私密聊天吧！",HiGameKit.getInstance().getDataConfigBean() != null && HiGameKit.getInstance().getDataConfigBean().conf != null? HiGameKit.getInstance().getDataConfigBean().conf.voiceMatchPriceMale : "25"),
                                    "立即充值", "免费赚爱心",
                                    new RechargeClickListener(this));
                        } else if (mApiException.getCode() == 11065) {
                            //未认证，跳转认证
                            ConfirmDialog.show(this, "真人认证", "完成真人认证才能发起速配认证后获得更多收益", "立即认证", "取消",
                                    new CertifyClickListener(this));
                        } else {
                            ToastUtil.showToast(mApiException.getDisplayMessage());
                        }
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before showCallEndInfo and the listener setup below look up
        // views.
        setContentView(R.layout.activity_match_voice_chat_end);

        setTransparentStatusBar();
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);

        remoteUid = getIntent().getStringExtra("remoteUid");
        // Both extras are read before showCallEndInfo, which branches on roomId.
        roomId = getIntent().getStringExtra("roomId");

        showCallEndInfo(getIntent());

        findViewById(R.id.continue_match).setOnClickListener(v -> {
            // Type 1 is the only match type this screen requests.
            startQuickMatch(1);
            StatisticsUtils.reportClick("c_quickmatch_next01");
        });

        findViewById(R.id.tv_report).setOnClickListener(v -> {
            // Reports the remote user in this room. When the factory returns null, the tap does
            // nothing.
            BaseDialogFragment baseDialogFragment = JubaoDialogFragment.Factory.newRoomReport(remoteUid, roomId, "", true);
            if(baseDialogFragment != null) {
                baseDialogFragment.show(getSupportFragmentManager());
            }
        });

        findViewById(R.id.img_close).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It lets other screens close this one by posting the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishMatchVoiceChatEndActivity msg) {
        finish();
    }
}
