/*
 * Builds the home screen as a tab group whose pages come from the server home config, plus a
 * header label, match entries, task entries and banners around them. onLoadTabs maps each config
 * entry to a list page and records the default tab, which onLoad selects after working out the
 * three label strings (selectedFilter, provinceFilter, nearbyFilter); onTabChanged then shows the
 * right string for each page. Clicks lead to the filter screen, the new-task dialog, the task
 * center, the family square, or voice and video matching after runtime permission prompts. Each
 * onFragmentResume reloads new-user task progress, the free video call badge, the recharge banner
 * and the love task reward. Voice greetings load in the background and play through the shared
 * AudioMessagePlayer, and EventBus events arrive between onCreate and onDestroy.
 */
package com.pelrotia.matchmaker.hongniang.fragment.homeFragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvetra.framework.base.BaseScrollTabGroupFragment;
import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.framework.base.tab.TabInfo;
import com.talvetra.framework.utils.DensityUtils;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.android.walle.WalleChannelReader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.ActiveTaskBean;
import com.pelrotia.matchmaker.bean.Home;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.bean.LocationResponse;
import com.pelrotia.matchmaker.bean.NewTaskRe;
import com.pelrotia.matchmaker.bean.PermissionDescBean;
import com.pelrotia.matchmaker.bean.PermissionType;
import com.pelrotia.matchmaker.bean.RechargeEvent;
import com.pelrotia.matchmaker.bean.RechargeSettingBean;
import com.pelrotia.matchmaker.bean.ShowPermissionDesc;
import com.pelrotia.matchmaker.bean.VideoFaceFloatEvent;
import com.pelrotia.matchmaker.bean.eventbean.HomePlayLoveEvent;
import com.pelrotia.matchmaker.bean.eventbean.RefreshAbTestEvent;
import com.pelrotia.matchmaker.callback.Callback;
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermission;
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermissionAlertHelper;
import com.pelrotia.matchmaker.hongniang.AbTestKit;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.hongniang.activity.SelectionConditionNewActivity;
import com.pelrotia.matchmaker.hongniang.activity.family.FamilySquareActivity;
import com.pelrotia.matchmaker.hongniang.activity.gift.CallGuideSwitchBean;
import com.pelrotia.matchmaker.hongniang.activity.matching.VideoCallMatchActivity;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceMatchListActivity;
import com.pelrotia.matchmaker.hongniang.audio.AudioMessagePlayer;
import com.pelrotia.matchmaker.hongniang.audio.LoadAudioFileTask;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.NewTaskFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.NewUserLoginRewardDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.SayHellowDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.VideoReceiveSwitchDialog;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.utils.UserMatchCallSwitchUtil;
import com.pelrotia.matchmaker.hongniang.utils.MatchVoiceUtils;
import com.pelrotia.matchmaker.hongniang.utils.NewTaskUtil;
import com.pelrotia.matchmaker.hongniang.view.TextUnNumTabInfo;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.innergoto.constant.BannerConfigChecker;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.permission.PermissionHelper;
import com.pelrotia.matchmaker.util.AbTestUtil;
import com.pelrotia.matchmaker.util.FlavorNameUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.SpUserUtil;
import com.pelrotia.matchmaker.util.SpUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.SwitchEnum;
import com.pelrotia.matchmaker.util.UriUtil;
import com.pelrotia.matchmaker.view.VoiceMatchEnterView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.widget.widgetimpl.manager.PermissionWidgetManager;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeFragment extends BaseScrollTabGroupFragment implements View.OnTouchListener, View.OnClickListener {
    /**
     * Label for the same-province page: the province name from the known location, or the fallback
     * "筛选"; written only by updateProvinceLocation.
     */
    private String provinceFilter;
    /**
     * Label for both nearby pages: the city name from the known location, or "筛选"; written only by
     * updateNearbyLocation.
     */
    private String nearbyFilter;
    private LinearLayout addressLayout;
    private TextView addressText;
    private View newTaskView;
    private MomoSVGAImageView redPaperView;
    private View headModelView;
    private View videoReceiveView;

    /**
     * Label for the RecommendFragment page, set by setFilterTitle and updateTitleForCurrentTab; it
     * is kept even while another page is showing, so onTabChanged can restore it later.
     */
    private String selectedFilter;

    /**
     * Created in initViews and handed the rl_permission view as its entry.
     */
    private PermissionWidgetManager permissionManager;

    /**
     * Filled by refreshRedPaper; only its emptiness decides whether the red paper entry is touched
     * at all.
     */
    private String expOnlineUrl;

    private TextView newTaskTipText;
    private ConstraintLayout voiceMatchLayout;
    private ConstraintLayout videoMatchLayout;
    private ConstraintLayout taskCenterLayout;
    private ConstraintLayout familyChatLayout;

    private MomoSVGAImageView voiceMatchSvga;
    private MomoSVGAImageView videoMatchSvga;
    private MomoSVGAImageView videoCallFreeView;
    private VoiceMatchEnterView voiceEnterView;

    /**
     * Stays null until the first recharge response with a non-empty banner list;
     * loadRechargeBanner then looks it up once and initialises it, and later responses only
     * replace its list.
     */
    private LogBannerRoom bannerRoom;

    /**
     * Player instance taken when the fragment is constructed; every greeting in handleUserResponse
     * and sendChatMessage goes through this one reference.
     */
    private AudioMessagePlayer matchManager = AudioMessagePlayer.getInstance();

    /**
     * Emptied in onFragmentPause.
     */
    private Queue<String> pendingQueue = new LinkedList<>();

    /**
     * Position, in the filtered tab list, of the last config entry flagged default; onLoad selects
     * it. It stays 0 when no entry is flagged.
     */
    private int defaultTabIndex = 0;

    /**
     * Builds one tab per usable entry of HiGameKit.homeConfigList, in list order, and falls back
     * to the two built-in tabs when there is nothing usable.
     */
    @Override
    public List<? extends TabInfo> onLoadTabs() {
        List<TabInfo> fragments = new ArrayList<>();
        // A null or empty config list goes straight to the built-in tabs, and defaultTabIndex is
        // left untouched.
        if (!ListUtil.isNotEmpty(HiGameKit.getInstance().homeConfigList)) {
            return buildDefaultTabs();
        }

        for (int i = 0; i < HiGameKit.getInstance().homeConfigList.size(); i++) {
            Home home = HiGameKit.getInstance().homeConfigList.get(i);
            // Entries with an empty name or an unmapped type come back null and are skipped, so
            // positions count only the tabs that were kept.
            TabInfo tabFragment = createTabFragment(home);
            if (tabFragment == null) {
                continue;
            }
            fragments.add(tabFragment);
            // A later default wins. Config [type 2 default, type 9, type 3 default] keeps two
            // tabs: the first gives index 0, type 9 is skipped, and the type 3 tab then sets
            // defaultTabIndex to 1.
            if (home.isDefault() != 1) {
                continue;
            }
            defaultTabIndex = fragments.size() - 1;
        }
        // Every entry was skipped, so the built-in tabs are used even though the config list was
        // not empty.
        if (fragments.isEmpty()) {
            return buildDefaultTabs();
        }
        return fragments;
    }

    /**
     * Reads the channel label that Walle stores in the installed APK, and uses "primary" when none
     * is found.
     */
    private String getChannel() {
        String channel = WalleChannelReader.getChannel(GameApplication.getContext());
        if (channel == null) {
            channel = "primary";
        } else {
            channel = WalleChannelReader.getChannel(GameApplication.getContext());
        }
        return channel;
    }

    /**
     * Fixed two-page fallback: the V2 recommend page and the V2 nearby page. Arrays.asList returns
     * a fixed-size list.
     */
    private List<? extends TabInfo> buildDefaultTabs() {
        return Arrays.asList(
                new TextUnNumTabInfo("在线", RecommendFragmentV2.class),
                new TextUnNumTabInfo("附近", NearbyFragmentV2.class));
    }

    /**
     * Maps Home.getType() to a page class: 1 RecommendFragment, 2 RecommendFragmentV2, 3
     * NearbyFragmentV2, 4 NearbyFragment, 5 SameProvinceFragment, 6 BeautyGirlFragment. A name is
     * required for every type.
     */
    private TabInfo createTabFragment(Home home) {
        if (StringUtils.isEmpty(home.getName())) {
            return null;
        }
        switch (home.getType()) {
            case 1:
                return new TextUnNumTabInfo(home.getName(), RecommendFragment.class);
            case 2:
                return new TextUnNumTabInfo(home.getName(), RecommendFragmentV2.class);
            case 3:
                return new TextUnNumTabInfo(home.getName(), NearbyFragmentV2.class);
            case 5:
                return new TextUnNumTabInfo(home.getName(), SameProvinceFragment.class);
            case 4:
                return new TextUnNumTabInfo(home.getName(), NearbyFragment.class);
            case 6:
                // Type 6 is dropped on the "huawei" channel while huaweiFamilySwitch is 1: break
                // leaves the switch and null is returned. updateHuaweiFamilyEntry uses the same
                // condition to hide the head model view.
                if (HiGameKit.getInstance().huaweiFamilySwitch == 1) {
                    if (StringUtils.isEqual(getChannel(), "huawei")) {
                        break;
                    }
                }
                return new TextUnNumTabInfo(home.getName(), BeautyGirlFragment.class);
        }
        // Reached for unmapped types and for the suppressed type 6.
        return null;
    }

    /**
     * Called with the newly selected page. Each list page type logs its own statistics event, puts
     * its own label in the header and reloads its list.
     */
    @Override
    public void onTabChanged(int position, BaseTabOptionFragment fragment) {
        if (fragment instanceof RecommendFragment) {
            StatisticsHelper.logEventInner("custom15");
            // Only the old recommend page shows the stored filter; the V2 recommend page below
            // always shows the fixed "筛选".
            addressText.setText(formatTitle(selectedFilter));
            ((RecommendFragment) fragment).refresh();
        } else if (fragment instanceof RecommendFragmentV2) {
            StatisticsHelper.logEventInner("custom81");
            addressText.setText(formatTitle("筛选"));
            ((RecommendFragmentV2) fragment).refresh();
        } else if (fragment instanceof SameProvinceFragment) {
            StatisticsHelper.logEventInner("custom18");
            addressText.setText(formatTitle(provinceFilter));
            ((SameProvinceFragment) fragment).refresh();
        } else if (fragment instanceof NearbyFragment) {
            StatisticsHelper.logEventInner("custom16");
            addressText.setText(formatTitle(nearbyFilter));
            ((NearbyFragment) fragment).refresh();
        } else if (fragment instanceof NearbyFragmentV2) {
            StatisticsHelper.logEventInner("custom20");
            addressText.setText(formatTitle(nearbyFilter));
            ((NearbyFragmentV2) fragment).refresh();
        } else if (fragment instanceof BeautyGirlFragment) {
            // The BeautyGirlFragment page only logs. The header keeps whatever label the previous
            // page set, and nothing is refreshed.
            StatisticsHelper.logEventInner("homepage_looks_show");
        }
    }

    /**
     * Every label written by the tab and location methods goes through this single call, so the
     * 4.0 limit applies to all of them alike.
     */
    private String formatTitle(String title) {
        return StringUtils.truncate(title, 4.0);
    }

    /**
     * Reloads only pages that extend BaseHomeListFragment; any other page, or no page yet, is left
     * alone.
     */
    public void refreshCurrentFragment() {
        if (getCurrentFragment() == null) {
            return;
        }
        if (getCurrentFragment() instanceof BaseHomeListFragment) {
            ((BaseHomeListFragment) getCurrentFragment()).refresh();
        }
    }

    /**
     * Resets the header to the default for the two recommend pages and copies the shown text back
     * into selectedFilter, so switching tabs later shows the same value. Unlike other writers,
     * this one skips formatTitle.
     */
    public void updateTitleForCurrentTab() {
        if (getCurrentFragment() instanceof RecommendFragment) {
            addressText.setText("全国");
            selectedFilter = addressText.getText().toString();
        } else if (getCurrentFragment() instanceof RecommendFragmentV2) {
            addressText.setText("筛选");
            selectedFilter = addressText.getText().toString();
        }
    }

    /**
     * Uses the city name only when the location, its city, a non-empty name other than "未知" and
     * fine location permission are all present; every other case falls back to "筛选".
     */
    public void updateNearbyLocation() {
        LocationResponse location = HiGameKit.getLocation();
        boolean hasPermission = PermissionHelper.getInstance().hasPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION");
        if (location == null) {
            nearbyFilter = "筛选";
        } else if (location.city == null) {
            nearbyFilter = "筛选";
        } else if (!StringUtils.isNotEmpty(location.city.name)) {
            nearbyFilter = "筛选";
        } else if ("未知".equals(location.city.name)) {
            nearbyFilter = "筛选";
        } else if (hasPermission) {
            nearbyFilter = location.city.name;
        } else {
            nearbyFilter = "筛选";
        }

        // The header is updated before the null check, so a missing location still shows "筛选", and
        // only the visibility flag passed to NearbyFragment is skipped.
        if (getCurrentFragment() instanceof NearbyFragment) {
            addressText.setText("附近");
            addressText.setText(formatTitle(nearbyFilter));
            if (location == null) {
                return;
            }
            ((NearbyFragment) getCurrentFragment()).setShowNearbyUser(location.show_nearby_user);
        } else if (getCurrentFragment() instanceof NearbyFragmentV2) {
            // NearbyFragmentV2 gets only the label, with no visibility flag.
            addressText.setText(formatTitle(nearbyFilter));
        }
    }

    /**
     * Same decision as updateNearbyLocation, applied to the province: a usable province name needs
     * fine location permission, otherwise "筛选".
     */
    public void updateProvinceLocation() {
        LocationResponse location = HiGameKit.getLocation();

        boolean hasPermission = PermissionHelper.getInstance().hasPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION");
        if (location == null) {
            provinceFilter = "筛选";
        } else if (location.province == null) {
            provinceFilter = "筛选";
        } else if (!StringUtils.isNotEmpty(location.province.name)) {
            provinceFilter = "筛选";
        } else if ("未知".equals(location.province.name)) {
            provinceFilter = "筛选";
        } else if (hasPermission) {
            provinceFilter = location.province.name;
        } else {
            provinceFilter = "筛选";
        }

        // Only the same-province page shows this label right away; other pages pick it up from
        // provinceFilter in onTabChanged.
        if (getCurrentFragment() instanceof SameProvinceFragment) {
            addressText.setText(formatTitle(provinceFilter));
            if (location == null) {
                return;
            }
            ((SameProvinceFragment) getCurrentFragment()).setShowNearbyUser(location.show_nearby_user);
        }
    }

    /**
     * Stores the filter whatever page is showing. It appears at once only on RecommendFragment;
     * the V2 recommend page keeps the fixed "筛选".
     */
    public void setFilterTitle(String filter) {
        selectedFilter = filter;
        if (getCurrentFragment() instanceof RecommendFragment) {
            addressText.setText(formatTitle(selectedFilter));
        } else if (getCurrentFragment() instanceof RecommendFragmentV2) {
            addressText.setText(formatTitle("筛选"));
        }
    }

    public void setAddressLayoutVisible(boolean visible) {
        // INVISIBLE rather than GONE, so the header keeps its space and the tabs do not shift.
        addressLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Requests the batch-like flag as a raw JSON string. Only ec 0 with a data object whose
     * showButton is true goes on to load the say-hi experiment value; every other outcome stops
     * quietly.
     */
    @SuppressLint("CheckResult")
    public void loadLikeButtonState() {
        ApiHelper.getApiService()
                .showBatchLikeButton("showBatchLikeButton")
                .compose(TheadHelper.applySchedulers())
                .subscribe(result -> {
                    // A JSONException from this parse ends the stream and goes to the empty error
                    // handler.
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("ec") != 0) {
                        return;
                    }
                    JSONObject data = object.optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    if (!data.optBoolean("showButton")) {
                        return;
                    }
                    loadBatchSayHiConfig();
                }, e -> {

                });
    }

    /**
     * Fetches the client experiment map and stores its "exp_batchSayHi" entry as text in
     * AbTestKit.batchSayHiExp. A response that is not a Map changes nothing, and errors are
     * ignored with no toast.
     */
    @SuppressLint("CheckResult")
    private void loadBatchSayHiConfig() {
        ApiHelper.getApiService()
                .clientGetABTestConfig("clientGetABTestConfig")
                .compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe(object -> {
                    if (!(object instanceof Map)) {
                        return;
                    }
                    AbTestKit.batchSayHiExp = ((Map) object).get("exp_batchSayHi").toString();
                }, e -> {

                });
    }

    /**
     * Runs after the base class has built the tab layout. It removes the sliding indicator,
     * attaches HomeTabSelectedListener with the fragment's ViewPager, turns off tab scaling and
     * sets two text colours.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getTabLayout().setSelectedTabSlidingIndicator(null);
        tabLayout.addOnTabSelectedListener(new HomeTabSelectedListener(this, (ViewPager) findViewById(getViewPagerId())));
        tabLayout.setEnableScale(false);
        tabLayout.setTabTextColors(Color.parseColor("#A8ACBD"), Color.parseColor("#34384C"));
    }

    /**
     * Pads the content by the status bar height so the header starts below it, binds the views and
     * routes their clicks to onClick.
     */
    @Override
    public void initViews(View contentView) {
        contentView.setPadding(0, DensityUtils.getStatusBarHeight(MomoKit2.getContext()), 0, 0);
        addressLayout = contentView.findViewById(R.id.rl_select_address);
        addressText = contentView.findViewById(R.id.tv_select_address);
        newTaskView = contentView.findViewById(R.id.fl_new_task);
        newTaskTipText = contentView.findViewById(R.id.tv_new_task_tip);
        redPaperView = contentView.findViewById(R.id.svga_red_paper);
        videoMatchLayout = contentView.findViewById(R.id.layout_video_match);
        voiceMatchLayout = contentView.findViewById(R.id.layout_voice_match);
        familyChatLayout = contentView.findViewById(R.id.layout_family_chat);
        taskCenterLayout = contentView.findViewById(R.id.layout_task_center);
        headModelView = contentView.findViewById(R.id.rl_head_model);
        videoCallFreeView = contentView.findViewById(R.id.iv_video_call_free);
        // Must run after videoCallFreeView is bound above, because it starts that view's
        // animation.
        initSvgaViews(contentView);

        permissionManager = new PermissionWidgetManager(getActivity());
        permissionManager.setViewEnter(contentView.findViewById(R.id.rl_permission));

        videoReceiveView = contentView.findViewById(R.id.iv_video_receive);
        // The video receive entry is shown and clickable only when HiGameKit.isMan() is false;
        // otherwise it keeps its layout visibility and has no listener.
        if (!HiGameKit.isMan()) {
            videoReceiveView.setVisibility(View.VISIBLE);
            videoReceiveView.setOnClickListener(this);
        }
        redPaperView.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        newTaskView.setOnClickListener(this);
        videoMatchLayout.setOnClickListener(this);
        voiceMatchLayout.setOnClickListener(this);
        familyChatLayout.setOnClickListener(this);
        taskCenterLayout.setOnClickListener(this);
        // Initial label from the per-user key "key_select_address" plus the current user's id,
        // with "全国" as default. onLoad reads the same key again through setFilterTitle.
        addressText.setText(formatTitle(SpUtil.getString(getContext(), "key_select_address" + HiGameKit.getInstance().getCurrentUserHiID(), "全国")));
    }

    /**
     * Starts the voice match, video match and free-call badge animations, each with -1 as the
     * second argument, and starts the voice entry view.
     */
    private void initSvgaViews(View view) {
        voiceMatchSvga = view.findViewById(R.id.voice_match_svga);
        videoMatchSvga = view.findViewById(R.id.video_match_svga);
        voiceMatchSvga.startSVGAAnim("svga_main_voice_match.svga", -1);
        videoMatchSvga.startSVGAAnim("svga_main_video_match.svga", -1);
        videoCallFreeView.startSVGAAnim("icon_video_call_free.svga", -1);
        voiceEnterView = (VoiceMatchEnterView) view.findViewById(R.id.voice_enter);
        voiceEnterView.start();
    }

    /**
     * Hides the head model view only on the "huawei" channel while huaweiFamilySwitch is 1, and
     * otherwise forces it visible. This is the same rule that removes type 6 tabs.
     */
    public void updateHuaweiFamilyEntry() {
        if (HiGameKit.getInstance().huaweiFamilySwitch == 1) {
            if (StringUtils.isEqual(getChannel(), "huawei")) {
                headModelView.setVisibility(View.GONE);
                return;
            }
        }
        headModelView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.higame_layout_fragment_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The pages' labels: the stored filter ("全国" when none) and the city and province of the
        // location known since sign-in, which onTabChanged shows for each page.
        setFilterTitle(SpUtil.getString(getContext(), "key_select_address" + HiGameKit.getInstance().getCurrentUserHiID(), "全国"));
        updateNearbyLocation();
        updateProvinceLocation();
        // Selects the tab chosen in onLoadTabs, after the labels have been worked out.
        setCurrentTab(defaultTabIndex);
        // Also runs again on every RefreshAbTestEvent.
        refreshRedPaper();
    }

    /**
     * Passes every activity result to each child fragment: the tab pages and any dialogs shown
     * through getChildFragmentManager.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < getChildFragmentManager().getFragments().size(); i++) {
            getChildFragmentManager().getFragments().get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the filter screen. The rapid-click guard comes first, then statistics, then
            // checks that the host activity still exists and is not finishing or destroyed.
            case R.id.rl_select_address:
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }

                StatisticsHelper.logEventInner("sx001");

                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }

                if (getActivity().isDestroyed()) {
                    return;
                }

                // -1 goes to the filter screen when the current page is not a list page. For a
                // list page, both its gender and age strings must be non-empty or the click is
                // ignored, and both are then parsed as integers.
                int genderType = -1;
                int ageType = -1;
                if ((getCurrentFragment() instanceof BaseHomeListFragment)) {
                    if (StringUtils.isEmpty(((BaseHomeListFragment) getCurrentFragment()).getGenderType())) {
                        return;
                    }
                    if (StringUtils.isEmpty(((BaseHomeListFragment) getCurrentFragment()).getAgeType())) {
                        return;
                    }
                    genderType = Integer.parseInt(((BaseHomeListFragment) getCurrentFragment()).getGenderType());
                    ageType = Integer.parseInt(((BaseHomeListFragment) getCurrentFragment()).getAgeType());

                }

                // 10011 is the request code for the filter screen, started from the host activity.
                SelectionConditionNewActivity.Companion.start(getActivity(), 10011, genderType, ageType);
                break;
            case R.id.fl_new_task:
                StatisticsHelper.logEventInner("c_newguide_mission");
                // The click is logged even while isInMatchingReceive blocks the dialog.
                if (HiGameKit.getInstance().isInMatchingReceive) {
                    return;
                }
                NewTaskFragment.newInstance().show(getChildFragmentManager());
                break;
            case R.id.svga_red_paper:
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }
                // The red paper and the task center entry both open Constants.taskCenterUrl: this
                // one through MomoMKWebActivity, the next one through the goto router with the URL
                // encoded as sourceURL.
                MomoMKWebActivity.start(getActivity(), Constants.taskCenterUrl);
                break;
            case R.id.layout_task_center:
                StatisticsHelper.logEventInner("home_taskcenter_click");
                GotoUtils.openUri(getContext(), "goto://WebView_Page_Protocol?sourceURL=" + UriUtil.encodeUrl(Constants.taskCenterUrl));
                break;
            case R.id.layout_family_chat:
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }
                StatisticsHelper.logEventInner("home_familychat_click");
                startActivity(new Intent(getActivity(), FamilySquareActivity.class));
                break;
            case R.id.layout_video_match:
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }
                StatisticsHelper.logEventInner("home_videomatch_click");
                // The click event records state "1" only when the free-call badge is visible; a
                // missing or hidden badge records "0".
                if (videoCallFreeView == null) {
                    StatisticsHelper.logEventWithState("homepage_videocall_click", "", "0", "", "", "");
                } else {
                    if (videoCallFreeView.getVisibility() == View.VISIBLE) {
                        StatisticsHelper.logEventWithState("homepage_videocall_click", "", "1", "", "", "");
                    } else {
                        StatisticsHelper.logEventWithState("homepage_videocall_click", "", "0", "", "", "");
                    }
                }
                startVideoMatch();
                break;
            case R.id.layout_voice_match:
                // Posted before the rapid-click check, so even ignored rapid clicks send the
                // event.
                EventBus.getDefault().post(new VideoFaceFloatEvent(1));
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }
                StatisticsHelper.logEventInner("home_voicematch_click");
                startVoiceMatch(1, true);
                break;
            case R.id.iv_video_receive:
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }

                StatisticsHelper.logEventInner("c_fate");
                // 7 selects the dialog branch for women in checkAndStartMatch.
                checkAndStartMatch(7);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(HomePlayLoveEvent event) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Voice matching, blocked with a toast while isInRoom. After microphone permission, men open
     * the voice match list and women enter a room with matchType.
     */
    @SuppressLint("CheckResult")
    private void startVoiceMatch(final int matchType, final boolean isShowGuide) {
        if (HiGameKit.getInstance().isInRoom) {
            ToastUtil.show("房间内或打电话时候不能速配哦");
            return;
        }

        final RxPermissions permission = new RxPermissions(this);
        // The permission description event is posted only when the microphone is not yet granted.
        // request still runs and emits at once for a granted permission, and
        // ShowPermissionDesc(false) on the result hides the description.
        if (!permission.isGranted(Manifest.permission.RECORD_AUDIO)) {
            EventBus.getDefault().post(new PermissionDescBean(PermissionType.PERMISSION_DESC_RECORD_AUDIO));
        }
        permission.request(Manifest.permission.RECORD_AUDIO)
                .subscribe((Boolean granted) -> {
                    EventBus.getDefault().post(new ShowPermissionDesc(false));
                    if (granted) {
                        if (HiGameKit.getInstance().getCurrentUserIsMan()) {
                            VoiceMatchListActivity.start(getActivity());
                        } else {
                            MatchVoiceUtils.INSTANCE.startEnterRoom(matchType, getActivity(), getActivity().getSupportFragmentManager());
                        }
                    } else {
                        // A refusal shows the microphone settings alert only when isShowGuide is
                        // set; onClick always passes true.
                        if (isShowGuide) {
                            StatisticsHelper.logEventInner("c_voicematch03");
                            MfrPermissionAlertHelper.showPermissionAlert(MfrPermission.Microphone);
                        }
                    }

                });
    }


    /**
     * Asks UserMatchCallSwitchUtil for the match switch; the map in the result is not read. Men
     * log and enter a room with the given action. Women get the receive switch dialog for action 7
     * and the female check for any other action.
     */
    private void checkAndStartMatch(int action) {
        UserMatchCallSwitchUtil.Companion.requestMatchSwitch(getActivity(), new UserMatchCallSwitchUtil.UserMatchListener() {
            @Override
            public void onMatchResult(@NonNull Map<?, ?> map) {
                if (HiGameKit.isMan()) {
                    StatisticsHelper.logEventInner("video_match_send");
                    MatchVoiceUtils.INSTANCE.startEnterRoom(action, getActivity(), getActivity().getSupportFragmentManager());
                } else {
                    // 7 is the action passed by the video receive entry
                    if (action == 7) {
                        VideoReceiveSwitchDialog.Companion.showDialog(getActivity());
                    } else {
                        MatchVoiceUtils.INSTANCE.startEnterRoomFemaleCheck(action, getActivity());
                    }
                }
            }
        });
    }


    /**
     * Video matching in two permission rounds: microphone and camera together, then fine location.
     * It is blocked with a toast while isInRoom, like voice matching.
     */
    @SuppressLint("CheckResult")
    private void startVideoMatch() {
        if (HiGameKit.getInstance().isInRoom) {
            ToastUtil.show("房间内或打电话时候不能速配哦");
            return;
        }

        final RxPermissions permissionRequest = new RxPermissions(this);
        // The audio and camera description is posted if either one is missing. The combined
        // request emits true only when both are granted.
        if (!permissionRequest.isGranted(Manifest.permission.RECORD_AUDIO)
                || !permissionRequest.isGranted(Manifest.permission.CAMERA)) {
            EventBus.getDefault().post(new PermissionDescBean(PermissionType.PERMISSION_DESC_AUDIO_CAMERA));
        }
        permissionRequest
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe((Boolean granted) -> {
                    if (granted) {
                        // The location description goes up only when location is missing. It is
                        // hidden by the ShowPermissionDesc(false) posted on the location result.
                        if (!permissionRequest.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            EventBus.getDefault().post(new PermissionDescBean(PermissionType.PERMISSION_DESC_LOCATION));
                        }

                        permissionRequest.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe((Boolean locationGranted) -> {
                                    EventBus.getDefault().post(new ShowPermissionDesc(false));
                                    if (locationGranted) {
                                        // With location granted, men open VideoCallMatchActivity
                                        // and women enter a room with match type 2.
                                        if (HiGameKit.isMan()) {
                                            VideoCallMatchActivity.start(getActivity());
                                        } else {
                                            MatchVoiceUtils.INSTANCE.startEnterRoom(2, getActivity(), getActivity().getSupportFragmentManager());
                                        }
                                    } else {
                                        // Without location, a non-cancelable dialog explains why
                                        // in gender-specific text. "Allow" opens app settings only
                                        // for men, and "forbid" still lets women enter matching
                                        // with type 2, so men cannot go on without location but
                                        // women can.
                                        StatisticsHelper.logGuildInnerEvent("c_videomatch_fail", "5");
                                        View accPermissionView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_common, null);
                                        TextView tvDialogTitle = accPermissionView.findViewById(R.id.tv_dialog_title);
                                        TextView tvDialogTip = accPermissionView.findViewById(R.id.tv_dialog_info);
                                        TextView tvAllow = accPermissionView.findViewById(R.id.tv_btn_positive);
                                        // The negative button id comes from the
                                        // com.talvetra.baseroom R class, not this module's R.
                                        TextView tvForbidden = accPermissionView.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
                                        tvDialogTitle.setText("权限请求");
                                        if (HiGameKit.isMan()) {
                                            tvDialogTip.setText("开启定位可以更快速匹配到附近的女性，不要错过缘分哦~ 不获得权限则无法进入速配");
                                        } else {
                                            tvDialogTip.setText("开启定位可以快速匹配到最合适的异性，延长通话时长，获得更高收益哦~");
                                        }
                                        tvAllow.setText("允许");
                                        tvForbidden.setText("禁止");
                                        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                                        dialog.setView(accPermissionView);
                                        dialog.setCancelable(false);
                                        final AlertDialog alertDialog = dialog.create();
                                        // The window exists once create() has run; a transparent
                                        // window background leaves only the inflated layout's own
                                        // background showing.
                                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        alertDialog.show();
                                        tvAllow.setOnClickListener(v -> {
                                            if (HiGameKit.isMan()) {
                                                PermissionHelper.openAppSettings(getActivity());
                                            }
                                            alertDialog.dismiss();
                                        });
                                        tvForbidden.setOnClickListener(v -> {
                                            if (!HiGameKit.isMan()) {
                                                MatchVoiceUtils.INSTANCE.startEnterRoom(2, getActivity(), getActivity().getSupportFragmentManager());
                                            }
                                            alertDialog.dismiss();
                                        });

                                        View close = accPermissionView.findViewById(R.id.iv_close);
                                        close.setOnClickListener(v -> {
                                            alertDialog.dismiss();
                                        });
                                    }
                                });
                    } else {
                        // Microphone or camera refused: the description is hidden, failure state
                        // "3" is logged, and a cancelable dialog offers app settings; its negative
                        // choice does nothing.
                        EventBus.getDefault().post(new ShowPermissionDesc(false));
                        StatisticsHelper.logGuildInnerEvent("c_videomatch_fail", "3");
                        AlertUtil.showCancelableDialog(getActivity(), "权限请求",
                                "“" + FlavorNameUtil.getFlavorName() + "”请求摄像头权限，是否允许?\n具体包括: 相机、麦克风等权限。您也可以在“设置”>“应用与权限”>“权限管理”中更改权限配置", "允许", "禁止", new AlertUtil.DialogCallback() {
                                    @Override
                                    public void positiveClick() {
                                        PermissionHelper.openAppSettings(getContext());
                                    }

                                    @Override
                                    public void negativeClick() {

                                    }
                                }, false);
                    }
                });
    }

    /**
     * Shows the say-hello dialog with null as the last argument.
     */
    public void showSayHelloDialog(String userImg, String userAge) {
        SayHellowDialog.showInActivity(getActivity(), userImg, userAge, null);
    }

    /**
     * Only scrolls the current list page to the top; it does not reload, and pages that are not
     * list pages are ignored.
     */
    public void refreshCurrentList() {
        if (!(getCurrentFragment() instanceof BaseHomeListFragment)) {
            return;
        }
        ((BaseHomeListFragment) getCurrentFragment()).scrollToTop();
    }

    /**
     * hasInstance is checked first so a player is never created just to pause it.
     */
    public void refreshMatchState() {
        if (AudioMessagePlayer.hasInstance()) {
            AudioMessagePlayer.getInstance().pause();
        }
    }

    /**
     * Pauses any greeting still playing before handleVoiceGreeting loads the next one; the boolean
     * it returns is ignored.
     */
    public void handleUserResponse(HomeUserResponse.UserResponse response) {
        if (matchManager.isPlayerPlaying()) {
            matchManager.pause();
        }
        handleVoiceGreeting(response);
    }

    /**
     * Created once by getMatchCallback and reused for every greeting passed to prepare.
     */
    protected AudioMessagePlayer.PlayerCallback matchCallback;

    /**
     * Lazily builds the shared player callback. Only completion and error do anything: each posts,
     * through TaskUtils.post, a reset of the current list page's voice state. A stopped playback
     * leaves that state as it is.
     */
    public AudioMessagePlayer.PlayerCallback getMatchCallback() {
        if (matchCallback != null) {
            return matchCallback;
        }
        matchCallback = new AudioMessagePlayer.PlayerCallback() {

            @Override
            public void onPrepare(PhotoMomMessage p) {
            }

            @Override
            public void onPlayStart(PhotoMomMessage p) {
            }

            @Override
            public void onPlayComplete(PhotoMomMessage p) {
                TaskUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!(getCurrentFragment() instanceof BaseHomeListFragment)) {
                            return;
                        }
                        ((BaseHomeListFragment) getCurrentFragment()).resetVoiceState();
                    }
                });
            }

            @Override
            public void onPlayStop(PhotoMomMessage p) {

            }

            @Override
            public void onPlayError(PhotoMomMessage p) {
                TaskUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!(getCurrentFragment() instanceof BaseHomeListFragment)) {
                            return;
                        }
                        ((BaseHomeListFragment) getCurrentFragment()).resetVoiceState();
                    }
                });
            }

            @Override
            public void onAudioTypeChanged(int now) {
            }
        };

        return matchCallback;
    }

    /**
     * Returns true only for a null response. Otherwise it builds a message for response.voice,
     * starts a background load and returns false before the file arrives.
     */
    public boolean handleVoiceGreeting(HomeUserResponse.UserResponse response) {
        if (response == null) {
            return true;
        }

        PhotoMomMessage message = new PhotoMomMessage();
        message.audioUrl = response.voice;
        if (message.isLoadingResourse) {
            return false;
        }
        message.isLoadingResourse = true;
        Callback callback = new Callback() {
            @Override
            public void accept(Object o) {
                // The load task hands back a File; the cast assumes nothing else is passed.
                handleLoadedFile((File) o);
            }

            // A result that arrives after the fragment stopped being visible is dropped without
            // playing. A missing file shows a network warning and goes through onPlayError so the
            // list resets its voice state.
            public void handleLoadedFile(File f) {
                // Cleared first, so every outcome below leaves the message marked as not loading.
                message.isLoadingResourse = false;
                if (!asFragment().isVisible()) {
                    message.tempFile = null;
                    return;
                }
                if (f == null || !f.exists()) {
                    message.tempFile = null;
                    ToastUtil.showWarning("当前无网络，请检查网络连接");
                    getMatchCallback().onPlayError(message);
                    return;
                }
                sendChatMessage(message);
            }
        };
        // The task is filed under getFragmentTag(), which ties it to this fragment instance; 2 is
        // passed as the first argument.
        TaskExecutor.executeTask(2, getFragmentTag(), new LoadAudioFileTask(message, callback));
        return false;
    }

    /**
     * Order matters: the message is prepared with the shared callback, the audio type is set to 3,
     * and only then does playback resume with 0.
     */
    private void sendChatMessage(PhotoMomMessage message) {
        matchManager.prepare(message, getMatchCallback());
        matchManager.setAudioType(3);
        matchManager.resume(0);
    }

    /**
     * Class name, "@" and the hex identity hash, for example "...HomeFragment@1b2c3d". androidx
     * Fragment makes hashCode final, so the tag stays the same for the fragment's whole life.
     */
    public Object getFragmentTag() {
        String tag = HomeFragment.class.getName() + "@" + Integer.toHexString(hashCode());
        return tag;
    }

    /**
     * Lets the anonymous Callback reach the fragment, where this would mean the callback itself.
     */
    private Fragment asFragment() {
        return HomeFragment.this;
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        pendingQueue.clear();
    }

    /**
     * Runs on every return to the home tab. It clears the host's pending tab index, reports room
     * info with two empty strings and "1", logs the page view and starts four server loads.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            // The cast requires the host to be a MainTabActivity; it is skipped while the activity
            // is gone, destroyed or finishing.
            MainTabActivity mainTabActivity = (MainTabActivity) requireActivity();
            mainTabActivity.pendingTabIndex = -1;
        }

        AutoPollingInstance.getInstance().updateRoomInfo("", "", "1");

        StatisticsHelper.logEventInner("p_index");

        NewTaskUtil.requestTaskInfo(new NewTaskUtil.NewTaskCallback() {
            @Override
            public void onTaskInfo(NewTaskRe data) {
                if (data == null) {
                    return;
                }

                for (NewTaskRe.TaskItem taskItem : data.infos) {
                    if (taskItem.status == 0) {
                        double reward = taskItem.reward;
                    }
                }

                // taskTotal adds the reward of every counted task whatever its status. Men count
                // ids 102-106, 120 and 141-144; women count the same list without 105 and with 145
                // added.
                double taskTotal = 0;
                // stays 1 unless one of the counted tasks still has status 0
                int status;

                if (HiGameKit.isMan()) {
                    status = 1;
                    for (NewTaskRe.TaskItem next : data.infos) {
                        switch (next.id) {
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
                                taskTotal += next.reward;

                                if (next.status == 0) {
                                    status = 0;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    status = 1;
                    for (NewTaskRe.TaskItem next : data.infos) {
                        switch (next.id) {
                            case 102:
                            case 103:
                            case 104:
                            case 106:
                            case 120:
                            case 141:
                            case 142:
                            case 143:
                            case 144:
                            case 145:
                                if (next.status == 0) {
                                    status = 0;
                                }
                                taskTotal += next.reward;
                                break;
                            default:
                                break;
                        }
                    }
                }


                // Some counted task is still open. The total is shown: men get a truncated whole
                // number of hearts, for example 10+5 plus registerReward 20 gives 35, and 35.9
                // would also show 35. Women get yuan rounded half-up to two decimals, for example
                // 0.5+1.234 gives "1.73元".
                if (status == 0) {
                    StatisticsHelper.logEventInner("p_newguide_mission");
                    newTaskView.setVisibility(View.VISIBLE);
                    double total = taskTotal + Double.valueOf(data.registerReward);
                    BigDecimal bg = new BigDecimal(total);
                    String unit;
                    if (HiGameKit.isMan()) {
                        unit = (int) total + "爱心";
                    } else {
                        unit = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "元";
                    }
                    newTaskTipText.setText("新人恋爱基金\n" + unit);
                } else {
                    // All counted tasks are done, or none were counted. On the first such resume
                    // with a non-empty task list, the per-user flag "new_task_comp" is set and the
                    // task dialog is shown unless isInMatchingReceive; the flag is set even when
                    // the dialog is skipped, so it is offered only once.
                    boolean mineTaskFlag = false;
                    if (ListUtil.isNotEmpty(data.infos)) {
                        mineTaskFlag = SpUserUtil.getBoolean("new_task_comp", false);
                        if (!mineTaskFlag) {
                            if (!HiGameKit.getInstance().isInMatchingReceive) {
                                NewTaskFragment.newInstance().show(getChildFragmentManager());
                            }
                            SpUserUtil.putBoolean("new_task_comp", true);
                        }
                    }
                    newTaskView.setVisibility(View.GONE);
                    // With the task entry gone, a visible video receive entry gets a bottom margin
                    // of 26 raw pixels, as long as its params support margins.
                    if (videoReceiveView.getVisibility() == View.VISIBLE) {
                        ViewGroup.LayoutParams lp = videoReceiveView.getLayoutParams();
                        if ((lp instanceof ViewGroup.MarginLayoutParams)) {
                            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = 26;
                            videoReceiveView.setLayoutParams(lp);
                        }
                    }
                }
            }
        });

        loadCallGuideSwitch();

        loadRechargeBanner();

        receiveLoveTaskReward();
    }

    /**
     * Skipped entirely while YoungModeUtil hides recharge entries. A null response or an empty
     * banner list hides an existing banner; errors hide it as well and toast the error message.
     * Called on each resume and on every RechargeEvent.
     */
    public void loadRechargeBanner() {
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            return;
        }
        ApiHelper.getApiService().rechargeSetting(15)
                .compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe((RechargeSettingBean response) -> {
                    if (response == null) {
                        if (bannerRoom != null) {
                            bannerRoom.setVisibility(View.GONE);
                        }
                        return;
                    }
                    if (BannerConfigChecker.isListEmpty(response.bannerConf)) {
                        if (bannerRoom != null) {
                            bannerRoom.setVisibility(View.GONE);
                        }
                        return;
                    }
                    if (bannerRoom != null) {
                        bannerRoom.setBannerListInfo(response.bannerConf);
                    } else {
                        // First non-empty response: the banner view is looked up, initialised and
                        // made visible once; later responses reach only the setBannerListInfo
                        // branch above.
                        bannerRoom = (LogBannerRoom) findViewById(R.id.recharge_banner);
                        bannerRoom.initBanner();
                        bannerRoom.setVisibility(View.VISIBLE);
                        bannerRoom.setBannerListInfo(response.bannerConf);
                    }

                }, e -> {
                    if (bannerRoom != null) {
                        bannerRoom.setVisibility(View.GONE);
                    }
                    ToastUtil.show(e.getMessage());
                });

    }

    /**
     * Only while needShowLoveTask is set: claims the reward for the current user and shows the
     * login reward dialog when the returned active task list is non-empty. Errors are ignored.
     */
    @SuppressLint("CheckResult")
    private void receiveLoveTaskReward() {
        if (HiGameKit.getInstance().needShowLoveTask) {
            ApiHelper.getApiService().receiveReward(HiGameKit.getInstance().getCurrentUserHiID())
                    .compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleNoToast())
                    .subscribe((ActiveTaskBean response) -> {
                        if (response == null) return;
                        if (ListUtil.isNotEmpty(response.activeTask)) {
                            NewUserLoginRewardDialog.newInstance(response).show(getChildFragmentManager());
                        }
                    }, e -> {

                    });
        }
    }

    /**
     * Acts only when the experiment URL value is non-empty. "taskCenter" shows the red paper and
     * loops its animation, "listCenter" hides it, and any other value leaves its visibility as it
     * was.
     */
    private void refreshRedPaper() {
        expOnlineUrl = AbTestUtil.INSTANCE.getConfigValue(SwitchEnum.ExpEnterOnlineUrlValue);
        if (!TextUtils.isEmpty(expOnlineUrl)) {
            if (StringUtils.isEqual("taskCenter", AbTestUtil.INSTANCE.getConfigValue(SwitchEnum.ExpEnterShowValue))) {
                redPaperView.setVisibility(View.VISIBLE);
                redPaperView.startSVGAAnim("red_paper.svga", -1);
            } else if (StringUtils.isEqual("listCenter", AbTestUtil.INSTANCE.getConfigValue(SwitchEnum.ExpEnterShowValue))) {
                redPaperView.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAbTestEvent event) {
        refreshRedPaper();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargeEvent event) {
        loadRechargeBanner();
    }

    /**
     * Shows the free video call badge only when the index tip switch is 1 and the free match count
     * is above 0; every outcome logs the show event with state "1" or "0". Errors leave the badge
     * unchanged.
     */
    private void loadCallGuideSwitch() {
        ApiHelper.getApiService().getCallSwitch(HiGameKit.getInstance().getCurrentUserHiID())
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe((CallGuideSwitchBean callGuideSwitchBean) -> {
                    // With no badge view the event is logged as "0" and the switch values are
                    // never read.
                    if (videoCallFreeView == null) {
                        StatisticsHelper.logEventWithState("homepage_videocall_show", "", "0", "", "", "");
                        return;
                    }
                    if (callGuideSwitchBean.getIndexPageShowTipSwitch() == 1) {
                        if (callGuideSwitchBean.getVideoMatchFreeCount() > 0) {
                            StatisticsHelper.logEventWithState("homepage_videocall_show", "", "1", "", "", "");
                            videoCallFreeView.setVisibility(View.VISIBLE);
                        } else {
                            StatisticsHelper.logEventWithState("homepage_videocall_show", "", "0", "", "", "");
                            videoCallFreeView.setVisibility(View.GONE);
                        }
                    } else {
                        StatisticsHelper.logEventWithState("homepage_videocall_show", "", "0", "", "", "");
                        videoCallFreeView.setVisibility(View.GONE);
                    }
                }, e -> {

                });
    }

    /**
     * Selects the first tab, in the map's iteration order, whose page is not a NearbyFragmentV2;
     * the older NearbyFragment counts as eligible. Falls back to index 0 when the map is empty or
     * every page is NearbyFragmentV2.
     */
    public void switchToNonNearbyTab() {
        int targetIndex = 0;
        for (Map.Entry<Integer, BaseTabOptionFragment> entry : tabFragments.entrySet()) {
            if (!(entry.getValue() instanceof NearbyFragmentV2)) {
                targetIndex = entry.getKey();
                break;
            }
        }
        setCurrentTab(targetIndex);
    }

    /**
     * Returns true for every event, so any view given this listener consumes all of its touches.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
