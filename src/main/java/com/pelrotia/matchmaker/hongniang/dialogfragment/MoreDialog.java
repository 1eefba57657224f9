/*
 * A bottom-sheet style "more" menu for a live room, built from a serialized room response. The
 * base dialog inflates the layout, binds the views, fills data and wires clicks. Each click then
 * shares to WeChat, posts a family group card, opens an angel, friend or red-packet dialog, or
 * closes the sheet. Share title, text, link and icon live in fields that each share click
 * overwrites from the room's ext block. The dialog stays registered on EventBus for its whole life
 * so that WeChat share results can reach a callback.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.RoomRedBagDetailBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.weixin.WeixinApi;
import com.pelrotia.matchmaker.util.StatisticsHelper;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Close button in the header; clicking it only dismisses.
     */
    private ImageView closeButton;
    private BoldTextView titleView;
    private TextView shareFriendGroupView;
    private TextView shareFriendView;

    /**
     * Room snapshot read from the arguments; every click handler reads its ext and seat data.
     */
    private RoomResponse roomResponse;
    /**
     * Outer layout; a click on it dismisses the sheet, just like the close button.
     */
    private RelativeLayout micParentLayout;
    /**
     * Current share payload. It is filled from the arguments when ext is null and is overwritten
     * per click when ext exists.
     */
    private String shareTitle, shareContent, shareUrl, shareIcon;
    /**
     * Receives WeChat share results in onMessageEvent; while it is null, those events are ignored.
     */
    private ShareCallback shareCallback;
    /**
     * True only when ext has invite flag "1" and a non-empty share code. That guarantees ext is
     * non-null wherever the invite fields are read.
     */
    private boolean inviteActivityEnabled;
    /**
     * Invite detail links with the share code put in place of "placeholder"; they are only used
     * when the invite activity is enabled.
     */
    private String inviteWxUrl, inviteQuanUrl;
    private TextView announceAngelView;
    private TextView loveRedBagView;
    private TextView shareDuiduiFriendView;
    private View shareFamilyView;
    /**
     * Passed through unchanged to the angel dialog.
     */
    private Boolean onlineHasPeople = false;
    /**
     * Chooses the angel entry's label and is forwarded to the angel dialog.
     */
    private boolean isHoster;

    /**
     * Needs the views from initView to be bound already, because it sets their visibility and text
     * right here.
     */
    @Override
    public void initData() {
        roomResponse = (RoomResponse) getArguments().getSerializable("roomResponse");
        onlineHasPeople = getArguments().getBoolean("onlineIsHasPeople");
        isHoster = getArguments().getBoolean("isHoster");
        boolean showAngel = getArguments().getBoolean("isShowAngel");
        // The argument share fields are only used when the room has no ext; with ext, each share
        // click reloads them from ext instead.
        if (roomResponse.getExt() == null) {
            shareTitle = getArguments().getString("shareTitle");
            shareContent = getArguments().getString("shareContent");
            shareUrl = getArguments().getString("ShareUrl");
            shareIcon = getArguments().getString("shareIcon");
        }
        if (roomResponse.getExt() != null) {
            inviteActivityEnabled = "1".equals(roomResponse.getExt().getInviteActivityFlag()) && StringUtils.isNotEmpty(roomResponse.getExt().getShareCode());
            inviteWxUrl = Constants.inviteDetailsUrl.replace("placeholder", roomResponse.getExt().getShareCode() + "");
            inviteQuanUrl = Constants.inviteDetailsPlainUrl.replace("placeholder", roomResponse.getExt().getShareCode() + "");
            // A switch value of exactly 1 shows the red-packet entry; any other value hides it.
            if (roomResponse.getExt().liveRedPacketSwitch == 1) {
                loveRedBagView.setVisibility(View.VISIBLE);
            } else {
                loveRedBagView.setVisibility(View.GONE);
            }
        }

        // extendExt acts as a fallback only while the entry is hidden. Example: ext switch 0 but
        // extendExt switch 1 ends up visible, while ext switch 1 is never overridden. When ext is
        // null, the layout's own visibility decides whether this fallback runs.
        if (loveRedBagView.getVisibility() == View.GONE
                && roomResponse.getExtendExt() != null) {
            if (roomResponse.getExtendExt().liveRedPacketSwitch == 1) {
                loveRedBagView.setVisibility(View.VISIBLE);
            } else {
                loveRedBagView.setVisibility(View.GONE);
            }
        }
        // The family share entry is shown only with ext and a non-empty selfFamilyId, which the
        // family click handler depends on.
        if (roomResponse.getExt() != null && StringUtils.isNotEmpty(roomResponse.getExt().selfFamilyId)) {
            shareFamilyView.setVisibility(View.VISIBLE);
        } else {
            shareFamilyView.setVisibility(View.GONE);
        }
        announceAngelView.setVisibility(showAngel ? View.VISIBLE : View.GONE);
        // The same entry carries a different label for the host and for other users.
        if (isHoster) {
            announceAngelView.setText("公布天使");
        } else {
            announceAngelView.setText("天使玩法");
        }
    }

    @Override
    public void initListener() {
        // Every clickable view routes to onClick, which picks the action by comparing view
        // identity.
        shareFriendGroupView.setOnClickListener(this);
        shareFriendView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        micParentLayout.setOnClickListener(this);
        announceAngelView.setOnClickListener(this);
        loveRedBagView.setOnClickListener(this);
        shareDuiduiFriendView.setOnClickListener(this);
        shareFamilyView.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        micParentLayout = view.findViewById(R.id.rl_mic_parent);
        closeButton = view.findViewById(R.id.btnClose);
        titleView = view.findViewById(R.id.tvTitle);
        shareFriendGroupView = view.findViewById(R.id.tv_share_friend_gourp);
        shareFriendView = view.findViewById(R.id.tv_share_friend);
        announceAngelView = view.findViewById(R.id.tv_announce_angel);
        loveRedBagView = view.findViewById(R.id.tv_love_red_bag);
        shareDuiduiFriendView = view.findViewById(R.id.tv_share_duidui_friend);
        shareFamilyView = view.findViewById(R.id.tv_share_family);
        titleView.setText("更多");
    }

    /**
     * Dispatches on which view was clicked. Share and red-packet errors are reported by toast, and
     * most actions close the sheet afterwards.
     */
    @Override
    public void onClick(View view) {
        // WeChat share using the ext "wx" fields and scene 1. If the invite activity is on, a QR
        // code for inviteWxUrl is shared instead.
        if (view == shareFriendView) {
            if (roomResponse.getExt() == null) {
            } else {
                shareUrl = roomResponse.getExt().getWxUrl();
                shareContent = roomResponse.getExt().getWxDesc();
                shareTitle = roomResponse.getExt().getWxTitle();
                shareIcon = roomResponse.getExt().getWxImage();
            }
            // Needs WeChat installed in a usable form; otherwise a toast names either a missing
            // app or an outdated version.
            if (WeixinApi.getInstance().hasWxAppInstalled()) {
                if (inviteActivityEnabled) {
                    WeixinApi.getInstance().shareQrCode(inviteWxUrl);
                } else {
                    // Appending "" turns null fields into text before they go to the share call.
                    WeixinApi.getInstance().shareLinkWithTitleAndScene(shareUrl + "", shareTitle + "", shareContent + "", shareIcon + "", 1);
                }
            } else if (!WeixinApi.getInstance().isWxAppInstalled()) {
                ToastUtil.show("您还没有安装微信", 0);
            } else {
                ToastUtil.show("您的微信不是最新版本", 0);
            }

        } else if (view == shareFriendGroupView) {
            if (roomResponse.getExt() == null) {
            } else {
                shareUrl = roomResponse.getExt().getQuanUrl();
                shareContent = roomResponse.getExt().getQuanDesc();
                shareTitle = roomResponse.getExt().getQuanTitle();
                shareIcon = roomResponse.getExt().getQuanImage();
            }


            if (WeixinApi.getInstance().hasWxAppInstalled()) {

                // Reaching here with the flag set means ext is non-null, so these getExt() calls
                // are covered.
                if (inviteActivityEnabled) {
                    shareUrl = inviteQuanUrl;
                    shareContent = roomResponse.getExt().getInviteActivityDesc();
                    shareTitle = roomResponse.getExt().getInviteActivityTitle();
                    shareIcon = roomResponse.getExt().getInviteActivityImage();
                }
                WeixinApi.getInstance().shareLinkWithTitleAndScene(shareUrl + "", shareTitle + "", shareContent + "", shareIcon + "", 0);
            } else if (!WeixinApi.getInstance().isWxAppInstalled()) {
                ToastUtil.show("您还没有安装微信", 0);
            } else {
                ToastUtil.show("您的微信不是最新版本", 0);
            }
        } else if (view == loveRedBagView) {
            //点击集爱红包
            requestRedBagDetail();
        } else if (view == announceAngelView) {
            // Opens the angel dialog with the room's mode, id and owner, then closes this sheet.
            PublishAngelDialogFragment.Companion.newInstance(isHoster
                    , roomResponse.getMode()
                    , roomResponse.getRoomId()
                    , roomResponse.getOwner()
                    , onlineHasPeople)
                    .show(getFragmentManager());
            dismiss();
        } else if (view == shareDuiduiFriendView) {
            // Unlike the other share entries, this one leaves the sheet open. Without ext the
            // avatar and link are passed as null.
            StatisticsHelper.logEventInner("c_sp012");
            //打开对对好友分享弹窗
            FriendDialogFragment.Companion
                    .newInstance(
                            roomResponse.getRoomId(),
                            roomResponse.getExt() == null ? null : roomResponse.getExt().getAvatar(),
                            roomResponse.getOwner(),
                            roomResponse.getRoomName(),
                            roomResponse.getExt() == null ? null : roomResponse.getExt().getLiveGoto(),
                            roomResponse.getMode()
                    )
                    .show(getFragmentManager());
        } else if (closeButton == view) {
            dismiss();
        } else if (view == micParentLayout) {
            dismiss();
        } else if (view == shareFamilyView) {
            // Builds a group card for the user's family from the ext text, icon and goto link. It
            // only runs when ext and selfFamilyId exist, because the entry is hidden otherwise.
            HashMap<String, String> extendMap = new HashMap<>();
            extendMap.put("cardTitle", roomResponse.getExt().getLiveDesc());
            extendMap.put("cardIcon", roomResponse.getExt().getLiveIcon());
            extendMap.put("cardDes", roomResponse.getTitle());
            extendMap.put("cardTip", roomResponse.getRoomType());
            extendMap.put("cardGoto", roomResponse.getExt().getLiveGoto());
            extendMap.put("logGoto", roomResponse.getExt().getLiveGoto());
            String familyId = roomResponse.getExt().selfFamilyId;
            // Uses the first seat's name, sex and age. With no seats, all three become empty
            // strings.
            String onlineUserName = roomResponse.getRoomSeatInfos().size() > 0 ? roomResponse.getRoomSeatInfos().get(0).getName() : "";
            String onlineUserSex = roomResponse.getRoomSeatInfos().size() > 0 ? roomResponse.getRoomSeatInfos().get(0).getSex() : "";
            String onlineUserAge = roomResponse.getRoomSeatInfos().size() > 0 ? roomResponse.getRoomSeatInfos().get(0).getAge() + "" : "";
            String currentUserAvatar = HiGameKit.getInstance().getCurrentUserAvatar();
            String streamTitle = roomResponse.getExt().getLiveText();


            // The send result's message is shown as a toast whether it succeeded or failed; the
            // sheet closes without waiting for it.
            MessageUtils.sendGroupCardMessage(familyId, onlineUserName, onlineUserSex, onlineUserAge, currentUserAvatar, streamTitle, extendMap,
                    new MessageUtils.MessageSendCallback() {
                        @Override
                        public void onSendResult(int result, String message) {
                            ToastUtil.show(message);
                        }
                    });

            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription tied to the
        // fragment's lifetime, so later WeChat events don't reach a destroyed dialog.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only a successful share with a callback set forwards the
     * response and closes the sheet; failures are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxChatEvent event) {
        if (shareCallback == null) {
            return;
        }
        if (event.shareResult) {
            WxChatEvent.ShareResponse shareResponse = event.shareResponse;
            shareCallback.onShareResult(shareResponse);
            dismiss();
        }
    }

    /**
     * Argument keys must match the ones initData reads. The share text keys are not set here, so
     * they come back null unless a caller adds them.
     */
    public static MoreDialog newInstance(RoomResponse roomResponse, Boolean onlineIsHasPeople, Boolean isShowAngel, Boolean isHoster) {
        MoreDialog shareDialog = new MoreDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomResponse", roomResponse);
        bundle.putSerializable("onlineIsHasPeople", onlineIsHasPeople);
        bundle.putBoolean("isHoster", isHoster);
        bundle.putBoolean("isShowAngel", isShowAngel);
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        // Inflated without a parent; the base dialog decides where the view is attached.
        View view = inflater.inflate(R.layout.dialog_more, null);
        return view;
    }

    /**
     * 请求红包详情
     */
    @SuppressLint("CheckResult")
    private void requestRedBagDetail() {
        // Schedulers are applied before the result handler unwraps the body, and the outcome is
        // handled on the thread those schedulers pick. An existing packet with a non-empty id
        // blocks sending and keeps the sheet open. Otherwise the send dialog opens and this sheet
        // closes.
        ApiHelper.getApiService().roomPacketDetail(roomResponse.getRoomId())
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe((Consumer<RoomRedBagDetailBean>) bean -> {
                    //liveRedPacket 有 表示有红包
                    if (bean.liveRedPacket != null
                            && StringUtils.isNotEmpty(bean.liveRedPacket.id)) {
                        ToastUtil.show("当前房间还有红包在发放哦~");
                        return;
                    }
                    //没红包 发红包
                    SendRedBagFragment.newInstance(roomResponse.getRoomId()).show(getFragmentManager());
                    dismiss();
                }, throwable -> {
                    // Only ApiException shows a message; any other error is silently ignored.
                    if (throwable instanceof ApiException) {
                        ToastUtil.show(((ApiException) throwable).getDisplayMessage());
                    }
                });
    }


    /**
     * Implemented by the host to receive successful WeChat share responses routed through
     * onMessageEvent.
     */
    public interface ShareCallback {
        void onShareResult(WxChatEvent.ShareResponse shareResponse);
    }


}
