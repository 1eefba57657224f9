/*
 * Runs the home screen: a three-tab pager of recommend, same-province and nearby child fragments,
 * under a header with a horizontal entry-card list, a say-hi button, a task or ranking icon and an
 * address/filter label. Network calls go through ApiHelper with RxJava, and their results show,
 * hide or restyle the header views. Tab changes and the refresh methods set tv_select_address from
 * cityName, provinceName and recommend_title, which getProvinceAndCity and the refresh*Title
 * methods fill in. onFragmentResume loads new-user tasks to show or hide the reward banner, and
 * voice previews run from onUserResponse through prefetchVoice to sendVoiceMessage. Playback end
 * goes to the current child through getVoiceCallback, and EventBus registration in onCreate is
 * paired with unregistration in onDestroy.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.MomoTabLayout;
import com.pelrotia.matchmaker.util.SpUtil;
import com.pelrotia.matchmaker.GameApplication;
import com.talvetra.framework.base.BaseScrollTabGroupFragment;
import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.framework.base.tab.TabInfo;
import com.talvetra.framework.utils.DisplayUtils;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.task.ThreadUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GreetReCommendResponse;
import com.pelrotia.matchmaker.bean.HomeEntryResponse;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.bean.LocationResponse;
import com.pelrotia.matchmaker.bean.NewTaskRe;
import com.pelrotia.matchmaker.bean.eventbean.FreeCallEvent;
import com.pelrotia.matchmaker.bean.eventbean.HomeCommonEvent;
import com.pelrotia.matchmaker.bean.eventbean.HomePlayLoveEvent;
import com.pelrotia.matchmaker.bean.eventbean.RefreshAbTestEvent;
import com.pelrotia.matchmaker.download.callback.FileCallback;
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermission;
import com.pelrotia.matchmaker.framework.utils.mfrpermission.PermissionDialogs;
import com.pelrotia.matchmaker.hongniang.AbTestCache;
import com.pelrotia.matchmaker.hongniang.AppConstants;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.hongniang.activity.SelectionConditionNewActivity;
import com.pelrotia.matchmaker.hongniang.activity.family.FamilyRankActivity;
import com.pelrotia.matchmaker.hongniang.adapter.HomeHeaderAdapter;
import com.pelrotia.matchmaker.hongniang.audio.player.VoiceMessageRequest;
import com.pelrotia.matchmaker.hongniang.audio.player.VoicePlayerManager;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.LuckTelephoneDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.NewTaskFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.SayHellowDialog;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.utils.NewTaskLoader;
import com.pelrotia.matchmaker.hongniang.utils.RemoteConfigManager;
import com.pelrotia.matchmaker.hongniang.utils.ResourceStrings;
import com.pelrotia.matchmaker.hongniang.utils.RoomEnterTracker;
import com.pelrotia.matchmaker.hongniang.utils.VoiceMatchStarter;
import com.pelrotia.matchmaker.hongniang.view.HomeTabOption;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.permission.PermissionChecker2;
import com.pelrotia.matchmaker.router.handler.GotoRouter;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.CollectionUtils;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.SpUserUtil;
import com.pelrotia.matchmaker.util.StatisticsUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.HomeSayHelloButtonView;
import com.pelrotia.matchmaker.view.ProgressUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Header clicks are routed through onClick by view id. Child tabs are reached through
 * getCurrentFragment() and cast by position, so the tab order built in onLoadTabs must stay
 * recommend, same-province, nearby.
 */
public class HomeFragment extends BaseScrollTabGroupFragment implements View.OnTouchListener, View.OnClickListener {
    /**
     * Created in initEntryList and filled by setEntry; onFragmentResume reads its data to decide
     * whether to log the voice-match exposure.
     */
    private HomeHeaderAdapter headerEntryAdapter;
    private RelativeLayout rela_show_hi;
    private HomeSayHelloButtonView iv_say_hello_new;
    private ImageView iv_say_hello_old;
    private RecyclerView rv_header_card;
    private TextView tv_select_address;
    private ImageView iv_home_ranking;
    /**
     * Set to "筛选" when the location, its city or its name is missing, when the name is "未知", or
     * when fine-location permission is not granted; otherwise it holds the city name.
     */
    private String cityName;
    private String provinceName;
    /**
     * Starts from the per-user stored address, or "全国" when none is stored. It is replaced by
     * refreshTitleAddress and resetRecommendTitle and shown whenever tab 0 is selected.
     */
    private String recommend_title;
    /**
     * Created lazily by getVoiceCallback and then reused, so every playback started here reports
     * to the same listener.
     */
    protected VoicePlayerManager.VoicePlayListener callback;
    private MomoSVGAImageView svga_red_paper;
    /**
     * Filled by refreshTaskIcon from the remote config key "urlOnline". It stays null until that
     * config has loaded, and it is the page opened when the ranking icon is clicked.
     */
    private String rankingUrl;
    private View fl_new_task;
    private TextView tv_new_task_tip;
    /**
     * Taken from the singleton when the fragment is constructed; sendVoiceMessage and
     * onUserResponse both act on this shared player.
     */
    private VoicePlayerManager voiceManager = VoicePlayerManager.getInstance();
    /**
     * Cleared in onFragmentPause.
     */
    private Queue<String> mFragmentTagPending = new LinkedList<>();

