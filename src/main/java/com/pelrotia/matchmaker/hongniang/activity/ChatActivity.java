/*
 * Runs the chat screen with one remote user. It reads the remote id, name, avatar and session type
 * from the launching intent, asks the server for the remote user's profile, online state and
 * intimacy data, and loads stored history through ChatDbManager, whose results come back to
 * handleMessage as handler messages. Outgoing messages are built with MessageFactory, stored,
 * appended to the adapter and handed to ImSender; each send result returns through onMessageSent
 * to updateSendState, which sets the stored state. When needsTipMessage() holds, checkBeforeSend
 * and payForMessage first send a gift, and that response decides whether a text goes out or is
 * stored as failed. Incoming traffic arrives through onActionReceived, the static ImMessageHelper
 * listener and EventBus events, while IntimacyUtils gates several features against unlockFunctions
 * and the level held in refreshCount.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cosmos.mdlog.MDLog;
import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.talvetra.basechat.album.AlbumActivity;
import com.talvetra.basechat.album.Photo;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.bean.ContinuityGiftPlayBean;
import com.talvetra.baseroom.gift.bean.GiftReceiver;
import com.talvetra.baseroom.gift.bean.GiftSenderBean;
import com.talvetra.baseroom.gift.bean.SendGiftInfoBean;
import com.talvetra.baseroom.gift.widget.GiftContinuityGiftPlayManager;
import com.talvetra.baseroom.gift.widget.GiftPlayWholeView;
import com.talvetra.baseroom.utils.AudioPathUtils;
import com.talvetra.justice.Justice;
import com.talvetra.justice.result.JusticeResult;
import com.talvetra.mmutil.NetUtils;
import com.talvetra.mmutil.task.MainThreadExecutor;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.toast.Toaster;
import com.talvetra.momo.android.view.dialog.ActionSheetItemListener;
import com.talvetra.momo.audio.AudioLoader;
import com.talvetra.momo.audio.AudioRecorder;
import com.talvetra.momo.audio.opus.player.OpusPlayer;
import com.talvetra.svgaplayer.SVGAAnimListenerAdapter;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.dorviria.justicecenter.JusticeCenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.Configs;
import com.pelrotia.matchmaker.bean.ChatGiftBean;
import com.pelrotia.matchmaker.bean.DataConfigBean;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.bean.IntimacyChangeBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.UploadImageBean;
import com.pelrotia.matchmaker.bean.eventbean.ChatGiftEvent;
import com.pelrotia.matchmaker.bean.eventbean.ChatPictureEvent;
import com.pelrotia.matchmaker.bean.eventbean.CreateGroupEvent;
import com.pelrotia.matchmaker.bean.eventbean.FirstRecharge;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.callback.DataCallback;
import com.pelrotia.matchmaker.config.QuickReplyConfig;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.framework.file.MomoDir;
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermission;
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermissionAlertHelper;
import com.pelrotia.matchmaker.hongniang.AppConfig;
import com.pelrotia.matchmaker.hongniang.UserCenter;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.adapter.ChatAdapter;
import com.pelrotia.matchmaker.hongniang.activity.chat.v1.GiftSendCallback;
import com.pelrotia.matchmaker.hongniang.adapter.ChatShortCutAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.OnChatItemListener;
import com.pelrotia.matchmaker.hongniang.audio.player.AudioLoadTask;
import com.pelrotia.matchmaker.hongniang.audio.player.AudioPlayer;
import com.pelrotia.matchmaker.hongniang.audio.player.AudioSensorHelper;
import com.pelrotia.matchmaker.hongniang.audio.player.HeaderAudioLoadTask;
import com.pelrotia.matchmaker.hongniang.bean.HiGameUser;
import com.pelrotia.matchmaker.hongniang.bean.HotWeshineBean;
import com.pelrotia.matchmaker.hongniang.bean.ReportUserEvent;
import com.pelrotia.matchmaker.hongniang.callback.SendCheckCallback;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ChangeWXDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.FristPayRewardDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.InviteDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.NotifecationMainDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealAuthDoubleDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealNameFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealPersonDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.VoiceCallDialogFragment;
import com.pelrotia.matchmaker.hongniang.dispatch.ActionDispatcher;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity;
import com.pelrotia.matchmaker.hongniang.dispatch.ActionReceiver;
import com.pelrotia.matchmaker.hongniang.dispatch.ImMessageHelper;
import com.pelrotia.matchmaker.hongniang.dispatch.ImageUploadManager;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;
import com.pelrotia.matchmaker.hongniang.socket.room.ImSender;
import com.pelrotia.matchmaker.hongniang.socket.room.MessageFactory;
import com.pelrotia.matchmaker.hongniang.store.message.ChatDbManager;
import com.pelrotia.matchmaker.hongniang.store.query.MessageQuery;
import com.pelrotia.matchmaker.hongniang.store.util.MessageConverter;
import com.pelrotia.matchmaker.hongniang.store.util.SessionUnreadUtils;
import com.pelrotia.matchmaker.hongniang.strategy.StrategyManager;
import com.pelrotia.matchmaker.hongniang.audio.AudioMessagePlayer;
import com.pelrotia.matchmaker.hongniang.utils.ChatCheckUtils;
import com.pelrotia.matchmaker.hongniang.utils.PathGiftUtil;
import com.pelrotia.matchmaker.hongniang.utils.OfficialUtils;
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.hongniang.utils.SessionStateUtils;
import com.pelrotia.matchmaker.hongniang.view.ChatRecycleView;
import com.talvetra.momo.android.view.dialog.ActionSheetDialog;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.AudioPanel;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.GameInputPanel;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.BaseInputPanel;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.adapter.InputCallBackAdapter;
import com.pelrotia.matchmaker.imageloader.ImageLoader;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.permission.NotificationUtils;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.ClickUtils;
import com.pelrotia.matchmaker.util.CollectionUtils;
import com.pelrotia.matchmaker.util.DisplayUtils;
import com.pelrotia.matchmaker.util.FileUtils;
import com.pelrotia.matchmaker.util.FirstRechargeUtil;
import com.pelrotia.matchmaker.util.IntimacyTextUtils;
import com.pelrotia.matchmaker.util.IntimacyUtils;
import com.pelrotia.matchmaker.util.MapUtils;
import com.pelrotia.matchmaker.util.PrefUtils;
import com.pelrotia.matchmaker.util.RechargeUtil;
import com.pelrotia.matchmaker.util.RoomModeTipUtils;
import com.pelrotia.matchmaker.util.StatUtils;
import com.pelrotia.matchmaker.util.StreamUtils;
import com.pelrotia.matchmaker.util.StringBuilderUtils;
import com.pelrotia.matchmaker.util.SpUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.UrlUtils;
import com.pelrotia.matchmaker.view.LoadingHelper;
import com.pelrotia.matchmaker.view.ResizeListenerLayout;
import com.pelrotia.matchmaker.view.banner.BannerRoom;
import com.pelrotia.matchmaker.view.banner.listener.OnBannerListener;
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends GameBaseActivity implements View.OnClickListener, ActionReceiver,
        SwipeRefreshLayout.OnRefreshListener, OnChatItemListener, ImMessageHelper.OnMessageChangeListener {

    /**
     * Remote id handled apart from everyone else: initData sends the intent's sendText to it and
     * skips the profile and intimacy binding, refreshRemoteInfo skips all binding for it, no quick
     * replies are loaded, and onAvatarClick opens no profile for messages from it.
     */
    private static final String SYSTEM_USER_ID = "1000000";
    /**
     * Handler what-code posted by refreshList and answered in handleMessage with
     * notifyDataChanged. It sits beside the small codes 0, 3, 11, 12, 14 and 20 that handleMessage
     * also reads, so new codes must not reuse any of these values.
     */
    public static final int MSG_REFRESH_LIST = 402;
    //显示录音遮罩
    public static final int MSG_SHOW_AUDIO_COVER = 10019;
    //隐藏录音遮罩
    public static final int MSG_HIDE_AUDIO_COVER = 10020;
    /**
     * 每页加载20条
     **/
    private static final int PAGE_SIZE = 20;
    private static final String TAG = ChatActivity.class.getSimpleName();

    /**
     * Set from handler message 11. insertFriendTipIfNeeded adds its tip only while this is true
     * and clears it right after, so one true value yields at most one friend tip. onActionReceived
     * also skips clearing unread counts while it is true.
     */
    private boolean hasPendingTip;
    /**
     * Set from handler message 12. insertPayTipIfNeeded adds the pay tip only while this is true
     * and clears it after inserting, so the tip is added once per true value.
     */
    private boolean needIntroTip;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    private ChatRecycleView chatRecyclerView;
    private TextView newMessageView;
    private LinearLayout lineLayout;
    private TextView nanNvText;
    private View notificationLayout;
    private TextView onlineText, levelFunctionText, qmdRatioText, qmdText;
    /**
     * 是否在房间
     **/
    private LinearLayout inRoomLayout;
    private FrameLayout qmdLayout;
    private ImageView onlineIcon, realNameIcon, realPersonIcon, qmdImage, roomLivingImage, menuIcon;
    private TextView roomLivingText, followButton;
    /**
     * Built lazily by the first playGiftAnim around giftPlayView and kept, so later gift
     * animations are queued on the same manager instead of competing views.
     */
    private GiftContinuityGiftPlayManager giftPlayManager;
    private GiftPlayWholeView giftPlayView;

    /**
     * refreshCount holds the server's intimacyLv and is the level given to every
     * IntimacyUtils.isUnlocked call and to the locked dialogs; intimacyValue holds intimacyVal.
     * bindIntimacyInfo overwrites both, while the -10002 gift event only ever raises them.
     */
    private int realPersonStatus, realStatus, refreshCount, intimacyValue;
    /**
     * Read in bindRealStatus; values other than 1 hide the real-person mark in the adapter, and
     * the value is written as a string into the content of the outgoing messages built in this
     * class.
     */
    int userRealPersonStatus;
    /**
     * isFollowing mirrors what updateFollowButton last showed and decides which items the
     * more-menu lists. isFriend comes from the server, follow, unfollow and invite acceptance;
     * when true, checkBeforeSend passes at once and needsTipMessage returns false.
     */
    private boolean isFollowing, isFriend;
    /**
     * chatType 1 (from bindRealStatus) makes updateSendState store state 4 regardless of the send
     * result. lastMessageId is the page cursor for loadMessages: -1 asks for the first page,
     * otherwise the oldest listed message's sequence id.
     */
    private int chatType, lastMessageId = -1;

    /**
     * autoInviteDating holds the intent's showGiftPanel extra ("1" opens the gift panel once the
     * profile binds), while autoInviteDatingValue holds the autoInviteDating extra ("1" runs
     * requestDating). defaultGiftId is fetched once from gift category 11007 and reused by every
     * later paid send.
     */
    private String remoteUserName, userAvatar, roomMode, autoAudioTelephone, autoChangeWxValue, autoInviteDating,
            autoInviteDatingValue, defaultGiftId, sessionTypeTmp, roomId;
    /**
     * pickUpFirstTmp is the server's pickUpFirst id that needsTipMessage compares with
     * remoteUserId; when empty, checkBeforeSend fetches it before paying. sendTextValue is the
     * intent's sendText, used only for SYSTEM_USER_ID.
     */
    private String pickUpFirstTmp, remoteSex, intimacyFlag, innerSource, sendTextValue;
    /**
     * sessionTypeHolder is the intent's SESSION_TYPE; "msg" enables the single-chat parts (gift
     * panel, quick replies, read reports) and forms the session id together with remoteUserId.
     * chatImNum is a server value sent as the gift num and checked for "0" in checkBeforeSend.
     */
    String remoteUserId, chatImNum, innerSourceV2, sessionTypeHolder;
    /**
     * Shared source for the quick-reply sampling and for the generate_id placed in each message
     * gift's ext.
     */
    private Random random = new Random();

    /**
     * Target of the current recording: startRecord creates it, each audio chunk is appended to it,
     * onCancel deletes it and onRealStop uploads its path.
     */
    protected File audioFile = null;
    /**
     * The shared recorder, taken in startRecord; until the first recording it is null and
     * cancelRecord and stopRecord do nothing.
     */
    protected AudioRecorder audioRecorder = null;

    /**
     * 发送文字输入框
     */
    GameInputPanel inputPanel;
    /**
     * Set only when FirstRechargeUtil reports a gift, cleared by the FirstRecharge event; it also
     * goes to the insufficient-balance dialog. onFirstRechargeClick shows nothing while it is
     * null.
     */
    private GiftGiftRechargeItem firstRechargeItem;
    protected AudioRecorder.RecordListener audioStateListener = null;
    /**
     * Playback callback built once by getAudioPlayCallback and reused for every message played
     * from this screen.
     */
    protected AudioPlayer.Callback sendCallback;
    /**
     * Sensor helper built lazily by getAudioSensorHelper; playback end, error and stopAudio stop
     * and release it, and the getter hands back the same object afterwards.
     */
    protected AudioSensorHelper intervalDisposableHolder;
    /**
     * Duration reported by onFakeStop, divided by 1000 in uploadVoice; uploads are skipped while
     * it is not above zero.
     */
    protected double recordDuration;
    /**
     * Subscription of the 30-second refresh started in onResume and disposed in onPause, so no
     * refresh runs while the screen is paused.
     */
    private Disposable intervalDisposable;
    /**
     * Image checker for outgoing photos. While it is null, the photo paths first ask JusticeCenter
     * for one through a callback object; once set, checkAndSendPhotos uses it directly.
     */
    Justice justice = null;

    /**
     * Gson map from level key to a string of function ids, parsed from the server's unlockfunc;
     * IntimacyUtils.isUnlocked reads it and getUnlockLevel searches it for the level that contains
     * an id.
     */
    private Map unlockFunctions = null;
    /**
     * Gson map from level key (as a string) to the intimacy needed for that level; Gson reads the
     * JSON numbers as Double, which updateIntimacyView casts and divides.
     */
    private Map unlockIntimacyValues = null;

    FrameLayout msgContentLayout;
    RecyclerView shortcutRecyclerView;
    ChatAdapter chatAdapter;
    private MomoSVGAImageView accostSvgaView;
    /**
     * 亲密度进度变化view
     */
    private MomoSVGAImageView intimacyChangeSvga;
    /**
     * 亲密度满进度
     */
    private MomoSVGAImageView fullLoveSvga;
    private MomoSVGAImageView loveDownSvga;

    protected ResizeListenerLayout resizeLayout = null;
    /**
     * Read once in initScreenSize; the resize listener treats the root at most 80% of this height
     * as keyboard-open and stores drops above 20% as the keyboard height.
     */
    protected int screenWidth;
    protected int screenHeight;
    /**
     * Inflated from its ViewStub on the first showAudioCover and reused; null before that, which
     * hideAudioCover allows for.
     */
    protected View audioCoverLayout = null;
    /**
     * Set by the resize listener when the root shrinks and cleared by hideKeyboard; a touch on the
     * list hides the keyboard only while it is true.
     */
    protected boolean keyboardShown = false;

    /**
     * Routes the input panel's taps back into this activity; initData installs it on the panel, so
     * none of these run before initData.
     */
    private BaseInputPanel.InputCallback inputCallback = new InputCallBackAdapter() {

        public void onScrollToBottom() {
            //滑动到最底部
            ChatActivity.this.chatRecyclerView.scrollToPosition(ChatActivity.this.chatAdapter.getItemCount() - 1);
        }

        @Override
        public void onPhotosPicked(int type, ArrayList<com.pelrotia.matchmaker.bean.Photo> photos) {
            // Only type 1 reacts: it calls sendText with null content, and sendText then falls
            // back to the input panel's current text.
            if (type == 1) {
                ChatActivity.this.sendText(null, null, "-1");
            }
        }

        @Override
        public void onFirstRechargeClick() {
            // isFastClick drops a tap that follows too closely, so a double tap opens a single
            // dialog.
            if (ClickUtils.isFastClick()) {
                return;
            }
            StatUtils.onEvent("c_giftboard_chat");
            //首充
            if (ChatActivity.this.firstRechargeItem != null) {
                FristPayRewardDialogFragment.createForRemoteUser(ChatActivity.this.firstRechargeItem.product_id,
                        ChatActivity.this.remoteUserId, ChatActivity.this.firstRechargeItem.price,
                        ChatActivity.this.firstRechargeItem.coin, "", "c_chat_gift_recharge")
                        .show(ChatActivity.this.getSupportFragmentManager());
            }
        }

        @Override
        public void onAlbumOpen() {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Despite the album name, this starts requestAudioInput, the recording flow gated by
            // function id 13.
            ChatActivity.this.requestAudioInput();
        }

        /** The gift panel's 主页: the receiver's profile, as the menu's 他的主页 opens it. */
        @Override
        public void onProfileClick(String uid) {
            PersonProfiler2Activity.startProfileWithSource(ChatActivity.this, uid, -1, "from_im");
        }

        /** The gift panel's @TA: "@name " in the input, on the keyboard, as the family chat's atUser puts it. */
        @Override
        public void onOptionOneClick(String name, String uid) {
            ChatActivity.this.inputPanel.setText("@" + name + " ");
            // Puts the caret after the trailing space so the user types straight after the
            // mention.
            ChatActivity.this.inputPanel.setSelection(ChatActivity.this.inputPanel.getText().length());
            ChatActivity.this.inputPanel.switchPanel(GameInputPanel.PANEL_KEYBOARD);
            ChatActivity.this.inputPanel.showKeyboard();
        }

        /** The gift panel's 关注: the chat's follow of the receiver. */
        @Override
        public void onOptionTwoClick(String uid) {
            ChatActivity.this.follow();
        }

        @Override
        public void onVoiceOpen() {
            // isClick true makes requestVoiceCall log its click events; false keeps the gift panel
            // flag off in the locked dialog.
            ChatActivity.this.requestVoiceCall(true, false);
        }

        @Override
        public void onBeanSelected(HotWeshineBean.DataBean bean) {
            // A null pick sends nothing; otherwise origin height and width plus the still and
            // animated URLs (GIF and webp) become a GIF message via sendGif with no message id.
            if (bean == null) {
                return;
            }
            ChatActivity.this.sendGif(null, bean.getOrigin().getH() + "", bean.getOrigin().getW() + "", bean.getThumb().getGif_still(), bean.getOrigin().getGif(), bean.getThumb().getWebp_still(), bean.getOrigin().getWebp());
        }

        public void onDateEntryClick() {
            if (ClickUtils.isFastClick()) {
                return;
            }
            ChatActivity.this.requestDating(false);
        }

        public void onWxEntryClick() {
            if (ClickUtils.isFastClick()) {
                return;
            }
            ChatActivity.this.requestWxExchange(false, false);
        }

        @Override
        public void onClose() {
            ChatActivity.this.hideKeyboard();
        }

        @Override
        public void onStickerOpen() {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Despite the sticker name, this opens requestSendImage, the picture flow gated by
            // function id 11.
            ChatActivity.this.requestSendImage();
        }
    };

    /**
     * Hides the new-message banner once scrolling stops with the very first item visible.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition == 0 && newMessageView.getVisibility() == View.VISIBLE) {
                    newMessageView.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Narrows the base class's host type to ChatActivity so callers get this activity without
     * casts.
     */
    @Override
    protected ChatActivity getHostActivity() {
        return this;
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.color_f8);
    }

    @Override
    protected boolean needTranslucentStatusBar() {
        return false;
    }

    /**
     * Shortest form: session type "msg", both sources empty, gift panel off.
     */
    public static void start(Activity activity, String userId, String userName, String avatar) {
        start(activity, userId, userName, avatar, "msg", "");
    }

    public static void start(Activity activity, String userId, String userName, String avatar, String sessionType) {
        start(activity, userId, userName, avatar, sessionType, "");
    }

    public static void start(Activity activity, String userId, String userName, String avatar, String sessionType,
            String innerSource) {
        start(activity, userId, userName, avatar, sessionType, innerSource, "");
    }

    public static void start(Activity activity, String userId, String userName, String avatar, String sessionType,
            String innerSource, String innerSourceV2) {
        // Passes "0" as showGiftPanel, so initData does not open the gift panel for these
        // launches.
        start(activity, userId, userName, avatar, sessionType, "0", innerSource, innerSourceV2);
    }

    /**
     * Same extras as start plus two auto-action flags written as strings; parseIntent reads them
     * back and initData runs each action when its value is "1".
     */
    public static void startWithAutoAction(Activity activity, String userId, String userName, String avatar,
            String sessionType, String innerSource, String innerSourceV2, int autoChangeWx, int autoAudioTelephone) {
        Intent intent = new Intent(GameApplication.getContext(), ChatActivity.class);
        intent.putExtra("userProfileId", userId);
        intent.putExtra("userProfileName", userName);
        intent.putExtra("userProfileAvatar", avatar);
        intent.putExtra("showGiftPanel", "0");
        intent.putExtra("innerSource", innerSource);
        intent.putExtra("autoChangeWx", "" + autoChangeWx);
        intent.putExtra("autoAudioTelephone", "" + autoAudioTelephone);
        intent.putExtra("innerSourceV2", innerSourceV2);
        intent.putExtra("SESSION_TYPE", sessionType);
        // A negative request code means Android returns no result to the caller for this launch.
        activity.startActivityForResult(intent, -1);
    }

    /**
     * Same as the overload above, adding autoInviteDating, which makes initData call
     * requestDating(false) when it is "1".
     */
    public static void startWithAutoAction(Activity activity, String userId, String userName, String avatar,
            String sessionType, String innerSource, String innerSourceV2, int autoChangeWx, int autoAudioTelephone,
            int autoInviteDating) {
        Intent intent = new Intent(GameApplication.getContext(), ChatActivity.class);
        intent.putExtra("userProfileId", userId);
        intent.putExtra("userProfileName", userName);
        intent.putExtra("userProfileAvatar", avatar);
        intent.putExtra("showGiftPanel", "0");
        intent.putExtra("innerSource", innerSource);
        intent.putExtra("autoChangeWx", "" + autoChangeWx);
        intent.putExtra("autoAudioTelephone", "" + autoAudioTelephone);
        intent.putExtra("autoInviteDating", "" + autoInviteDating);
        intent.putExtra("innerSourceV2", innerSourceV2);
        intent.putExtra("SESSION_TYPE", sessionType);
        activity.startActivityForResult(intent, -1);
    }

    public static void start(Activity activity, String userId, String userName, String avatar, String sessionType,
            String showGiftPanel, String innerSource, String innerSourceV2) {
        Intent intent = new Intent(GameApplication.getContext(), ChatActivity.class);
        intent.putExtra("userProfileId", userId);
        intent.putExtra("userProfileName", userName);
        intent.putExtra("userProfileAvatar", avatar);
        intent.putExtra("showGiftPanel", showGiftPanel);
        intent.putExtra("innerSource", innerSource);
        intent.putExtra("innerSourceV2", innerSourceV2);
        intent.putExtra("SESSION_TYPE", sessionType);
        activity.startActivityForResult(intent, -1);
    }

    /**
     * Fills the intent fields. onCreate passes null, so the activity's own intent is read;
     * onNewIntent passes the new intent. Extras that are absent come back as null and the later
     * StringUtils checks treat them as empty.
     */
    private void parseIntent(Intent intent) {
        if (intent == null) {
            intent = getIntent();
        }
        remoteUserId = intent.getStringExtra("userProfileId");
        remoteUserName = intent.getStringExtra("userProfileName"); // 对方用户名
        innerSource = intent.getStringExtra("innerSource");
        innerSourceV2 = intent.getStringExtra("innerSourceV2");
        userAvatar = intent.getStringExtra("userProfileAvatar"); // 对方头像
        sendTextValue = intent.getStringExtra("sendText");
        // The showGiftPanel extra lands in autoInviteDating; initData switches to the gift panel
        // when it equals "1".
        autoInviteDating = intent.getStringExtra("showGiftPanel");
        autoAudioTelephone = intent.getStringExtra("autoAudioTelephone");
        autoChangeWxValue = intent.getStringExtra("autoChangeWx");
        autoInviteDatingValue = intent.getStringExtra("autoInviteDating");
        sessionTypeHolder = intent.getStringExtra("SESSION_TYPE");

        // A push launch marks the shared UserCenter source as "push"; initData sends that source
        // and the read reports need it to be non-empty.
        if ("push".equals(innerSource)) {
            UserCenter.getInstance().source = "push";
        }
    }

    /**
     * Shows the activity banner from bannerConf, a JSON list of RoomResponse.Banner; empty config
     * or an empty list leaves the banner hidden.
     */
    private void showBanner(String bannerConf) {
        if (StringUtils.isEmpty(bannerConf)) return;
        List<RoomResponse.Banner> banners = new Gson().fromJson(bannerConf, new TypeToken<List<RoomResponse.Banner>>() {
        }.getType());

        if (CollectionUtils.isNotEmpty(banners)) {
            BannerRoom banner = (BannerRoom) findViewById(R.id.banner);
            banner.setVisibility(View.VISIBLE);
            banner.setBannerStyle(1)
                    .setDelayTime(6)
                    .setImageLoader(new BannerImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView, int position) {
                            RoomResponse.Banner banner = (RoomResponse.Banner) path;
                            ImageLoader.load(ChatActivity.this, banner.pic_url, imageView);
                        }
                    })
                    .setImages(banners)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void onBannerClick(int position) {
                            // Positions start at 0, so tapping the first banner logs
                            // c_chat_activvity01 and the second c_chat_activvity02; the target URL
                            // is decoded before opening.
                            StatUtils.onEventWithValue("c_chat_activvity0" + (position + 1), "1");
                            GotoUtils.openUri(ChatActivity.this, UrlUtils.decode(banners.get(position).goto_url));
                        }
                    }).start();
            // The page-shown event for the first banner is logged here once; onPageSelected logs
            // later pages with the same position plus one rule.
            StatUtils.onEventWithValue("p_chat_activvity01", "1");
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    StatUtils.onEventWithValue("p_chat_activvity0" + (position + 1), "1");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private void report() {
        BaseDialogFragment fragment = JubaoDialogFragment.Factory.newSingleReport(remoteUserId);
        // The factory may return null, in which case no report form is shown.
        if (fragment != null) {
            fragment.show(getSupportFragmentManager());
        }

    }

    /**
     * The item list has one more entry while following (取消关注), so the same position means
     * different actions in the two states and the switch re-checks isFollowing. Example: position
     * 2 reports while following and blacklists otherwise; the last position (取消) does nothing.
     */
    private void showMoreMenu() {
        // remoteSex "1" picks the 他的主页 label, any other value 她的主页.
        String[] items = isFollowing ? new String[]{StringUtils.equals(remoteSex, "1") ? "他的主页" : "她的主页", "取消关注", "举报", "拉黑", "取消"} : new String[]{StringUtils.equals(remoteSex, "1") ? "他的主页" : "她的主页", "举报", "拉黑", "取消"};
        ActionSheetDialog sheet = new ActionSheetDialog(this, items);
        sheet.setTitle("");
        showDialog(sheet);
        sheet.setOnItemClickListener(new ActionSheetItemListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        //个人主页
                        PersonProfiler2Activity.startProfileWithSource(ChatActivity.this, ChatActivity.this.remoteUserId, -1, "from_im");
                        break;
                    case 1:
                        if (ChatActivity.this.isFollowing) {
                            ChatActivity.this.unfollow();
                        } else {
                            ChatActivity.this.report();
                        }
                        break;
                    case 2:
                        if (ChatActivity.this.isFollowing) {
                            ChatActivity.this.report();
                        } else {
                            ChatActivity.this.confirmBlacklist();
                        }
                        break;
                    case 3:
                        if (ChatActivity.this.isFollowing) {
                            ChatActivity.this.confirmBlacklist();
                        }
                        break;
                }

            }
        });
    }

    /**
     * Offers camera or album. The camera path needs CAMERA and both storage permissions, the album
     * path needs write storage; a refusal does nothing and 取消 does nothing.
     */
    private void showPictureSourceSheet() {
        ActionSheetDialog sheet = new ActionSheetDialog(this, new String[]{"拍照并发送", "从相册选取并发送", "取消"});
        sheet.setTitle("");
        showDialog(sheet);
        sheet.setOnItemClickListener(new ActionSheetItemListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onItemClick(int position) {
                if (position == 0) {
                    // RxPermissions emits a single true only when every requested permission is
                    // granted, so openCamera runs only with all three.
                    new RxPermissions(ChatActivity.this.getHostActivity())
                            .request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                        if (granted) {
                            ChatActivity.this.openCamera();
                        }
                    });
                } else if (position == 1) {
                    new RxPermissions(ChatActivity.this.getHostActivity())
                            .request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                        if (granted) {
                            AlbumActivity.Companion.start(ChatActivity.this.getHostActivity(), null, 1, Boolean.TRUE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Built once and reused by every recording; the callbacks read audioFile when they fire, so
     * they act on whichever file the current recording created.
     */
    private AudioRecorder.RecordListener getRecordStateListener() {
        if (audioStateListener == null) {
            audioStateListener = new AudioRecorder.RecordListener() {
                @Override
                public void onRealStop(String path) {
                    MDLog.d(ChatActivity.TAG,
                            "rec----OnStateChangeListener  onRealStop::" + path + ":::" + ChatActivity.this.getHostActivity().isForeground());
                    MainThreadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            // the recorder names the stream by its file's name; the chat's recording is audioFile
                            ChatActivity.this.uploadVoice(ChatActivity.this.audioFile.getPath());
                        }
                    });
                }

                @Override
                public void onComplete(File file) {
                    MDLog.d(ChatActivity.TAG, "rec----OnStateChangeListener  onComplete");
                }

                @Override
                public void onFakeStop(File file, String path, long duration) {
                    MDLog.d(ChatActivity.TAG, "rec----onFakeStop:" + duration);
                    // Stored for uploadVoice, which skips the upload unless this is above zero.
                    ChatActivity.this.recordDuration = duration;
                }

                @Override
                public void onCancel() {
                    MDLog.d(ChatActivity.TAG, "rec----OnStateChangeListener  onCancel");
                    // A cancelled recording's file is deleted so a stale recording is not left on
                    // disk or uploaded later.
                    File file = ChatActivity.this.audioFile;
                    if (file != null && file.exists()) {
                        ChatActivity.this.audioFile.delete();
                    }
                }

                @Override
                public void onError(int errorCode) {
                    MDLog.d(ChatActivity.TAG, "rec----OnStateChangeListener  onError");
                    // Every recorder error code is treated alike and shown as the microphone
                    // permission alert.
                    MfrPermissionAlertHelper.showPermissionAlert(MfrPermission.Microphone);
                }

                @Override
                public void onStart() {
                    MDLog.d(ChatActivity.TAG, "rec----OnStateChangeListener  onStart");
                }

                @Override
                public void onAudioChunk(String path, byte[] data) {
                    // the recorded stream, its header first, goes to the file that is uploaded
                    try (FileOutputStream out = new FileOutputStream(ChatActivity.this.audioFile, true)) {
                        // The stream is reopened in append mode for each chunk, so chunks
                        // accumulate in arrival order; a failed write is logged and that chunk is
                        // lost.
                        out.write(data);
                    } catch (IOException e) {
                        MDLog.printErrStackTrace(ChatActivity.TAG, e);
                    }
                }
            };
        }
        return audioStateListener;
    }

    /**
     * Resets the button to the default style and tag 1 before branching, so an earlier "invite
     * sent" look never sticks. Friend and followed hides the button; not followed shows +关注; a
     * non-friend who follows sees 邀请关注, greyed with tag 0 when isInvite is true. The click
     * listener reads that tag to refuse a second invite.
     */
    private void updateFollowButton(boolean isFollow, boolean isInvite) {
        this.isFollowing = isFollow;
        followButton.setBackgroundResource(R.drawable.bg_chat_fe67a4_shape_16);
        followButton.setTextColor(getResources().getColor(R.color.white));
        followButton.setTag(1);
        if (isFriend) {
            if (isFollow) {
                followButton.setVisibility(View.GONE);
            } else {
                followButton.setVisibility(View.VISIBLE);
                followButton.setText("+关注");
            }
        } else {
            if (isFollow) {
                followButton.setVisibility(View.VISIBLE);
                followButton.setText("邀请关注");
                if (isInvite) {
                    followButton.setBackgroundResource(R.drawable.bg_chat_e5e7f3_shape_16);
                    followButton.setTextColor(getResources().getColor(R.color.hongniang_mine_text));
                    followButton.setTag(0);
                }
            } else {
                followButton.setVisibility(View.VISIBLE);
                followButton.setText("+关注");
            }
        }
    }

    /**
     * Reads quick_reply from the config JSON as a list and shows up to four entries in a
     * horizontal strip above the messages. A missing or empty list shows nothing, and malformed
     * JSON is only logged.
     */
    private void showQuickReplies(String json) {
        try {
            JSONObject config = new JSONObject(json);
            String quickReply = config.optString("quick_reply");
            if (StringUtils.isEmpty(quickReply)) {
                return;
            }
            List mList = new ArrayList<>();
            Gson gson = new Gson();
            List list = (List) gson.fromJson(String.valueOf(quickReply), new TypeToken<List<Object>>() {
            }.getType());
            if (CollectionUtils.isEmpty(list)) {
                return;
            }

            // With more than four entries, random entries go into a set until it holds four
            // distinct ones, so the loop needs at least four distinct values; with 10 replies the
            // strip shows 4 of them in the set's order. Four or fewer are shown in their order.
            if (list.size() > 4) {
                Set set = new HashSet<>();
                while (set.size() < 4) {
                    set.add(list.get(random.nextInt(list.size())));
                }
                mList = new ArrayList<>(set);
            } else {
                mList.addAll(list);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            shortcutRecyclerView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgContentLayout.getLayoutParams();
            // The 53 dp bottom margin keeps the strip from covering the last messages;
            // sendTextMessage sets it back to 0 when it hides the strip.
            layoutParams.setMargins(0, 0, 0, DisplayUtils.dp2px(53.0F));
            msgContentLayout.setLayoutParams(layoutParams);
            shortcutRecyclerView.setLayoutManager(linearLayoutManager);
            BaseQuickAdapter<String, BaseViewHolder> mAdapter = new ChatShortCutAdapter(R.layout.matchmaker_item_shortcut_content, mList);
            shortcutRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new ChatActivity$ShortcutClickListener(this, layoutParams));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every 30 seconds calls refreshRemoteInfo with needFreeze true and no callback, so only the
     * online state is rebound for normal users; the intimacy data is not reread by the timer.
     */
    private void startRefreshTimer() {
        intervalDisposable = Observable.interval(30L, TimeUnit.SECONDS).subscribe(tick -> refreshRemoteInfo(true, null));
    }

    /**
     * Shows progress inside the current intimacy level as a percentage, then the level's icon,
     * label and hint. Level 0: intimacyValue over the level-1 threshold, 30 of 100 gives 0.3,
     * shown as 30%. Higher levels: (value minus current threshold) over (next minus current), so
     * level 2 with thresholds 200 and 500 and value 350 gives 150/300, shown as 50%.
     */
    private void updateIntimacyView() {
        double ratio = 0;
        if (unlockIntimacyValues != null && unlockIntimacyValues.size() > 0) {
            // The % pattern multiplies by 100 and keeps up to two decimals: 0.5 shows "50%",
            // 0.1234 shows "12.34%".
            DecimalFormat mDecimalFormat = new DecimalFormat("#.##%");
            int level = refreshCount;
            if (level == 0) {
                Object next = unlockIntimacyValues.get(String.valueOf(level + 1));
                if (next != null) {
                    Double nextValue = (Double) next;
                    if (intimacyValue <= nextValue) {
                        ratio = intimacyValue / nextValue;
                        qmdRatioText.setText(mDecimalFormat.format(ratio));//百分比格式
                    } else {
                        qmdRatioText.setText("");
                    }
                } else {
                    qmdRatioText.setText("");
                }
            } else {
                Object next = unlockIntimacyValues.get(String.valueOf(level + 1));
                Object current = unlockIntimacyValues.get(String.valueOf(refreshCount));
                if (next != null && current != null) {
                    Double currentValue = (Double) current;
                    double add = intimacyValue - currentValue;
                    double diff = (Double) next - currentValue;
                    // Only a value lying between the two thresholds updates the text; otherwise
                    // the earlier percentage stays shown.
                    if (add >= 0 && diff >= 0 && add <= diff) {
                        ratio = add / diff;
                        qmdRatioText.setText(mDecimalFormat.format(ratio));//百分比格式
                    }
                } else {
                    qmdRatioText.setText("");
                }
            }
        }

        // ratio is still 0 when no threshold applied, so the first hint is used. The hint flips at
        // half-way: below 0.5 it names what to do at this level, from 0.5 what the next level
        // brings. Level 8 has one fixed hint, and levels outside 0 to 8 leave the views as they
        // were.
        switch (refreshCount) {
            case 0:
                levelFunctionText.setText(ratio < 0.5d ? "主动聊天\n开启亲密关系" : "下一级获得\n聊天背景");
                qmdImage.setImageResource(R.drawable.icon_heart_zero);
                qmdText.setText("亲密等级0");
                qmdText.setTextColor(Color.parseColor("#f3b100"));
                break;
            case 1:
                levelFunctionText.setText(ratio < 0.5d ? "深入聊天\n获得浪漫背景" : "下一级可以\n发送图片");
                qmdImage.setImageResource(R.drawable.icon_heart_one);
                qmdText.setText("亲密等级1");
                qmdText.setTextColor(Color.parseColor("#ff9a4b"));
                break;
            case 2:
                levelFunctionText.setText(ratio < 0.5d ? "分享生活照\n让关系升温" : "下一级可以\n发送语音");
                qmdImage.setImageResource(R.drawable.icon_heart_two);
                qmdText.setText("亲密等级2");
                qmdText.setTextColor(Color.parseColor("#f5693a"));
                break;
            case 3:
                levelFunctionText.setText(ratio < 0.5d ? "发送语音消息\n关系更亲密" : "下一级获得\n消息特别展示");
                qmdImage.setImageResource(R.drawable.icon_heart_three);
                qmdText.setText("亲密等级3");
                qmdText.setTextColor(Color.parseColor("#49bdff"));
                break;
            case 4:
                levelFunctionText.setText(ratio < 0.5d ? "继续热聊\n消息特别展示" : "下一级获得\n语音通话");
                qmdImage.setImageResource(R.drawable.icon_heart_four);
                qmdText.setText("亲密等级4");
                qmdText.setTextColor(Color.parseColor("#1b93ff"));
                break;
            case 5:
                levelFunctionText.setText(ratio < 0.5d ? "语音通话\n声音打动对方" : "下一级获得\n消息专属展示");
                qmdImage.setImageResource(R.drawable.icon_heart_five);
                qmdText.setText("亲密等级5");
                qmdText.setTextColor(Color.parseColor("#5362ff"));
                break;
            case 6:
                levelFunctionText.setText(ratio < 0.5d ? "语音热聊\n消息专属展示" : "下一级可以\n交换微信");
                qmdImage.setImageResource(R.drawable.icon_heart_six);
                qmdText.setText("亲密等级6");
                qmdText.setTextColor(Color.parseColor("#9164f9"));
                break;
            case 7:
                levelFunctionText.setText(ratio < 0.5d ? "交换微信\n关系更进一步" : "下一级可以\n邀约见面");
                qmdImage.setImageResource(R.drawable.icon_heart_seven);
                qmdText.setText("亲密等级7");
                qmdText.setTextColor(Color.parseColor("#28c17f"));
                break;
            case 8:
                levelFunctionText.setText("邀约见面\n同城奔现");
                qmdImage.setImageResource(R.drawable.icon_heart_eight);
                qmdText.setText("亲密等级8");
                qmdText.setTextColor(Color.parseColor("#ff3b8e"));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the intimacy web page for this remote user when the network is available; otherwise
     * only a page_error toast is shown.
     */
    public void openIntimacyPage() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (NetUtils.isNetworkAvailable()) {
            MomoMKWebActivity.start(getHostActivity(), AppConfig.INTIMACY_PAGE_URL + "&remoteUid=" + remoteUserId + "#/intimacy");
            StatUtils.onEvent("qinmi_enter");
        } else {
            Toaster.show(getString(R.string.page_error));
        }
    }

    /**
     * With function id 11 unlocked at the current level, ChatCheckUtils runs a type-2 check and
     * only its success shows the camera/album sheet; errors are printed and cancel does nothing.
     * Locked shows the dialog naming the level that unlocks id 11.
     */
    private void requestSendImage() {
        if (IntimacyUtils.isUnlocked("11", unlockFunctions, refreshCount)) {
            StatUtils.onEvent("click_sent_img");
            ChatCheckUtils.check(getHostActivity(), remoteUserId, 2, new ChatCheckUtils.Callback() {
                @Override
                public void onError(@NotNull Throwable e1) {
                    e1.printStackTrace();
                }

                @Override
                public void onSuccess() {
                    ChatActivity.this.showPictureSourceSheet();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            StatUtils.onEvent("click_sent_img_tip");
            showLockedDialog("11");
        }
    }

    /**
     * isClick only decides whether click events are logged. When locked, the dialog type depends
     * on the user's own sex ("1" gives TYPE_0, others TYPE_1) and carries the current level, the
     * unlocking level and isShowGiftPanel.
     */
    private void requestVoiceCall(boolean isClick, boolean isShowGiftPanel) {
        if (IntimacyUtils.isUnlocked("15", unlockFunctions, refreshCount)) {
            if (isClick) {
                StatUtils.onEvent("click_chat_voicecall");
            }
            startVoiceCall();
        } else {
            if (isClick) {
                StatUtils.onEvent("click_chat_voicecall_tip");
            }
            // The user's own sex, from UserCenter, picks the dialog variant, not the remote
            // user's.
            if (StringUtils.equals("1", UserCenter.getInstance().getSex())) {
                VoiceCallDialogFragment.newInstance(VoiceCallDialogFragment.VoiceCallDialogType.TYPE_0, refreshCount + "", getUnlockLevel("15"), isShowGiftPanel).show(getSupportFragmentManager());
            } else {
                VoiceCallDialogFragment.newInstance(VoiceCallDialogFragment.VoiceCallDialogType.TYPE_1, refreshCount + "", getUnlockLevel("15"), isShowGiftPanel).show(getSupportFragmentManager());
            }

        }
    }

    /**
     * Unlocked (function id 18) shows the TYPE_4 invite dialog; locked shows TYPE_0 or TYPE_1 by
     * the user's own sex. Both carry the current and unlocking levels.
     */
    private void requestDating(boolean isShowGiftPanel) {
        if (IntimacyUtils.isUnlocked("18", unlockFunctions, refreshCount)) {
            StatUtils.onEvent("click_date_enable");
            InviteDialogFragment.newInstance(InviteDialogFragment.InviteDialogType.TYPE_4, refreshCount + "", getUnlockLevel("18"), remoteUserId, isShowGiftPanel).show(getSupportFragmentManager());
        } else {
            StatUtils.onEvent("click_date_disable");
            if (StringUtils.equals("1", UserCenter.getInstance().getSex())) {
                InviteDialogFragment.newInstance(InviteDialogFragment.InviteDialogType.TYPE_0, refreshCount + "", getUnlockLevel("18"), remoteUserId, isShowGiftPanel).show(getSupportFragmentManager());
            } else {
                InviteDialogFragment.newInstance(InviteDialogFragment.InviteDialogType.TYPE_1, refreshCount + "", getUnlockLevel("18"), remoteUserId, isShowGiftPanel).show(getSupportFragmentManager());
            }

        }
    }

    /**
     * Example: contentSource "13" with unlockfunc {"3":"13,15"} at level 1 fills the template with
     * 3 and 1. At level 0 the button reads 亲密度详情 and opens the explanation dialog; at other levels
     * it only closes.
     */
    private void showLockedDialog(String contentSource) {
        String content = String.format("亲密等级达到%s后解锁此功能\n当前等级:%s", getUnlockLevel("" + contentSource), Integer.valueOf(refreshCount));
        AlertUtil.showPositiveOnlyDialog(getHostActivity(),
                "功能未解锁", content, refreshCount == 0 ? "亲密度详情" : "我知道了",
                new AlertUtil.DialogCallback() {
                    @Override
                    public void positiveClick() {
                        if (ChatActivity.this.refreshCount == 0) {
                            AlertUtil.showLeftMessageDialog(ChatActivity.this.getHostActivity(),
                                    "亲密度",
                                    "什么是亲密度：\n\n亲密度是双方亲密程度的证明，跟对方聊天、送礼物，就能提升亲密等级，还能解锁【实时语音聊天】、【交换微信】等超级实用功能哦！\n\n提高亲密度：\n\n1、聊天互动：双方各发送一条消息，亲密度+20\n2、赠送礼物：送礼每消耗1爱心，亲密度+10",
                                    "我知道了",
                                    null
                            );
                        }
                    }

                    @Override
                    public void negativeClick() {

                    }
                }
        );
    }

    // 找到包含该功能的亲密等级
    private String getUnlockLevel(String contentSource) {
        // Returns the first level key whose function string contains the id, walking the map in
        // the JSON's order, or "" when the map is empty or nothing matches. The match is a
        // substring test: with "3":"13,15", ids "13", "15" and "3" all return "3".
        if (MapUtils.isEmpty(unlockFunctions)) {
            return "";
        }
        // The cast holds because Gson parses a JSON object requested as Map.class into a
        // LinkedTreeMap, which also keeps the JSON's key order.
        for (Map.Entry<String, String> entry : ((LinkedTreeMap<String, String>) unlockFunctions).entrySet()) {
            if (StringUtils.isEmpty(entry.getValue())) {
                continue;
            }
            if (entry.getValue().contains(contentSource)) {
                return entry.getKey();
            }
        }
        return "";

    }

    /**
     * Starts an outgoing voice call (second argument false) with the remote id, avatar, name and
     * sex held by this screen.
     */
    public void startVoiceCall() {
        VoiceChatActivity.Companion.start(getHostActivity(), false, remoteUserId, userAvatar, remoteUserName, remoteSex);
    }

    /**
     * Creates an empty IMG_<millis>.jpg in the avatar-thumb directory and hands its path to
     * FeedCameraActivity with request code 102; onActivityResult handles code 102 by reading
     * selectedPhotos.
     */
    private void openCamera() {
        File temp = null;
        try {
            temp = new File(Configs.getMomoDir(MomoDir.TALVETRA_AVATAR_THUMB), "IMG_" + System.currentTimeMillis() + ".jpg");
            if (!temp.exists()) {
                temp.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (temp != null) {
            FeedCameraActivity.Companion.start(getHostActivity(), temp.getAbsolutePath(), 102, true);
        }
    }

    /**
     * Loads gift category 11018 only to read the first custom gift's price for the dialog's button
     * text; unknown-host and timeout errors toast a network message, ApiExceptions toast their
     * message, and other errors just close the loading view.
     */
    private void showInviteFollowDialog() {
        LoadingHelper.show(getHostActivity());
        ApiHelper.getGiftService().getGiftList(11018).compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    LoadingHelper.dismiss();
                    // The dialog listener gets the price so the invite and the recharge prompt can
                    // use the same figure.
                    String price = response.getData().list.custom.get(0).price;
                    AlertUtil.showPositiveOnlyDialog(this, "邀请对方关注", "赠送礼物，邀请对方关注自己对方24小时未同意，礼物将返还你的账户互相关注后消息免费", "邀请关注(仅" + price + "爱心）", new InviteFollowDialogListener(this, price));
                }, e1 -> {
                    LoadingHelper.dismiss();
                    if ((e1 instanceof UnknownHostException) || (e1 instanceof SocketTimeoutException)) {
                        Toaster.show("当前无网络，请检查网络连接");
                    } else if (e1 instanceof ApiException) {
                        Toaster.show(e1.getMessage());
                    }
                });
    }

    /**
     * Asks the server to create the follow invite. A Map result carries orderId, which goes into
     * the invite message, and the button switches to its sent state; error code 10517 opens the
     * recharge dialog with the price shown before.
     */
    @SuppressLint("CheckResult")
    final void inviteFollow(String price) {
        Map map = new HashMap();
        map.put("action", "inviteUserFollow");
        map.put("toUid", remoteUserId);
        map.put("fromUid", UserCenter.getInstance().getUid());
        ApiHelper.getApiService().generalApi(map).compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(result -> {
                    LoadingHelper.dismiss();
                    if (result instanceof Map) {
                        String orderId = ((Map) result).get("orderId").toString();
                        updateFollowButton(true, true);
                        sendInviteFollowMessage(orderId);
                    }
                }, e1 -> {
                    LoadingHelper.dismiss();
                    // Other errors only close the loading view, leaving the button as it was.
                    if (e1 instanceof ApiException && ((ApiException) e1).getCode() == 10517) {
                        showRecharge(price);
                    }
                });
    }

    /**
     * An empty action state means the invite has not been answered: accepting stores "1" in memory
     * and in the store, refreshes just that row with payload "-1", and makes the chat mutual.
     * State "3" only toasts; any other state does nothing.
     */
    @SuppressLint("CheckResult")
    private void acceptInviteFollow(final ChatMessage chatMessage, int position) {
        if (StringUtils.isEmpty(chatMessage.getActionState())) {
            LoadingHelper.show(getHostActivity());
            Map map = new HashMap();
            map.put("action", "allowInviteFollow");
            map.put("fromUid", UserCenter.getInstance().getUid());
            map.put("toUid", remoteUserId);

            ApiHelper.getApiService().generalApi(map).compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleResult())
                    .subscribe((result) -> {
                        LoadingHelper.dismiss();
                        chatMessage.setActionState("1");
                        ChatDbManager.getInstance().updateActionState(chatMessage);
                        if (chatAdapter != null) {
                            chatAdapter.notifyItemChanged(position, "-1");
                        }
                        isFriend = true;
                        updateFollowButton(true, false);
                    }, e1 -> {
                        LoadingHelper.dismiss();
                    });
        } else if (StringUtils.equals("3", chatMessage.getActionState())) {
            // Kept local: no server call is made for an invite in this state.
            Toaster.show("该邀请已超时");
        }
    }

    /**
     * Copies the realness and chat-type flags from the profile data; the real-name and real-person
     * icons are made visible for status 1 and are not hidden again here. sessionTypeTmp is read
     * from isMatchMaker and passed to the input panel later.
     */
    private void bindRealStatus(JSONObject data) {
        realPersonStatus = data.optInt("realPersonStatus");
        userRealPersonStatus = data.optInt("userRealPersonStatus");
        realStatus = data.optInt("realStatus");
        chatType = data.optInt("chatType");
        sessionTypeTmp = data.optString("isMatchMaker");
        if (realStatus == 1) {
            realNameIcon.setVisibility(View.VISIBLE);
        }
        if (realPersonStatus == 1) {
            realPersonIcon.setVisibility(View.VISIBLE);
        }
        if (chatAdapter != null) {
            // The adapter is told to hide the real-person mark unless userRealPersonStatus is
            // exactly 1.
            chatAdapter.setRealPersonHidden(userRealPersonStatus != 1);
        }
    }

    /**
     * 这里注意：注意给sender receiver 赋值
     *
     * @param bean
     */
    private void playGiftAnim(ChatGiftBean bean) {
        // Copies the event's video gift info, colour, receiver and sender into a SendGiftInfoBean;
        // an empty avatar on either side is replaced by a fixed default image so the animation
        // always has a picture.
        SendGiftInfoBean sendGiftInfoBean = new SendGiftInfoBean();
        sendGiftInfoBean.setVideoGiftInfo(
                bean.getVgift_info()
        );
        sendGiftInfoBean.setGift_color(bean.getGift_color());
        GiftReceiver giftReceiver = new GiftReceiver();

        if (StringUtils.isNotEmpty(bean.getReceiver().avatar)) {
            giftReceiver.setAvatar(bean.getReceiver().avatar);
        } else {
            giftReceiver.setAvatar("https://static.example/images/default_avatar.png");
        }
        giftReceiver.setId(bean.getReceiver().uid);
        giftReceiver.setName(bean.getReceiver().name);
        sendGiftInfoBean.setReceiver(giftReceiver);

        GiftSenderBean gcGiftSenderBean = new GiftSenderBean();
        if (StringUtils.isNotEmpty(bean.getSender().avatar)) {
            gcGiftSenderBean.setAvatar(bean.getSender().avatar);
        } else {
            gcGiftSenderBean.setAvatar("https://static.example/images/default_avatar.png");
        }
        gcGiftSenderBean.setMomoid(bean.getSender().uid);
        gcGiftSenderBean.setName(bean.getSender().name);

        sendGiftInfoBean.setSender(gcGiftSenderBean);
        //礼物动画
        ContinuityGiftPlayBean continuityGiftPlayBean = ContinuityGiftPlayBean.fromSendGiftInfoBean(sendGiftInfoBean);
        // The manager is made only once, on the first gift, and afterwards queues each new
        // animation.
        if (giftPlayManager == null) {
            giftPlayManager = new GiftContinuityGiftPlayManager(giftPlayView, 71);
        }

        giftPlayManager.addGiftAnim(continuityGiftPlayBean);
    }

    /**
     * Reads the display size once; the resize listener needs screenHeight before the first resize
     * arrives, which is why onCreate calls this before initViews.
     */
    protected void initScreenSize() {
        Display display = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
    }

    /**
     * Sets up the Opus player with a loader that resolves paths through FileUtils; its completion,
     * record and error callbacks do nothing here, and onDestroy releases the player.
     */
    protected void initAudioPlayer() {
        OpusPlayer.init(false, new AudioLoader() {
            @Override
            public File loadFile(String path) throws Exception {
                return FileUtils.getFile(path);
            }

            @Override
            public void onPlayComplete(String file) {
            }

            @Override
            public void onRecordComplete(String file, byte[] data) {
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    /**
     * Binds every view and creates a new adapter over an empty list that initData fills.
     * onNewIntent runs this again, so a new remote user gets a fresh list rather than the old
     * messages.
     */
    public void initViews() {
        chatRecyclerView = (ChatRecycleView) findViewById(R.id.chat_recycler_view);
        shortcutRecyclerView = (RecyclerView) findViewById(R.id.recycle_shortcut);
        resizeLayout = (ResizeListenerLayout) findViewById(R.id.container_layout);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.higame_colorAccent);
        newMessageView = (TextView) findViewById(R.id.tv_new_messageview);
        lineLayout = (LinearLayout) findViewById(R.id.lv_line);
        inRoomLayout = (LinearLayout) findViewById(R.id.iv_in_room);
        roomLivingImage = (ImageView) findViewById(R.id.iv_room_living);
        roomLivingText = (TextView) findViewById(R.id.tv_room_living);
        realPersonIcon = (ImageView) findViewById(R.id.iv_real_person);
        realNameIcon = (ImageView) findViewById(R.id.iv_real_name);
        onlineIcon = (ImageView) findViewById(R.id.iv_online_icon);
        onlineText = (TextView) findViewById(R.id.tv_online);
        msgContentLayout = (FrameLayout) findViewById(R.id.fl_msg_content);
        accostSvgaView = (MomoSVGAImageView) findViewById(R.id.svga_accost_view);
        intimacyChangeSvga = (MomoSVGAImageView) findViewById(R.id.svga_intimacy_change);
        loveDownSvga = (MomoSVGAImageView) findViewById(R.id.svga_love_down);
        fullLoveSvga = (MomoSVGAImageView) findViewById(R.id.svga_full_love_down);
        followButton = (TextView) findViewById(R.id.follow_button);
        menuIcon = (ImageView) findViewById(R.id.iv_menu);
        qmdLayout = (FrameLayout) findViewById(R.id.ll_qmd);
        qmdRatioText = (TextView) findViewById(R.id.tv_qmd_ratio);
        qmdImage = (ImageView) findViewById(R.id.iv_qmd);
        qmdText = (TextView) findViewById(R.id.tv_qmd);
        levelFunctionText = (TextView) findViewById(R.id.tv_level_function);
        notificationLayout = findViewById(R.id.ll_parent_notifacation);
        nanNvText = (TextView) findViewById(R.id.tv_nan_nv);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatRecyclerView.setLayoutManager(layoutManager);
        chatRecyclerView.addOnScrollListener(scrollListener);
        // The remote avatar goes to the adapter only for "msg" sessions; other sessions pass "".
        chatAdapter = new ChatAdapter(this, new ArrayList(), StringUtils.equals(sessionTypeHolder, "msg") ? userAvatar : "");
        chatAdapter.setItemListener(this);
        chatRecyclerView.setAdapter(chatAdapter);
        inputPanel = (GameInputPanel) findViewById(R.id.higame_chat_game_input_panel);
        giftPlayView = (GiftPlayWholeView) findViewById(R.id.gift_play_view);

        // Official users get neither the follow button nor the more menu; both click handlers also
        // return early for them.
        if (OfficialUtils.isOfficialUser(remoteUserId)) {
            followButton.setVisibility(View.GONE);
            menuIcon.setVisibility(View.GONE);
        } else {
            menuIcon.setVisibility(View.VISIBLE);
        }
        initListeners();
    }

    /**
     * Wires the resize, touch and click handlers; it relies on initViews having bound all these
     * views first.
     */
    private void initListeners() {
        TextView kaiText = (TextView) findViewById(R.id.tv_chat_kai);
        View closeText = findViewById(R.id.iv_close_x);

        resizeLayout.setOnResizeListener(new ResizeListenerLayout.OnResizeListener() {
            @Override
            public void onResize(int w, int h, int oldw, int oldh) {
                MDLog.i("slack", "OnResize..  h:" + h + ", oldh:" + oldh);
                // A shrink to at most 80% of the screen height counts as the keyboard opening;
                // only drops over 20% are stored as its height. Example: screen 2000 px, height
                // 2000 to 1200: 1200 is at most 1600 and the drop 800 exceeds 400, so 800 becomes
                // the panel's keyboard height and the list scrolls to its last row.
                if (h < oldh && h <= screenHeight * 0.8) {
                    keyboardShown = true;
                    inputPanel.setKeyboardShown(true);
                    int delta = oldh - h;
                    if (delta > screenHeight * 0.2) {
                        inputPanel.setSoftKeyboardHeight(delta);
                        if (chatAdapter.getItemCount() > 0) {
                            chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    }
                }
            }
        });
        newMessageView.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Touching the list hides an open keyboard and switches the panel to keyboard mode;
        // returning false still lets the list scroll.
        chatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (keyboardShown) {
                    hideKeyboard();
                }

                inputPanel.switchPanel(GameInputPanel.PANEL_KEYBOARD);
                return false;
            }
        });

        realPersonIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealPersonDialogFragment.newInstance(remoteUserName, remoteSex, remoteUserId, userAvatar).show(getSupportFragmentManager());

            }
        });
        realNameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealNameFragment.newInstance(remoteUserName, remoteSex, remoteUserId, userAvatar).show(getSupportFragmentManager());

            }
        });
        inRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotEmpty(roomId)) {
                    RoomGotoUtils.INSTANCE.openDatingRoom(getHostActivity(), roomId, roomMode, "p_message", "");
                }
            }
        });
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OfficialUtils.isOfficialUser(remoteUserId)) return;
                // The action follows the button's current text as set by updateFollowButton; with
                // 邀请关注, tag 0 means an invite is already pending, so only a toast is shown.
                if (StringUtils.equals("+关注", followButton.getText().toString())) {
                    follow();
                } else if (StringUtils.equals("邀请关注", followButton.getText().toString())) {
                    StatUtils.onEvent("c_chat_requestfollow");
                    if ((int) followButton.getTag() == 0) {
                        Toaster.show("已发送邀请，请等待对方答复");
                    } else {
                        showInviteFollowDialog();
                    }
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OfficialUtils.isOfficialUser(remoteUserId)) return;

                showMoreMenu();
            }
        });
        qmdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIntimacyPage();
            }
        });
        kaiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the enable link and the close icon hide the notification strip; the link
                // also opens the notification settings dialog.
                notificationLayout.setVisibility(View.GONE);
                NotifecationMainDialogFragment.newInstance(0).show(getSupportFragmentManager());

            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * An empty roomMode hides the room badge and shows lastOnlineTime: "在线" shows the online dot,
     * another text shows that text, and an empty value shows 离线. A non-empty roomMode hides the
     * online views and shows the animated room badge, which opens roomId in that mode when tapped.
     */
    private void bindOnlineState(JSONObject dataObject) {
        roomMode = dataObject.optString("roomMode");
        roomId = dataObject.optString("roomid");
        if (StringUtils.isEmpty(roomMode)) {
            inRoomLayout.setVisibility(View.GONE);
            String text = dataObject.optString("lastOnlineTime");

            if (StringUtils.isNotEmpty(text)) {
                if ("在线".equals(text)) {
                    onlineIcon.setVisibility(View.VISIBLE);
                    onlineText.setText("在线");
                } else {
                    onlineIcon.setVisibility(View.GONE);
                    onlineText.setText(text);

                }
            } else {
                onlineIcon.setVisibility(View.GONE);
                onlineText.setText("离线");
            }
        } else {
            onlineIcon.setVisibility(View.GONE);
            onlineText.setVisibility(View.GONE);
            inRoomLayout.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.gif_room_living).into(roomLivingImage);
            RoomModeTipUtils.INSTANCE.setRoomModeText(roomLivingText, roomMode);
            RoomModeTipUtils.INSTANCE.setRoomBackground(inRoomLayout, roomMode);
        }
    }

    /**
     * Overwrites friendship, sex, chatImNum, pickUpFirst, the unlock maps, level and value from
     * the profile data. These must be set before updateIntimacyView and the follow button run
     * below, since both read them.
     */
    private void bindIntimacyInfo(JSONObject dataObject) {
        boolean friend = dataObject.optBoolean("isFriend");
        remoteSex = dataObject.optString("remoteSex");
        chatImNum = dataObject.optString("chatImNum");
        isFriend = friend;
        inputPanel.setIsFriend(friend);
        pickUpFirstTmp = dataObject.optString("pickUpFirst");
        // An absent unlockfunc reads as "" and Gson returns null, which the unlock checks and
        // getUnlockLevel treat as empty.
        unlockFunctions = new Gson().fromJson(dataObject.optString("unlockfunc"), Map.class);
        refreshCount = dataObject.optInt("intimacyLv");
        intimacyFlag = dataObject.optString("intimacyFlag");
        intimacyValue = dataObject.optInt("intimacyVal");
        unlockIntimacyValues = new Gson().fromJson(dataObject.optString("unlockIntimacyVal"), Map.class);
        // Function id 12 unlocked switches the whole chat to the special background; the -10002
        // event makes the same check again.
        if (IntimacyUtils.isUnlocked("12", unlockFunctions, refreshCount)) {
            resizeLayout.setBackgroundResource(R.drawable.bg_chat_special);
        }

        // Only intimacyFlag "1" shows the intimacy block and computes its progress; otherwise it
        // is hidden and not updated.
        if (StringUtils.equals("1", intimacyFlag)) {
            qmdLayout.setVisibility(View.VISIBLE);
            updateIntimacyView();
        } else {
            qmdLayout.setVisibility(View.GONE);
        }
        updateFollowButton(dataObject.optBoolean("isFollow"), dataObject.optBoolean("isInviteFollow"));
        showBanner(dataObject.optString("bannerConf"));
    }

    /**
     * Needs function id 13 unlocked and no active call. After RECORD_AUDIO is granted, a known
     * remote user goes through a type-2 ChatCheckUtils check with RecordAudioCheckCallback;
     * without a remote id the panel toggles straight between panel 5 and the keyboard. A refusal
     * toasts a request to allow recording.
     */
    private void requestAudioInput() {
        if (IntimacyUtils.isUnlocked("13", unlockFunctions, refreshCount)) {
            StatUtils.onEvent("click_sent_voice");
            if (UserCenter.getInstance().inCall) {
                Toaster.show("房间内或打电话时候不能录音哦");
                return;
            }
            new RxPermissions(getHostActivity()).request("android.permission.RECORD_AUDIO").subscribe(granted -> {
                if (granted) {
                    if (StringUtils.isNotEmpty(remoteUserId)) {
                        ChatCheckUtils.check(getHostActivity(), remoteUserId, 2, new RecordAudioCheckCallback(this));
                    } else {
                        GameInputPanel panel = this.inputPanel;
                        if (panel == null) {
                            return;
                        }
                        if (panel.panelType == 5) {
                            panel.switchPanel(GameInputPanel.PANEL_KEYBOARD);
                        } else {
                            panel.switchPanel(5);
                        }
                    }

                } else {
                    Toaster.show("请打开录音权限");
                }
            });

        } else {
            StatUtils.onEvent("click_sent_voice_tip");
            showLockedDialog("13");
        }
    }

    /**
     * Used when the launch flag autoAudioTelephone is "1": TYPE_2 or TYPE_3 when function id 15 is
     * unlocked, TYPE_0 or TYPE_1 when locked, chosen by the user's own sex.
     */
    private void showVoiceCallDialog() {
        if (IntimacyUtils.isUnlocked("15", unlockFunctions, refreshCount)) {
            if (StringUtils.equals("1", UserCenter.getInstance().getSex())) {
                VoiceCallDialogFragment.newInstance(VoiceCallDialogFragment.VoiceCallDialogType.TYPE_2, refreshCount + "", getUnlockLevel("15"), false).show(getSupportFragmentManager());
            } else {
                VoiceCallDialogFragment.newInstance(VoiceCallDialogFragment.VoiceCallDialogType.TYPE_3, refreshCount + "", getUnlockLevel("15"), false).show(getSupportFragmentManager());
            }
        } else {
            if (StringUtils.equals("1", UserCenter.getInstance().getSex())) {
                VoiceCallDialogFragment.newInstance(VoiceCallDialogFragment.VoiceCallDialogType.TYPE_0, refreshCount + "", getUnlockLevel("15"), false).show(getSupportFragmentManager());
            } else {
                VoiceCallDialogFragment.newInstance(VoiceCallDialogFragment.VoiceCallDialogType.TYPE_1, refreshCount + "", getUnlockLevel("15"), false).show(getSupportFragmentManager());
            }
        }

    }

    /**
     * Fetches the exchange info and picks the dialog from lock, the user's own wxAccount and
     * status. lock 1 with no account: TYPE_4/TYPE_5 by sex when isShowGiftPanel, else
     * TYPE_7/TYPE_8; with an account, status 3 shows the remote account, otherwise TYPE_6 or
     * TYPE_9. Other lock values: TYPE_0/TYPE_1 without an account, TYPE_2/TYPE_3 with one, by sex.
     */
    final void requestWxExchange(boolean isClick, boolean isShowGiftPanel) {

        LoadingHelper.show(getHostActivity());
        Map map = new HashMap();
        map.put("action", "getChangeWxInfo");
        map.put("remoteUid", remoteUserId);

        ApiHelper.getApiService().getChangeWxInfo(map).compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe((result) -> {
                    LoadingHelper.dismiss();
                    Map wxInfo = (Map) result;
                    // The response map comes from Gson, so its numbers arrive as Double and are
                    // unboxed for the comparisons below.
                    Double isOpenColumn = (Double) wxInfo.get("lock");
                    Double status = (Double) wxInfo.get("status");
                    String wxAccount = (String) wxInfo.get("wxAccount");
                    if (isOpenColumn == 1) {
                        StatUtils.onEvent("click_chat_exwechat");
                        if (StringUtils.isEmpty(wxAccount)) {
                            if (isShowGiftPanel) {
                                if (StringUtils.equals("1", UserCenter.getInstance().getSex())) {
                                    ChangeWXDialogFragment.newInstance(ChangeWXDialogFragment.ChangeWXDialoType.TYPE_4, "" + refreshCount, getUnlockLevel("17"), userAvatar, isClick).show(getSupportFragmentManager());
                                } else {
                                    ChangeWXDialogFragment.newInstance(ChangeWXDialogFragment.ChangeWXDialoType.TYPE_5, "" + refreshCount, getUnlockLevel("17"), userAvatar, isClick).show(getSupportFragmentManager());
                                }
                            } else {
                                if (StringUtils.equals("1", UserCenter.getInstance().getSex())) {
                                    ChangeWXDialogFragment.newInstance(ChangeWXDialogFragment.ChangeWXDialoType.TYPE_7, "" + refreshCount, getUnlockLevel("17"), userAvatar, isClick).show(getSupportFragmentManager());
                                } else {
                                    ChangeWXDialogFragment.newInstance(ChangeWXDialogFragment.ChangeWXDialoType.TYPE_8, "" + refreshCount, getUnlockLevel("17"), userAvatar, isClick).show(getSupportFragmentManager());
                                }
                            }
                        } else {
                            // Status 3 shows the remote account in an avatar dialog rather than a
                            // request dialog.
                            if (status == 3) {
                                String tipStr = "对方微信号：" + wxInfo.get("remoteWxAccount");
                                StatUtils.onEvent("click_msg_wechat");
                                AlertUtil.showAvatarDialog(getHostActivity(), "", tipStr, userAvatar, remoteSex, "我知道了", null);
                            } else {
                                if (isShowGiftPanel) {
                                    ChangeWXDialogFragment.newInstance(ChangeWXDialogFragment.ChangeWXDialoType.TYPE_6, "" + refreshCount, getUnlockLevel("17"), userAvatar, isClick).show(getSupportFragmentManager());
                                } else {
                                    ChangeWXDialogFragment.newInstance(ChangeWXDialogFragment.ChangeWXDialoType.TYPE_9, "" + refreshCount, getUnlockLevel("17"), userAvatar, isClick).show(getSupportFragmentManager());
                                }
                            }
                        }
                    } else {
                        StatUtils.onEvent("click_chat_exwechat_tip");
                        if (StringUtils.isEmpty(wxAccount)) {
                            if (StringUtils.equals("1", UserCenter.getInstance().getSex())) {
                                ChangeWXDialogFragment.newInstance(ChangeWXDialogFragment.ChangeWXDialoType.TYPE_0, "" + refreshCount, getUnlockLevel("17"), userAvatar, isClick).show(getSupportFragmentManager());
                            } else {
                                ChangeWXDialogFragment.newInstance(ChangeWXDialogFragment.ChangeWXDialoType.TYPE_1, "" + refreshCount, getUnlockLevel("17"), userAvatar, isClick).show(getSupportFragmentManager());
                            }
                        } else {
                            if (StringUtils.equals("1", UserCenter.getInstance().getSex())) {
                                ChangeWXDialogFragment.newInstance(ChangeWXDialogFragment.ChangeWXDialoType.TYPE_2, "" + refreshCount, getUnlockLevel("17"), userAvatar, isClick).show(getSupportFragmentManager());
                            } else {
                                ChangeWXDialogFragment.newInstance(ChangeWXDialogFragment.ChangeWXDialoType.TYPE_3, "" + refreshCount, getUnlockLevel("17"), userAvatar, isClick).show(getSupportFragmentManager());
                            }

                        }
                    }
                }, e1 -> {
                    LoadingHelper.dismiss();
                });
    }

    /**
     * After confirmation the blacklist call runs; a response with ec 0 deletes the local session
     * and closes the chat. A non-zero ec only closes the loading view; ApiExceptions toast their
     * display message and other errors a generic failure.
     */
    private void confirmBlacklist() {
        AlertUtil.showCommonDialog(this, "拉黑用户", "确认要将" + remoteUserName
                        + "拉黑吗？\n拉黑他/她后，对方将无法向你发消息，可在设置-黑名单中解除",
                "确认拉黑", "暂时不要",
                new AlertUtil.DialogCallback() {
                    @Override
                    public void positiveClick() {
                        LoadingHelper.show(ChatActivity.this);
                        ApiHelper.getApiService().addBlackList("addBlackList", remoteUserId)
                                .compose(TheadHelper.applySchedulers())
                                .subscribe(s1 -> {
                                    LoadingHelper.dismiss();
                                    JSONObject jsonObject = new JSONObject(s1);
                                    int ec = jsonObject.optInt("ec");
                                    // The session is removed before finish so the session list no
                                    // longer shows this chat.
                                    if (ec == 0) {
                                        Toaster.show("拉黑成功");
                                        ImMessageHelper.deleteSession(sessionTypeHolder, remoteUserId);
                                        finish();
                                    }
                                }, e1 -> {
                                    LoadingHelper.dismiss();
                                    if (e1 instanceof ApiException) {
                                        Toaster.show(((ApiException) e1).getDisplayMessage());
                                    } else {
                                        Toaster.show("拉黑失败");
                                    }
                                });
                    }

                    @Override
                    public void negativeClick() {
                        MDLog.i(TAG, "取消拉黑");
                    }
                });
    }

    // 查询对方信息并初始化会话
    @SuppressLint({"CheckResult", "SetTextI18n"})
    protected void initData() {
        // queryRemoteInfo asks with infoType "0" for "msg" sessions and "1" otherwise; the two
        // source fields are sent only when set, and the current UserCenter source is always sent.
        Map<String, String> params = new HashMap<>();
        params.put("action", "queryRemoteInfo");
        params.put("remoteId", remoteUserId);
        if (StringUtils.isNotEmpty(innerSource)) {
            params.put("innerSource", innerSource);
        }
        if (StringUtils.isNotEmpty(innerSourceV2)) {
            params.put("innerSourceV2", innerSourceV2);
        }
        params.put("source", UserCenter.getInstance().source);
        params.put("infoType", StringUtils.equals(sessionTypeHolder, "msg") ? "0" : "1");

        ApiHelper.getApiService().queryRemoteInfo(params)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    JSONObject json = new JSONObject(response);
                    // Any ec other than 0 binds nothing, leaving the locally loaded history
                    // without profile data.
                    if (json.optInt("ec") == 0) {
                        JSONObject jsonObject = json.optJSONObject("data");
                        lineLayout.setVisibility(View.VISIBLE);
                        bindOnlineState(jsonObject);
                        // For SYSTEM_USER_ID: sends the intent's sendText (sendText sends nothing
                        // if it and the input are empty), enables input on the panel and clears
                        // unread, without binding realness, profile or intimacy.
                        if (remoteUserId.equals(SYSTEM_USER_ID)) {
                            sendText(null, sendTextValue, "-1");
                            isFriend = false;
                            inputPanel.setIsFriend(true);
                            SessionUnreadUtils.setUnread(0, Session.getSessionID(sessionTypeHolder, remoteUserId));
                        } else {
                            // Order matters: bindRealStatus sets sessionTypeTmp before
                            // bindRemoteUser hands it to the panel, and bindIntimacyInfo fills
                            // unlockFunctions and refreshCount before setCallGuideConfig reads
                            // them.
                            bindRealStatus(jsonObject);
                            SessionUnreadUtils.setUnread(0, Session.getSessionID(sessionTypeHolder, remoteUserId));
                            bindRemoteUser(json);
                            bindIntimacyInfo(jsonObject);
                            //这里更新一下权限列表和数量
                            if (inputPanel != null) {
                                inputPanel.setCallGuideConfig(unlockFunctions, refreshCount);
                                if (StringUtils.equals("1", autoInviteDating)) {
                                    inputPanel.switchPanel(GameInputPanel.PANEL_GIFT);
                                }
                            }
                        }
                        // The launch auto-actions run only after a successful profile reply, so
                        // their dialogs see the loaded unlock map and level.
                        if (StringUtils.equals("1", autoAudioTelephone)) {
                            showVoiceCallDialog();
                        }
                        if (StringUtils.equals("1", autoChangeWxValue)) {
                            requestWxExchange(false, true);
                        }
                        if (StringUtils.equals("1", autoInviteDatingValue)) {
                            requestDating(false);
                        }
                        // -1 asks FirstRechargeUtil whether a first-recharge gift exists and shows
                        // or hides the panel's entry accordingly.
                        updateFirstRecharge(-1);

                    }
                }, throwable -> {
                    MDLog.e(TAG, throwable.toString());
                    // Every failure closes the screen: network failures toast first, and non-"msg"
                    // sessions also post CreateGroupEvent before finishing.
                    if ((throwable instanceof UnknownHostException) || (throwable instanceof SocketTimeoutException) || (throwable instanceof ConnectException)) {
                        Toaster.show("当前无网络，请检查网络连接");
                    }
                    if (!StringUtils.equals(sessionTypeHolder, "msg")) {

                        EventBus.getDefault().post(new CreateGroupEvent());
                    }
                    finish();
                });
        // These local steps run immediately, without waiting for the server reply: history is
        // requested from the first page with results posted to uiHandler, unread counts are
        // cleared and the session and group state are loaded.
        SessionUnreadUtils.clearNotification(Session.getSessionID(sessionTypeHolder, remoteUserId));
        lastMessageId = -1;
        ChatDbManager.getInstance().setHandler(uiHandler);
        ChatDbManager.getInstance().loadMessages(sessionTypeHolder, remoteUserId, lastMessageId, PAGE_SIZE);
        ChatDbManager.getInstance().clearUnread(sessionTypeHolder, remoteUserId);
        ChatDbManager.getInstance().loadSessionState(sessionTypeHolder, remoteUserId);
        ChatDbManager.getInstance().loadGroupState(sessionTypeHolder, remoteUserId);
        // Registers as the single static listener for message changes and history; onNewIntent and
        // onDestroy set it back to null.
        ImMessageHelper.listener = this;
        // Quick replies show for single chats with a non-system user when no session is cached or
        // the cached session's isReply is empty or "0".
        if (StringUtils.equals(sessionTypeHolder, "msg") && !SYSTEM_USER_ID.equals(remoteUserId)) {
            Session session = UserCenter.getInstance().getSessions().get(Session.getSessionID(sessionTypeHolder, remoteUserId));
            if (session != null) {
                if (StringUtils.equals(session.isReply, "0") || StringUtils.isEmpty(session.isReply)) {
                    loadQuickReplies();
                }
            } else {
                loadQuickReplies();
            }
        }
        inputPanel.setInputCallback(inputCallback);
        // "msg" sessions get the gift panel, remote info and record listener; other session types
        // have the single-chat functions hidden. The panel's fragment manager is set in both
        // cases.
        if (StringUtils.equals(sessionTypeHolder, "msg")) {
            inputPanel.initGiftPanel(this);
            inputPanel.setRemoteInfo(remoteUserId, userAvatar, remoteUserName, sessionTypeTmp);
            inputPanel.setOnRecordListener(audioRecordListenerHolder);
        } else {
            inputPanel.hideSingleChatFunctions();
        }
        inputPanel.setFragmentManager3(getSupportFragmentManager());
    }

    /**
     * Parses the data object as a UsersBean, updates name, avatar and title, saves the user and a
     * session built from it, caches the user in UserCenter, and redraws all rows. An empty data
     * string changes nothing.
     */
    private void bindRemoteUser(JSONObject json) {
        String userInfo = json.optString("data");
        if (StringUtils.isNotEmpty(userInfo)) {
            Gson gson = new Gson();
            UsersBean user = gson.fromJson(userInfo, UsersBean.class);
            remoteUserName = user.userName;
            userAvatar = user.avatarUrl;
            setTitleName(remoteUserName);
            if (inputPanel != null) {
                inputPanel.setRemoteInfo(remoteUserId, userAvatar, remoteUserName, sessionTypeTmp);
            }
            ChatDbManager.getInstance().saveUser(user);
            ChatDbManager.getInstance().saveSession(new Session(user));
            UserCenter.getInstance().getUserCache().put(user.uid, user);
            if (chatAdapter != null) {
                // Whole-list redraw, because every row may show the remote user's name or avatar.
                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Uses the downloaded quick-reply file when it exists and has content, otherwise
     * AppConfig.DEFAULT_QUICK_REPLY; a read failure also falls back to the default. The file's
     * content is passed on as the JSON config despite the local name url.
     */
    private void loadQuickReplies() {
        File file = QuickReplyConfig.getConfigFile();
        if (file != null && file.exists()) {
            try {
                byte[] data = StreamUtils.readBytes(new FileInputStream(file));
                String url = new String(data);
                MDLog.d("ChatActivity", "url: " + url);
                if (StringUtils.isNotEmpty(url)) {
                    showQuickReplies(url);
                } else {
                    showQuickReplies(AppConfig.DEFAULT_QUICK_REPLY);
                }

            } catch (Exception e) {
                e.printStackTrace();
                showQuickReplies(AppConfig.DEFAULT_QUICK_REPLY);
            }
        } else {
            showQuickReplies(AppConfig.DEFAULT_QUICK_REPLY);
        }
    }

    /**
     * 录音监听
     */
    AudioPanel.AudioPanelListener audioRecordListenerHolder = new AudioPanel.AudioPanelListener() {
        @Override
        public void onCancel(boolean isCanceled) {
            ChatActivity.this.inputPanel.stopRecordingUi();
            ChatActivity.this.cancelRecord();
        }

        @Override
        public void onFinished() {
            ChatActivity.this.inputPanel.stopRecordingUi();
            ChatActivity.this.stopRecord();
        }

        @Override
        public void onStart() {
            ChatActivity.this.inputPanel.startRecordingUi();
            // onRecordStart stops a recording that is already running instead of starting a second
            // one.
            ChatActivity.this.onRecordStart();
        }
    };

    /**
     * Builds a display-type-105 message whose ext holds the card title, name, icon, price,
     * description and gift id, sends it, clears the input, then stores and lists it before the
     * send result arrives. With no user or profile loaded nothing happens.
     */
    private void sendGiftCard(String giftId, String giftName, String cardDes, String cardPrice, String cardIcon) {
        if (UserCenter.getInstance().getUser() != null && UserCenter.getInstance().getUser().userProfile != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("cardTitle", "1个" + giftName);
            map.put("cardName", remoteUserName);
            map.put("cardIcon", cardIcon);
            map.put("cardPrice", cardPrice);
            map.put("cardDes", cardDes);
            map.put("giftId", giftId);
            String uid = UserCenter.getInstance().getUser().userAccount.uid;

            PhotonIMMessage message = MessageFactory.createMessage(uid, remoteUserId);
            PhotonIMTextBody msgBody = new PhotonIMTextBody();
            HashMap<String, Object> content = (HashMap) MessageFactory.buildContent(uid, remoteUserId, "发送一条礼物消息，请升级版本后查看", 1, "-1", chatImNum, "2", false, innerSourceV2, "" + userRealPersonStatus);
            content.put("displayType", "105");
            content.put("ext", map);
            msgBody.content = new Gson().toJson(content);
            message.body = msgBody;
            ImSender.Holder.getInstance().send(message, new PhotonIMClient.PhotonIMSendCallback() {
                @Override
                public void onSent(final int code, final String msg, final long retTime) {
                    ChatActivity.this.onMessageSent(code, msg, retTime, message);

                }
            });
            GameInputPanel panel = this.inputPanel;
            if (panel != null) {
                panel.setText("");
            }
            // The result callback finds this row by the message id when updateSendState runs.
            ChatMessage sendMessage = MessageConverter.convert(message, 0, 1, 0);
            sendMessage.setDisplayType(105);
            ChatDbManager.getInstance().insertMessage(sendMessage);
            addMessageToList(sendMessage);

        }
    }

    /**
     * 发送普通消息
     */
    public void sendText(String msgId, String content, String contentSource) {
        // Empty content falls back to the input text; if that is empty too, or no user is logged
        // in, nothing is sent.
        if (!StringUtils.isNotEmpty(content)) {
            content = inputPanel.getText();
        }

        if (StringUtils.isEmpty(content)) {
            return;
        }
        if (UserCenter.getInstance().getUser() == null) {
            return;
        }

        // The send continues in ChatActivity$SendTextCallback after a type-2 check for this remote
        // user, keeping the id and content source for it.
        ChatCheckUtils.check(getHostActivity(), remoteUserId, 2, new ChatActivity$SendTextCallback(this, content, msgId, contentSource));
    }

    /**
     * Adds a local tip row (display type 13, content source -12) with AppConfig.FRIEND_TIP; it is
     * stored and listed but never sent.
     */
    final void insertFriendTipIfNeeded() {

        // Runs only for a non-friend, non-official user when no pay tip is needed and
        // hasPendingTip is true; it is the counterpart of insertPayTipIfNeeded.
        if (isFriend || OfficialUtils.isOfficialUser(remoteUserId) || needsTipMessage() || !hasPendingTip) {
            return;
        }

        final ChatMessage message;
        message = new ChatMessage();
        message.setSessionType("msg");
        message.setFromId(UserCenter.getInstance().getUser().userAccount.uid);
        message.setDirection(0);
        message.setRead(true);
        message.setToId(remoteUserId);
        RoomMessageEvent messageEvent = new RoomMessageEvent();
        messageEvent.setText(AppConfig.FRIEND_TIP);
        messageEvent.setContentSource("-12");
        message.setContent(AppConfig.FRIEND_TIP);
        message.setTime(System.currentTimeMillis());
        message.setEvent(messageEvent);
        message.setDisplayType(13);
        ChatDbManager.getInstance().insertMessage(message);
        addMessageToList(message);
        hasPendingTip = false;
    }

    /**
     * Adds a local pay tip (display type 13, content source -13) with PAY_MESSAGE_TIP formatted
     * with chatImNum, only for a non-friend, non-official user when payment is needed and
     * needIntroTip is true.
     */
    private void insertPayTipIfNeeded() {
        if (!isFriend &&
                !OfficialUtils.isOfficialUser(remoteUserId) &&
                needsTipMessage() &&
                needIntroTip
        ) {
            ChatMessage tempMessage = new ChatMessage();
            tempMessage.setDirection(1);
            tempMessage.setFromId(remoteUserId);
            tempMessage.setSessionType("msg");
            // Also requires at least one stored message from the remote user, found by querying
            // with a template of direction 1 and their id; with none, no tip is added.
            if (!CollectionUtils.isNotEmpty(MessageQuery.getInstance().query(tempMessage))) {
                return;
            }
            final ChatMessage message;
            message = new ChatMessage();
            message.setSessionType("msg");
            message.setFromId(UserCenter.getInstance().getUser().userAccount.uid);
            message.setDirection(0);
            message.setRead(true);
            message.setToId(remoteUserId);
            RoomMessageEvent messageEvent1 = new RoomMessageEvent();
            messageEvent1.setText(String.format(AppConfig.PAY_MESSAGE_TIP, chatImNum));
            messageEvent1.setContentSource("-13");
            message.setContent(String.format(AppConfig.PAY_MESSAGE_TIP, chatImNum));
            message.setTime(System.currentTimeMillis());
            message.setEvent(messageEvent1);
            message.setDisplayType(13);
            ChatDbManager.getInstance().insertMessage(message);
            addMessageToList(message);
            needIntroTip = false;
        }
    }

    /**
     * Counts the send for the avatar limit, then lets checkBeforeSend decide. onRetry repeats the
     * whole send with a null id after the remote info was read again.
     */
    final void sendTextMessage(String msgId, String contentSource, String content) {
        increaseSendCount();
        StatUtils.onSendEvent("singleMSG");
        // The failure branches store local copies the user can resend, but nothing is sent for
        // them.
        checkBeforeSend(new SendCallback() {
            @Override
            public void onRetry() {
                ChatActivity.this.sendTextMessage(null, contentSource, content);
            }

            @Override
            public void onFailed(BaseResponse<GiftSendResponse> response) {
                String uid = UserCenter.getInstance().getUser().userAccount.uid;
                // 10505 stores a failed copy with error 110104, the code updateSendState also uses
                // to store a failure without a toast.
                if (response != null && response.getCode() == 10505) {
                    PhotonIMMessage message = MessageFactory.createMessage(uid, ChatActivity.this.remoteUserId);
                    PhotonIMTextBody msgBody = new PhotonIMTextBody();
                    HashMap<String, Object> content1 = (HashMap) MessageFactory.buildTextContent(uid, ChatActivity.this.remoteUserId, content, contentSource, ChatActivity.this.chatImNum, "2", ChatActivity.this.needsTipMessage(),
                            ChatActivity.this.innerSourceV2, "" + ChatActivity.this.userRealPersonStatus);
                    msgBody.content = new Gson().toJson(content1);
                    message.body = msgBody;
                    ChatMessage sendMessage = MessageConverter.convert(message, 3, 1, 0);
                    sendMessage.setErrorCode(110104);
                    ChatDbManager.getInstance().insertMessage(sendMessage);
                    ChatActivity.this.addMessageToList(sendMessage);
                } else if (response != null && response.getCode() == 508) {
                    // 508 and -100001 store a failed copy through insertFailedTextMessage; any
                    // other failure, including a null response, stores nothing.
                    ChatActivity.this.insertFailedTextMessage(uid, content, contentSource);
                } else if (response != null && response.getCode() == -100001) {
                    ChatActivity.this.insertFailedTextMessage(uid, content, contentSource);
                }

            }

            @Override
            public void onSuccess() {

                String uid = UserCenter.getInstance().getUser().userAccount.uid;

                PhotonIMMessage message = MessageFactory.createMessage(uid, ChatActivity.this.remoteUserId);
                PhotonIMTextBody msgBody = new PhotonIMTextBody();
                HashMap<String, Object> content1 = (HashMap) MessageFactory.buildTextContent(uid, ChatActivity.this.remoteUserId, content, contentSource, ChatActivity.this.chatImNum, "2", ChatActivity.this.needsTipMessage(),
                        ChatActivity.this.innerSourceV2, "" + ChatActivity.this.userRealPersonStatus);
                // A resend reuses the old message id so the send result updates the existing row.
                if (StringUtils.isNotEmpty(msgId)) {
                    message.id = msgId;
                }
                msgBody.content = new Gson().toJson(content1);
                message.body = msgBody;
                ImSender.Holder.getInstance().send(message, new PhotonIMClient.PhotonIMSendCallback() {
                    @Override
                    public void onSent(final int code, final String msg, final long retTime) {
                        ChatActivity.this.onMessageSent(code, msg, retTime, message);

                    }
                });
                ChatMessage sendMessage = MessageConverter.convert(message, 0, 1, 0);
                // With an id the row is already listed, so only new sends are inserted and
                // appended.
                if (StringUtils.isEmpty(msgId)) {
                    ChatDbManager.getInstance().insertMessage(sendMessage);
                    ChatActivity.this.addMessageToList(sendMessage);
                }
                // The first successful send hides the quick-reply strip and removes the 53 dp
                // margin showQuickReplies added.
                if (ChatActivity.this.shortcutRecyclerView.getVisibility() == View.VISIBLE) {
                    ChatActivity.this.shortcutRecyclerView.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ChatActivity.this.msgContentLayout.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    ChatActivity.this.msgContentLayout.setLayoutParams(layoutParams);
                }
                // The friend tip comes after the message so it appears below it.
                ChatActivity.this.insertFriendTipIfNeeded();

            }
        });

    }

    /**
     * Lists a display-type-110 picture at once, using the local path for both small and big image
     * and a random UUID as id, then queues the upload under that id. The picture event handler
     * looks the row up by that id to send it or mark it failed.
     */
    private void sendLocalPhoto(final Photo photo) {
        final ChatMessage message;
        message = new ChatMessage();
        message.setSessionType("msg");
        message.setFromId(UserCenter.getInstance().getUser().userAccount.uid);
        message.setDirection(0);
        message.setRead(true);
        message.setToId(remoteUserId);
        RoomMessageEvent messageEvent = new RoomMessageEvent();
        messageEvent.setText("");
        messageEvent.setContentSource("-1");
        Map<String, Object> map = new HashMap<>();
        map.put("imageWidth", photo.width);
        map.put("imageHeight", photo.height);

        map.put("imageSmall", photo.getUploadPath());
        map.put("imageBig", photo.getUploadPath());
        messageEvent.setExt(new Gson().toJson(map));
        messageEvent.setDisplayType("110");
        message.setContent("");
        message.setTime(System.currentTimeMillis());
        message.setEvent(messageEvent);
        message.setDisplayType(110);
        // The id must be set before the insert, since the upload and later lookups find the row by
        // it.
        message.setMsgId(UUID.randomUUID().toString());
        ChatDbManager.getInstance().insertMessage(message);
        message.width = photo.width;
        message.height = photo.height;
        message.imageUrl = photo.getUploadPath();
        message.localPath = photo.getUploadPath();
        addMessageToList(message);
        UploadImageBean imageBean = new UploadImageBean("chat", "0", "image", remoteUserId, message.getMsgId(), photo.path, "" + photo.width, "" + photo.height);
        ImageUploadManager.Holder.getInstance().upload(imageBean);
    }

    /**
     * Photos with no path are skipped; the rest are decoded and checked one by one. A spam verdict
     * toasts and drops the photo, a pass sends it through sendLocalPhoto, and a check failure is
     * only logged, so that photo is not sent.
     */
    final void checkAndSendPhotos(ArrayList<Photo> pics) {
        if (CollectionUtils.isNotEmpty(pics)) {
            for (final Photo photo : pics) {
                if (StringUtils.isEmpty(photo.path)) {
                    continue;
                }
                MDLog.e(TAG, "width = " + photo.width + "height = " + photo.height);
                Bitmap bitmap = BitmapFactory.decodeFile(photo.path);
                justice.predictSpam(bitmap, new JusticeResult.OnSpamCallback() {

                    @Override
                    public void onFailure(int ec, String msg) {
                        MDLog.e(ChatActivity.TAG, "ec = " + ec + "msg = " + msg);
                    }

                    @Override
                    public void onSpamCallback(Boolean isSpam, String msg, JusticeResult.CommonResult logId) {
                        if (isSpam) {
                            Toaster.show("您发送的照片不符合规范");
                        } else {
                            ChatActivity.this.sendLocalPhoto(photo);
                        }
                    }
                });

            }

        }
    }

    /**
     * Per-user counter in SpUtil under yet_send_three_time plus the uid; it grows until it exceeds
     * avatarRequestLimit and then stays. Example with limit 3: 0, 1, 2, 3, 4, then 4 forever.
     */
    final void increaseSendCount() {
        if (StringUtils.isNotEmpty(remoteUserId)) {
            int lastSendChatMoneyCount = SpUtil.getInt(this, "yet_send_three_time" + UserCenter.getInstance().getUid(), 0);
            if (lastSendChatMoneyCount > UserCenter.getInstance().avatarRequestLimit) {
                return;
            } else {
                lastSendChatMoneyCount += 1;
                SpUtil.putInt(this, "yet_send_three_time" + UserCenter.getInstance().getUid(), lastSendChatMoneyCount);
            }
        }
    }

    /**
     * Sends nothing without a loaded user and profile; otherwise the avatar check runs and
     * ChatActivity$SendAudioCallback continues with the id, URL and time.
     */
    final void sendAudio(final String msgId, final String audioUrl, final String audioTime) {
        if (UserCenter.getInstance().getUser() != null && UserCenter.getInstance().getUser().userProfile != null) {
            checkAvatarBeforeSend(new ChatActivity$SendAudioCallback(this, msgId, audioUrl, audioTime));
        }
    }

    /**
     * Display type 107 with audioUrl and audioTime in ext, and the fixed text as the message body.
     */
    final PhotonIMMessage buildAudioMessage(String msgId, String audioUrl, String audioTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("audioUrl", audioUrl);
        map.put("audioTime", audioTime);

        String uid = UserCenter.getInstance().getUser().userAccount.uid;
        PhotonIMMessage message = MessageFactory.createMessage(uid, remoteUserId);
        PhotonIMTextBody msgBody = new PhotonIMTextBody();
        HashMap<String, Object> content = (HashMap) MessageFactory.buildContent(uid, remoteUserId, "发送一条语音消息，请升级版本后查看", 1, "-1", chatImNum, "2", needsTipMessage(),
                innerSourceV2, "" + userRealPersonStatus);
        content.put("ext", map);
        content.put("displayType", "107");
        msgBody.content = new Gson().toJson(content);
        message.body = msgBody;
        return message;

    }

    /**
     * Display type 110 with the four image fields in ext; note the parameters run height first,
     * then width.
     */
    final PhotonIMMessage buildImageMessage(String imageHeight, String imageWidth, String imageSmall, String imageBig) {
        Map<String, Object> map = new HashMap<>();
        map.put("imageHeight", imageHeight);
        map.put("imageWidth", imageWidth);
        map.put("imageSmall", imageSmall);
        map.put("imageBig", imageBig);
        String uid = UserCenter.getInstance().getUser().userAccount.uid;
        PhotonIMMessage message = MessageFactory.createMessage(uid, remoteUserId);
        PhotonIMTextBody msgBody = new PhotonIMTextBody();
        HashMap<String, Object> content = (HashMap) MessageFactory.buildContent(uid, remoteUserId, "收到一条图片消息，请升级版本后查看", 1, "-1", chatImNum, "2", needsTipMessage(),
                innerSourceV2, "" + userRealPersonStatus);
        content.put("ext", map);
        content.put("displayType", "110");
        msgBody.content = new Gson().toJson(content);
        message.body = msgBody;
        return message;
    }

    /**
     * On success also clears isFriend, so the button shows +关注 again and later sends go through
     * the payment check.
     */
    private void unfollow() {
        StatUtils.onEvent("c_chat_unfollow");

        LoadingHelper.show(getHostActivity());
        Map map = new HashMap();
        map.put("action", "userUnFollow");
        map.put("toUid", remoteUserId);
        map.put("fromUid", UserCenter.getInstance().getUid());

        ApiHelper.getApiService().generalApi(map).compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe((result) -> {
                    LoadingHelper.dismiss();
                    Toaster.show("取消关注成功");
                    isFriend = false;
                    updateFollowButton(false, false);
                }, e1 -> {
                    LoadingHelper.dismiss();

                });

    }

    /**
     * 监听语音播放状态
     *
     * @return
     */
    public AudioPlayer.Callback getAudioPlayCallback() {
        // Built once and reused; the callbacks reach this activity through ChatActivity.this.
        if (sendCallback == null) {
            sendCallback = new AudioPlayer.Callback() {

                @Override
                public void onModeChange(int mode) {
                    // Mode 0 posts MSG_SHOW_AUDIO_COVER and any other mode MSG_HIDE_AUDIO_COVER,
                    // so the cover changes through the handler rather than directly in the
                    // callback.
                    if (mode == 0) {
                        ChatActivity.this.uiHandler.sendEmptyMessage(MSG_SHOW_AUDIO_COVER);
                    } else {
                        ChatActivity.this.uiHandler.sendEmptyMessage(MSG_HIDE_AUDIO_COVER);
                    }
                }

                @Override
                public void onProgress(ChatMessage message) {

                }

                @Override
                public void onStart(ChatMessage message) {
                    // Start, error and completion redraw the list so the rows show the current
                    // playing state.
                    ChatActivity.this.refreshList();
                }

                @Override
                public void onError(ChatMessage message) {
                    ChatActivity.this.stopAudioSensor();
                    ChatActivity.this.refreshList();
                }

                @Override
                public void onComplete(ChatMessage message) {
                    ChatActivity.this.refreshList();
                    ChatActivity.this.stopAudioSensor();
                }

                @Override
                public void onPlaying(ChatMessage message) {
                    ChatActivity.this.getAudioSensorHelper().onPlayStart();
                }
            };
        }
        return sendCallback;
    }

    /**
     * Stops and releases the sensor helper and hides the playback cover.
     */
    private void stopAudioSensor() {
        getAudioSensorHelper().stopListen();
        getAudioSensorHelper().release();
        uiHandler.sendEmptyMessage(MSG_HIDE_AUDIO_COVER);
    }

    public AudioSensorHelper getAudioSensorHelper() {
        if (intervalDisposableHolder == null) {
            intervalDisposableHolder = AudioSensorHelper.create();
        }
        return intervalDisposableHolder;
    }

    /**
     * Appends a row and scrolls to it; while the list is still empty the add waits 60 ms,
     * otherwise it happens at once. onMessageSent waits longer in the same case so its state
     * update finds the row.
     */
    final void addMessageToList(ChatMessage message) {
        if (chatAdapter.getItemCount() == 0) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChatActivity.this.chatAdapter.addMessage(message, -1);
                    ChatActivity.this.chatAdapter.notifyMessagesChanged();
                    int itemCount = ChatActivity.this.chatAdapter.getItemCount();
                    ChatActivity.this.chatRecyclerView.scrollToPosition(itemCount - 1);
                }
            }, 60L);
        } else {
            chatAdapter.addMessage(message, -1);
            chatAdapter.notifyMessagesChanged();
            int itemCount = chatAdapter.getItemCount();
            chatRecyclerView.scrollToPosition(itemCount - 1);
        }
    }

    /**
     * Stops any foreground playback, then stops and releases the sensor helper.
     */
    public void stopAudio() {
        //如果有前台播放 先停止
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.getInstance().stop();
        }
        getAudioSensorHelper().stopListen();
        getAudioSensorHelper().release();
    }

    /**
     * Does nothing before the first recording has created the recorder.
     */
    protected void cancelRecord() {
        AudioRecorder recorder = this.audioRecorder;
        if (recorder != null) {
            recorder.cancel();
        }
    }

    protected void stopRecord() {
        AudioRecorder recorder = this.audioRecorder;
        if (recorder != null) {
            recorder.stop();
        }
    }

    /**
     * Uploads the recorded file as a multipart part with type audio/ogg; the path must be
     * non-empty and recordDuration above zero. An upload error is ignored, and an IOException from
     * reading the file is only printed.
     */
    @SuppressLint({"CheckResult"})
    private void uploadVoice(final String path) {
        try {
            if (StringUtils.isNotEmpty(path) && recordDuration > 0.0) {
                Map<String, RequestBody> map = new HashMap<>();
                // The map key carries the filename into the part header: it becomes file";
                // filename="<millis>, so each upload gets a time-based name.
                map.put("file" + "\"; filename=\"" + System.currentTimeMillis(), RequestBody.create(MediaType.parse("audio/ogg"), FileUtils.getFile(path)));
                ApiHelper.getApiService()
                        .upLoadVoice("voice", UserCenter.getSessionId(), ApiHelper.device_id, map)
                        .compose(ResponseTransformer.handleResult())
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(uploadVoiceBean -> {

                            MDLog.i(TAG, uploadVoiceBean.toString());
                            // Only sends the audio while the activity is in the foreground. The
                            // duration goes out in whole seconds, rounded up: 2300 ms gives
                            // ceil(2.3) = 3, sent as "3". Upload errors are told by handleResult.
                            if ((!getHostActivity().isFinishing() && !getHostActivity().isDestroyed()) && getHostActivity().isForeground() && StringUtils.isNotEmpty(uploadVoiceBean.guid)) {
                                sendAudio("", uploadVoiceBean.guid, "" + Double.valueOf(Math.ceil(recordDuration / 1000.0)).intValue());
                            }

                        }, e2 -> {
                        });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the send result into a what-0 handler message (msgId, code, msg) so updateSendState
     * runs through handleMessage; results for a destroyed or finishing screen are dropped.
     */
    final void onMessageSent(int code, String msg, long retTime, PhotonIMMessage message) {
        MDLog.i("match_maker_im", "code->" + code + ":msg->" + msg + ":retTime->" + retTime);
        if (getHostActivity().isDestroyed() || getHostActivity().isFinishing()) {
            return;
        }
        Message m = uiHandler.obtainMessage();
        m.what = 0;
        Bundle b = new Bundle();
        b.putString("msgId", message.id);
        b.putInt("code", code);
        b.putString("msg", msg);
        m.setData(b);
        List<ChatMessage> list = chatAdapter.getMessages();
        //列表还只有头部时延时处理
        // (the chat's first message is listed 60 ms after its send, in addMessageToList: its result waits longer)
        if (list.isEmpty() || list.size() == 1 && list.get(0).getDisplayType() == 20) {
            uiHandler.sendMessageDelayed(m, 70L);
        } else {
            uiHandler.sendMessage(m);
        }

    }

    /**
     * Dispatches on display type: 106 rebuilds the GIF from ext, 1 resends the text with its id,
     * 110 re-checks and re-uploads the local file, and 107 resends the audio under its own message
     * id. A message without an id does nothing.
     */
    public void resendMessage(String msgId, int position, ChatMessage message) {
        if (StringUtils.isEmpty(message.getMsgId())) {
            return;
        }
        // Type 106 rows keep their GIF fields in ext under the keys insertFailedGifMessage writes.
        if (message.getDisplayType() == 106 && message.getEvent() != null && StringUtils.isNotEmpty(message.getEvent().getExt())) {
            try {
                JSONObject object = new JSONObject(message.getEvent().getExt());
                String imageWidth = object.optString("imageWidth");
                String imageHeight = object.optString("imageHeight");
                String imageSmall = object.optString("imageSmall");
                String imageGif = object.optString("imageGif");
                String snallWebp = object.optString("imageSmall_webP");
                String gifWebp = object.optString("imageGif_webP");

                sendGif(msgId, imageHeight, imageWidth, imageSmall, imageGif, snallWebp, gifWebp);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } else if (message.getDisplayType() == 1 && StringUtils.isNotEmpty(message.getContent())) {
            sendText(msgId, message.getContent(), "-1");
        } else if (message.getDisplayType() == 110) {
            // A picture needs its local file; without a path nothing happens, and a deleted file
            // toasts 图片已失效.
            if (StringUtils.isEmpty(message.localPath)) return;
            File file = new File(message.localPath);
            if (!file.exists()) {
                Toaster.show("图片已失效");
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            Photo photo = new Photo();
            photo.path = message.localPath;
            photo.height = message.height;
            photo.width = message.width;
            photos.add(photo);
            if (justice == null) {
                JusticeCenter.asyncNewJusticeBySceneID("duidui_image", new ChatActivity$JusticeCallback(this, photos));
            } else {
                checkAndSendPhotos(photos);
            }
        } else if (message.getDisplayType() == 107) {
            sendAudio(message.getMsgId(), message.audioUrl, message.audioTime);
        }

        // A null msgId (a tap on a failed row) removes the old row from the store and the list, so
        // the resent copy shows as a new message; with an id the row stays for the result to
        // update.
        if (StringUtils.isEmpty(msgId)) {
            ChatDbManager.getInstance().deleteMessage(message);
            chatAdapter.removeMessage(position);
        }
    }

    /**
     * Sends nothing without a loaded user and profile; otherwise the avatar check runs and
     * ChatActivity$SendGifCallback continues with the image fields and id.
     */
    final void sendGif(String msgId, String imageHeight, String imageWidth, String imageSmall, String imageGif, String snallWebp, String gifWebp) {
        if (UserCenter.getInstance().getUser() != null && UserCenter.getInstance().getUser().userProfile != null) {
            checkAvatarBeforeSend(new ChatActivity$SendGifCallback(this, imageHeight, imageWidth, imageSmall, imageGif, snallWebp, gifWebp, msgId));
            return;
        }
    }

    /**
     * Stores and lists a text that was never sent, built exactly like a real text message so a
     * resend can read it back.
     */
    private void insertFailedTextMessage(String from, String content, String contentSource) {
        PhotonIMMessage message = MessageFactory.createMessage(from, remoteUserId);
        PhotonIMTextBody msgBody = new PhotonIMTextBody();
        HashMap<String, Object> content1 = (HashMap) MessageFactory.buildTextContent(from, remoteUserId, content, contentSource, chatImNum, "2", needsTipMessage(),
                innerSourceV2, "" + userRealPersonStatus);
        msgBody.content = new Gson().toJson(content1);
        message.body = msgBody;
        ChatMessage sendMessage = MessageConverter.convert(message, 7, 1, 0);
        ChatDbManager.getInstance().insertMessage(sendMessage);
        addMessageToList(sendMessage);
    }

    /**
     * isLoading blocks a second load of the same message while one is running. Display type 20
     * loads through HeaderAudioLoadTask, others through AudioLoadTask. The result is always false.
     */
    private boolean loadAndPlayAudio(ChatMessage message) {
        if (!message.isLoading) {
            message.isLoading = true;

            DataCallback callback = new DataCallback<File>() {
                @Override
                public void onResult(File data) {
                    message.isLoading = false;

                    // A closed screen only clears the cached file; a live one plays the file, or,
                    // when it is missing, clears the cache, toasts a network message and reports
                    // an error to the play callback.
                    if (ChatActivity.this.getHostActivity() != null && !ChatActivity.this.getHostActivity().isFinishing()) {
                        if (data != null && data.exists()) {
                            //获取到语音文件后播放
                            ChatActivity.this.playAudio(message);
                        } else {
                            message.cachedFile = null;
                            Toaster.showLong("当前无网络，请检查网络连接");
                            ChatActivity.this.getAudioPlayCallback().onError(message);
                        }
                        return;
                    }
                    message.cachedFile = null;
                }
            };
            TaskExecutor.executeTask(2, getTaskTag(),
                    message.getDisplayType() == 20 ?
                            new HeaderAudioLoadTask(message, callback) :
                            new AudioLoadTask(message, callback));
        }
        return false;

    }

    private void playAudio(ChatMessage message) {

        AudioPlayer audioPlay = AudioPlayer.getInstance();
        audioPlay.play(message, getAudioPlayCallback());
        audioPlay.start(0L);

    }

    /**
     * Decides whether a text may go out: friends, and a chatImNum of "0", pass at once. An unknown
     * pickUpFirst is fetched first and payForMessage runs afterwards even if the fetch returned a
     * non-zero ec; otherwise payForMessage runs straight away.
     */
    @SuppressLint("CheckResult")
    final void checkBeforeSend(SendCallback callback) {
        if (isFriend) {
            callback.onSuccess();
        } else if (StringUtils.isNotEmpty(chatImNum) && Integer.parseInt(chatImNum) == 0) {
            // chatImNum must be numeric here, since it is parsed as an int.
            callback.onSuccess();
        } else if (StringUtils.isEmpty(pickUpFirstTmp)) {
            ApiHelper.getApiService().queryFirstPickUpUser("queryFirstPickUpUser", remoteUserId)
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(s1 -> {
                        JSONObject json = new JSONObject(s1);
                        if (json.optInt("ec") == 0) {
                            pickUpFirstTmp = json.optJSONObject("data").optString("pickUpFirst");
                        }
                        payForMessage(callback);
                    }, e1 -> {
                        // Network errors report code -100001, which sendTextMessage turns into a
                        // failed row; other errors toast and report null.
                        if ((e1 instanceof UnknownHostException) || (e1 instanceof SocketTimeoutException)) {
                            Toaster.show("当前无网络，请检查网络连接");
                            BaseResponse<GiftSendResponse> baseResponse = new BaseResponse<>();
                            baseResponse.setCode(-100001);
                            callback.onFailed(baseResponse);
                        } else {
                            Toaster.show(e1.getMessage());
                            callback.onFailed(null);

                        }
                    });
        } else {
            payForMessage(callback);
        }


    }

    /**
     * No tip needed means the send passes without paying; otherwise the gift for category 11007 is
     * loaded once into defaultGiftId and then sent.
     */
    @SuppressLint("CheckResult")
    private void payForMessage(SendCallback callback) {
        if (!needsTipMessage()) {
            callback.onSuccess();
            return;
        }

        // Only the first paid send reads the gift list; later ones reuse defaultGiftId.
        if (StringUtils.isEmpty(defaultGiftId)) {
            ApiHelper.getGiftService().getGiftList(11007).compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        defaultGiftId = response.getData().list.custom.get(0).id;
                        sendGiftForMessage(
                                null,
                                callback
                        );
                    }, e1 -> {
                        if ((e1 instanceof UnknownHostException) || (e1 instanceof SocketTimeoutException)) {
                            Toaster.show("当前无网络，请检查网络连接");
                            BaseResponse<GiftSendResponse> baseResponse = new BaseResponse<>();
                            baseResponse.setCode(-100001);
                            callback.onFailed(baseResponse);
                        } else {
                            callback.onFailed(null);

                        }
                    });
        } else {
            sendGiftForMessage(null, callback);
        }
    }

    /**
     * Sends chatImNum units of a gift for the message: the package gift when an id is passed, else
     * defaultGiftId. ext carries the source, channel key, scene 2, collected class names, the ab
     * strategy when set and a random generate_id below 1000000000.
     */
    @SuppressLint("CheckResult")
    private void sendGiftForMessage(String packageGiftId, SendCallback callback) {
        Map<String, Object> map = new HashMap();
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("innerSource", "from_chat");
        ext.put("channelKey", ApiHelper.channel_key);
        ext.put("sceneType", 2);
        PathGiftUtil.collectSimpleNames(ext);
        if (StrategyManager.getInstance().strategyMap != null) {
            Object abStrategy = StrategyManager.getInstance().strategyMap.get("ab_strategy");
            if (abStrategy instanceof String && StringUtils.isNotEmpty((String) abStrategy)) {
                ext.put("_ab_strategy_", (String) abStrategy);
            }
        }
        // A new random id for each gift request.
        ext.put("generate_id", random.nextInt(1000000000));
        map.put("remote_id", remoteUserId);
        map.put("category", 11007);
        if (StringUtils.isNotEmpty(packageGiftId)) {
            map.put("gift_id", packageGiftId);
            map.put("is_package", "1");
        } else {
            map.put("gift_id", defaultGiftId);
            map.put("is_package", "0");
        }

        map.put("num", chatImNum);
        map.put("ext", new Gson().toJson(ext));
        ApiHelper.getGiftService().sendGift(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe((response) -> {
                    // Code 0 passes; 508 shows the insufficient-balance dialog, fails and marks
                    // the remote user in the store; 10505 fails; 10513 rereads the remote info and
                    // toasts; any other code only toasts.
                    if (response.getCode() == 0) {
                        callback.onSuccess();
                    } else if (response.getCode() == 508) {
                        RechargeUtil.showInsufficientBalanceDialog(getHostActivity(), remoteUserId, 2, 11007, this.firstRechargeItem, remoteUserName);

                        callback.onFailed(response);
                        ChatDbManager.getInstance().markBalanceInsufficient(remoteUserId);
                    } else if (response.getCode() == 10505) {
                        callback.onFailed(response);
                    } else if (response.getCode() == 10513) {
                        // With needFreeze true, refreshRemoteInfo binds the online state and then
                        // calls onRetry, which restarts sendTextMessage from the beginning.
                        refreshRemoteInfo(true, callback);
                        Toaster.show(response.getMsg());
                    } else {
                        Toaster.show(response.getMsg());
                    }
                }, e1 -> {
                    if ((e1 instanceof UnknownHostException) || (e1 instanceof SocketTimeoutException)) {
                        Toaster.show("当前无网络，请检查网络连接");
                        BaseResponse<GiftSendResponse> baseResponse = new BaseResponse<>();
                        baseResponse.setCode(-100001);
                        callback.onFailed(baseResponse);
                    } else {
                        callback.onFailed(null);

                    }
                });
    }

    /**
     * Outcome of the pre-send check. onSuccess lets the message go, onFailed carries the gift
     * response (null for unknown errors, code -100001 for network errors), and onRetry is called
     * once the remote info has been read again.
     */
    interface SendCallback {
        void onRetry();

        void onFailed(BaseResponse<GiftSendResponse> response);

        void onSuccess();
    }

    /**
     * Posts the redraw through the handler so it can be called from player callbacks as well.
     */
    public void refreshList() {
        uiHandler.sendEmptyMessage(MSG_REFRESH_LIST);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.higame_activity_chat_layout);
        RoomKit.getInstance().init(getApplication());
        //准备数据
        parseIntent(null);
        // Order matters: the intent fields must exist before the views (the adapter gets the
        // avatar), and the views before initData, which uses inputPanel and the handler.
        setTitleName(remoteUserName);
        initScreenSize();
        initViews();
        initData();
        initAudioPlayer();
        if (StringUtils.isNotEmpty(remoteUserId)) {
            // Subscribes to the action named receive_action_ plus the remote id, for example
            // receive_action_12345, so only this user's messages reach onActionReceived.
            ActionDispatcher.getInstance().register(new String[]{String.format("receive_action_%s", remoteUserId)}, this);
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Handles a message for this remote user. From id -1 it toasts and closes the chat; from -2 in
     * a single chat it rereads the full remote info. Own messages and display type 1003 are
     * ignored, and other messages are handled 30 ms later on the main thread.
     */
    @Override
    public void onActionReceived(String action, Object obj) {

        final ChatMessage chatMessage = (ChatMessage) obj;
        MDLog.i(
                "match_maker",
                "action=" + action + " from=" + chatMessage.getFromId() + " id=" + chatMessage.getMsgId() + " content=" + chatMessage.getContent());

        if ("-1".equals(chatMessage.getFromId())) {
            Toaster.show(chatMessage.getContent());
            EventBus.getDefault().post(new CreateGroupEvent());
            finish();
            return;
        }

        if ("-2".equals(chatMessage.getFromId()) && sessionTypeHolder.equals("msg")) {
            refreshRemoteInfo(false, null);
            return;
        }

        // 自己发的消息
        if (chatMessage.getDirection() == 0) {
            return;
        }
        // Ignored before the delayed block, so these messages are never added to the list here.
        if (chatMessage.getDisplayType() == 1003) {
            return;
        }
        MainThreadExecutor.postDelayed("Chat", new Runnable() {
            @Override
            public void run() {
                if (chatMessage.getDisplayType() == 3) {
                    ChatActivity.this.chatAdapter.refreshTop();
                } else {
                    // Unread counts are cleared only for non-friends with no pending tip.
                    if (!ChatActivity.this.isFriend && !ChatActivity.this.hasPendingTip) {
                        ChatDbManager.getInstance().clearUnread(ChatActivity.this.sessionTypeHolder, ChatActivity.this.remoteUserId);
                    }
                    // The last visible position is read before the add, so it reflects where the
                    // user was.
                    int lastPosition = ChatActivity.this.layoutManager.findLastVisibleItemPosition();
                    MDLog.i("match_maker", "当前最后一个可见消息位置：" + lastPosition + "::" + ChatActivity.this.isFriend + "::" + ChatActivity.this.hasPendingTip);
                    ChatActivity.this.chatAdapter.addMessage(chatMessage, -1);
                    ChatActivity.this.chatAdapter.notifyMessagesChanged();
                    ChatActivity.this.sendReadReceipt(chatMessage.getMsgId());
                    MDLog.i("match_maker", "当前adapter数量：" + ChatActivity.this.chatAdapter.getItemCount());
                    // Follows new messages only when the user was on the previous last row: with
                    // 10 rows after the add, lastPosition 8 scrolls to row 9, while someone
                    // reading older rows stays put.
                    if (ChatActivity.this.chatAdapter.getItemCount() >= 2 && lastPosition == ChatActivity.this.chatAdapter.getItemCount() - 2) {
                        ChatActivity.this.chatRecyclerView.scrollToPosition(ChatActivity.this.chatAdapter.getItemCount() - 1);
                    }
                    if ("msg".equals(ChatActivity.this.sessionTypeHolder)) {
                        final String msgIds = chatMessage.getMsgId();
                        final String contentSource = chatMessage.getContentSource();
                        chatMessage.setState(4);
                        //标为已读
                        ChatDbManager.getInstance().updateMessage(chatMessage);
                        // The read report needs the id, a source and a logged-in account; the
                        // receipt above was already sent without these checks.
                        if (StringUtils.isNotEmpty(msgIds) && StringUtils.isNotEmpty(UserCenter.getInstance().source) && UserCenter.getInstance().getUser() != null && UserCenter.getInstance().getUser().userAccount != null) {
                            StatUtils.reportMessageRead(UserCenter.getInstance().source,
                                    msgIds, ChatActivity.this.remoteUserId, UserCenter.getInstance().getUser().userAccount.uid,
                                    contentSource, UserCenter.getInstance().getUser().userProfile.sex, ChatActivity.this.innerSource);
                        }
                    }
                }
            }

        }, 30L);

    }

    /**
     * Sends a read receipt built with type 3 whose content carries _ = msgRead and msgIDs, one id
     * or several joined by |. Nothing is sent without a profile or ids, and the result is only
     * logged.
     */
    private void sendReadReceipt(String msgIds) {
        if (UserCenter.getInstance().getUser() != null && UserCenter.getInstance().getUser().userProfile != null) {
            if (StringUtils.isEmpty(msgIds)) {
                return;
            }
            String uid = UserCenter.getInstance().getUser().userAccount.uid;
            PhotonIMMessage message = MessageFactory.createMessage(uid, remoteUserId);
            PhotonIMTextBody msgBody = new PhotonIMTextBody();
            HashMap<String, Object> content = (HashMap) MessageFactory.buildContent(uid, remoteUserId, "", 3, "", "",
                    "2", false, "", "" + userRealPersonStatus);
            // The marker key is what lets the receiving side tell the receipt from a chat message.
            content.put("_", "msgRead");
            content.put("msgIDs", msgIds);
            msgBody.content = new Gson().toJson(content);
            message.body = msgBody;
            ImSender.Holder.getInstance().send(message, new PhotonIMClient.PhotonIMSendCallback() {
                @Override
                public void onSent(final int code, final String msg, final long retTime) {
                    MDLog.i("match_maker_im", "code->" + code + ":msg->" + msg + ":retTime->" + retTime);
                }
            });
        }

    }

    @Override
    public void onMessageChanged(ChatMessage message) {
        // Updates only rows of this chat; changes for other remote users are ignored.
        if (chatAdapter != null && TextUtils.equals(message.getRemoteId(), remoteUserId)) {
            chatAdapter.refreshMessage(message);
        }
    }

    @Override
    public void onHistoryMessage(final ChatMessage message) {
        // History for other remote users is ignored; matching messages go to the top and the list
        // scrolls there.
        if (chatAdapter == null || !TextUtils.equals(message.getRemoteId(), remoteUserId)) {
            return;
        }
        try {
            chatAdapter.addMessage(message, 0);
            chatAdapter.notifyMessagesChanged();
            chatRecyclerView.smoothScrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGiftClick(int position) {
        GameInputPanel panel = this.inputPanel;
        if (panel != null) {
            panel.switchPanel(GameInputPanel.PANEL_GIFT);
        }
    }

    @Override
    public void onLoadMore(int loadedCount) {

    }

    public HiGameUser getHiGameUser() {

        return null;
    }

    public void notifyDataChanged() {
        if (chatAdapter != null) chatAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the playback cover, stops foreground playback, creates the file at the record path and
     * starts the shared recorder with this activity's listener. A file error toasts and returns
     * before the recorder is touched.
     */
    protected void startRecord() {
        hideAudioCover();
        refreshList();
        //如果有前台播放 先停止
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.getInstance().stop();
        }
        try {
            String audioSourcePathRecord = AudioPathUtils.getRecordPath();

            MDLog.i(TAG, "onRecordStart-----------" + audioSourcePathRecord);
            audioFile = FileUtils.createFile(audioSourcePathRecord);

        } catch (IOException e) {
            Toaster.show("存储卡不可用，录音失败");
            MDLog.printErrStackTrace(TAG, e);
            return;
        }

        // The same recorder listener object is installed each time.
        audioRecorder = AudioRecorder.getInstance();
        audioRecorder.setListener(getRecordStateListener());
        audioRecorder.start(audioFile.getAbsolutePath());
    }

    /**
     * A recorder that is already recording is stopped instead, so a second start ends the current
     * recording rather than opening another.
     */
    protected void onRecordStart() {
        AudioRecorder recorder = this.audioRecorder;
        boolean needReset;
        if (recorder != null && recorder.isRecording()) {
            needReset = true;
        } else {
            needReset = false;
        }
        MDLog.d(TAG, "rec----recordAudio  needReset %b", Boolean.valueOf(needReset));
        if (needReset) {
            this.audioRecorder.stop();
            return;
        }
        startRecord();
    }

    /**
     * False for official users and friends; true while pickUpFirst is unknown; otherwise true
     * unless pickUpFirst is the remote user. Example: pickUpFirst "42" with remote "42" gives
     * false, with remote "7" gives true.
     */
    final boolean needsTipMessage() {
        if (OfficialUtils.isOfficialUser(remoteUserId)) {
            return false;
        }

        if (isFriend) {
            return false;
        }
        if (StringUtils.isEmpty(pickUpFirstTmp)) {
            return true;
        }
        return !StringUtils.equals(pickUpFirstTmp, remoteUserId);
    }

    /**
     * Uses >= while increaseSendCount stops at >, so with limit 3 the check trips from count 3 on.
     */
    final boolean reachedAvatarLimit() {
        int lastSendChatMoneyCount = SpUtil.getInt(this, "yet_send_three_time" + UserCenter.getInstance().getUid(), 0);
        return lastSendChatMoneyCount >= UserCenter.getInstance().avatarRequestLimit;

    }

    private void updateFirstRecharge(int visibility) {

        // -1 asks FirstRechargeUtil and keeps the item when a gift exists; any other value is
        // applied directly as the entry's visibility.
        if (visibility == -1) {
            FirstRechargeUtil.checkFirstRecharge(new FirstRechargeUtil.FirstRechargeCallback() {
                @Override
                public void onResult(boolean isHaveGift, GiftGiftRechargeItem item) {
                    if (isHaveGift) {
                        ChatActivity.this.firstRechargeItem = item;
                    }
                    ChatActivity.this.inputPanel.setFirstRechargeVisibility(isHaveGift ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            inputPanel.setFirstRechargeVisibility(visibility);
        }


    }

    private void hideAudioCover() {

        if (audioCoverLayout != null) {
            audioCoverLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // The oldest listed message's sequence id is the cursor for the next page; an empty list
        // starts again from -1.
        lastMessageId = CollectionUtils.isNotEmpty(chatAdapter.getMessages()) ? chatAdapter.getMessages().get(0).getSequenceId() : -1;
        ChatDbManager.getInstance().setHandler(uiHandler);
        ChatDbManager.getInstance().loadMessages(sessionTypeHolder, remoteUserId, lastMessageId, PAGE_SIZE);
    }

    /**
     * Adds a loaded page at the top after reversing it. An empty or null page stops the pull
     * spinner and toasts only when a pull was in progress.
     */
    private void onHistoryLoaded(Message msg) {
        List<ChatMessage> list = (List<ChatMessage>) msg.obj;
        if (list == null || list.isEmpty()) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
                Toaster.show("没有更多聊天记录");
            }
            return;
        }

        refreshLayout.setRefreshing(false);
        // The page is reversed before the insert at index 0.
        Collections.reverse(list);
        chatAdapter.addMessages(list, 0);
        int messageListSize = list.size();
        MDLog.i("match_maker", "后去adapter的size：" + chatAdapter.getItemCount() + "::::messageListSize:" + messageListSize);
        chatRecyclerView.onHistoryLoaded(lastMessageId, list);
        if ("msg".equals(sessionTypeHolder)) {
            StringBuilder msgIds = new StringBuilder();
            String contentSource = "";
            // Collects incoming rows with an id whose event content source is not -11 and whose
            // state is not 4, sets them to 4 and stores them; contentSource keeps the last match.
            for (int i = 0; i < list.size(); i++) {

                if (StringUtils.isNotEmpty(list.get(i).getMsgId())
                        && list.get(i).getDirection() == 1
                        && !"-11".equals(list.get(i).getEvent().getContentSource())
                        && list.get(i).getState() != 4) {
                    msgIds.append(list.get(i).getMsgId());
                    msgIds.append("|");
                    contentSource = list.get(i).getContentSource();
                    //在拉取历史消息的时候 取消头上的未读
                    list.get(i).setState(4);
                    ChatDbManager.getInstance().updateMessage(list.get(i));
                }
            }
            if (StringBuilderUtils.isNotEmpty(msgIds) && StringUtils.isNotEmpty(UserCenter.getInstance().source)
                    && UserCenter.getInstance().getUser() != null && UserCenter.getInstance().getUser().userAccount != null) {
                // Drops the trailing separator: a|b| becomes a|b, which goes to both the read
                // report and the receipt.
                msgIds = msgIds.deleteCharAt(msgIds.length() - 1);
                //上传埋点
                StatUtils.reportMessageRead(UserCenter.getInstance().source,
                        msgIds.toString(), remoteUserId, UserCenter.getInstance().getUser().userAccount.uid,
                        contentSource, UserCenter.getInstance().getUser().userProfile.sex, innerSource);
                sendReadReceipt(msgIds.toString());
            }
        }
    }

    @Override
    public void onImageClick(int index) {
        // Collects every listed message with the tapped one's display type and opens the preview
        // at its index in that list.
        ChatMessage message = chatAdapter.getMessage(index);
        if (message != null) {
            // the chat's pictures in a pager, opened at the tapped one
            List<ChatMessage> pictures = new ArrayList<>();
            for (ChatMessage m : chatAdapter.getMessages()) {
                if (m.getDisplayType() == message.getDisplayType()) {
                    pictures.add(m);
                }
            }
            ChatImagePreviewActivity.startPreview(getHostActivity(), pictures, pictures.indexOf(message), -1);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onAvatarClick(View view, int position) {
        ChatMessage message = chatAdapter.getMessage(position);
        // Messages from SYSTEM_USER_ID open no profile.
        if (message != null && !SYSTEM_USER_ID.equals(message.getFromId())) {
            PersonProfiler2Activity.startProfileWithSource(this, message.getFromId(), 3, "");
        }
    }

    @Override
    public void onAudioClick(int position) {
        // Loading and playing are handled by loadAndPlayAudio; its return value is not used.
        loadAndPlayAudio(chatAdapter.getMessage(position));
    }

    @Override
    public void onResendClick(View view, int position) {
        // A null msgId makes resendMessage remove the failed row once the resend starts.
        resendMessage(null, position, chatAdapter.getMessage(position));
    }

    @Override
    public void onActionClick(View view, int position) {
        // Type 112 with an empty state agrees to the exchange; with state "0" or "2" it rereads
        // the info. 117 opens the family page, 119 accepts a follow invite, and 111 and 26 run the
        // unlocked function named in the message or open the intimacy page.
        ChatMessage message = chatAdapter.getMessage(position);
        // Agreeing stores state "1", redraws the row, notifies ImMessageHelper and shows the
        // remote account; error 10419 asks the user to set their own account first.
        if (message.getDisplayType() == 112) {

            if (StringUtils.isEmpty(message.getActionState())) {
                LoadingHelper.show(getHostActivity());
                Map map = new HashMap();
                map.put("action", "agreeChangeWx");
                map.put("remoteUid", remoteUserId);

                ApiHelper.getApiService().agreeChangeWx(map).compose(TheadHelper.applySchedulers())
                        .compose(ResponseTransformer.handleNoToast())
                        .subscribe((result) -> {
                            StatUtils.onEvent("click_msg_wechatagree");
                            LoadingHelper.dismiss();
                            message.setActionState("1");
                            ChatDbManager.getInstance().updateActionState(message);
                            if (chatAdapter != null) {
                                chatAdapter.notifyItemChanged(position, "-1");
                            }
                            ImMessageHelper.notifyWxAgreed(remoteUserId);
                            String tipStr = "对方微信号：" + ((Map) result).get("remoteWxAccount");
                            AlertUtil.showAvatarDialog(getHostActivity(), "已同意交换微信", tipStr, userAvatar, remoteSex, "我知道了", null);
                        }, e2 -> {
                            LoadingHelper.dismiss();
                            if (e2 instanceof ApiException) {
                                if (((ApiException) e2).getCode() == 10419) {
                                    AlertUtil.showInviteDialog(getHostActivity(), "设置微信号", "设置微信号才能同意对方请求", "请填写本人真实微信号", "", "立即设置", new SetWxDialogListener(this));
                                } else {
                                    Toaster.show(((ApiException) e2).getDisplayMessage());
                                }
                            }

                        });
            } else {
                if (StringUtils.equals("0", message.getActionState()) || StringUtils.equals("2", message.getActionState())) {
                    LoadingHelper.show(getHostActivity());
                    Map map = new HashMap();
                    map.put("action", "getChangeWxInfo");
                    map.put("remoteUid", remoteUserId);
                    ApiHelper.getApiService().getChangeWxInfo(map).compose(TheadHelper.applySchedulers())
                            .compose(ResponseTransformer.handleResult())
                            .subscribe((result) -> {
                                LoadingHelper.dismiss();
                                Map wxInfo = (Map) result;
                                String tipStr = "对方微信号：" + wxInfo.get("remoteWxAccount");
                                Double status = (Double) wxInfo.get("status");
                                // Status 3 shows the remote account; status 2 toasts that the
                                // request is pending; other statuses do nothing.
                                if (status == 3) {
                                    StatUtils.onEvent("click_msg_wechat");

                                    AlertUtil.showAvatarDialog(getHostActivity(), "", tipStr, userAvatar, remoteSex, "我知道了", null);
                                } else if (status == 2) {
                                    Toaster.show("已发送交换微信请求，请等待对方答复");
                                }

                            }, e2 -> {
                                LoadingHelper.dismiss();

                            });
                }
            }
        } else if (message.getDisplayType() != 111 && message.getDisplayType() != 26) {
            // Other display types not listed here do nothing on tap.
            if (message.getDisplayType() == 117) {
                StatUtils.onEvent("invitecard");
                FamilyDetailNewActivity.Companion.start(getHostActivity(), message.familyId);
            } else if (message.getDisplayType() == 119) {
                acceptInviteFollow(message, position);
            }
        } else {
            // Checks function ids 15, 17 and 18 in that order; the first one named runs and the
            // page link is skipped.
            if (StringUtils.isNotEmpty(message.unlockFunction)) {
                if (IntimacyTextUtils.containsFunction(message.unlockFunction, "15")) {
                    StatUtils.onEvent("click_voicecall_im_doit");

                    requestVoiceCall(false, false);
                    return;
                }
                if (IntimacyTextUtils.containsFunction(message.unlockFunction, "17")) {
                    StatUtils.onEvent("click_exwechat_im_doit");
                    requestWxExchange(false, false);
                    return;
                }
                if (IntimacyTextUtils.containsFunction(message.unlockFunction, "18")) {
                    StatUtils.onEvent("click_date_im_doit");
                    requestDating(false);
                    return;
                }
            }
            // Without a matching function the intimacy page opens through a protocol link with the
            // URL encoded.
            GotoUtils.openUri(getHostActivity(), "goto://WebView_Page_Protocol?sourceURL=" + UrlUtils.encode(AppConfig.INTIMACY_PAGE_URL + "&remoteUid=" + remoteUserId + "#/intimacy"));
        }

    }

    @Override
    public void onRecallVoiceClick() {

        StatUtils.onEvent("click_recall_voice");
        // Logs the recall event and starts the voice-call flow without the click event.
        requestVoiceCall(false, false);
    }

    private void showAudioCover(int visibility) {
        // Inflated only once; the stub is gone after inflation, so later calls reuse the view.
        if (audioCoverLayout == null) {
            ViewStub audioCoverStub = (ViewStub) findViewById(R.id.viewstub_audio_coverlayout);
            audioCoverLayout = audioCoverStub.inflate();

            // 防止点击穿透
            audioCoverLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch, so the list below cannot be used while
                    // the cover shows.
                    return true;
                }
            });
        }
        audioCoverLayout.setVisibility(visibility);
    }

    @Override
    protected void handleMessage(Message message) {
        // what 0 is a send result, 3 a history page, 14 a guide flag, 20 the notification-strip
        // flag, 11 and 12 set the two tip flags, and the named constants redraw or toggle the
        // cover.
        int what = message.what;
        if (what == 0) {
            Bundle data = message.getData();
            if (data != null) {
                updateSendState(data.getString("msgId"), data.getInt("code"), data.getString("msg"));
            }
        } else if (what == 3) {
            onHistoryLoaded(message);
        } else if (what == 14) {
            if ((Boolean) message.obj) {
                IntimacyUtils.showIntimacyGuide(remoteUserId, getHostActivity());
            }
        } else if (what == 20) {
            boolean show = (Boolean) message.obj;
            // Shows the enable-notification strip only while notifications are off, at most once
            // per remote user and at most three times overall. Example: on the fourth new user the
            // counter is 3, so only the per-user flag is stored and nothing is shown.
            if (!NotificationUtils.isEnabled(this) && !PrefUtils.getBoolean("uuid" + remoteUserId, false) && show) {
                PrefUtils.putBoolean("uuid" + remoteUserId, true);
                int times = PrefUtils.getInt("times_notifa", 0);
                if (times < 3) {
                    PrefUtils.putInt("times_notifa", times + 1);
                    notificationLayout.setVisibility(View.VISIBLE);
                    if (UserCenter.getInstance().getSex().equals("1")) {
                        nanNvText.setText("为避免错过缘分，请立即开启通知");
                    }
                }
            }
        } else if (what == MSG_REFRESH_LIST) {
            notifyDataChanged();
        } else if (what == 11) {
            hasPendingTip = (Boolean) message.obj;
        } else if (what == 12) {
            needIntroTip = (Boolean) message.obj;
        } else if (what == MSG_SHOW_AUDIO_COVER) {
            showAudioCover(View.VISIBLE);
        } else if (what == MSG_HIDE_AUDIO_COVER) {
            hideAudioCover();
        }
    }

    /**
     * Maps a send result to a row state: code 0 gives 2, anything else 3, then specific codes
     * adjust it. Early-return cases update the row themselves; the rest reach the common update
     * below.
     */
    private void updateSendState(String msgId, int code, String errorMsg) {
        int groupType = 2;
        int state;
        if (code == 0) {
            state = 2;
        } else {
            state = 3;
        }
        MDLog.i("match_maker_im",
                "sendMessageState:msgId=" + msgId + ",state=" + state + ",errorCode=" + code + ",errorString=" + errorMsg
                        + Thread.currentThread().getName());
        // Results for ids not in the list are ignored.
        ChatMessage message = chatAdapter.findMessage(msgId);
        if (message == null) {
            return;
        }
        // 100406, 110102 and 110104 store the failure and return; 110101 toasts and falls through
        // with state 3.
        switch (code) {
            case 100406:
                Toaster.show("内容涉及敏感词汇，消息发送失败");
                message.setState(3);
                message.setErrorCode(code);
                chatAdapter.refreshMessage(message);
                ChatDbManager.getInstance().updateMessage(message);
                ChatDbManager.getInstance().updateSessionMessage(message);
                return;
            case 110101:
                Toaster.show("发送失败，请检测当前网络");
                break;
            case 110102:
                Toaster.show("因账号异常，无法完成该操作");
                message.setState(state);
                message.setErrorCode(code);
                chatAdapter.refreshMessage(message);
                ChatDbManager.getInstance().updateMessage(message);
                ChatDbManager.getInstance().updateSessionMessage(message);
                return;
            case 110104:
                message.setState(state);
                message.setErrorCode(code);
                chatAdapter.refreshMessage(message);
                ChatDbManager.getInstance().updateMessage(message);
                ChatDbManager.getInstance().updateSessionMessage(message);
                return;
            case 110513:
                // 110513 stores nothing: it rereads the remote info, whose onRetry resends the
                // message by id if the screen is still alive, and toasts the server message.
                refreshRemoteInfo(true, new SendCallback() {
                    @Override
                    public void onRetry() {
                        if (ChatActivity.this.getHostActivity() != null && !ChatActivity.this.getHostActivity().isDestroyed()
                                && !ChatActivity.this.getHostActivity().isFinishing() && ChatActivity.this.chatAdapter != null) {
                            ChatActivity activity = ChatActivity.this;
                            activity.resendMessage(msgId, activity.chatAdapter.indexOfMessage(msgId), ChatActivity.this.chatAdapter.findMessage(msgId));
                        }
                    }

                    @Override
                    public void onFailed(BaseResponse<GiftSendResponse> response) {
                        MDLog.i(ChatActivity.TAG, "onFailed");
                    }

                    @Override
                    public void onSuccess() {
                        MDLog.i(ChatActivity.TAG, "onSuccess");
                    }
                });
                Toaster.show(errorMsg);
                return;
            case 110514:
                // 110514 shows the realness dialog and continues with state 7.
                new RealAuthDoubleDialog().show(getSupportFragmentManager());
                state = 7;
                break;
            case 110515:
                // 110515 is stored as a success state despite the non-zero code.
                state = 2;
                break;
            case 110701:
            case 110702: {
                // 110701 and 110702 store the failure and add the server text as a local
                // display-type-16 row from the remote side (or to them in group chats).
                message.setState(state);
                message.setErrorCode(code);
                ChatDbManager.getInstance().updateMessage(message);
                ChatDbManager.getInstance().updateSessionMessage(message);
                ChatMessage tipMessage = new ChatMessage();
                tipMessage.setSessionType(message.getSessionType());
                tipMessage.setDirection(1);
                if (StringUtils.equals(sessionTypeHolder, "msg")) {
                    tipMessage.setFromId(remoteUserId);
                } else {
                    tipMessage.setToId(remoteUserId);
                }
                RoomMessageEvent event = new RoomMessageEvent();
                event.setText(errorMsg);
                tipMessage.setContent(errorMsg);
                tipMessage.setTime(System.currentTimeMillis());
                tipMessage.setEvent(event);
                tipMessage.setDisplayType(16);
                MessageQuery.getInstance().insert(tipMessage);
                addMessageToList(tipMessage);
                return;
            }
            default:
                break;
        }
        // chatType 1 stores state 4 whatever the result.
        if (chatType == 1) {
            message.setState(4);
        } else {
            message.setState(state);
        }
        message.setErrorCode(code);
        chatAdapter.refreshMessage(message);
        ChatDbManager.getInstance().updateMessage(message);
        ChatDbManager.getInstance().updateSessionMessage(message);
        // The cost type -101 is set on the message object after the store update above.
        if (message.getEvent() == null) {
            RoomMessageEvent event = new RoomMessageEvent();
            event.setMsgCostType(-101);
            message.setEvent(event);
        } else {
            message.getEvent().setMsgCostType(-101);
        }
        // Type 112 rows lose their msgId here, so later lookups by id no longer match them.
        if (message.getDisplayType() == 112) {
            message.setMsgId("");
        }
        // The summary's group value is 2 for "gmsg" sessions, otherwise 1 for friends and 0 for
        // others; the last argument is 1 only for chatType 1.
        SessionStateUtils.updateSessionSummary(message, message.getContent(), remoteUserName, remoteSex, userAvatar, "0",
                !sessionTypeHolder.equals("gmsg") ? isFriend ? 1 : 0 : groupType, chatType == 1 ? 1 : 0);
        if (StringUtils.equals(sessionTypeHolder, "msg")) {
            SessionStateUtils.setSessionState(Session.getSessionID(sessionTypeHolder, remoteUserId), "1");
        }
        // Codes 28302 and 28303 toast the server text only when the state is still 3.
        if (state == 3 && (code == 28302 || code == 28303) && StringUtils.isNotEmpty(errorMsg)) {
            Toaster.show(errorMsg);
        }
        // A pay tip may follow the send result.
        insertPayTipIfNeeded();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_new_messageview:
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // More than 100 rows from the end jumps straight to the last row; closer it
                // animates, keeping long smooth scrolls away.
                if (firstVisiblePosition > 100) {
                    chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                } else {
                    chatRecyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }
                newMessageView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Clears the flag even when nothing has focus, in which case the keyboard is left to the
     * window.
     */
    protected void hideKeyboard() {
        keyboardShown = false;
        inputPanel.setKeyboardShown(false);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * While the audio panel is recording, every touch in the window goes only to that panel, so
     * the press and release that end or cancel the recording reach it, moved from the window's
     * coordinates to the panel's.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (inputPanel.getPanel(AudioPanel.class) != null && inputPanel.getPanel(AudioPanel.class).isRecording()) {
            inputPanel.getPanel(AudioPanel.class).dispatchWindowTouch(event);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 101: a non-OK result 1 with FROM_QUIT_GROUP 1 closes the chat, and OK with a name
        // retitles it. 102 with OK sends the selectedPhotos, creating the checker first when
        // needed.
        if (requestCode == 101) {
            if (resultCode != RESULT_OK) {
                if (resultCode == 1 && intent.getIntExtra("FROM_QUIT_GROUP", -1) == 1) {
                    finish();
                }
            } else if (StringUtils.isNotEmpty(intent.getStringExtra("name"))) {
                remoteUserName = intent.getStringExtra("name");
                setTitleName(remoteUserName);
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // The checker callback keeps the photos and sends them once it exists.
            ArrayList photos = intent.getParcelableArrayListExtra("selectedPhotos");
            if (justice == null) {
                JusticeCenter.asyncNewJusticeBySceneID("duidui_image",
                        new ChatActivity$SecondJusticeCallback(this, photos));
            } else {
                checkAndSendPhotos(photos);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this session as the current one; onDestroy clears it.
        SessionCacheUtil.currentSessionId = Session.getSessionID(sessionTypeHolder, remoteUserId);
        // Scene "7" for single chats, "8" otherwise.
        StrategyManager.getInstance().updateScene("", "", StringUtils.equals("msg", sessionTypeHolder) ? "7" : "8");
        notifyDataChanged();
        // A new timer starts on each resume, matching the dispose in onPause.
        startRefreshTimer();
        //埋点上报
        StatUtils.onEvent("p_personal_chat");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops playback and the refresh timer.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.getInstance().stop();
        }
        if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
            intervalDisposable.dispose();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unregisters the old remote user's action and listeners before parseIntent replaces
        // remoteUserId, then rebuilds views and data for the new user and registers the new
        // action. EventBus stays registered from onCreate.
        if (StringUtils.isNotEmpty(remoteUserId)) {
            ActionDispatcher.getInstance().unregister(new String[]{String.format("receive_action_%s", remoteUserId)}, this);
        }
        ImMessageHelper.listener = null;
        if (chatRecyclerView != null) {
            chatRecyclerView.removeOnScrollListener(scrollListener);
        }
        parseIntent(intent);
        setTitleName(remoteUserName);
        initViews();
        initData();
        if (StringUtils.isNotEmpty(remoteUserId)) {
            ActionDispatcher.getInstance().register(new String[]{String.format("receive_action_%s", remoteUserId)}, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreate and initData and releases both audio players.
        EventBus.getDefault().unregister(this);
        if (StringUtils.isNotEmpty(remoteUserId)) {
            ActionDispatcher.getInstance().unregister(new String[]{String.format("receive_action_%s", remoteUserId)}, this);
        }
        ImMessageHelper.listener = null;
        if (chatRecyclerView != null) {
            chatRecyclerView.removeOnScrollListener(scrollListener);
        }
        AudioMessagePlayer.getInstance().release();
        SessionCacheUtil.currentSessionId = null;
        OpusPlayer.release();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, not only when the chat closes.
        EventBus.getDefault().post(new CreateGroupEvent());
    }

    public void setTitleName(String remoteUserName) {
        TextView tv = (TextView) findViewById(R.id.tv_chat_title);
        if (tv != null && StringUtils.isNotEmpty(remoteUserName)) {
            // Names longer than 7 display units are cut to 7 through StringUtils.cut; empty names
            // leave the title as it was.
            if (StringUtils.displayLength(remoteUserName) > 7.0) {
                tv.setText(StringUtils.cut(remoteUserName, 7.0));
            } else {
                tv.setText(remoteUserName);
            }
            TextPaint paint = tv.getPaint();
            paint.setFakeBoldText(true);
        }

    }

    /**
     * Sends a display-type-119 invite carrying the server's orderId, then stores and lists it;
     * nothing happens without a loaded user and profile.
     */
    private void sendInviteFollowMessage(String orderId) {
        if (UserCenter.getInstance().getUser() != null && UserCenter.getInstance().getUser().userProfile != null) {

            String from = UserCenter.getInstance().getUid();
            PhotonIMMessage message = MessageFactory.createMessage(from, remoteUserId);
            PhotonIMTextBody msgBody = new PhotonIMTextBody();
            HashMap<String, Object> content = (HashMap) MessageFactory.buildContent(from, remoteUserId, "对方赠送你1个邀请关注礼物，当前版本过低，请升级版本后领取", 1, "-1",
                    chatImNum, "2", false,
                    innerSourceV2, "" + userRealPersonStatus);
            HashMap ext = new HashMap();
            // The coin value is a fixed string written into the invite's ext.
            ext.put("inviteFollowCoin", "0.09");
            content.put("ext", ext);
            content.put("orderId", orderId);
            content.put("contentDes", "0");
            content.put("displayType", "119");
            msgBody.content = new Gson().toJson(content);
            message.body = msgBody;
            ImSender.Holder.getInstance().send(message, new PhotonIMClient.PhotonIMSendCallback() {
                @Override
                public void onSent(final int code, final String msg, final long retTime) {
                    ChatActivity.this.onMessageSent(code, msg, retTime, message);

                }
            });
            ChatMessage sendMessage = MessageConverter.convert(message, 0, 1, 0);
            sendMessage.setDisplayType(119);
            ChatDbManager.getInstance().insertMessage(sendMessage);
            addMessageToList(sendMessage);
        }
    }

    /**
     * Sends a display-type-112 request with contentDes "0", then stores and lists it; nothing
     * happens without a loaded user and profile.
     */
    private void sendWxExchangeRequest() {
        if (UserCenter.getInstance().getUser() != null && UserCenter.getInstance().getUser().userProfile != null) {

            String from = UserCenter.getInstance().getUser().userAccount.uid;
            PhotonIMMessage message = MessageFactory.createMessage(from, remoteUserId);
            PhotonIMTextBody msgBody = new PhotonIMTextBody();
            HashMap<String, Object> content = (HashMap) MessageFactory.buildContent(from, remoteUserId, "收到一条交换微信请求，请升级版本后查看", 1, "-1",
                    chatImNum, "2", false,
                    innerSourceV2, "" + userRealPersonStatus);
            content.put("contentDes", "0");
            content.put("displayType", "112");
            msgBody.content = new Gson().toJson(content);
            message.body = msgBody;
            ImSender.Holder.getInstance().send(message, new PhotonIMClient.PhotonIMSendCallback() {
                @Override
                public void onSent(final int code, final String msg, final long retTime) {
                    ChatActivity.this.onMessageSent(code, msg, retTime, message);

                }
            });
            ChatMessage sendMessage = MessageConverter.convert(message, 0, 1, 0);
            sendMessage.setDisplayType(112);
            ChatDbManager.getInstance().insertMessage(sendMessage);
            addMessageToList(sendMessage);

        }
    }

    /**
     * The request message is sent only after the server accepts applyChangeWx; an error just
     * closes the loading view.
     */
    public void applyChangeWx() {
        LoadingHelper.show(getHostActivity());
        Map map = new HashMap();
        map.put("action", "applyChangeWx");
        map.put("remoteUid", remoteUserId);
        ApiHelper.getApiService().getChangeWxInfo(map).compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(result -> {
                    LoadingHelper.dismiss();
                    sendWxExchangeRequest();
                }, e1 -> LoadingHelper.dismiss());
    }

    /**
     * Stores and lists a GIF that was never sent, with the ext keys resendMessage reads for type
     * 106; the parameter named ext fills imageSmall.
     */
    final void insertFailedGifMessage(String imageHeight, String imageWidth, String ext, String imageGif, String snallWebp, String gifWebp) {
        Map<String, Object> map = new HashMap<>();
        map.put("imageHeight", imageHeight);
        map.put("imageWidth", imageWidth);
        map.put("imageSmall", ext);
        map.put("imageGif", imageGif);
        map.put("imageSmall_webP", snallWebp);
        map.put("imageGif_webP", gifWebp);
        String uid = UserCenter.getInstance().getUser().userAccount.uid;
        PhotonIMMessage message = MessageFactory.createMessage(uid, remoteUserId);
        PhotonIMTextBody msgBody = new PhotonIMTextBody();
        HashMap<String, Object> content = (HashMap) MessageFactory.buildTextContent(uid, remoteUserId, "发送一条动画消息，请升级版本后查看", "-1", chatImNum, "2", needsTipMessage(),
                innerSourceV2, "" + userRealPersonStatus);
        content.put("ext", map);
        content.put("displayType", "106");
        msgBody.content = new Gson().toJson(content);
        message.body = msgBody;
        ChatMessage sendMessage = MessageConverter.convert(message, 7, 1, 0);
        ChatDbManager.getInstance().insertMessage(sendMessage);
        addMessageToList(sendMessage);
    }

    /**
     * Sends nothing without a loaded user and profile; otherwise the avatar check runs and
     * ChatActivity$SendImageCallback continues with the uploaded URLs and the row's id.
     */
    final void sendImage(final String msgId, final String imageHeight, final String imageWidth, final String imageSmall, final String imageBig) {
        if (UserCenter.getInstance().getUser() != null && UserCenter.getInstance().getUser().userProfile != null) {
            checkAvatarBeforeSend(new ChatActivity$SendImageCallback(this, imageHeight, imageWidth, imageSmall, imageBig, msgId));
        }
    }

    final void checkAvatarBeforeSend(SendCheckCallback callback) {
        //已发送次数达到上限时 先申请用户头像
        if (reachedAvatarLimit()) {
            // At the limit the avatar dialog decides: no avatar lets the send go on, an existing
            // avatar calls onIntercepted; below the limit the send goes on at once.
            UpAvatarDialog.Companion dialog = UpAvatarDialog.Companion;
            dialog.showDialog(this, dialog.getTYPE_CHAT(), new UpAvatarDialog.OnUploadAvatarShowListener() {
                @Override
                public void onResult(boolean isHaveAvatar) {
                    if (!isHaveAvatar) {
                        callback.onSuccess();
                    } else {
                        callback.onIntercepted();
                    }
                }
            });

        } else {
            callback.onSuccess();
        }
    }

    /**
     * Sets state 7 on the listed row and stores only the state column, then copies the paths and
     * redraws the row; an empty id does nothing.
     */
    final void markImageFailed(final String msgId) {
        if (chatAdapter == null) {
            return;
        }
        if (StringUtils.isNotEmpty(msgId)) {
            ChatMessage msg = chatAdapter.findMessage(msgId);
            msg.setState(7);
            ChatDbManager.getInstance().updateFields(msgId, msg.getSessionType(), msg.getRemoteId(), new String[]{"state"},
                    new String[]{"" + msg.getState()});

            updateImageMessage(msgId, msg);
        }
    }

    /**
     * Copies the local path and image URL from msg onto the listed row with the same id and
     * redraws it.
     */
    final void updateImageMessage(final String msgId, final ChatMessage msg) {
        if (chatAdapter != null) {
            ChatMessage message = chatAdapter.findMessage(msgId);
            message.localPath = msg.localPath;
            message.imageUrl = msg.imageUrl;
            chatAdapter.refreshMessage(message);
        }
    }

    /**
     * On success isFriend is taken from the response's isFriend, the button switches to followed,
     * and a toast confirms; errors only close the loading view.
     */
    private void follow() {
        StatUtils.onEvent("c_chat_follow");
        LoadingHelper.show(getHostActivity());
        Map map = new HashMap();
        map.put("action", "userFollow");
        map.put("fromUid", UserCenter.getInstance().getUid());
        map.put("toUid", remoteUserId);

        ApiHelper.getApiService().generalApi(map).compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe((result) -> {
                    LoadingHelper.dismiss();
                    if (result instanceof Map) {
                        // The response map's isFriend must be a Boolean here; it decides whether
                        // the button hides or shows the invite form.
                        isFriend = (Boolean) ((Map) result).get("isFriend");
                        updateFollowButton(true, false);
                        Toaster.show("关注对方成功");
                    }

                }, e1 -> {
                    LoadingHelper.dismiss();

                });

    }

    /**
     * Opens the recharge confirm for gift category 11018 with the given price.
     */
    public void showRecharge(String price) {
        RechargeUtil.showRechargeConfirmDialog(this, remoteUserId, price, 11018, "c_chat_friendask_recharge", null);
    }

    /** The input panel's "true love" entry: the love room with the remote user. */
    public void onTrueLoveClick() {
        GotoUtils.openUri(getHostActivity(), "goto://Love_Room_Protocol?remoteUid=" + remoteUserId);
    }

    public void showGiftPanel() {
        GameInputPanel panel = this.inputPanel;
        if (panel != null) {
            panel.switchPanel(GameInputPanel.PANEL_GIFT);
        }
    }

    /**
     * Rereads the remote info with infoType "0"; errors and non-zero ec are ignored.
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    protected void refreshRemoteInfo(boolean needFreeze, final SendCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "queryRemoteInfo");
        params.put("remoteId", remoteUserId);
        params.put("infoType", "0");
        ApiHelper.getApiService().queryRemoteInfo(params).
                compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("ec") == 0) {
                        JSONObject jsonObject = json.optJSONObject("data");
                        // For normal users the online state is always rebound and callback.onRetry
                        // runs; with needFreeze the method stops there, skipping the intimacy
                        // binding and the first-recharge check. For SYSTEM_USER_ID only the
                        // first-recharge check runs.
                        if (!remoteUserId.equals(SYSTEM_USER_ID)) {
                            bindOnlineState(jsonObject);
                            if (callback != null) {
                                callback.onRetry();
                            }
                            if (needFreeze) {
                                return;
                            }
                            bindIntimacyInfo(jsonObject);

                        }
                        updateFirstRecharge(-1);

                    }
                }, throwable -> {
                });
    }

    /**
     * refreshRemoteInfo for the gift sender of the chat (ChatGiftSender): once the remote info is
     * read again, the send starts over through callback.onStart.
     */
    public void loadRemoteInfo(boolean needFreeze, final GiftSendCallback callback) {
        // Only onRetry is ever called by refreshRemoteInfo, so only the onStart mapping takes
        // effect.
        refreshRemoteInfo(needFreeze, new SendCallback() {
            @Override
            public void onRetry() {
                callback.onStart();
            }

            @Override
            public void onFailed(BaseResponse<GiftSendResponse> response) {
                callback.onGiftSent(response);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void onMessageEvent(FirstRecharge recharge) {
        // A finished first recharge clears the item and hides the entry without asking the server
        // again.
        firstRechargeItem = null;
        updateFirstRecharge(View.GONE);
    }

    /** The gift panel's 举报: the chat's report form for the receiver. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportUserEvent event) {
        // Reports only when the event names this chat's remote user.
        if (StringUtils.equals(event.remoteUid, remoteUserId)) {
            report();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventPicture(ChatPictureEvent event) {
        // Events for other users are ignored; both URLs present sends the image under the row's
        // id, otherwise the row is marked failed.
        if (event != null && StringUtils.equals(event.uid, remoteUserId)) {
            if (!StringUtils.isEmpty(event.bigUrl) && !StringUtils.isEmpty(event.smallUrl)) {
                sendImage(event.msgId, event.imageHeight, event.imageWidth, event.smallUrl, event.bigUrl);
            } else {
                markImageFailed(event.msgId);
            }
        }
    }

    /**
     * 处理聊天页事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onMessageEvent(final ChatGiftEvent message) {
        // ext is either a control code from -10000 to -10016 or, for anything else, gift JSON
        // passed to playGiftAnim. Empty ext does nothing.
        if (message != null && !StringUtils.isEmpty(message.ext)) {
            if ("-10000".equals(message.ext)) {
                accostSvgaView.startSVGAAnimWithListener("home_recive_gift.svga", 1, null);
            } else if ("-10001".equals(message.ext)) {
                if (message.momMessage != null) {
                    addMessageToList(ChatMessage.of(message.momMessage));
                }
            } else if ("-10002".equals(message.ext)) {
                //亲密度变化
                if (StringUtils.isNotEmpty(message.extString)) {
                    IntimacyChangeBean bean = new Gson().fromJson(message.extString, IntimacyChangeBean.class);
                    if (StringUtils.equals(remoteUserId, bean.getRemoteUid())) {
                        // The level and value only ever rise through this event; a lower number
                        // leaves them as they were.
                        if (bean.getLv() > refreshCount) {
                            refreshCount = bean.getLv();
                            updateIntimacyView();
                        }
                        if (bean.getNum() > intimacyValue) {
                            intimacyValue = bean.getNum();
                            // The change animation plays only while the intimacy block is shown.
                            if (refreshCount >= 0 && qmdLayout.getVisibility() == View.VISIBLE) {
                                intimacyChangeSvga.startSVGAAnimWithListener("chat_intimacy_change.svga", 1, null);
                            }
                            updateIntimacyView();
                        }

                        // Unlock checks and the panel are updated even when neither number rose.
                        if (IntimacyUtils.isUnlocked("12", unlockFunctions, refreshCount)) {
                            resizeLayout.setBackgroundResource(R.drawable.bg_chat_special);
                        }

                        if (inputPanel != null) {
                            //更新输入框权限
                            inputPanel.setCallGuideConfig(unlockFunctions, refreshCount);
                        }

                    }

                }

            } else if ("-10003".equals(message.ext)) {
                //亲密度升级动画
                if (StringUtils.isNotEmpty(message.extString)) {
                    IntimacyChangeBean bean = new Gson().fromJson(message.extString, IntimacyChangeBean.class);
                    if (StringUtils.equals(remoteUserId, bean.getRemoteUid())) {
                        // Stops the change animation before the level-up sequence so the two do
                        // not overlap.
                        intimacyChangeSvga.clearAnimation();
                        fullLoveSvga.startSVGAAnimWithListener("chat_upgrade_full_love.svga", 1, null);
                        // Levels 1, 2, 3, 4 and 6 also toast the name of the function unlocked at
                        // that level.
                        if (bean.getLv() == 1 || bean.getLv() == 2 || bean.getLv() == 3 || bean.getLv() == 4 || bean.getLv() == 6) {
                            //权限解锁
                            Toaster.show("亲密度达到" + bean.getLv() + "级，" + IntimacyTextUtils.getFunctionName(unlockFunctions, bean.getLv() + "") + "已解锁");
                        }
                        // After the drop animation the heart shrinks to nothing in 300 ms, then
                        // grows back in 300 ms and replays the change animation; each step stops
                        // if the screen is closing.
                        loveDownSvga.startSVGAAnimWithListener("chat_upgrade_love_down.svga", 1,
                                new SVGAAnimListenerAdapter() {
                                    @Override
                                    public void onFinished() {
                                        super.onFinished();
                                        if (getHostActivity() == null || getHostActivity().isFinishing() || getHostActivity().isDestroyed()) return;
                                        ScaleAnimation taAnima =
                                                new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                        taAnima.setInterpolator(new LinearInterpolator());
                                        taAnima.setDuration(300);
                                        taAnima.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation arg0) {
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation arg0) {
                                            }

                                            @Override
                                            public void onAnimationEnd(Animation arg0) {
                                                if (getHostActivity() == null || getHostActivity().isFinishing() || getHostActivity().isDestroyed()) return;
                                                ScaleAnimation taAnima =
                                                        new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                                taAnima.setDuration(300);
                                                taAnima.setFillAfter(true);
                                                qmdImage.startAnimation(taAnima);

                                                intimacyChangeSvga.clearAnimation();
                                                intimacyChangeSvga.startSVGAAnimWithListener("chat_intimacy_change.svga", 1, null);

                                            }
                                        });
                                        qmdImage.startAnimation(taAnima);
                                    }
                                });
                    }

                }
            } else if ("-10004".equals(message.ext)) {
                // Sends the exchange request only for this chat's remote user.
                if (StringUtils.isNotEmpty(message.extString) && remoteUserId.equals(message.extString)) {
                    sendWxExchangeRequest();
                }
            } else if ("-10005".equals(message.ext)) {
                if (StringUtils.isNotEmpty(message.extString) && remoteUserId.equals(message.extString)) {
                    if (chatAdapter != null) {
                        List<ChatMessage> list = chatAdapter.getMessages();
                        for (int i = 0; i < list.size(); i++) {
                            // Rows of type 112 still at state "0" move to "2" and are redrawn one
                            // by one.
                            if (list.get(i).getDisplayType() == 112 && StringUtils.equals("0", list.get(i).getActionState())) {
                                list.get(i).setActionState("2");
                                chatAdapter.notifyItemChanged(i, "-1");
                            }
                        }
                    }
                }
            } else if ("-10006".equals(message.ext)) {
                // The user's own sex "1" gives TYPE_2; otherwise extString "5" gives TYPE_4 and
                // anything else TYPE_3.
                if (StringUtils.equals("1", UserCenter.getInstance().getSex())) {
                    VoiceCallDialogFragment.newInstance(VoiceCallDialogFragment.VoiceCallDialogType.TYPE_2, refreshCount + "", getUnlockLevel("15"), false).show(getSupportFragmentManager());
                } else if (StringUtils.equals("5", message.extString)) {
                    VoiceCallDialogFragment.newInstance(VoiceCallDialogFragment.VoiceCallDialogType.TYPE_4, refreshCount + "", getUnlockLevel("15"), false).show(getSupportFragmentManager());
                } else {
                    VoiceCallDialogFragment.newInstance(VoiceCallDialogFragment.VoiceCallDialogType.TYPE_3, refreshCount + "", getUnlockLevel("15"), false).show(getSupportFragmentManager());
                }
            } else if ("-10007".equals(message.ext)) {
                requestWxExchange(false, true);
            } else if ("-10008".equals(message.ext)) {
                //邀请约会
                if (StringUtils.equals("1", UserCenter.getInstance().getSex())) {
                    InviteDialogFragment.newInstance(InviteDialogFragment.InviteDialogType.TYPE_2, refreshCount + "", getUnlockLevel("18"), remoteUserId, false).show(getSupportFragmentManager());
                } else {
                    InviteDialogFragment.newInstance(InviteDialogFragment.InviteDialogType.TYPE_3, refreshCount + "", getUnlockLevel("18"), remoteUserId, false).show(getSupportFragmentManager());
                }
            } else if ("-10009".equals(message.ext)) {
                //随机发送一条引导文案
                DataConfigBean dataConfig = UserCenter.getInstance().getDataConfig();
                if (dataConfig != null && dataConfig.intimacyGuideText != null) {
                    Random mRandom = new Random();
                    // Picks one guide text at random and sends it as a normal text.
                    int index = mRandom.nextInt(dataConfig.intimacyGuideText.size());
                    sendText(null, dataConfig.intimacyGuideText.get(index), "-1");
                }


            } else if ("-10010".equals(message.ext)) {
                requestSendImage();
            } else if ("-10011".equals(message.ext)) {
                requestAudioInput();
            } else if ("-10012".equals(message.ext)) {
                requestVoiceCall(true, true);
            } else if ("-10013".equals(message.ext)) {
                requestWxExchange(true, false);
            } else if ("-10014".equals(message.ext)) {
                requestDating(true);
            } else if ("-10015".equals(message.ext)) {
                // -10015 only updates the invite rows; -10016 also rereads the full remote info.
                updateInviteFollowState(message);
            } else if ("-10016".equals(message.ext)) {
                updateInviteFollowState(message);
                refreshRemoteInfo(false, null);
            } else {
                //礼物展示
                playGiftAnim(new Gson().fromJson(message.ext, ChatGiftBean.class));
            }

        }

    }

    /**
     * For type-119 rows still unanswered (state empty or "0"), -10015 sets "2" and -10016 sets
     * "3", redrawing each row; events for another user are ignored.
     */
    private void updateInviteFollowState(ChatGiftEvent message) {
        if (StringUtils.isNotEmpty(message.extString) && remoteUserId.equals(message.extString)) {
            if (chatAdapter != null) {
                List<ChatMessage> list = chatAdapter.getMessages();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getDisplayType() == 119 && (StringUtils.equals("0", list.get(i).getActionState()) || StringUtils.isEmpty(list.get(i).getActionState()))) {
                        list.get(i).setActionState("-10015".equals(message.ext) ? "2" : "3");
                        chatAdapter.notifyItemChanged(i, "-1");
                    }
                }
            }
        }
    }
}
