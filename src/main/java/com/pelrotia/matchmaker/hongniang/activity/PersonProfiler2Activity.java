/*
 * Shows one user's profile page, either the signed-in user's own or someone else's, with an avatar
 * pager, badges, a voice intro, tags, a lover or guardian block, and tabs for details and feed
 * posts. onCreate wires the views and listeners. initIntentData then loads a visitor's profile
 * over the network, while onResume reloads the owner's own profile. Each successful response flows
 * through bindUserInfo, which fills the header, caches the user locally and hands the data to the
 * first tab. Bottom-bar actions go through startChatOrZan, which sends a like until followState
 * becomes 1 and opens a chat or voice call after that. Voice playback shares one AudioPlayer
 * instance and one lazily built finish listener that drives the play animation.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talvetra.basechat.album.AlbumActivity;
import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.framework.base.tab.TabInfo;
import com.talvetra.framework.utils.ScreenUtils;
import com.talvetra.framework.utils.StatusBarUtils;
import com.talvetra.mmutil.task.AsyncTaskRunner;
import com.talvetra.mmutil.toast.Toaster;
import com.pelrotia.matchmaker.util.MomoPhoneWatcher;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.AppStorage;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.Tags;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.UserApproveInfo;
import com.pelrotia.matchmaker.bean.UserBaseInfo;
import com.pelrotia.matchmaker.bean.UserProfile;
import com.pelrotia.matchmaker.bean.eventbean.RefreshHomeEvent;
import com.pelrotia.matchmaker.framework.utils.AgreementReporter;
import com.pelrotia.matchmaker.framework.baseview.GameBaseScrollTabGroupActivity;
import com.pelrotia.matchmaker.framework.file.MomoDir;
import com.pelrotia.matchmaker.hongniang.AccountManager;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWecahtActivity;
import com.pelrotia.matchmaker.hongniang.activity.selfhoob.SelfSettingActivity;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.audio.player.AudioInitTask;
import com.pelrotia.matchmaker.hongniang.audio.player.AudioPlayer;
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData;
import com.pelrotia.matchmaker.hongniang.bean.SelfTagBean;
import com.pelrotia.matchmaker.hongniang.db.service.SessionDBService;
import com.pelrotia.matchmaker.hongniang.db.service.UsersDBService;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GuardHeForChatFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealNameFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealPersonDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialog;
import com.pelrotia.matchmaker.hongniang.fragment.AllFeedFragment;
import com.pelrotia.matchmaker.hongniang.fragment.PersonInformationFragment;
import com.pelrotia.matchmaker.hongniang.helper.LikeHelper;
import com.pelrotia.matchmaker.hongniang.im.beans.CacheInitTask;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;
import com.pelrotia.matchmaker.hongniang.utils.FeatureSwitch;
import com.pelrotia.matchmaker.hongniang.utils.FeedPublishHelper;
import com.pelrotia.matchmaker.hongniang.dialogfragment.NotifecationMainDialogFragment;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.hongniang.view.TabItem;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.dialog.MBottomAlertListDialog;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.permission.PermissionCallback;
import com.pelrotia.matchmaker.permission.PermissionHelper;
import com.pelrotia.matchmaker.util.ClickUtils;
import com.pelrotia.matchmaker.util.CollectionUtils;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.SpUtil;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.util.HongniangLevelUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.view.profileview.UserProfilePhotoPager;
import com.pelrotia.matchmaker.view.state.LoadingViewHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

//用户主页
public class PersonProfiler2Activity extends GameBaseScrollTabGroupActivity implements View.OnClickListener, PermissionCallback {

    /**
     * The same key registers the phone-state listener in setupAudio and removes it in onDestroy,
     * so both uses must stay equal for the listener to be dropped when the page closes.
     */
    private static final String PHONE_WATCHER_KEY = "PersonProfiler2Activity";
    /**
     * The profile owner's id, taken from the "userId" extra; it is compared with the signed-in uid
     * in many places to choose between owner and visitor behaviour.
     */
    String userId;
    private PermissionHelper permissionHelper;
    /**
     * Page source for analytics and chat entry; it is recomputed from type at the start of every
     * startChatOrZan call.
     */
    String pageSource;
    /**
     * The raw "innerSource" extra; startChatOrZan uses it as the page source when type has no
     * mapping there.
     */
    private String innerSourceFallback;
    private ImageView pushFeedIcon;
    private View bgView;
    private BoldTextView nameText;
    TextView cityText;
    private TextView stateText;
    private TextView distanceText;
    private TextView voiceLengthText;
    private View menuInformationView;
    MomoSVGAImageView voicePlayView;
    ImageView reportIcon;
    private ImageView recordVoiceIcon;
    private View recordCheckingView;
    private View rootCenterRoom;
    ImageView editAvatarIcon;
    ImageView zanChatIcon;
    private ImageView loverAvatarImage;
    View loverParent;
    private View guardParent;
    private View realNameView;
    private View realPersonView;
    private View sendCallView;
    private View replaceWxView;
    private View bottomBar;
    View sayHelloText;
    View sayHelloIcon;
    private ImageView makerAuthIcon;
    private AppBarLayout appBar;
    private TextView tipText;
    private View playVoiceParent;
    private View inRoomView;
    ImageView tipAvatar;
    TextView tipNameText;
    private ImageView firstFeedBg;
    private ImageView guardAvatarImage;
    private ImageView waitingGuardIcon;
    private TextView roomLivingText;
    private ImageView roomLivingGif;
    private ImageView editBaseTagIcon;
    private FlexboxLayout tagFlexbox;
    private View selfhoodSettingView;
    private TextView emptyContentText;
    /**
     * Greeting candidates, filled in onCreate, where one of them is picked for the tip text.
     */
    private ArrayList<String> greetingList = new ArrayList<>();
    private ImageView voiceTipIcon;
    private ImageView addWechatIcon;
    View locationTipView;
    /**
     * Switches the loading area between loading, content and error states. It is built in onCreate
     * before initIntentData because loadUserProfile uses it right away.
     */
    private LoadingViewHelper loadingView;

    /**
     * The listener is built once and reused for every playVoiceItem call, so all plays share the
     * same animation callbacks.
     */
    public AudioPlayer.OnAudioFinishedListener getAudioFinishedListener() {
        if (audioFinishedListener == null) {
            audioFinishedListener = new AudioPlayer.OnAudioFinishedListener() {
                @Override
                public void onAudioFinished() {
                    // A finished clip resets the play animation to a single, stopped loop.
                    stopVoicePlayback();
                }

                @Override
                protected void onPrepare() {
                }

                @Override
                protected void onPlay() {
                    // -1 makes the animation loop until stopVoicePlayback sets it back to 1.
                    voicePlayView.setLoops(-1);
                    voicePlayView.startAnimation();
                }
            };
        }
        return audioFinishedListener;
    }

    protected AudioPlayer.OnAudioFinishedListener audioFinishedListener;

    int followState = 0;// 0 为没关注，1为关注了
    /**
     * Starts empty and is set from the loaded lover in bindUserInfo; unbindLover2 sends it, and
     * the lover click opens that user's profile.
     */
    String loverUid = "";
    /**
     * Null until the first successful load; several paths check it to choose between showing the
     * loading view and updating the page in place.
     */
    UserProfile userProfile;
    private UserApproveInfo approveInfo;
    /**
     * From the "type" extra, default 0; it is only used to pick a page source.
     */
    private int type;
    /**
     * Shared player singleton; it is stopped in onPause and released in onDestroy.
     */
    AudioPlayer audioPlayer = AudioPlayer.getInstance();
    /**
     * Base info from the last load; hasUnlockFunc reads its unlockFunc.
     */
    private UserBaseInfo baseInfo;
    /**
     * Voice clip of the loaded profile, replaced on each bind that has a voice; tapping the play
     * view passes it to playVoice.
     */
    private CacheInitTask voiceItem;

    private UserProfilePhotoPager photoPager;

    private ImageView pressedPointView;
    private ImageView pressedPointView2;

    /**
     * Routes the header and bottom-bar views to onClick, which tells them apart by identity. It
     * must run after findViews, because every one of these fields is null before that. The app-bar
     * offset listener receives this activity.
     */
    private void bindClickListeners() {
        zanChatIcon.setOnClickListener(this);
        rootCenterRoom.setOnClickListener(this);
        pushFeedIcon.setOnClickListener(this);
        reportIcon.setOnClickListener(this);
        editAvatarIcon.setOnClickListener(this);
        loverParent.setOnClickListener(this);

        recordVoiceIcon.setOnClickListener(this);
        voicePlayView.setOnClickListener(this);
        cityText.setOnClickListener(this);
        selfhoodSettingView.setOnClickListener(this);
        realPersonView.setOnClickListener(this);
        realNameView.setOnClickListener(this);
        editBaseTagIcon.setOnClickListener(this);
        addWechatIcon.setOnClickListener(this);
        guardParent.setOnClickListener(this);
        replaceWxView.setOnClickListener(this);
        sendCallView.setOnClickListener(this);
        appBar.addOnOffsetChangedListener(new ProfileOffsetChangedListener(this));
    }

    private void setupAudio() {
        // Registers a phone-state listener under PHONE_WATCHER_KEY; onDestroy removes it by the
        // same key.
        MomoPhoneWatcher.getInstance().addListener(PHONE_WATCHER_KEY, new ProfilePhoneStateListener(this));
    }

    Toolbar toolbar;
    /**
     * Relies on onCreate having already assigned toolbar, since the navigation icon and back
     * handler are set on it here.
     */
    private void findViews() {
        nameText = findViewById(R.id.profile_tv_name);
        rootCenterRoom = findViewById(R.id.rl_root_center_room);
        bgView = findViewById(R.id.fragment_perfile_bg);
        menuInformationView = findViewById(R.id.rl_menu_for_information);
        makerAuthIcon = findViewById(R.id.tv_maker_renzheng);
        cityText = findViewById(R.id.profile_tv_cityname);
        stateText = findViewById(R.id.tv_online_state);
        distanceText = findViewById(R.id.tv_online_distance);
        voiceLengthText = findViewById(R.id.voice_length_tv);
        editAvatarIcon = findViewById(R.id.iv_edit_avatar);
        // The small edit-avatar icon gets a touch area 15 dp larger on each side so it is easier
        // to hit.
        ViewUtils.expandTouchArea(editAvatarIcon, ScreenUtils.dpToPx(15f));
        recordVoiceIcon = findViewById(R.id.iv_recoder_voice);
        recordCheckingView = findViewById(R.id.iv_recoder_voice_checking);
        reportIcon = findViewById(R.id.iv_jubao);
        editBaseTagIcon = findViewById(R.id.iv_edit_base_tag);
        voicePlayView = findViewById(R.id.iv_play_voice);
        pushFeedIcon = findViewById(R.id.person_push_feed);
        appBar = findViewById(R.id.appbar_id);
        sayHelloIcon = findViewById(R.id.iv_say_hello);
        sayHelloText = findViewById(R.id.tv_say_hallow);
        tipNameText = findViewById(R.id.iv_tip_name);
        tipText = findViewById(R.id.iv_tip_tip);
        tipAvatar = findViewById(R.id.iv_tip_avatar);
        sendCallView = findViewById(R.id.ll_send_call);
        zanChatIcon = findViewById(R.id.iv_zan_chat);
        firstFeedBg = findViewById(R.id.bg_seed_firsd_feed);
        loverAvatarImage = findViewById(R.id.iv_lover);
        loverParent = findViewById(R.id.lover_parent);
        guardAvatarImage = findViewById(R.id.iv_guard);
        guardParent = findViewById(R.id.guard_parent);
        waitingGuardIcon = findViewById(R.id.iv_waiting_guard);
        realPersonView = findViewById(R.id.iv_real_person);
        realNameView = findViewById(R.id.iv_real_name);
        bottomBar = findViewById(R.id.fl_bottom);
        voiceTipIcon = findViewById(R.id.iv_show_voice_tip);
        addWechatIcon = findViewById(R.id.iv_add_wechat);
        playVoiceParent = findViewById(R.id.iv_play_voice_parent);
        inRoomView = findViewById(R.id.iv_in_room);
        selfhoodSettingView = findViewById(R.id.tv_selfhood_setting);
        emptyContentText = findViewById(R.id.tv_empty_content);
        roomLivingGif = findViewById(R.id.iv_room_living);
        roomLivingText = findViewById(R.id.tv_room_living);
        tagFlexbox = findViewById(R.id.flexbox_profile);
        replaceWxView = findViewById(R.id.tv_replace_wx);
        toolbar.setNavigationIcon(R.drawable.back_title_arrow_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        photoPager = findViewById(R.id.photo_pager);
        // init runs before the page listener and any setPhotos call.
        photoPager.init();
        photoPager.setOnPageChangeListener(new ProfilePhotoPageListener(this));
    }

    private void showReportMenu() {
        // Two-entry bottom menu (report, cancel). The title is cleared, and the item listener is
        // attached after showDialog.
        MBottomAlertListDialog reportMenu = new MBottomAlertListDialog(this, new String[]{"举报", "取消"});
        reportMenu.setTitle("");
        showDialog(reportMenu);
        reportMenu.setItemClickListener(new ReportMenuItemListener(this));
    }

    @Override
    protected List<? extends TabInfo> onLoadTabs() {
        // The info tab is always at index 0, which bindUserInfo relies on when it casts
        // getFragment(0).
        List<TabItem> titleList = new ArrayList<>();
        Bundle bundle = new Bundle();
        // The feed tab gets feed type 3 and the profile owner's id in its arguments.
        bundle.putInt("dynamic_type", 3);
        bundle.putString("dynamic_person_remoteid", getIntent().getStringExtra("userId"));
        // The "feed_show" preference, default true, decides whether the feed tab exists. When it
        // is false, the tab strip is hidden and only the info tab remains.
        if (SpUtil.getBoolean(this, "feed_show", true)) {
            titleList.add(new TabItem("个人信息", PersonInformationFragment.class));

            titleList.add(new TabItem("动态", AllFeedFragment.class, bundle));
        } else {
            findViewById(R.id.tab_parent).setVisibility(View.GONE);
            titleList.add(new TabItem("个人信息", PersonInformationFragment.class));
        }

        return titleList;
    }

    @SuppressLint("CheckResult")
    final void loadUserProfile() {
        // The full-screen loading view is shown only on the first load; reloads from onResume or
        // the guard dialog keep the current content on screen.
        if (userProfile == null) {
            loadingView.showLoading();
        }
        // The third argument is "0" when the viewer is the profile owner and "1" otherwise.
        ApiHelper.getApiService()
                .getUserProfile("getUserProfile", userId, StringUtils.equals(AccountManager.getInstance().getUid(), userId) ? "0" : "1")
                .compose(TheadHelper.applySchedulers())
                .subscribe(baseResponse -> {
                    // Code 0 is success. 10108 and 10113 each show their own message and close the
                    // page. Any other code shows the server message, plus the error view if
                    // nothing has been shown yet.
                    if (baseResponse.getCode() == 0) {
                        if (userProfile == null) {
                            loadingView.showContent();
                        }
                        // The background cover is hidden on every success, not only the first one.
                        bgView.setVisibility(View.GONE);
                        // The JSON round trip turns the response data, whatever object it was
                        // parsed into, into a User.
                        bindUserInfo(new Gson().fromJson(new Gson().toJson(baseResponse.getData()), User.class));
                    } else if (baseResponse.getCode() == 10108) {
                        Toaster.show("该账号已注销");
                        finish();
                    } else if (baseResponse.getCode() == 10113) {
                        Toaster.show("该用户账号异常，禁止访问");
                        finish();
                    } else {
                        if (userProfile == null) {
                            loadingView.showError();
                        }
                        Toaster.show(baseResponse.getMsg());
                    }
                }, throwable -> {
                    // Network failures switch to the error view only on the first load; failures
                    // on later reloads leave the page as it is.
                    if (userProfile == null) {
                        loadingView.showError();
                    }
                });
    }

    private void checkAuth() {
        // The location callback receives this activity. This runs on the owner's page from
        // onCreate and again when the owner taps the city text.
        UserManager.requestLocation(new ProfileLocationCallback(this));
    }

    @SuppressLint("CheckResult")
    final void checkFeedStatus() {
        // Only the error path dismisses the progress here. On success, dismissing is left to the
        // publish flow started by FeedPublishHelper (FeedStatusCallback offers the camera or the
        // album; their photos go on to SendDynamicActivity in onActivityResult).
        ProgressUtils.showLoading(PersonProfiler2Activity.this);
        ApiHelper.getApiService()
                .checkUserFeedStatus("checkUserFeedStatus")
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(data -> FeedPublishHelper.checkPublish(getThisActivity(), null, 3, new FeedStatusCallback(this)),
                        throwable -> ProgressUtils.hideLoading());
    }

    private void startEditProfile() {
        Intent intent = new Intent(this, PersonalProfileEditActivity.class);
        startActivity(intent);
    }

    /**
     * Creates a timestamped JPEG file in the avatar thumbnail directory and hands its path to the
     * camera with request code 102. file stays null only when building the path throws; if
     * createNewFile throws after that, the error is printed and the camera still starts.
     */
    final void openAvatarCamera() {
        File file = null;
        try {
            file = new File(AppStorage.getDir(MomoDir.talvetra_avatar_thumb), "IMG_" + System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (file == null) {
            return;
        }

        // 102 is the same code onActivityResult uses to forward the selected photos to
        // SendDynamicActivity.
        FeedCameraActivity.Companion.start(this, file.getAbsolutePath(), 102);
    }

    final void stopVoicePlayback() {
        // post queues the reset on the view's UI thread, so it can be called from player callbacks
        // as well as from clicks.
        voicePlayView.post(new Runnable() {
            public void run() {
                voicePlayView.setLoops(1);
                voicePlayView.stopAnimation();
                voicePlayView.clearAnimation();
            }
        });
    }

    private void showUnbindLoverDialog() {
        // Does nothing until bindUserInfo has stored a lover.
        if (lover == null) {
            return;
        }

        // Fills the lover's name and loverTime into the message as the day count;
        // LoverDialogListener receives this activity to handle the two buttons.
        AlertUtil.showCommonDialog(this, "提示", String.format("你和%s是平台认证的情侣哦（成为情侣%s天）", lover.loverName, lover.loverTime), "去主页", "解除情侣关系", new LoverDialogListener(this));
    }

    @SuppressLint("CheckResult")
    final void unbindLover2() {
        // Sends loverUid, and both result consumers receive this activity. Here handleResult is
        // applied before the schedulers, the reverse of the order in loadUserProfile.
        ApiHelper.getApiService()
                .unbindLover("unbindLover", loverUid)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(new UnbindLoverSuccessConsumer(this), new UnbindLoverErrorConsumer(this));
    }

    /**
     * time is the bound day count shown in the message; the single button only closes the dialog.
     */
    final void showLoverLockDialog(int time) {
        AlertUtil.showOneButtonDialog(this, "绑定15天内的情侣不允许解除绑定（当前已绑定" + time + "天）", "知道啦", null);
    }

    final void showUnbindConfirmDialog(int time) {
        // time is shown as the current number of bound days; confirming goes to
        // UnbindConfirmListener.
        AlertUtil.showCommonDialog(this, "提示", "人生得一知己不容易，确认要解除情侣关系吗？（当前已绑定" + time + "天）", "确定", "取消", new UnbindConfirmListener(this));
    }

    private boolean hasUnlockFunc(String function) {
        // Reads baseInfo, so it needs a loaded profile. startChatOrZan calls it with "13" to
        // choose between a voice call and a text chat.
        if (baseInfo.unlockFunc.contains(function)) {
            return true;
        }
        return false;
    }

    /**
     * Shows the owner's tag area or a visitor's tags. With the tag feature off, everything is
     * hidden; with null tags, nothing changes. For the owner, status 1 or 2 replaces the tags with
     * the settings prompt, and status 2 also changes the prompt text. Otherwise the flexbox is
     * shown, and the owner also sees the edit icon. Chips are drawn only when status is 0 and the
     * list is non-empty; otherwise the flexbox is hidden again.
     */
    private void bindTags(boolean fromSelfProfile, User data) {
        if (FeatureSwitch.getInstance().isTagEnabled()) {
            if (data.tags == null) {
                return;
            }
            Tags tags = data.tags;
            if (fromSelfProfile && tags.status == 1) {
                editBaseTagIcon.setVisibility(View.GONE);
                selfhoodSettingView.setVisibility(View.VISIBLE);
                emptyContentText.setVisibility(View.VISIBLE);
                tagFlexbox.setVisibility(View.GONE);

            } else if (fromSelfProfile && tags.status == 2) {
                editBaseTagIcon.setVisibility(View.GONE);
                emptyContentText.setText("标签库已更新，快去看看吧!");
                selfhoodSettingView.setVisibility(View.VISIBLE);
                emptyContentText.setVisibility(View.VISIBLE);
                tagFlexbox.setVisibility(View.GONE);
            } else {
                if (fromSelfProfile) {
                    editBaseTagIcon.setVisibility(View.VISIBLE);
                }
                selfhoodSettingView.setVisibility(View.GONE);
                emptyContentText.setVisibility(View.GONE);
                tagFlexbox.setVisibility(View.VISIBLE);
            }
            if (CollectionUtils.isNotEmpty(data.tags.list) && tags.status == 0) {
                // Clears earlier chips so a reload does not add them twice.
                tagFlexbox.removeAllViews();
                View solideView;
                TextView textView;
                SelfTagBean.LableItem lableItem;
                for (int i = 0; i < data.tags.list.size(); i++) {
                    lableItem = data.tags.list.get(i);
                    solideView = View.inflate(PersonProfiler2Activity.this, R.layout.item_person_solide, null);
                    textView = solideView.findViewById(R.id.tv_profile_name);
                    // Tag types "1" to "4" each select one of four backgrounds; any other type
                    // keeps the item layout's own background.
                    switch (lableItem.type) {
                        case "1":
                            textView.setBackgroundResource(R.drawable.bg_radio_ecf5fc_25);
                            break;
                        case "2":
                            textView.setBackgroundResource(R.drawable.bg_radio_e7f8f1_25);
                            break;
                        case "3":
                            textView.setBackgroundResource(R.drawable.bg_radio_fff1fa_25);
                            break;
                        case "4":
                            textView.setBackgroundResource(R.drawable.bg_radio_fff5d8_25);
                            break;
                    }
                    textView.setText(lableItem.tag_content);
                    tagFlexbox.addView(solideView);
                }
            } else {
                tagFlexbox.setVisibility(View.GONE);
            }
        } else {
            selfhoodSettingView.setVisibility(View.GONE);
            emptyContentText.setVisibility(View.GONE);
            tagFlexbox.setVisibility(View.GONE);
        }

    }

    /**
     * Lover from the last load; while it is null, the lover dialog does nothing.
     */
    UserBaseInfo.Lover lover;
    /**
     * Guardian from the last load; the guard click acts only when it is set.
     */
    private UserBaseInfo.Guarder guarder;


    @SuppressLint("CheckResult")
    private void bindUserInfo(User data) {
        if (data == null) {
            return;
        }

        userProfile = data.userProfile;

        approveInfo = data.userApproveInfo;

        baseInfo = data.userBaseInfo;

        if (userProfile == null) {
            return;
        }
        List<String> pics = new ArrayList<>();

        if (data.userBaseInfo != null) {
            // The room badge needs both mode and roomId. "friend" mode shows the voice text with
            // the friend background; any other mode shows the video text.
            if (StringUtils.isNotEmpty((CharSequence) data.userBaseInfo.mode)
                    && StringUtils.isNotEmpty((CharSequence) data.userBaseInfo.roomId)) {
                inRoomView.setVisibility(View.VISIBLE);
                if ("friend".equals(data.userBaseInfo.mode)) {
                    roomLivingText.setText("正在语音交友");
                    inRoomView.setBackgroundResource(R.drawable.bg_room_living_friend);
                } else {
                    roomLivingText.setText("正在视频交友");
                    inRoomView.setBackgroundResource(R.drawable.bg_room_living_lover);
                }
                Glide.with(this).asGif()
                        .load(Integer.valueOf(R.drawable.gif_room_living)).into(roomLivingGif);
                inRoomView.setOnClickListener(new InRoomClickListener(this, data));
            } else {
                inRoomView.setVisibility(View.GONE);
                // Without the room badge, the voice button moves to 20 dp from the left and 300 dp
                // from the top of its parent.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playVoiceParent.getLayoutParams();
                params.setMargins(ScreenUtils.dpToPx(20f), ScreenUtils.dpToPx(300f), 0, 0);
                playVoiceParent.setLayoutParams(params);
            }
            followState = data.userBaseInfo.follow;

            // Only visitors get the like/chat button. After following it shows the chat image.
            // Before that it shows the like image, or a greeting image when the viewer's own sex
            // is "2".
            if (!AccountManager.isSelf(userId)) {
                int resId = R.drawable.bg_profile_zan;
                if ("2".equals(AccountManager.getInstance().getSex())) {
                    resId = R.drawable._bg_say_hellow;
                }
                zanChatIcon.setImageResource(followState == 1 ? R.drawable.bg_profile_chat : resId);
                if (followState == 1) {
                    sayHelloIcon.setVisibility(View.GONE);
                    sayHelloText.setVisibility(View.GONE);
                } else {
                    sayHelloText.setVisibility(View.VISIBLE);
                    // The hello text shows at once, while the icon appears 3000 ms later through
                    // SayHelloDelayTask.
                    sayHelloIcon.postDelayed(new SayHelloDelayTask(this), 3000L);
                }
                zanChatIcon.setVisibility(View.VISIBLE);
            } else {
                zanChatIcon.setVisibility(View.GONE);
                sayHelloIcon.setVisibility(View.GONE);
                sayHelloText.setVisibility(View.GONE);
            }
            lover = data.userBaseInfo.lover;
            UserBaseInfo baseInfo = data.userBaseInfo;
            guarder = baseInfo.guarder;
            // A lover with a uid takes precedence and hides the guardian block; the guardian block
            // also needs the guard feature switch to be on.
            if (lover != null && lover.loverUid != null) {

                // loverUid is stored here for the unbind call and for the lover click.
                this.loverUid = lover.loverUid;
                this.loverParent.setVisibility(View.VISIBLE);
                String sex = "1";
                int defaultSexImg = R.drawable.avatar_default_all_nv;
                // The placeholder is the female default when the profile's sex is "1" and the male
                // default otherwise.
                if (sex.equals(userProfile.sex)) {
                    defaultSexImg = R.drawable.avatar_default_all_nv;
                } else {
                    defaultSexImg = R.drawable.avatar_default_all_nan;
                }
                ImageLoaderUtil.loadUrlWithPlaceholder(getThisActivity(), lover.loverAvatar, loverAvatarImage, defaultSexImg);

                if (loverUid == null) {
                    this.loverParent.setVisibility(View.GONE);
                }
                guardParent.setVisibility(View.GONE);
            } else if (guarder != null && FeatureSwitch.getInstance().isGuardEnabled()) {
                this.loverParent.setVisibility(View.GONE);
                UserBaseInfo.Guarder guarder = baseInfo.guarder;
                String uid = guarder.uid;
                String name = guarder.name;
                String avatar = guarder.avatar;
                String sex = guarder.sex;
                this.guardParent.setVisibility(View.VISIBLE);
                int defaultSexImg = R.drawable.bg_default_guard_man;
                "2".equals(sex);
                if ("2".equals(userProfile.sex)) {
                    defaultSexImg = R.drawable.bg_defalut_guard_women;
                }
                ImageLoaderUtil.loadUrlWithPlaceholder(getThisActivity(), avatar, guardAvatarImage, R.drawable.avatar_default_all_nv);
                // Without a guardian uid, the avatar is hidden and a waiting icon chosen by the
                // profile's sex is shown. With a uid, the avatar and a fixed guard icon are shown.
                if (uid == null) {
                    guardAvatarImage.setVisibility(View.GONE);
                    waitingGuardIcon.setImageResource(defaultSexImg);
                } else {
                    guardAvatarImage.setVisibility(View.VISIBLE);
                    waitingGuardIcon.setImageResource(R.drawable.bg_guard_person);
                }
            } else {
                guardParent.setVisibility(View.GONE);
                loverParent.setVisibility(View.GONE);
            }
        }
        // Default avatar image chosen by the profile's sex, used when no avatar URL applies; sex
        // "2" picks the second image.
        String userPlaceImage = "https://cdn.example/w/u/others/2019/11/07/1573119398946-default_avatar_profle_nan.png";
        if (userProfile.sex.equals("2")) {
            userPlaceImage = "https://cdn.example/w/u/others/2019/11/07/1573119399077-default_avatar_profle_nv.png";
        }

        // The owner sees their own noPassAvatarUrl first, then passAvatarUrl; visitors see only
        // passAvatarUrl. Either way, exactly one picture goes into the pager.
        if (userId.equals(AccountManager.getInstance().getUser().userAccount.uid)) {
            if (StringUtils.isNotEmpty((CharSequence) userProfile.noPassAvatarUrl)) {
                pics.add(userProfile.noPassAvatarUrl);
            } else if (StringUtils.isNotEmpty((CharSequence) userProfile.passAvatarUrl)) {
                pics.add(userProfile.passAvatarUrl);
            } else {
                pics.add(userPlaceImage);
            }
        } else {
            if (StringUtils.isNotEmpty((CharSequence) userProfile.passAvatarUrl)) {
                pics.add(userProfile.passAvatarUrl);
            } else {
                pics.add(userPlaceImage);
            }
        }

        photoPager.setPhotos(pics, null);
        nameText.setText(userProfile.userName + "" + "");

        HongniangLevelUtil.Companion.setTypeBadge(userProfile.sex, userProfile.makerLv, makerAuthIcon);

        String cityName = userProfile.cityName;
        // The city text is overwritten only when cityName has text. On the owner's page without
        // location permission, the "开启定位" text set in onCreate therefore stays and keeps the view
        // visible.
        if(StringUtils.hasText(cityName)) {
            cityText.setText(cityName);
        }
        if (StringUtils.isEmpty((CharSequence) cityText.getText().toString())) {
            cityText.setVisibility(View.GONE);
        }

        if (userId.equals(AccountManager.getInstance().getUser().userAccount.uid)) {
            // Per-uid preference: the first owner visit flips it to false and shows the tip icon,
            // so the tip appears once per account on this device.
            if (SpUtil.getBoolean(this, "show_wechat_tip" + AccountManager.getInstance().getUid(), true)) {
                SpUtil.putBoolean(this, "show_wechat_tip" + AccountManager.getInstance().getUid(), false);
                voiceTipIcon.setVisibility(View.VISIBLE);
            } else {
                voiceTipIcon.setVisibility(View.GONE);
            }
            addWechatIcon.setVisibility(View.VISIBLE);
            bindTags(true, data);
            reportIcon.setVisibility(View.GONE);
            editAvatarIcon.setVisibility(View.VISIBLE);
            distanceText.setVisibility(View.GONE);
            recordVoiceIcon.setVisibility(View.VISIBLE);
            // Status 2 goes with noPassVoice and shows the checking marker; status 1 goes with
            // voice. Any other combination leaves voiceItem as it was. The owner's own voice is
            // never auto-played.
            if (StringUtils.isNotEmpty((CharSequence) userProfile.noPassVoice) && userProfile.voiceStatus == 2) {
                voiceItem = new CacheInitTask();
                voiceItem.audioUrl = userProfile.noPassVoice;
                voicePlayView.setVisibility(View.VISIBLE);
                playVoiceParent.setVisibility(View.VISIBLE);
                voiceLengthText.setText(userProfile.noPassVoiceLength + "s");
                recordCheckingView.setVisibility(View.VISIBLE);
            } else if (StringUtils.isNotEmpty((CharSequence) userProfile.voice) && userProfile.voiceStatus == 1) {
                voiceItem = new CacheInitTask();
                voiceItem.audioUrl = userProfile.voice;
                voicePlayView.setVisibility(View.VISIBLE);
                playVoiceParent.setVisibility(View.VISIBLE);
                voiceLengthText.setText(userProfile.voiceLength + "s");
                recordCheckingView.setVisibility(View.GONE);
            }
            // Example: sex "1" with age 25 gives " 男 / 25岁"; any sex other than "1" shows 女.
            StringBuffer stringBuffer = new StringBuffer();
            if("1".equals(userProfile.sex)) {
                stringBuffer.append(" 男" + " /" + " ");
            } else {
                stringBuffer.append(" 女" + " /" + " ");
            }
            stringBuffer.append(userProfile.age + "岁");
            stateText.setText(stringBuffer);
        } else {
            bindTags(false, data);
            if (!StringUtils.hasText(userProfile.cityName)) {
                cityText.setVisibility(View.GONE);
            }
            stateText.setVisibility(View.VISIBLE);
            recordVoiceIcon.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty((CharSequence) userProfile.distance)) {
                distanceText.setText(userProfile.distance + " ·");
            } else {
                distanceText.setVisibility(View.GONE);
            }
            StringBuffer stringBuffer = new StringBuffer();
            // Visitors also see the last online time in front; for example, lastOnlineTime "X"
            // gives " X / 女 / 25岁".
            if (StringUtils.isNotEmpty((CharSequence) userProfile.lastOnlineTime)) {
                stringBuffer.append(" " + userProfile.lastOnlineTime + " /");
            }
            if("1".equals(userProfile.sex)) {
                stringBuffer.append(" 男" + " /" + " ");
            } else {
                stringBuffer.append(" 女" + " /" + " ");
            }
            stringBuffer.append(userProfile.age + "岁");
            stateText.setText(stringBuffer);

            // Asks about popup "1" and shows the notification dialog when the map's "1" entry is
            // true; errors are ignored.
            ApiHelper.getApiService()
                    .checkSystemPop("checkSystemPop", "1")
                    .compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(map -> {
                        Boolean k = map.get("1");
                        if (k != null && k) {
                            NotifecationMainDialogFragment.newInstance(0).show(getSupportFragmentManager());
                        }
                    }, e -> {

                    });

            // A visitor's voice intro plays right away unless the viewer is currently in a room.
            if (StringUtils.isNotEmpty((CharSequence) userProfile.voice)) {
                voiceItem = new CacheInitTask();
                voiceItem.audioUrl = userProfile.voice;
                voicePlayView.setVisibility(View.VISIBLE);
                playVoiceParent.setVisibility(View.VISIBLE);
                voiceLengthText.setText(userProfile.voiceLength + "s");
                if (!AccountManager.getInstance().inRoom) {
                    playVoice(voiceItem);
                }
            }
        }

        // The user is written to the users and sessions tables and to the in-memory map keyed by
        // uid, but only when the uid is non-empty.
        final UsersBean usersBean = new UsersBean(data);
        if (StringUtils.isNotEmpty((CharSequence) usersBean.uid)) {
            UsersDBService.getInstance().saveOrUpdateUser(usersBean);
            SessionDBService.getInstance().saveOrUpdateSession(new Session(usersBean));
            AccountManager.getInstance().getUserMap().put(usersBean.uid, usersBean);
        }

        ((PersonInformationFragment) getFragment(0)).setUserInfo(data, type);

        UserApproveInfo approveInfo = data.userApproveInfo;
        // These badges are only ever made visible here, for status 1; later loads do not hide
        // them.
        if (approveInfo != null) {
            if (approveInfo.realStatus == 1) {
                realNameView.setVisibility(View.VISIBLE);
            }

            if (approveInfo.realPersonStatus == 1) {
                realPersonView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts an async init of the clip and plays it when init completes, as long as item.playing
     * is still set. The playing flag blocks a second init while one is already under way. Returns
     * true only for a null item.
     */
    private boolean playVoice(CacheInitTask item) {
        if (item == null) {
            return true;
        }
        if (!item.playing) {
            item.playing = true;
            AudioPlayer.OnAudioInitListener playCallback = new AudioPlayer.OnAudioInitListener() {
                @Override
                protected void beforeInit() {
                }

                protected void afterInit() {
                    if (!item.playing) {
                        return;
                    }
                    // Plays through the shared player with the lazily built finish listener.
                    playVoiceItem(item);
                }

                @Override
                protected void afterPlayFinish(CacheInitTask item) {
                    // This parameter shadows the outer item, so the check reads the finished
                    // task's own flag before resetting the animation.
                    if (!item.playing) {
                        return;
                    }
                    stopVoicePlayback();
                }
            };

            AsyncTaskRunner.execute(2, getTaskTag(), new AudioInitTask(item, playCallback));
        }
        return false;
    }

    /**
     * Makes the next onResume reload the profile, even on a visitor's page.
     */
    public void markNeedRefresh() {
        needRefresh = true;
    }

    /**
     * Mirrors a follow without a toast or refresh event: it hides the greeting and switches the
     * button to chat.
     */
    public void onHelloSent() {
        sayHelloIcon.setVisibility(View.GONE);
        sayHelloText.setVisibility(View.GONE);
        followState = 1;
        zanChatIcon.setImageResource(R.drawable.bg_profile_chat);
    }

    /**
     * Also hides the progress shown by startChatOrZan and posts RefreshHomeEvent with 1 and this
     * user's id to other subscribers.
     */
    public void onZanSuccess() {
        followState = 1;
        sayHelloIcon.setVisibility(View.GONE);
        sayHelloText.setVisibility(View.GONE);
        ProgressUtils.hideLoading();
        Toaster.show("点赞成功");
        zanChatIcon.setImageResource(R.drawable.bg_profile_chat);
        EventBus.getDefault().post(new RefreshHomeEvent(1, userId));
    }

    /**
     * Cleared by onResume after the reload it triggers.
     */
    public boolean needRefresh = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A code 102 result passes the photo list and raw flag on to SendDynamicActivity with code
        // 10011. That screen's OK result carrying a "bean" is then added to the current tab as an
        // AllFeedFragment.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            boolean isRaw = data.getBooleanExtra("isRaw", false);
            ArrayList homePhotoBeans = data.getParcelableArrayListExtra("selectedPhotos");
            SendDynamicActivity.Companion.start(this, isRaw, homePhotoBeans, 10011);
        } else if(requestCode == 10011 && resultCode == RESULT_OK && data.getSerializableExtra("bean") != null) {
            FeedItemData bean = (FeedItemData) data.getSerializableExtra("bean");
            ((AllFeedFragment) getCurrentFragment()).addFeed(bean);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        // Views are compared by identity; each branch handles one view registered in
        // bindClickListeners.
        if (view == zanChatIcon) {
            // The from values are 2 for this button, 1 for replaceWxView and 3 for sendCallView.
            startChatOrZan(2);

        } else if (view == cityText) {
            // Only the owner can request location by tapping the city text.
            if (AccountManager.isSelf(userId)) {
                checkAuth();
            }
        } else if (view == addWechatIcon) {
            if (AccountManager.isSelf(userId)) {
                LogEventUtils.logEventInner("click_profile_wechatset");
                AddWecahtActivity.Companion.start(getThisActivity());
            }
        } else if (view == selfhoodSettingView || view == editBaseTagIcon) {
            LogEventUtils.logEventInner("click_set_label_profile");
            SelfSettingActivity.start(getThisActivity());

        } else if (view == realPersonView) {
            // Both badge dialogs need the approval info and the profile. The owner is shown their
            // pending avatar, and visitors the passed one.
            if (approveInfo == null || userProfile == null) {
                return;
            }
            String avatarUrl = userProfile.passAvatarUrl;
            if (AccountManager.isSelf(userId)) {
                avatarUrl = userProfile.noPassAvatarUrl;
            }
            RealPersonDialogFragment.newInstance(userProfile.userName, userProfile.sex,  userId, avatarUrl).show(getSupportFragmentManager());
        } else if (view == realNameView) {
            if (approveInfo == null || userProfile == null) {
                return;
            }
            String avatarUrl = userProfile.passAvatarUrl;
            if (AccountManager.isSelf(userId)) {
                avatarUrl = userProfile.noPassAvatarUrl;
            }
            RealNameFragment.newInstance(userProfile.userName, userProfile.sex,  userId, avatarUrl).show(getSupportFragmentManager());
        } else if (view == recordVoiceIcon) {
            voiceTipIcon.setVisibility(View.GONE);
            // Status 2 blocks recording with a toast; any other status, or no profile yet, opens
            // the recorder.
            if (userProfile != null && userProfile.voiceStatus == 2) {
                Toaster.show("语音审核中，请稍后");
            } else {
                VoiceIntroduceActivity.start(this);
            }
            LogEventUtils.logEventInner("custom4");
        } else if (view == voicePlayView) {
            // A tap toggles playback. If the player is playing, it stops. Otherwise it plays only
            // when the viewer is not in a room and no call is active or ringing, and shows a toast
            // if not.
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
                stopVoicePlayback();
            } else {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (!AccountManager.getInstance().inRoom
                        && TelephonyManager.CALL_STATE_OFFHOOK != tm.getCallState()
                        && TelephonyManager.CALL_STATE_RINGING != tm.getCallState()) {
                    playVoice(voiceItem);
                } else {
                    Toaster.show("房间内不能播放语音签名哦");
                }
            }
        } else if (view == reportIcon) {
            showReportMenu();
        } else if (view == replaceWxView) {
            startChatOrZan(1);
        } else if (view == sendCallView) {
            startChatOrZan(3);

        } else if (view == editAvatarIcon) {
            UserAvatarActivity.start(getThisActivity(), "ownpage001");
        } else if (view == loverParent) {
            // Fast repeated taps are dropped.
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (AccountManager.isSelf(userId)) {
                showUnbindLoverDialog();
            } else {
                // Type 16 maps to "ownpage001" as the page source in the opened profile.
                startProfileWithSource(getThisActivity(), loverUid, 16, "ownpage001");
            }
        } else if (view == guardParent) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (guarder != null) {
                if (AccountManager.isSelf(userId)) {
                    // The "remoteUidsss" marker in the guard page URL is replaced by this user's
                    // id.
                    MomoMKWebActivity.start(getThisActivity(), Constants.GUARD_PAGE_URL.replace("remoteUidsss", userId));
                } else {
                    // The dialog's callback reloads this profile whatever status it reports.
                    GuardHeForChatFragment.newInstance(guarder, userId, userProfile.userName,  userProfile.sex, followState+"",
                            userProfile.avatarUrl, (status, msg) -> loadUserProfile()).show(getSupportFragmentManager());
                }

                if (AccountManager.isSelf(userId)) {
                    LogEventUtils.logEventInner("click_profile_guardtop");
                } else {
                    LogEventUtils.logEventInner("click_visit_guardtop");
                }
            }
        } else if (view == pushFeedIcon) {
            LogEventUtils.logEvent("c_news_release","p_profile_news");
            UpAvatarDialog.Companion companion = UpAvatarDialog.Companion;
            // The publish dialog passes the user's choice to PublishFeedItemListener.
            companion.showDialog(this, companion.getTYPE_NEWS_RELEASE(), new PublishFeedItemListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userId");
        greetingList.add("愿得一人心，白首不分离");
        greetingList.add("看我这么久了，不试着聊聊吗？");
        greetingList.add("缘分会从这次招呼开始吗？");
        greetingList.add("对我感兴趣就打个招呼吧");
        greetingList.add("对我感兴趣就打个招呼吧");
        greetingList.add("我放下一切，只等你出现");
        greetingList.add("怕错过，就抓住机会搭讪吧");
        greetingList.add("看这么久了，不如试着聊聊吧~");
        greetingList.add("希望缘分能从这一次招呼开始");
        greetingList.add("每一次招呼，都是缘分的开始");
        greetingList.add("想更了解我，就打个招呼吧！");
        // Below API 21 the window goes full screen, which matches initStatusBar doing nothing on
        // those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(winParams);
        }
        loadingView = new LoadingViewHelper(findViewById(R.id.fragment_perfile_loading), new ProfileRetryListener(this));
        toolbar = findViewById(R.id.toolbar_id);
        // The toolbar gets a top margin equal to the status bar height, because initStatusBar lays
        // the content out behind the status bar.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        lp.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        toolbar.setLayoutParams(lp);
        findViews();
        initIntentData();
        bindClickListeners();
        setupAudio();
        locationTipView = findViewById(R.id.iv_location_tip);
        // On the owner's page, missing fine location permission puts the "开启定位" prompt in the city
        // text and shows the tip view; location is requested either way.
        if (AccountManager.isSelf(userId)) {
            RxPermissions rxPermissions = new RxPermissions(getThisActivity());
            boolean hasLocationPermission = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!hasLocationPermission) {
                cityText.setText("开启定位");
                locationTipView.setVisibility(View.VISIBLE);
            } else {
                locationTipView.setVisibility(View.GONE);
            }
            checkAuth();
        }
        // A random index from 0 to 9 selects the greeting shown in the tip.
        int i = new Random().nextInt(10);
        tipText.setText(greetingList.get(i));
    }

    /**
     * Closes the page when there is no user id. A visitor's profile loads here once. The owner's
     * page only hides the bottom bar and the WeChat swap view, because onResume loads it.
     */
    private void initIntentData() {
        if (StringUtils.isEmpty((CharSequence) userId)) {
            finish();
            return;
        }
        type = getIntent().getIntExtra("type", 0);
        innerSourceFallback = getIntent().getStringExtra("innerSource");
        if (StringUtils.isNotEmpty((CharSequence) innerSourceFallback)) {
            // Entry is logged with its source only when innerSource is non-empty.
            LogEventUtils.logEventWithTo("ownpage001", userId, innerSourceFallback);
        }
        if (StringUtils.isEmpty((CharSequence) userId)) {
            finish();
            return;
        }
        if (!AccountManager.isSelf(userId)) {
            loadUserProfile();
        } else {
            bottomBar.setVisibility(View.GONE);
            replaceWxView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    final void startChatOrZan(int from) {
        pageSource = "";
        switch (type) {
            case 1:
                pageSource = "p_index_profile";
                break;
            case 2:
                pageSource = "room_profile";
                break;
            case 3:
                pageSource = "p_group_profile";
                break;
            case 4:
                pageSource = "group_profile";
                break;
            case 5:
                pageSource = "from_firendlist";
                break;
            case 6:
                pageSource = "from_firendsq";
                break;
            case 7:
                pageSource = "p_message_likeme";
                break;
            case 8:
                pageSource = "p_message_like";
                break;
            case 9:
                pageSource = "p_seen_me";
                break;
            case 10:
                pageSource = "p_message";
                break;
            case 11:
                pageSource = "p_news_rec";
                break;
            case 12:
                pageSource = "p_news_friend";
                break;
            case 13:
                pageSource = "p_profile_news";
                break;
            case 14:
                pageSource = "p_me_news";
                break;
            case 15:
            case 19:
                pageSource = "p_message_news";
                break;
            case 16:
                pageSource = "ownpage001";
                break;
            case 17:
                pageSource = "p_apprentice_rewards";
                break;
            case 18:
                pageSource = "push";
                break;
            case 21:
                pageSource = "p_index_province_profile";
                break;
            case 22:
                pageSource = "p_index_city_profile";
                break;
            // Any type value without a case uses the innerSource extra as the page source, or
            // stays "" when that extra is null.
            default: {
                String innerSource = this.innerSourceFallback;
                if (innerSource != null) {
                    pageSource = innerSource;
                }
                break;
            }
        }
        // from 3 logs the voice-call click with the page source, 1 logs the WeChat click, and any
        // other value logs the hello click.
        if (from == 3) {
            LogEventUtils.logEvent("click_profile_voicecall", pageSource);
        } else if (from == 1) {
            LogEventUtils.logEventInner("click_profile_exwechat");
        } else {
            LogEventUtils.logEventInner("click_profile_hello");
        }
        // followState 0 means not followed yet; onHelloSent and onZanSuccess set it to 1, so the
        // next tap opens a chat instead.
        if (followState == 0) {
            // Nothing is sent until the profile has been loaded.
            if (userProfile == null) {
                return;
            }
            LogEventUtils.logEvent("zan");
            ProgressUtils.showLoading(this);
            // Concatenating with "" passes isMatchMaker and the avatar URL as strings.
            String isMatchMaker = "" + userProfile.isMatchMaker;
            // ProfileLikeCallback receives this activity and from.
            LikeHelper.sendLike(this, userId, isMatchMaker, userProfile.userName, userProfile.sex, "" + userProfile.avatarUrl,
                    "likeis001", pageSource, true, new ProfileLikeCallback(this, from));
        } else {
            // Any exception while starting the chat screens, such as one from reading a profile
            // that has not loaded, is printed and swallowed.
            try {
                if (from == 3) {
                    // With unlocked function "13" a voice call starts directly; otherwise the chat
                    // opens with auto-action arguments 0, 1, while the WeChat path uses 1, 0.
                    if (hasUnlockFunc("13")) {
                        VoiceChatActivity.Companion.start(getThisActivity(), false, userId, userProfile.avatarUrl, userProfile.userName, userProfile.sex);
                    } else {
                        ChatActivity.startWithAutoAction(this, userId, userProfile.userName, "" + userProfile.avatarUrl, "msg", "ownPage", pageSource, 0, 1);
                    }
                } else if (from == 1) {
                    ChatActivity.startWithAutoAction(this, userId, userProfile.userName, "" + userProfile.avatarUrl, "msg", "ownPage", pageSource, 1, 0);
                } else {
                    ChatActivity.start(this, userId, userProfile.userName, "" + userProfile.avatarUrl, "msg", "ownPage", pageSource);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initStatusBar() {
        // Below API 21 nothing is done here, and onCreate() uses FLAG_FULLSCREEN instead. On 21
        // and 22, except on special ROMs, a solid status bar colour is used. Everywhere else the
        // colour is fully transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content is laid out behind the status bar; the toolbar margin set in onCreate
            // compensates.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP && sdkInt < Build.VERSION_CODES.M && !AgreementReporter.supportsTransparentStatusBar()) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_statusbar1));
            } else {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            // setStatusBarColor only takes effect with this flag set and translucent status
            // cleared.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setStatusBarLightMode(false);
        }
    }

    @Override
    public void onPermissionGranted(int requestType) {
        // Request type 1000 opens the avatar camera; any other granted type opens the album.
        if (requestType == 1000) {
            openAvatarCamera();
        } else {
            AlbumActivity.Companion.start(PersonProfiler2Activity.this, null);
        }
    }

    /**
     * Denied and skipped requests do nothing.
     */
    @Override
    public void onPermissionDenied(int requestType) {

    }

    @Override
    public void onPermissionSkipped(int requestType) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player and drops the phone listener under the key used in
        // setupAudio.
        audioPlayer.release();
        MomoPhoneWatcher.getInstance().removeListener(PHONE_WATCHER_KEY);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page stops playback and its animation.
        audioPlayer.stop();
        stopVoicePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The owner's page reloads on every resume, which is also how its first load happens; a
        // visitor's page reloads only after markNeedRefresh.
        if (AccountManager.isSelf(userId) || needRefresh) {
            loadUserProfile();
            needRefresh = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the tab strip's sliding indicator on every start.
        getTabLayout().setSelectedTabSlidingIndicator(null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public static void startProfile(Context context, String remoteId) {
        // Type 0 with an empty source makes startChatOrZan fall to its default, leaving the page
        // source "".
        startProfileWithSource(context, remoteId, 0, "");
    }

    /**
     * onCreate and initIntentData read back these extras: "userId", "type" and "innerSource".
     */
    public static void startProfileWithSource(Context context, String remoteId, int type, String source) {
        Intent intent = new Intent(context, PersonProfiler2Activity.class);
        intent.putExtra("userId", remoteId);
        intent.putExtra("type", type);
        intent.putExtra("innerSource", source);
        context.startActivity(intent);
    }

    public boolean checkPermissions(int requestCode, String... permissions) {
        // &= checks every permission; a single missing one makes the result false, and all of the
        // given permissions are then requested with requestCode.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= getPermissionHelper().hasPermission(this, permission);
        }
        if (!granted) {
            getPermissionChecker().checkAndRequestPermissions(this, permissions, requestCode);
            return false;
        }
        return true;
    }

    public PermissionHelper getPermissionHelper() {
        // Fetches the PermissionHelper instance once and keeps it.
        if (permissionHelper == null) {
            permissionHelper = PermissionHelper.getInstance();
        }
        return permissionHelper;
    }

    @Override
    protected void onTabChanged(int position, BaseTabOptionFragment in) {
        super.onTabChanged(position, in);

        // Tab 0, the info tab, hides the publish icon and the first-feed background and shows a
        // visitor's like/chat button, with the greeting only while not followed. Any other tab
        // logs a view event, shows the publish icon to the owner, and shows the background only to
        // the owner while feedTabSelected is set.
        if (position == 0) {
            pushFeedIcon.setVisibility(View.GONE);
            if (!AccountManager.isSelf(userId)) {
                if (followState == 1) {
                    sayHelloIcon.setVisibility(View.GONE);
                    sayHelloText.setVisibility(View.GONE);
                } else {
                    sayHelloIcon.setVisibility(View.VISIBLE);
                    sayHelloText.setVisibility(View.VISIBLE);
                }
                zanChatIcon.setVisibility(View.VISIBLE);
            } else {
                zanChatIcon.setVisibility(View.GONE);
            }
            firstFeedBg.setVisibility(View.GONE);
        } else {
            LogEventUtils.logEventInner("p_profile_news");
            if (AccountManager.isSelf(userId)) {
                pushFeedIcon.setVisibility(View.VISIBLE);
            }
            if (AccountManager.isSelf(userId)) {
                if (feedTabSelected) {
                    firstFeedBg.setVisibility(View.VISIBLE);
                } else {
                    firstFeedBg.setVisibility(View.GONE);
                }
            } else {
                firstFeedBg.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Set by setFeedTabVisible and read when switching to a feed tab.
     */
    private boolean feedTabSelected = false;

    /**
     * Position 0 sets the flag and shows the background at once if the feed tab is current; any
     * other position clears the flag and hides the background.
     */
    public void setFeedTabVisible(int position) {
        if (position == 0) {
            feedTabSelected = true;
            if (getCurrentFragment() instanceof AllFeedFragment) {
                firstFeedBg.setVisibility(View.VISIBLE);
            }
        } else {
            feedTabSelected = false;
            firstFeedBg.setVisibility(View.GONE);
        }
    }

    private void playVoiceItem(CacheInitTask item) {
        // Prepare, stream type, then play from position 0, in that order.
        audioPlayer.prepare(item, getAudioFinishedListener());
        audioPlayer.setStreamType(3);
        audioPlayer.play(0L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_layout;
    }

}
