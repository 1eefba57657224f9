/*
 * Shows a host control panel for a room's staged game: newInstance packs the room id, current
 * stage, extend-button label and stage names into arguments, and initData reads them back to build
 * a row of stage items and size a progress bar. initData writes to the views found in initView, so
 * initView must run first. Each button sends one request keyed by roomId, and stop and reset ask
 * for confirmation first. Every request shows a loading indicator and hides it on success or
 * error, but dismisses the dialog only on success.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.view.StageItemView;

import io.reactivex.functions.Consumer;

/**
 * 房间-恋爱星球-主持操作弹窗
 */
public class RoomLoverWorkStationDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Current stage from the arguments: 0 means the game has not started, and a value equal to the
     * number of stage names means the last stage. It sets which buttons show, the item colours,
     * the progress width and the parameter sent with each statistics event.
     */
    private int stage;
    private String roomId;
    private TextView titleText;
    private ImageView stageSeekbarBg;
    private ImageView stageProgress;
    private LinearLayout seekLayout;
    private View displayArea;
    private View operationLayout;
    private TextView addTimeText;
    private TextView stopGameText;
    private TextView resetGameText;
    private TextView nextStageText;
    private View parentView;

    /**
     * initData reads the length of stageDesc without a null check, so callers must pass an array,
     * even an empty one.
     */
    public static RoomLoverWorkStationDialog newInstance(String roomId, int stage, String extendDesc, String[] stageDesc) {
        RoomLoverWorkStationDialog roomLoverWorkStationDialog = new RoomLoverWorkStationDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("stage", stage);
        bundle.putString("extendDesc", extendDesc);
        bundle.putString("roomId", roomId);
        bundle.putCharSequenceArray("stageDesc", stageDesc);
        roomLoverWorkStationDialog.setArguments(bundle);
        return roomLoverWorkStationDialog;
    }

    @Override
    public View setContentView(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the dialog's base class decides how the returned view is
        // attached.
        return layoutInflater.inflate(R.layout.dialog_room_love_work_station, null);
    }

    @Override
    public void initView(View view) {
        titleText = (TextView) view.findViewById(R.id.tv_title);
        stageSeekbarBg = view.findViewById(R.id.bg_stage_seekbar);
        stageProgress = view.findViewById(R.id.sb_stage_progress);
        seekLayout = view.findViewById(R.id.ll_seek);
        displayArea = (LinearLayout) view.findViewById(R.id.rl_display_area);
        operationLayout = (LinearLayout) view.findViewById(R.id.ll_operation);
        addTimeText = view.findViewById(R.id.tv_add_time);
        stopGameText = view.findViewById(R.id.tv_stop_game);
        resetGameText = view.findViewById(R.id.tv_reset_game);
        nextStageText = view.findViewById(R.id.tv_next_stage);
        titleText.setText("主持操作台");
        parentView = view.findViewById(R.id.rl_parent);
    }

    @Override
    public void initListener() {
        // The outer parent view dismisses the dialog when tapped, and each of the four text
        // buttons routes to onClick.
        parentView.setOnClickListener(this);
        addTimeText.setOnClickListener(this);
        stopGameText.setOnClickListener(this);
        resetGameText.setOnClickListener(this);
        nextStageText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // A missing stage argument falls back to 0, which shows the not-started layout.
        stage = bundle.getInt("stage", 0);
        String extendDesc = bundle.getString("extendDesc");
        roomId = bundle.getString("roomId");
        String[] stageDesc = bundle.getStringArray("stageDesc");
        addTimeText.setText(extendDesc);
        stopGameText.setText("终止游戏");
        resetGameText.setText("重置游戏");
        nextStageText.setText("下一环节");
        // Height in dp of the display area: 295 when both button rows show, and 230 when one row
        // is hidden.
        int height = 295;
        // Not started: the stop/reset row is hidden and the next button is relabelled as start.
        if (stage == 0) {
            operationLayout.setVisibility(View.GONE);
            nextStageText.setText("开始游戏");
            height = 230;
        } else if (stage == stageDesc.length) {
            addTimeText.setVisibility(View.GONE);
            nextStageText.setVisibility(View.GONE);
            height = 230;
        }
        ViewGroup.LayoutParams params = displayArea.getLayoutParams();
        params.height = DisplayMetricsUtil.dpToPx(getContext(), height);
        displayArea.setLayoutParams(params);
        for (int i = 0; i < stageDesc.length; i++) {
            StageItemView itemView = new StageItemView(getContext());
            String nameText = stageDesc[i];
            // Items before the current stage are highlighted; with stage 2, items 0 and 1 are pink
            // and the rest are dark.
            String textColor = i < stage ? "#FE377F" : "#34384C";
            itemView.setStageText(nameText, textColor);
            // The first flag is false only for item 0, which has no connecting line before it. The
            // second flag is true only for the item at index stage-1, here item 1 when stage is 2.
            itemView.setLineState(i > 0, i + 1 == stage);
            seekLayout.addView(itemView);
        }
        // Posted so it runs after layout; before that the child widths read below would still be
        // 0.
        seekLayout.post(() -> {
            //修改进度条长度
            int width = 0;
            // Width stays 0 when the game has not started or there are fewer than two items,
            // because the formula needs a second item's width.
            if (stage <= 0) {
            } else if (seekLayout.getChildCount() <= 1) {
            } else {
                //图标大小不固定，取第一个图标的宽+分段的宽*进入分段数
                width = seekLayout.getChildAt(0).getWidth() + seekLayout.getChildAt(1).getWidth() * (stage - 1);
            }
            // Example: first item 40px wide, later items 60px, stage 3 gives 40 + 60*2 = 160px.
            // The formula takes item 1's width as the width of every later item.
            ViewGroup.LayoutParams layoutParams = stageProgress.getLayoutParams();
            layoutParams.width = width;
            stageProgress.setLayoutParams(layoutParams);
        });
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference against the fields set in initView.
        if (parentView == v) {
            dismiss();
        } else if (addTimeText == v) {
            // Adding time sends its request at once, with no confirmation step.
            StatisticsHelper.logEventWithInner("click_loveplanet_longer",stage+"");
            requestAddTime();
        } else if (stopGameText == v) {
            // Stopping clears every mic, so it needs confirmation; cancelling does nothing and
            // leaves this dialog open.
            AlertUtil.showCommonDialog(getActivity(),
                    "终止游戏",
                    "选择终止游戏后，全员清麦",
                    "确认", "取消", new AlertUtil.DialogCallback() {
                        @Override
                        public void positiveClick() {
                            StatisticsHelper.logEventWithInner("click_loveplanet_finish",stage+"");
                            requestStopGame();
                        }

                        @Override
                        public void negativeClick() {
                        }
                    });
        } else if (resetGameText == v) {
            // Resetting keeps everyone on the mics and clears only the star values, per the
            // prompt; it is also confirmed first.
            AlertUtil.showCommonDialog(getActivity(),
                    "重置游戏",
                    "选择重置游戏后，全员不清麦，仅清除星动值",
                    "确认", "取消", new AlertUtil.DialogCallback() {
                        @Override
                        public void positiveClick() {
                            StatisticsHelper.logEventWithInner("click_loveplanet_restart",stage+"");
                            requestResetGame();
                        }

                        @Override
                        public void negativeClick() {
                        }
                    });
        } else if (nextStageText == v) {
            // Start and next are told apart by the button's label, which initData sets to the
            // start text only when stage is 0. Both cases send the same change request.
            if (nextStageText != null && nextStageText.getText() != null) {
                if ("开始游戏".equals(nextStageText.getText().toString())) {
                    StatisticsHelper.logEventInner("click_loveplanet_start");
                }else{
                    StatisticsHelper.logEventWithInner("click_loveplanet_next",stage+"");
                }
            }
            requestNextStage();
        }
    }

    /**
     * The returned Disposable is not kept, hence the lint suppression. The request keeps running
     * if the dialog closes.
     */
    @SuppressLint("CheckResult")
    private void requestAddTime() {
        ProgressUtils.showLoading(getContext());
        ApiHelper.getApiService()
                .lovePlanetOutTime(roomId)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(o -> {
                    ProgressUtils.hideLoading();
                    // Dismissed only on success, so after a failure the host can press the button
                    // again.
                    dismiss();
                }, (Consumer<Throwable>) throwable -> {
                    ProgressUtils.hideLoading();
                });
    }


    @SuppressLint("CheckResult")
    private void requestStopGame() {
        ProgressUtils.showLoading(getContext());
        ApiHelper.getApiService().lovePlanetEnd(roomId)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(object -> {
                    ProgressUtils.hideLoading();
                    dismiss();
                }, (Consumer<Throwable>) throwable -> {
                    ProgressUtils.hideLoading();
                });
    }

    @SuppressLint("CheckResult")
    private void requestResetGame() {
        ProgressUtils.showLoading(getContext());
        ApiHelper.getApiService().lovePlanetReset(roomId)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(object -> {
                    ProgressUtils.hideLoading();
                    dismiss();
                }, (Consumer<Throwable>) throwable -> {
                    ProgressUtils.hideLoading();
                });
    }

    @SuppressLint("CheckResult")
    private void requestNextStage() {
        // Uses handleNoToast because the error callback below decides what the user sees.
        ProgressUtils.showLoading(getContext());
        ApiHelper.getApiService().lovePlanetChange(roomId)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe(object -> {
                    ProgressUtils.hideLoading();
                    dismiss();
                }, (Consumer<Throwable>) throwable -> {
                    ProgressUtils.hideLoading();
                    // An ApiException with code 50303 opens the too-few-on-mic dialog, and any
                    // other ApiException shows its message as a toast. Other throwables only hide
                    // the loading indicator.
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        if(exception.getCode()==50303){
                            showInsufficientDialog();
                        }else{
                            ToastUtil.show(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * The positive button calls requestResetGame directly. This skips the reset confirmation and
     * the restart statistics event that the reset button sends. Cancel leaves the control panel
     * open.
     */
    private void showInsufficientDialog(){
        AlertUtil.showCommonDialog(getActivity(),
                "麦上人数不足",
                "麦上游戏位人数不足2人，无法进入下一环节",
                "重置游戏", "取消", new AlertUtil.DialogCallback() {
                    @Override
                    public void positiveClick() {
                        requestResetGame();
                    }

                    @Override
                    public void negativeClick() {
                    }
                });
    }

}