    /**
     * Its animation is stopped in onFragmentPause.
     */
    private MomoSVGAImageView svga_accost_view;


    @Override
    protected int getLayoutId() {
        return R.layout.higame_layout_fragment_home;
    }

    /**
     * Parses the raw response body as JSON. When "ec" is 0 and data.showButton is true,
     * loadABTestHongYan picks the button style; when showButton is false the say-hi row is hidden.
     * A nonzero ec, missing data or a failed request leave the row's visibility as it was.
     */
    @SuppressLint("CheckResult")
    public void checkBatchLikeButton() {
        ApiHelper.getApiService().showBatchLikeButton("showBatchLikeButton")
                .compose(TheadHelper.applySchedulers())
                .subscribe(responseBody -> {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    if (jsonObject.optInt("ec") == 0) {
                        JSONObject dataJson = jsonObject.optJSONObject("data");
                        if (dataJson == null) {
                            return;
                        }
                        if (dataJson.optBoolean("showButton")) {
                            //显示红颜AB测试
                            loadABTestHongYan();
                        } else {
                            rela_show_hi.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * Stores the "exp_batchSayHi" value in the shared AbTestCache.batchSayHiExp. "no_effect" shows
     * the old button on the blue background, and any other value shows the new button on the pink
     * one. A failed request also falls back to the new style, so the row becomes visible in both
     * of those paths. A response that is not a Map changes nothing.
     */
    @SuppressLint("CheckResult")
    private void loadABTestHongYan() {
        ApiHelper.getApiService().clientGetABTestConfig("clientGetABTestConfig")
                .compose(ResponseTransformer.handleNoToast()).compose(TheadHelper.applySchedulers())
                .subscribe(model -> {
                    if (model instanceof Map) {
                        AbTestCache.batchSayHiExp = ((Map) model).get("exp_batchSayHi").toString();
                        if (StringUtils.equals(AbTestCache.batchSayHiExp, "no_effect")) {
                            iv_say_hello_old.setVisibility(View.VISIBLE);
                            iv_say_hello_new.setVisibility(View.GONE);
                            rela_show_hi.setBackgroundResource(R.drawable.bg_20dp_soft_blue_two);
                        } else {
                            iv_say_hello_new.setVisibility(View.VISIBLE);
                            iv_say_hello_old.setVisibility(View.GONE);
                            rela_show_hi.setBackgroundResource(R.drawable.bg_20dp_bubble_gum_pink);
                        }
                        rela_show_hi.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    iv_say_hello_new.setVisibility(View.VISIBLE);
                    iv_say_hello_old.setVisibility(View.GONE);
                    rela_show_hi.setBackgroundResource(R.drawable.bg_20dp_bubble_gum_pink);
                    rela_show_hi.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Requests the entries of type "1". The card list is shown only for a non-empty entry list,
     * and an empty list or an error leaves its visibility unchanged. This runs from initViews and
     * again on each FreeCallEvent.
     */
    @SuppressLint("CheckResult")
    private void getHeaderCardList() {
        ApiHelper.getApiService().getHomeEntry("1").compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult()).subscribe(data -> {
            if (data != null && !data.entry.isEmpty()) {
                rv_header_card.setVisibility(View.VISIBLE);
                setEntry(data.entry);
            }
        }, throwable -> {

        });
    }

    /**
     * Container for the address label; clicking it opens the filter screen for the current tab.
     */
    private LinearLayout rl_select_address;

    @Override
    protected void initViews(View view) {
        // Pads the top by the status bar height so the header starts below the status bar.
        view.setPadding(0, DisplayUtils.getStatusBarHeight(GameApplication.getContext()), 0, 0);
        rela_show_hi = view.findViewById(R.id.rela_show_hi);
        rl_select_address = view.findViewById(R.id.rl_select_address);
        tv_select_address = view.findViewById(R.id.tv_select_address);
        fl_new_task = view.findViewById(R.id.fl_new_task);
        tv_new_task_tip = view.findViewById(R.id.tv_new_task_tip);
        iv_say_hello_new = view.findViewById(R.id.iv_say_hello_new);
        // Passes true when the user's sex is "1" and false for any other value, including null.
        iv_say_hello_new.setSex(StringUtils.equals(UserManager.getInstance().getSex(), "1"));
        iv_say_hello_old = view.findViewById(R.id.iv_say_hello_old);
        svga_red_paper = view.findViewById(R.id.svga_red_paper);
        iv_home_ranking = view.findViewById(R.id.iv_home_ranking);
        svga_accost_view = view.findViewById(R.id.svga_accost_view);
        rv_header_card = view.findViewById(R.id.rv_header_card);

        rela_show_hi.setOnClickListener(this);
        svga_red_paper.setOnClickListener(this);
        iv_home_ranking.setOnClickListener(this);
        rl_select_address.setOnClickListener(this);
        fl_new_task.setOnClickListener(this);

        // The key includes the user id, so each account on the device keeps its own stored
        // address.
        String selectAddress = SpUtil.getString(getContext(), "key_select_address" + UserManager.getInstance().getUserId(), "全国");
        recommend_title = selectAddress;
        tv_select_address.setText(formatAddress(selectAddress));

        // The adapter must exist before getHeaderCardList starts, because its asynchronous success
        // path calls setEntry, which writes into headerEntryAdapter.
        initEntryList();
        getHeaderCardList();
    }

    private void initEntryList() {
        headerEntryAdapter = new HomeHeaderAdapter();
        // Lays out the entry cards in a single horizontal row.
        rv_header_card.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_header_card.setAdapter(headerEntryAdapter);
        headerEntryAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeEntryResponse.EntryBean entry = headerEntryAdapter.getItem(position);
            // getItem can return null for a position with no data; such a click is ignored.
            if (entry == null) {
                return;
            }
            // Entry ids: 1 starts voice match, 2 only logs, 3 and 4 enter a room of type "maker"
            // or "friend", and 5 opens the family rank. Each id is guarded by SingleClickUtil.
            switch (entry.id) {
                case 1:
                    if (SingleClickUtil.isFastClick()) {
                        return;
                    }
                    StatisticsUtils.logClickEvent("c_quickmatch_voice");
                    // The entry id is forwarded so that VoiceMatchStarter knows which card
                    // launched the match.
                    startVoiceMatch(entry.id);
                    break;
                case 2:
                    if (SingleClickUtil.isFastClick()) {
                        return;
                    }
                    StatisticsUtils.logClickEvent("c_quickmatch_video");
                    break;
                case 3:
                    if (SingleClickUtil.isFastClick()) {
                        return;
                    }
                    StatisticsUtils.logEvent("c_index_xiangqin");
                    enterRoom("maker");
                    break;
                case 4:
                    if (SingleClickUtil.isFastClick()) {
                        return;
                    }
                    StatisticsUtils.logEvent("c_index_jiaoyou");
                    enterRoom("friend");
                    break;
                case 5:
                    if (SingleClickUtil.isFastClick()) {
                        return;
                    }
                    StatisticsUtils.logEvent("c_index_jiazu");
                    FamilyRankActivity.start(getActivity(), false);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Refused with a toast while the user is in a room or a call. Otherwise RECORD_AUDIO is
     * requested first. On denial the event is logged and the permission guide is shown. On grant,
     * canDirectVoiceMatch decides between starting at once and asking the server through
     * checkMatchCallSwitch.
     */
    @SuppressLint("CheckResult")
    private void startVoiceMatch(int entryId) {
        if (UserManager.getInstance().inRoomOrCall) {
            ToastUtil.show("房间内或打电话时候不能速配哦");
            return;
        }
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        StatisticsUtils.logEvent("c_voicematch03");
                        PermissionDialogs.showPermissionGuide(MfrPermission.Microphone);
                        return;
                    }
                    if (UserManager.getInstance().canDirectVoiceMatch()) {
                        VoiceMatchStarter.Companion.start(entryId, getActivity(), getActivity().getSupportFragmentManager());
                    } else {
                        checkMatchCallSwitch(entryId);
                    }
                });
    }

    /**
     * Reads the checkFlag and switchStatus strings from the response. A switchStatus of "1" starts
     * the match. Any other value, including a missing one, opens LuckTelephoneDialogFragment with
     * checkFlag. Errors are ignored.
     */
    @SuppressLint("CheckResult")
    private void checkMatchCallSwitch(int entryId) {
        ApiHelper.getApiService().generalApi("getUserMatchCallSwitch")
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(object -> {
                    if (object instanceof Map) {
                        String checkFlag = (String) ((Map) object).get("checkFlag");
                        String switchStatus = (String) ((Map) object).get("switchStatus");
                        if (StringUtils.equals(switchStatus, "1")) {
                            VoiceMatchStarter.Companion.start(entryId, getActivity(), getActivity().getSupportFragmentManager());
                        } else {
                            LuckTelephoneDialogFragment.Companion.newInstance(checkFlag).showDialog(getChildFragmentManager());
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * The loading indicator is hidden on both success and error. The returned mode chooses the tab
     * label and the HomeCommonEvent code: "maker" gives 1 with "home_match", and friend or any of
     * the three super modes gives 2 with "home_friend". If roomId is empty in either case, the
     * main tab page opens at index 0 or 1 instead and no room is entered.
     */
    @SuppressLint("CheckResult")
    private void enterRoom(String roomType) {
        ProgressUtils.showLoading(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("type", roomType);
        ApiHelper.getApiService().homeEnterRoom(params)
        .compose(TheadHelper.applySchedulers())
        .compose(ResponseTransformer.handleResult())
        .subscribe(obj -> {
            ProgressUtils.hideLoading();
            if (obj instanceof Map) {
                String roomId = (String) ((Map) obj).get("roomId");
                String mode = (String) ((Map) obj).get("mode");
                // Stays empty for any mode outside the two groups below, and the room is still
                // entered with that empty tab.
                String tab = "";
                if (StringUtils.equals(mode, "maker")) {
                    if (StringUtils.isEmpty(roomId)) {
                        // No room was assigned, so the main tab page opens at index 0 in place of
                        // entering a room.
                        GotoUtils.openUri(getContext(), "goto://MainTab_Page_Protocol?pos=1&index=0");
                        return;
                    }
                    // Posted before the room is entered, so subscribers see the category first.
                    EventBus.getDefault().post(new HomeCommonEvent(1));
                    tab = "home_match";
                } else if (StringUtils.equals(mode, "friend") || StringUtils.equals(mode, "superVideo") || StringUtils.equals(mode, "superVoice") || StringUtils.equals(mode, "superAuction")) {
                    if (StringUtils.isEmpty(roomId)) {
                        GotoUtils.openUri(getContext(), "goto://MainTab_Page_Protocol?pos=1&index=1");
                        return;
                    }
                    EventBus.getDefault().post(new HomeCommonEvent(2));
                    tab = "home_friend";
                }
                //调用房间接口
                RoomEnterTracker.Companion.enterRoom(getActivity(), roomId, mode, tab, "");
            }
        }, throwable -> ProgressUtils.hideLoading());
    }

    @Override
    protected void onFragmentShow() {
        super.onFragmentShow();
        if (PermissionChecker2.getInstance().hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) && "1".equals(UserManager.getInstance().getSex())) {
            setCurrentTab(1);
        } else {
            setCurrentTab(0);
        }
        //检查排行榜icon展示状态
        refreshTaskIcon();

    }

    @Override
    protected void onFragmentPause() {
        // Stops the accost animation and empties the pending-tag queue whenever the fragment is
        // paused.
        super.onFragmentPause();
        svga_accost_view.stopAnimation();
        mFragmentTagPending.clear();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // The pending tab index is reset only while the host activity is alive. The cast assumes
        // the host is MainTabActivity.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            MainTabActivity mainTabActivity = (MainTabActivity) requireActivity();
            mainTabActivity.pendingTabIndex = -1;
        }
        // Reports to the polling service that the user is on the home page, with empty room fields
        // and state "1".
        AutoPollingInstance.getInstance().updateRoomInfo("", "", "1");
        //首页进入统计
        StatisticsUtils.logEvent("p_index");
        // The result decides the new-user banner. A task counts as unfinished when its status is
        // 0. If any tracked task is unfinished, the banner shows the total reward; otherwise the
        // banner is hidden, and the task dialog may be shown once.
        NewTaskLoader.load(new NewTaskLoader.NewTaskCallback() {
            @Override
            public void onLoaded(NewTaskRe data) {
                for (NewTaskRe.TaskItem item : data.infos) {
                    if (item.status == 0) {
                        double reward = item.reward;
                    }
                }
                // Starts true and becomes false as soon as any tracked task has status 0.
                boolean complete = true;
                // The heart-reward branch tracks ids 102 to 106, 120 and 141 to 144, and it sums
                // their rewards in the same pass. The other branch also tracks 145 and sums
                // rewards in a second loop, which runs only when something is unfinished.
                if (UserManager.isHeartReward()) {
                    complete = true;
                    double rewardAmount = 0.0;
                    for (NewTaskRe.TaskItem item : data.infos) {
                        switch (item.id) {
                            case 102:
                            case 103:
                            case 104:
                            case 105:
                            case 106:
                            case 120:
                            case 141:
                            case 142:
                            case 143:
                            case 144:
                                rewardAmount += item.reward;
                                if (item.status == 0) {
                                    complete = false;
                                }
                                break;
                            default:
                                continue;
                        }
                    }
                    if (complete == false) {
                        StatisticsUtils.logEvent("p_newguide_mission");
                        fl_new_task.setVisibility(View.VISIBLE);
                        // registerReward is added to the task sum. For example, rewards of 1.5 and
                        // 2 with a registerReward of 3 give 6.5. With isHeartReward true, the
                        // heart text uses intValue(), so this shows 6.
                        Double money = rewardAmount + Double.valueOf(data.registerReward);
                        BigDecimal bignumber = new BigDecimal(money);
                        tv_new_task_tip.setText(UserManager.isHeartReward() ?
                                "新人恋爱基金\n" + money.intValue() + "爱心" :
                                "新人恋爱基金\n" + bignumber.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "元");
                    } else {
                        // When all tracked tasks are done and the list is not empty, the dialog is
                        // offered once per stored flag. "new_task_comp" is set to true even when
                        // newTaskDialogBlocked suppressed the dialog, so the dialog is not offered
                        // again later. An empty list skips the dialog and still hides the banner.
                        if (CollectionUtils.isNotEmpty(data.infos)) {
                            boolean new_task_comp = SpUserUtil.getBoolean("new_task_comp", false);
                            if (new_task_comp == false) {
                                if (!UserManager.getInstance().newTaskDialogBlocked) {
                                    NewTaskFragment.newInstance().showDialog(getChildFragmentManager());
                                }
                                SpUserUtil.putBoolean("new_task_comp", true);
                            }
                        }
                        fl_new_task.setVisibility(View.GONE);
                    }
                } else {
                    for (NewTaskRe.TaskItem item : data.infos) {
                        switch (item.id) {
                            case 106:
                            case 120:
                            case 102:
                            case 103:
                            case 104:
                            case 141:
                            case 142:
                            case 143:
                            case 144:
                            case 145:
                                if (item.status == 0) {
                                    complete = false;
                                }
                                break;
                            default:
                                continue;
                        }
                    }
                    // This branch does not check the tasks' status while summing, so the rewards
                    // of finished tracked tasks are counted too.
                    if (complete == false) {
                        double rewardAmount = 0.0;
                        StatisticsUtils.logEvent("p_newguide_mission");
                        fl_new_task.setVisibility(View.VISIBLE);
                        for (NewTaskRe.TaskItem item : data.infos) {
                            switch (item.id) {
                                case 106:
                                case 120:
                                case 102:
                                case 103:
                                case 104:
                                case 141:
                                case 142:
                                case 143:
                                case 144:
                                case 145:
                                    rewardAmount += item.reward;
                                    break;
                                default:
                                    break;
                            }
                        }
                        rewardAmount = rewardAmount + Double.valueOf(data.registerReward);
                        // With the yuan text, the sum is rounded half-up to two decimals. For
                        // example, 3 plus 3.456 gives 6.456, which shows as 6.46. With the heart
                        // text, intValue() truncates, so 6.456 shows as 6.
                        BigDecimal bignumber = new BigDecimal(rewardAmount);
                        tv_new_task_tip.setText(UserManager.isHeartReward() ?
                                "新人恋爱基金\n" + bignumber.intValue() + "爱心" :
                                "新人恋爱基金\n" + bignumber.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "元");
                    } else {
                        if (CollectionUtils.isNotEmpty(data.infos)) {
                            boolean new_task_comp = SpUserUtil.getBoolean("new_task_comp", false);
                            if (new_task_comp == false) {
                                if (!UserManager.getInstance().newTaskDialogBlocked) {
                                    NewTaskFragment.newInstance().showDialog(getChildFragmentManager());
                                }
                                SpUserUtil.putBoolean("new_task_comp", true);
                            }
                        }
                        fl_new_task.setVisibility(View.GONE);
                    }
                }
            }
        });
        // contains() compares with equals, so this match depends on how EntryBean defines equality
        // for id 1.
        if (headerEntryAdapter != null && CollectionUtils.isNotEmpty(headerEntryAdapter.getData())
                && headerEntryAdapter.getData().contains(new HomeEntryResponse.EntryBean(1))) {
            StatisticsUtils.logEvent("p_home_voicematch");
        }
    }

    @Override
    protected void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        super.forwardActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
            Fragment fragment = getChildFragmentManager().getFragments().get(i);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //去掉选中tab的指示器
        getTabLayout().setSelectedTabSlidingIndicator(null);
        // The listener extends the pager listener and calls super, so selection still moves the
        // ViewPager. A reselect also scrolls the matching child to the top, but only when the
        // current child's type matches the tab position.
        getTabLayout().addOnTabSelectedListener(new MomoTabLayout.ViewPagerOnTabSelectedListener((ViewPager) findView(getViewPagerId())) {
            @Override
            public void onTabReselected(MomoTabLayout.Tab tab) {
                super.onTabReselected(tab);
                if (tab.getPosition() == 0 && getCurrentFragment() instanceof RecommendFragment) {
                    ((RecommendFragment) getCurrentFragment()).scrollToTop();
                } else if (tab.getPosition() == 1 && getCurrentFragment() instanceof SameProvinceFragment) {
                    ((SameProvinceFragment) getCurrentFragment()).scrollToTop();
                } else if (tab.getPosition() == 2 && getCurrentFragment() instanceof NearbyFragment) {
                    ((NearbyFragment) getCurrentFragment()).scrollToTop();
                }
            }
        });
    }


    @Override
    protected void onTabSelected(int position, BaseTabOptionFragment fragment) {
        if (position == 2) {
            StatisticsUtils.logEvent("custom16");
            if (getTabOptions().size() < 3 || !((HomeTabOption) getTabOptions().get(2)).getTitle().equals("附近")) {
                tv_select_address.setText(formatAddress(cityName));
            } else {
                tv_select_address.setText("附近");
            }

            ((NearbyFragment) getCurrentFragment()).refresh();
        } else if (position == 1) {
            StatisticsUtils.logEvent("custom18");
            tv_select_address.setText(formatAddress(provinceName));
            ((SameProvinceFragment) getCurrentFragment()).refresh();
        } else if (position == 0) {
            StatisticsUtils.logEvent("custom15");
            tv_select_address.setText(formatAddress(recommend_title));
            ((RecommendFragment) getCurrentFragment()).refresh();
        }
    }

    private String formatAddress(String address) {
        // Builds every name-based label through StringUtils.truncate with a limit of 4.0. Literal
        // labels such as "附近" and "全国" are set directly and do not go through this.
        return StringUtils.truncate(address, 4.0);
    }

    /**
     * Fills cityName and provinceName using the same rules as the refresh*Title methods. For
     * example, a city named "未知" becomes "筛选". It returns true only when a location exists and its
     * show_nearby_user is 1. A null location leaves both names unchanged and returns false.
     */
    private boolean getProvinceAndCity() {
        LocationResponse locationResponse = UserManager.getLocation();
        boolean isOpenGPS = PermissionChecker2.getInstance().hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        boolean hasLocation = false;
        if (locationResponse != null) {
            if (locationResponse.city == null || !StringUtils.isNotEmpty(locationResponse.city.name) || "未知".equals(locationResponse.city.name) || isOpenGPS == false) {
                cityName = "筛选";
            } else {
                cityName = locationResponse.city.name;
            }
            if (locationResponse.province == null || !StringUtils.isNotEmpty(locationResponse.province.name) || "未知".equals(locationResponse.province.name) || isOpenGPS == false) {
                provinceName = "筛选";
            } else {
                provinceName = locationResponse.province.name;
            }
            if (locationResponse.show_nearby_user == 1) {
                hasLocation = true;
            } else {
                hasLocation = false;
            }
        }
        return hasLocation;
    }

    @Override
    protected List<? extends TabInfo> onLoadTabs() {
        // Called here so the two names are filled before any tab is selected. Both branches build
        // the same three tabs in the same order; only the third title differs.
        if (getProvinceAndCity()) {
            return Arrays.asList(
                    new HomeTabOption("推荐", RecommendFragment.class),
                    new HomeTabOption("同省", SameProvinceFragment.class),
                    new HomeTabOption(ResourceStrings.getNearbyTitle(), NearbyFragment.class)
            );
        } else {
            // Without a nearby-enabled location, the third tab reads "附近" when fine-location
            // permission is granted, and uses the resource title otherwise.
            String iconText = PermissionChecker2.getInstance().hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ? "附近" :
                    ResourceStrings.getNearbyTitle();
            return Arrays.asList(
                    new HomeTabOption("推荐", RecommendFragment.class),
                    new HomeTabOption("同省", SameProvinceFragment.class),
                    new HomeTabOption(iconText, NearbyFragment.class)
            );
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rela_show_hi:
                if (SingleClickUtil.isFastClick()) {
                    return;
                }
                // Loading is shown before the request and hidden on both success and failure.
                ProgressUtils.showLoading(getActivity());
                ApiHelper.getApiService().greetRecommend("greetRecommend")
                        .compose(ResponseTransformer.handleResult())
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(data -> {
                            ProgressUtils.hideLoading();
                            // A null response or an empty list gives the no-match toast, and no
                            // recommendations are shown.
                            if (data == null || !CollectionUtils.isNotEmpty(data.getInfos())) {
                                ToastUtil.show("今日未找到与你匹配的人，明天再来看看吧");
                                return;
                            }
                            ArrayList<GreetReCommendResponse.InfosBean> infoArray = new ArrayList<>();
                            infoArray = data.getInfos();
                            ((MainTabActivity) requireActivity()).showGreetRecommend(false, infoArray);
                        }, throwable -> ProgressUtils.hideLoading());
                // Logged at click time, before the response arrives and whatever its result.
                StatisticsUtils.logEvent("sayhi_003");
                break;
            case R.id.svga_red_paper:
                if (SingleClickUtil.isFastClick()) {
                    return;
                }
                MomoMKWebActivity.start(getActivity(), AppConstants.RED_PAPER_URL);
                break;
            case R.id.iv_home_ranking:
                if (SingleClickUtil.isFastClick()) {
                    return;
                }
                StatisticsUtils.logEvent("click_love_billboard");
                MomoMKWebActivity.start(getActivity(), rankingUrl);
                break;
            case R.id.rl_select_address:
                if (SingleClickUtil.isFastClick()) {
                    return;
                }
                StatisticsUtils.logEvent("sx001");
                // The filter screen opens only while the activity is alive. It takes the current
                // child's filter range as integers with request code 10011. If either bound is
                // empty, the click does nothing. For example, the strings "18" and "30" are passed
                // as 18 and 30.
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    if (getCurrentFragment() instanceof RecommendFragment) {
                        if (StringUtils.isEmpty(((RecommendFragment) getCurrentFragment()).getFilterStart())
                                || StringUtils.isEmpty(((RecommendFragment) getCurrentFragment()).getFilterEnd())) {
                            return;
                        }
                        SelectionConditionNewActivity.Companion.start(getActivity(), 10011,
                                Integer.parseInt(((RecommendFragment) getCurrentFragment()).getFilterStart()
                                ), Integer.parseInt(((RecommendFragment) getCurrentFragment()).getFilterEnd()));
                    } else if (getCurrentFragment() instanceof NearbyFragment) {
                        if (StringUtils.isEmpty(((NearbyFragment) getCurrentFragment()).getFilterStart())
                                || StringUtils.isEmpty(((NearbyFragment) getCurrentFragment()).getFilterEnd())) {
                            return;
                        }
                        SelectionConditionNewActivity.Companion.start(getActivity(), 10011,
                                Integer.parseInt(((NearbyFragment) getCurrentFragment()).getFilterStart()
                                ),
                                Integer.parseInt(((NearbyFragment) getCurrentFragment()).getFilterEnd()));
                    } else if (getCurrentFragment() instanceof SameProvinceFragment) {
                        if (StringUtils.isEmpty(((SameProvinceFragment) getCurrentFragment()).getFilterStart())
                                || StringUtils.isEmpty(((SameProvinceFragment) getCurrentFragment()).getFilterEnd())) {
                            return;
                        }
                        SelectionConditionNewActivity.Companion.start(getActivity(), 10011,
                                Integer.parseInt(((SameProvinceFragment) getCurrentFragment()).getFilterStart()
                                ), Integer.parseInt(((SameProvinceFragment) getCurrentFragment()).getFilterEnd()));
                    }
                }
                break;
            case R.id.fl_new_task:
                // Unlike the other header buttons, this one has no fast-click guard. The dialog
                // still respects newTaskDialogBlocked.
                StatisticsUtils.logEvent("c_newguide_mission");
                if (!UserManager.getInstance().newTaskDialogBlocked) {
                    NewTaskFragment.newInstance().showDialog(getChildFragmentManager());
                }
                break;
            default:
                break;
        }
    }

    public void showSayHelloDialog(String recmenUid, String from) {
        // Opens the say-hi dialog for the given user and source, passing null as the last
        // argument.
        SayHellowDialog.showDialog(getActivity(), recmenUid, from, null);
    }

    private Fragment asFragment() {
        // Used from inside the anonymous FileCallback, where this refers to the callback, to reach
        // the fragment's isVisible().
        return this;
    }

    public VoicePlayerManager.VoicePlayListener getVoiceCallback() {
        // onComplete and onError post to the UI thread and call onVoicePlayEnd on whichever child
        // is current when the post runs, so a child that was swapped out meanwhile is not told.
        // The other callbacks do nothing.
        if (callback == null) {
            callback = new VoicePlayerManager.VoicePlayListener() {
                @Override
                public void onStart(ChatMessage msg) {
                }

                @Override
                public void onPause(ChatMessage msg) {
                }

                @Override
                public void onComplete(ChatMessage msg) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getCurrentFragment() instanceof RecommendFragment) {
                                ((RecommendFragment) getCurrentFragment()).onVoicePlayEnd();
                            } else if (getCurrentFragment() instanceof NearbyFragment) {
                                ((NearbyFragment) getCurrentFragment()).onVoicePlayEnd();
                            } else if (getCurrentFragment() instanceof SameProvinceFragment) {
                                ((SameProvinceFragment) getCurrentFragment()).onVoicePlayEnd();
                            }
                        }
                    });
                }

                @Override
                public void onError(ChatMessage msg) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getCurrentFragment() instanceof RecommendFragment) {
                                ((RecommendFragment) getCurrentFragment()).onVoicePlayEnd();
                            } else if (getCurrentFragment() instanceof NearbyFragment) {
                                ((NearbyFragment) getCurrentFragment()).onVoicePlayEnd();
                            } else if (getCurrentFragment() instanceof SameProvinceFragment) {
                                ((SameProvinceFragment) getCurrentFragment()).onVoicePlayEnd();
                            }
                        }
                    });
                }

                @Override
                public void onResume(ChatMessage msg) {
                }

                @Override
                public void onProgress(int current) {
                }
            };
        }
        return callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy. The @Subscribe handlers below
        // run on the main thread.
        EventBus.getDefault().register(this);
    }

    public boolean prefetchVoice(HomeUserResponse.UserResponse userInfo) {
        // A null user returns true, and nothing is downloaded or played. In every other case the
        // download is scheduled and the method returns false.
        if (userInfo == null) {
            return true;
        }

        final ChatMessage msg = new ChatMessage();
        msg.voiceUrl = userInfo.voice;

        if (msg.isDownloading) {
            return false;
        }
        msg.isDownloading = true;
        // Runs when the download ends. If the fragment is no longer visible, the result is dropped
        // silently. A missing file gives a network toast and reports onError, so the current child
        // resets its playing state. Otherwise the file is played.
        FileCallback<File> callback = new FileCallback<File>() {
            @Override
            public void onResult(File file) {
                msg.isDownloading = false;
                if (!asFragment().isVisible()) {
                    // fragment已经不在可视状态了
                    msg.localVoicePath = null;
                    return;
                }
                if (file == null || !file.exists()) {
                    msg.localVoicePath = null;
                    ToastUtil.showError("当前无网络，请检查网络连接");
                    getVoiceCallback().onError(msg);
                    return;
                }
                sendVoiceMessage(msg);
            }
        };

        VoiceMessageRequest request = new VoiceMessageRequest(msg, callback);
        // The task is queued with type 2 under this fragment's tag, which groups the downloads
        // started by this instance.
        TaskExecutor.executeTask(2, getFragmentTag(), request);

        return false;
    }

    private void sendVoiceMessage(ChatMessage msg) {
        // Playback goes through getVoiceCallback, so the end or error of the clip reaches the
        // current tab. The stream type and seek to zero are applied after play starts.
        voiceManager.play(msg, getVoiceCallback());
        voiceManager.setStreamType(3);
        voiceManager.seekTo(0L);
    }

    /**
     * The tag is unique per instance, for example
     * "com.pelrotia.matchmaker.hongniang.fragment.HomeFragment@1b2c3d". It is built from the class
     * name and hashCode() in hex.
     */
    public Object getFragmentTag() {
        return HomeFragment.class.getName() + "@" + Integer.toHexString(hashCode());
    }

    private void setEntry(List<HomeEntryResponse.EntryBean> embryBeanList) {
        // Replaces the adapter's data, then logs the voice-match exposure when an entry equal to
        // EntryBean(1) is present.
        headerEntryAdapter.setNewData(embryBeanList);
        if (embryBeanList.contains(new HomeEntryResponse.EntryBean(1))) {
            StatisticsUtils.logEvent("p_home_voicematch");
        }
    }

    public void refreshCurrentTab() {
        // With no current child there is nothing to refresh. The casts below rely on tab index 0,
        // 1 and 2 holding the recommend, same-province and nearby fragments.
        if (getCurrentFragment() == null) {
            return;
        }
        int index = getCurrentTab();
        if (index == 2) {
            ((NearbyFragment) getCurrentFragment()).refresh();
        } else if (index == 1) {
            ((SameProvinceFragment) getCurrentFragment()).refresh();
        } else if (index == 0) {
            ((RecommendFragment) getCurrentFragment()).refresh();
        }
    }

    public void resetRecommendTitle(int index) {
        // Acts only while the recommend tab is current. It sets "全国" on the label and reads it
        // back into recommend_title, so a later selection of tab 0 shows the same text.
        if (getCurrentFragment() instanceof RecommendFragment) {
            tv_select_address.setText("全国");
            recommend_title = tv_select_address.getText().toString();
        }
    }

    public void refreshProvinceTitle() {
        // Unlike getProvinceAndCity, a null location also yields "筛选" here. The label and the
        // child's show_nearby_user are updated only while the same-province tab is current.
        LocationResponse locationResponse = UserManager.getLocation();
        boolean isOpenGPS = PermissionChecker2.getInstance().hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationResponse == null || locationResponse.province == null || !StringUtils.isNotEmpty(locationResponse.province.name) || "未知".equals(locationResponse.province.name) || isOpenGPS == false) {
            provinceName = "筛选";
        } else {
            provinceName = locationResponse.province.name;
        }
        if (getCurrentFragment() instanceof SameProvinceFragment) {
            tv_select_address.setText(formatAddress(provinceName));
            if (locationResponse != null) {
                ((SameProvinceFragment) getCurrentFragment()).setShowNearbyUser(locationResponse.show_nearby_user);
            }
        }
    }

    public void refreshCityTitle() {
        // Uses the same rules for cityName. On the nearby tab, a third tab titled exactly "附近"
        // keeps that literal label, and show_nearby_user is not passed in that case.
        LocationResponse locationResponse = UserManager.getLocation();
        boolean isOpenGPS = PermissionChecker2.getInstance().hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationResponse == null || locationResponse.city == null || !StringUtils.isNotEmpty(locationResponse.city.name) || "未知".equals(locationResponse.city.name) || isOpenGPS == false) {
            cityName = "筛选";
        } else {
            cityName = locationResponse.city.name;
        }
        if (getCurrentFragment() instanceof NearbyFragment) {
            if (getTabOptions().size() < 3 || !((HomeTabOption) getTabOptions().get(2)).getTitle().equals("附近")) {
                tv_select_address.setText(formatAddress(cityName));
                if (locationResponse != null) {
                    ((NearbyFragment) getCurrentFragment()).setShowNearbyUser(locationResponse.show_nearby_user);
                }
            } else {
                tv_select_address.setText("附近");
            }
        }
    }

    public void refreshTitleAddress(String recommend_title) {
        // Stored even when another tab is current, so onTabSelected shows it the next time tab 0
        // is chosen.
        this.recommend_title = recommend_title;
        if (getCurrentFragment() instanceof RecommendFragment) {
            tv_select_address.setText(formatAddress(recommend_title));
        }
    }

    public void scrollCurrentToTop() {
        // Scrolls by the type of the current child rather than by index, so an unexpected child
        // type is ignored.
        if (getCurrentFragment() instanceof RecommendFragment) {
            ((RecommendFragment) getCurrentFragment()).scrollToTop();
        } else if (getCurrentFragment() instanceof SameProvinceFragment) {
            ((SameProvinceFragment) getCurrentFragment()).scrollToTop();
        } else if (getCurrentFragment() instanceof NearbyFragment) {
            ((NearbyFragment) getCurrentFragment()).scrollToTop();
        }
    }

    public void releaseVoiceManager() {
        // Checks hasInstance first, so stop is called on an existing player rather than through
        // getInstance.
        if (VoicePlayerManager.hasInstance()) {
            VoicePlayerManager.getInstance().stop();
        }
    }

    private void refreshTaskIcon() {
        //检查排行榜icon展示状态
        Map map = RemoteConfigManager.getInstance().getConfig();
        if (MapUtil.isNotEmpty(map)) {
            String config = (String) map.get("config");
            String urlOnline = (String) map.get("urlOnline");
            // rankingUrl is taken from the config whenever the map is non-empty, even when config
            // matches neither value below.
            rankingUrl = urlOnline;
            // "taskCenter" hides the ranking icon and plays the red-paper animation; "listCenter"
            // does the reverse. Any other value leaves the visibility unchanged.
            if (StringUtils.equals("taskCenter", config)) {
                iv_home_ranking.setVisibility(View.GONE);
                svga_red_paper.setVisibility(View.VISIBLE);
                svga_red_paper.startSVGAAnim("red_paper.svga", -1);
            } else if (StringUtils.equals("listCenter", config)) {
                iv_home_ranking.setVisibility(View.VISIBLE);
                svga_red_paper.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-applies the icon config when the remote settings change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAbTestEvent event) {
        //检查排行榜icon展示状态
        refreshTaskIcon();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(HomePlayLoveEvent event) {
    }

    public void onUserResponse(HomeUserResponse.UserResponse response) {
        // Stops the current clip before fetching the new one, so two previews do not play at once.
        if (voiceManager.isPlaying()) {
            voiceManager.stop();
        }
        prefetchVoice(response);
    }

    /**
     * A free-call change reloads the header entries, which may add or replace cards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(FreeCallEvent event) {
        getHeaderCardList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, after the superclass call, stops events from reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true for any touch, so any view given this listener consumes its events.
        boolean res = true;
        return res;
    }

}
