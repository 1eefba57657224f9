/*
 * Presents a share dialog for a room. The factory packs the room and a flag into arguments,
 * initView binds the views, and initData reads the arguments to set the share text, invite URLs,
 * banner and visible buttons. onClick routes each tap to a WeChat share, FriendDialogFragment, a
 * family group card message or a banner link. The share fields are mutable state that each WeChat
 * tap overwrites from the room's ext data before sharing. While the fragment exists it is
 * registered on EventBus, and a successful share event goes to an optional listener before the
 * dialog closes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.weixin.WeixinApi;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.UriUtil;
import com.pelrotia.matchmaker.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareDialog extends BaseDialogFragment implements View.OnClickListener {
    
    private RelativeLayout micParentLayout;
    private LinearLayout rootLayout;
    private ImageView bannerImage;
    private TextView shareFriendText;
    private TextView shareGroupText;
    private TextView shareDuiDuiText;
    private TextView shareFamilyText;
    private BoldTextView titleText;

    /**
     * Read from arguments in initData; every click branch assumes it is non-null.
     */
    private RoomResponse roomInfo;

    /**
     * Used as-is only when the room has no ext; otherwise each WeChat tap reloads these four from
     * the ext.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareIcon;
    private String inviteWxUrl;
    private String inviteGroupUrl;
    private String annualInviteGoto;
    /**
     * Stays false when the room has no ext, because it is only assigned in the ext branch of
     * initData; the group-share branch relies on this before dereferencing getExt.
     */
    private boolean inviteActivityEnabled;

    public interface ShareResponseListener {
        void onShareResult(WxChatEvent.ShareResponse response);
    }

    private ShareResponseListener shareListener;

    /**
     * Unboxed in initData, so it must be read from arguments before the visibility line runs.
     */
    private Boolean showDuiDuiFriend;

    /**
     * The argument keys here must match the ones initData reads back; the room must be
     * Serializable to survive the Bundle.
     */
    public static ShareDialog create(RoomResponse roomResponse, boolean showShareDuiDuiFriend) {
        ShareDialog shareDialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomResponse", roomResponse);
        bundle.putBoolean("showShareDuiDuiFriend", showShareDuiDuiFriend);
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    @Override
    public void initListener() {
        // Every view wired here must already be bound by initView, or setOnClickListener throws on
        // null.
        shareGroupText.setOnClickListener(this);
        shareFriendText.setOnClickListener(this);
        micParentLayout.setOnClickListener(this);
        shareDuiDuiText.setOnClickListener(this);
        bannerImage.setOnClickListener(this);
        shareFamilyText.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        micParentLayout = view.findViewById(R.id.rl_mic_parent);
        rootLayout = view.findViewById(R.id.ll_root);
        bannerImage = view.findViewById(R.id.iv_image_banner);
        titleText = view.findViewById(R.id.tv_title);
        shareGroupText = view.findViewById(R.id.tv_share_friend_gourp);
        shareFriendText = view.findViewById(R.id.tv_share_friend);
        shareDuiDuiText = view.findViewById(R.id.tv_share_duidui_friend);
        shareFamilyText = view.findViewById(R.id.tv_share_family);
        // Fixed heading text set in code, overriding whatever the layout holds.
        titleText.setText("分享到");
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_share, null);
    }

    @Override
    public void initData() {
        // getArguments is assumed non-null, which holds when the dialog is built through create.
        roomInfo = (RoomResponse) getArguments().getSerializable("roomResponse");
        showDuiDuiFriend = getArguments().getBoolean("showShareDuiDuiFriend");
        if (roomInfo.getExt() == null) {
            // These keys are only read, never written by create, so without ext the share fields
            // stay null unless another caller puts them in the arguments.
            shareTitle = getArguments().getString("shareTitle");
            shareContent = getArguments().getString("shareContent");
            shareUrl = getArguments().getString("ShareUrl");
            shareIcon = getArguments().getString("shareIcon");
        }
        if (roomInfo.getExt() != null) {
            // Invite mode needs both the flag equal to "1" and a non-empty share code; either
            // missing falls back to plain link shares.
            inviteActivityEnabled = "1".equals(roomInfo.getExt().getInviteActivityFlag()) && StringUtils.isNotEmpty(roomInfo.getExt().getShareCode());
            // Concatenating with "" turns a null share code into the text "null" rather than
            // throwing.
            inviteWxUrl = Constants.inviteDetailsUrl.replace("placeholder", roomInfo.getExt().getShareCode() + "");
            inviteGroupUrl = Constants.inviteDetailsPlainUrl.replace("placeholder", roomInfo.getExt().getShareCode() + "");
            String annualInvitePic = roomInfo.getExt().annualInvitePic;
            annualInviteGoto = roomInfo.getExt().annualInviteGoto;
            // Uses rootLayout and bannerImage, so initView must have run before this method.
            ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
            if (StringUtils.isNotEmpty(annualInvitePic)) {
                // The taller 292dp root leaves room for the banner; without a banner the dialog
                // shrinks to 196dp.
                layoutParams.height = ViewUtils.dpToPx(292.0F);
                bannerImage.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadUrl(getActivity(), annualInvitePic, bannerImage);
                StatisticsHelper.logEventWithInner("p_room_invitenew", "1");
            } else {
                layoutParams.height = ViewUtils.dpToPx(196.0F);
                bannerImage.setVisibility(View.GONE);
                StatisticsHelper.logEventWithInner("p_room_invitenew", "2");
            }
            rootLayout.setLayoutParams(layoutParams);
        }

        shareDuiDuiText.setVisibility(showDuiDuiFriend ? View.VISIBLE : View.GONE);

        // The family button is shown only when ext exists with a non-empty family id, which is
        // what lets the family click branch call getExt without a null check.
        if (roomInfo.getExt() != null && StringUtils.isNotEmpty(roomInfo.getExt().selfFamilyId)) {
            shareFamilyText.setVisibility(View.VISIBLE);
        } else {
            shareFamilyText.setVisibility(View.GONE);
        }
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        if (view == shareFriendText) {
            if (roomInfo.getExt() != null) {
                shareUrl = this.roomInfo.getExt().getWxUrl();
                shareContent = this.roomInfo.getExt().getWxDesc();
                shareTitle = this.roomInfo.getExt().getWxTitle();
                shareIcon = this.roomInfo.getExt().getWxImage();
            }

            // hasWxAppInstalled failing is split by isWxAppInstalled: not installed at all gives
            // the first toast, installed but failing the first check gives the version toast.
            boolean notInstallWeixin = !WeixinApi.getInstance().hasWxAppInstalled();
            if (notInstallWeixin) {
                if (!WeixinApi.getInstance().isWxAppInstalled()) {
                    ToastUtil.show("您还没有安装微信", Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.show("您的微信不是最新版本",Toast.LENGTH_SHORT);
                }
                return;
            }
            // In invite mode the chat share sends inviteWxUrl as a QR code and ignores the title,
            // content and icon loaded above.
            if (inviteActivityEnabled) {
                WeixinApi.getInstance().shareQrCode(inviteWxUrl);
            } else {
                // Scene 1 here versus 0 in the group branch selects the WeChat share target; null
                // fields become the text "null" through the concatenation.
                WeixinApi.getInstance().shareLinkWithTitleAndScene(shareUrl + "", shareTitle + "", shareContent + "", shareIcon + "", 1);
            }

        } else if (view == shareGroupText) {
            if (roomInfo.getExt() != null) {
                shareUrl = this.roomInfo.getExt().getQuanUrl();
                shareContent = this.roomInfo.getExt().getQuanDesc();
                shareTitle = this.roomInfo.getExt().getQuanTitle();
                shareIcon = this.roomInfo.getExt().getQuanImage();
            }

            boolean notInstallWeixin = !WeixinApi.getInstance().hasWxAppInstalled();
            if (notInstallWeixin) {
                if (!WeixinApi.getInstance().isWxAppInstalled()) {
                    ToastUtil.show("您还没有安装微信", Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.show("您的微信不是最新版本",Toast.LENGTH_SHORT);
                }
                return;
            }
            if (inviteActivityEnabled) {
                // In invite mode the group share keeps the link format but swaps every field for
                // the invite activity values and the plain invite URL.
                shareUrl = inviteGroupUrl;
                shareContent = roomInfo.getExt().getInviteActivityDesc();
                shareTitle = roomInfo.getExt().getInviteActivityTitle();
                shareIcon = roomInfo.getExt().getInviteActivityImage();
            }
            WeixinApi.getInstance().shareLinkWithTitleAndScene(shareUrl + "", shareTitle + "", shareContent + "", shareIcon + "", 0);
        } else if (view == shareDuiDuiText) {
            // Dismisses first, then opens the next dialog; empty strings stand in for avatar and
            // goto when the room has no ext.
            dismiss();
            StatisticsHelper.logEventInner("c_sp012");
            BaseDialogFragment dialogFragment = FriendDialogFragment.Companion.newInstance(roomInfo.getRoomId(), roomInfo.getExt() != null ? roomInfo.getExt().getAvatar() : "",
                    roomInfo.getOwner(), roomInfo.getRoomName(), roomInfo.getExt() != null ? roomInfo.getExt().getLiveGoto() : "", roomInfo.getMode());
            dialogFragment.show(getFragmentManager());
        } else if (view == micParentLayout) {
            dismiss();
        } else if (bannerImage == view) {
            // The dialog closes even when no goto is set, so a banner tap never leaves it open.
            if (StringUtils.isNotEmpty(annualInviteGoto)) {
                GotoUtils.openUri(getContext(), UriUtil.normalizeGotoUrl(annualInviteGoto));
                StatisticsHelper.logEventWithInner("c_enter_invitepage", "2");
            }
            dismiss();
        } else if (shareFamilyText == view) {
            Map<String, String> map = new HashMap<>();
            map.put("cardTitle", roomInfo.getRoomName());
            map.put("cardIcon", roomInfo.getExt().getLiveIcon());
            map.put("cardDes", roomInfo.getExt().getLiveDesc());
            map.put("cardTip", roomInfo.getRoomType());
            map.put("cardGoto", roomInfo.getExt().getLiveGoto());
            map.put("logGoto", roomInfo.getExt().getLiveGoto());

            String liveType = roomInfo.getRoomType();
            String familyId = roomInfo.getExt().selfFamilyId;
            // Nickname, sex and age come from the first seat; with no seats all three are empty
            // strings, e.g. an empty seat list gives "", "", "".
            String cacheNickName = roomInfo.getRoomSeatInfos().size() > 0 ? roomInfo.getRoomSeatInfos().get(0).getName() : "";
            String cacheSex = roomInfo.getRoomSeatInfos().size() > 0 ? roomInfo.getRoomSeatInfos().get(0).getSex() : "";
            String cacheAge = roomInfo.getRoomSeatInfos().size() > 0 ? roomInfo.getRoomSeatInfos().get(0).getAge() + "" : "";
            String avatar  = HiGameKit.getInstance().getCurrentUserAvatar();
            String liveText = roomInfo.getExt().getLiveText();


            // The callback shows the returned message for any result code, success or failure.
            MessageUtils.sendGroupCardMessage(familyId, cacheNickName, cacheSex, cacheAge,avatar, liveText, map, new MessageUtils.MessageSendCallback() {
                @Override
                public void onSendResult(int code, String msg) {
                    ToastUtil.showMessage(msg);
                }
            });

            // Closes without waiting for the send callback, so the toast may appear after the
            // dialog is gone.
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy must stay paired, or EventBus keeps a
        // reference to the destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the listener and dismiss run where UI calls are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxChatEvent event) {
        // With no listener set, events are ignored and the dialog stays open.
        if (shareListener == null) {
            return;
        }
        // Failed or cancelled shares are dropped; only a true shareResult reaches the listener and
        // closes the dialog.
        if (!event.shareResult) {
            return;
        }
        WxChatEvent.ShareResponse shareResponse = event.shareResponse;
        shareListener.onShareResult(shareResponse);
        dismiss();
    }
}
