/*
 * Full-width dialog pinned to the bottom that lists daily recommended members and images. The
 * constructor configures the window. show() then binds the views and requests the recommendation,
 * and that order matters because the response handler uses those views and the adapter. The
 * response decides whether the countdown text or the bottom button is visible, and fills the
 * adapter with member rows followed by image rows. DailyPicksCountdown writes into the
 * package-visible timeText and msgText and reloads on finish. Detaching from the window cancels
 * it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.DailyItemBean;
import com.pelrotia.matchmaker.bean.DailyRecommend;
import com.pelrotia.matchmaker.bean.eventbean.DissableDailyEvent;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.adapter.DailyPickAdapter;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.UriUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 每日精选弹窗
 */
public class DailyPicksDialog extends Dialog {
    private final Activity activity;
    /**
     * Created in initViews, so it is null until show() has run.
     */
    private DailyPickAdapter adapter;
    /**
     * Package-visible so DailyPicksCountdown can update it on each tick.
     */
    TextView timeText;
    TextView msgText;
    private View bottomView;
    /**
     * Target of the bottom button, replaced on each response.
     */
    private String gotoUrl;
    /**
     * Members from the latest response. Item clicks index into it by adapter position, which works
     * because member rows are added before image rows.
     */
    private List<DailyRecommend.MemberListDTO> memberList;
    /**
     * Holds only the latest countdown. A reload replaces this reference.
     */
    private CountDownTimer countDownTimer;

    public DailyPicksDialog(@NonNull Activity context) {
        super(context);
        activity = context;
        setupWindow();
    }

    public void setupWindow() {
        Window mWindow = getWindow();
        // Android requires feature requests before content is set, so this must precede
        // setContentView.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.every_day_pick);

        // Zero decor padding together with MATCH_PARENT width lets the content span the screen
        // edge to edge.
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.BottomInAndOutStyle;
        layoutParams.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(layoutParams);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void show() {
        // The dialog must be showing before startCountDown, which returns early when isShowing()
        // is false.
        super.show();
        initViews();
        loadDailyPicks();
    }

    /**
     * 加载数据
     */
    final void loadDailyPicks() {
        // Each call makes a new request. Failures reach the empty error handler, leaving the views
        // as they were.
        ApiHelper.getApiService()
                .dailyPicksRecommend()
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(recommend -> {
                    // The logged value is "1" when picks can be unlocked and "2" otherwise.
                    LogEventUtils.logEventWithInner("p_goodeveryday", recommend.isCanUnlock()? "1" : "2");
                    gotoUrl = recommend.getGotoUrl();
                    memberList = recommend.getMemberList();
                    if (recommend.isCanUnlock()){
                        bottomView.setVisibility(View.GONE);
                        timeText.setVisibility(View.VISIBLE);
                        // The refresh time is multiplied by 1000 because the countdown takes
                        // milliseconds; for example, 3600 becomes 3,600,000 ms.
                        startCountDown(recommend.getNextRefreshTime() * 1000L, recommend.isQuality());
                    } else {
                        bottomView.setVisibility(View.VISIBLE);
                        timeText.setVisibility(View.GONE);
                        // While locked, no countdown runs, so the message is set here instead of
                        // by the timer.
                        msgText.setText("给男生发送免费招呼，对方回复后可获得收益");
                    }

                    List<String> imageList = recommend.getImageUrls();
                    List<DailyRecommend.MemberListDTO> memberList = recommend.getMemberList();
                    List<DailyItemBean> dataList = new ArrayList<>();

                    // A null or empty list adds no rows and is not an error.
                    if (memberList == null) {
                    } else if (memberList.size() > 0) {
                        for (DailyRecommend.MemberListDTO dto : memberList) {
                            DailyItemBean dailyItemBean = new DailyItemBean();
                            dailyItemBean.isImage = false;
                            dailyItemBean.member = dto;
                            dataList.add(dailyItemBean);
                        }
                    }

                    if (imageList == null) {
                    } else if (imageList.size() > 0) {
                        for (String url : imageList) {
                            DailyItemBean dailyItemBean = new DailyItemBean();
                            dailyItemBean.isImage = true;
                            dailyItemBean.imageUrl = url;
                            dataList.add(dailyItemBean);
                        }
                    }

                    // canUnlock is passed along so the adapter can render rows for the locked or
                    // unlocked state.
                    adapter.updateData(dataList, recommend.isCanUnlock());
                }, throwable -> {});
    }

    private void initViews() {
        RecyclerView recyclerView = this.findViewById(R.id.every_day_pick_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DailyPickAdapter(activity);
        recyclerView.setAdapter(adapter);
        timeText = this.findViewById(R.id.daily_pick_dialog_time);
        bottomView = this.findViewById(R.id.daily_pick_item_bottom);
        msgText = this.findViewById(R.id.daily_pick_dialog_msg);
        findViewById(R.id.daily_pick_item_bottom_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result means the click is dropped.
                if (SingleClickUtil.checkAndRecordClick()) {
                    return;
                }

                // An empty URL makes the button do nothing. Otherwise the URL is normalized before
                // opening.
                if (StringUtils.isEmpty(gotoUrl)) {
                } else {
                    GotoUtils.openUri(getContext(), UriUtil.normalizeGotoUrl(gotoUrl));
                }
            }
        });

        adapter.setItemButtonClickNonNull((position, hasSayHello, canUnlock, remoteUid) -> {
            // Clicks are ignored before data arrives, on an empty list, or without a remote uid.
            if (memberList == null) {
            } else if (memberList.size() <= 0) {
            } else if (remoteUid == null) {
            } else {
                // Locked picks log the lock event. Unlocked ones log one of two events depending
                // on whether a greeting was already sent.
                String clickEvent = "c_sayhellolock";
                if (canUnlock) {
                    clickEvent = hasSayHello ? "c_sayhello" : "c_quicktalk";
                }
                LogEventUtils.logEventInner(clickEvent);
                // Position maps directly to a member because image rows come after all member
                // rows.
                DailyRecommend.MemberListDTO dto = memberList.get(position);
                ChatActivity.startWithAutoAction(activity, remoteUid,
                        dto.getUserName(), dto.getAvatar(), "msg",
                        "from_daily_common", "featured_common",
                        0,
                        0,
                        0
                );
                // Posted after the chat is started, so other listeners learn of the action.
                EventBus.getDefault().post(new DissableDailyEvent());
            }
            return null;
        });
    }

    private void startCountDown(long delay, boolean isQuality){
        // A result that arrives after the dialog is dismissed starts no countdown, as
        // onDetachedFromWindow, which cancels it, has already run.
        if (!isShowing()) {
            return;
        }
        // A 1000 ms interval makes the text refresh once a second.
        countDownTimer = new DailyPicksCountdown(this, delay, 1000L, isQuality);
        countDownTimer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer stays null when no response started a countdown, for example while locked.
        if (countDownTimer == null) {

        } else {
            countDownTimer.cancel();
        }
    }
}
