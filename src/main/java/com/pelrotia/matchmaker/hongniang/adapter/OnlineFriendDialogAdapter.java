/*
 * Binds one row of an online-friend dialog from a GuardListResponse.Infos record, using the host's
 * room state. convert passes each record to bindItem. bindItem first resets every invite label,
 * because view holders are reused, and then fills in the avatar and the age/height/area line. Next
 * it decides the invite controls from whether the current user holds the room session. The hosting
 * activity's seat data can then override those controls with an "on mic" state. Finally it sizes
 * the name and the icon row from the visibility the earlier steps left behind, so the order of
 * steps matters.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.BaseRoomScreenActivity;
import com.pelrotia.matchmaker.hongniang.activity.CommonRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendVideoRoomActivity;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ViewUtils;

import java.util.ArrayList;

public class OnlineFriendDialogAdapter extends BaseQuickAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * When false, the invite button text is replaced by a generic connect label.
     */
    private Boolean showSign;
    /**
     * The host's HiID. It marks the host's row and is the fallback for deciding whether the viewer
     * controls invites.
     */
    private String hostHiId;
    /**
     * "superAuctionV2" switches to a two-button layout with VIP and date-mic invites.
     */
    private String roomType;
    /**
     * Its concrete type decides how seat occupancy is read: a SparseArray for FriendRoomActivity,
     * or a seat map for CommonRoomActivity and FriendVideoRoomActivity.
     */
    private Activity activity;

    public OnlineFriendDialogAdapter(Activity activity, ArrayList<GuardListResponse.Infos> data, boolean showSign, String hostHiId, String roomType) {
        super(R.layout.item_online_friend_list, data);
        this.showSign = showSign;
        this.hostHiId = hostHiId;
        this.roomType = roomType;
        this.activity = activity;
    }

    public void bindItem(BaseViewHolder helper, GuardListResponse.Infos item) {
        // If a Robust patch handles this call, the patched code has already run and this body is
        // skipped.
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 14309, new Class[]{BaseViewHolder.class, GuardListResponse.Infos.class}, void.class).isSupported) {
            return;
        }
        int defaultAvatarId = R.drawable.avatar_default_all_nv;
        if ("1".equals(item.sex)) {
            defaultAvatarId = R.drawable.avatar_default_all_nan;
        }
        ImageLoaderUtil.loadUrlWithPlaceholder(this.mContext, item.avatar, (ImageView) helper.getView(R.id.iv_avatar), defaultAvatarId);
        // Same text rule as the plain online list. For example, age 25, height 170, area "A" and
        // distance "3km" give "25岁·170cm·A·3km", and a missing userTag or empty area leaves
        // "25岁·170cm".
        if (item.userTag != null && StringUtils.isNotEmpty(item.userTag.area)) {
            if (StringUtils.isNotEmpty(item.userTag.distance)) {
                helper.setText(R.id.tv_user_age, String.format("%s岁·%scm·%s·%s", item.age, item.height, item.userTag.area, item.userTag.distance));
            } else if (item.userTag != null) {
                if (StringUtils.isNotEmpty(item.userTag.area)) {
                    helper.setText(R.id.tv_user_age, String.format("%s岁·%scm·%s", item.age, item.height, item.userTag.area));
                } else {
                    helper.setText(R.id.tv_user_age, String.format("%s岁·%scm", item.age, item.height));
                }
            }
        } else if (item.userTag == null) {
            helper.setText(R.id.tv_user_age, String.format("%s岁·%scm", item.age, item.height));
        } else if (StringUtils.isNotEmpty(item.userTag.area)) {
            helper.setText(R.id.tv_user_age, String.format("%s岁·%scm·%s", item.age, item.height, item.userTag.area));
        } else {
            helper.setText(R.id.tv_user_age, String.format("%s岁·%scm", item.age, item.height));
        }
        if ("2".equals(item.sex)) {
            helper.setImageResource(R.id.iv_item_sex_sign, R.drawable.guard_sex_women);
        } else {
            helper.setImageResource(R.id.iv_item_sex_sign, R.drawable.guard_sex_men);
        }
        View ivMicBg = helper.getView(R.id.iv_mic_bg);
        // A reused view holder keeps the previous row's state, so every label is hidden and the
        // invited text is restored before the conditions below show them again.
        helper.setGone(R.id.tv_invite, false);
        helper.setGone(R.id.tv_alread_invite, false);
        helper.setText(R.id.tv_alread_invite, "已邀请");
        helper.setGone(R.id.tv_normal_invite, false);
        // These padding, size and text changes are not undone for other room types. That is
        // harmless only because one adapter instance keeps one roomType.
        if (StringUtils.isEqual(this.roomType, "superAuctionV2")) {
            TextView textView = (TextView) helper.getView(R.id.tv_invite);
            textView.setPadding(ViewUtils.dpToPx(12.0f), 0, ViewUtils.dpToPx(12.0f), 0);
            textView.setTextSize(12.0f);
            helper.setText(R.id.tv_invite, "贵宾邀请");
            helper.setText(R.id.tv_normal_invite, "约会麦邀请");
        }
        ivMicBg.setVisibility(View.GONE);
        // Starts as "viewer is the host". If the chat-room handler has a session id, that id
        // decides instead, so a user holding the session gets invite rights without being the
        // host.
        Boolean sessionIdIsCurrUser = HiGameKit.getInstance().getCurrentUserHiID().equals(this.hostHiId);
        if (VChatRoomHandlerInstance.Companion.getInstance().getSessionId() != null) {
            sessionIdIsCurrUser = VChatRoomHandlerInstance.Companion.getInstance().getSessionId().equals(HiGameKit.getInstance().getCurrentUserHiID());
        }
        if (sessionIdIsCurrUser) {
            if (item.isInvite) {
                helper.setGone(R.id.tv_invite, false);
                helper.setGone(R.id.tv_normal_invite, false);
                helper.setGone(R.id.tv_alread_invite, true);
            } else {
                helper.setGone(R.id.tv_invite, true);
                // The second invite button appears only in superAuctionV2 rooms.
                helper.setGone(R.id.tv_normal_invite, StringUtils.isEqual(roomType, "superAuctionV2"));
                helper.setGone(R.id.tv_alread_invite, false);
            }
            // The video-call icon is loaded only for the session holder, and only when callIcon is
            // non-empty.
            if (StringUtils.isNotEmpty(item.callIcon)) {
                helper.setGone(R.id.iv_video_flash, true);
                ImageLoaderUtil.loadUrlWithContext(mContext, item.callIcon, (AppCompatImageView) helper.getView(R.id.iv_video_flash));
            } else {
                helper.setGone(R.id.iv_video_flash, false);
            }
        } else {
            helper.setGone(R.id.iv_video_flash, false);
        }
        // Runs after the superAuctionV2 text is set, so with showSign false this label wins.
        if (!showSign) {
            helper.setText(R.id.tv_invite, "邀请连线");
        }
        if (activity instanceof FriendRoomActivity) {
            FriendRoomActivity friendRoomActivity = (FriendRoomActivity) activity;
            SparseArray<RoomResponse.RoomSeatInfosBean> roomSeatInfos = friendRoomActivity.getSeatArray();
            // Scans seats 0 to 7, or 1 to 7 when the viewer is the host. At the first seat whose
            // uid matches, the row switches to the "已上麦" state: that label shows, both invite
            // buttons hide and the mic background appears.
            for (int i = HiGameKit.getInstance().getCurrentUserHiID().equals(this.hostHiId) ? 1 : 0; i < 8; i++) {
                if (roomSeatInfos.get(i) != null && item.uid.equals(roomSeatInfos.get(i).getUid())) {
                    helper.setGone(R.id.tv_alread_invite, true);
                    helper.setText(R.id.tv_alread_invite, "已上麦");
                    helper.setGone(R.id.tv_invite, false);
                    helper.setGone(R.id.tv_normal_invite, false);
                    ivMicBg.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        if (activity instanceof CommonRoomActivity || activity instanceof FriendVideoRoomActivity) {
            // Null seats are skipped. The first match applies the same "on mic" state as the
            // SparseArray scan and stops.
            for (RoomResponse.RoomSeatInfosBean roomSeatInfo : ((BaseRoomScreenActivity) activity).getSeatMap().values()) {
                if (roomSeatInfo == null) continue;
                if (StringUtils.isEqual(roomSeatInfo.getUid(), item.uid)) {
                    helper.setGone(R.id.tv_alread_invite, true);
                    helper.setText(R.id.tv_alread_invite, "已上麦");
                    helper.setGone(R.id.tv_invite, false);
                    helper.setGone(R.id.tv_normal_invite, false);
                    ivMicBg.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // Marks the host's own row with the roomer icon.
        if (StringUtils.isEqual(this.hostHiId, item.uid)) {
            helper.setVisible(R.id.iv_roomer, true);
        } else {
            helper.setGone(R.id.iv_roomer, false);
        }
        helper.addOnClickListener(R.id.tv_invite);
        helper.addOnClickListener(R.id.tv_normal_invite);
        // When a status label or the invite button is showing, names longer than 5 characters are
        // cut. For example, "ABCDEFG" becomes "ABCDE...". Names of 5 or fewer characters, or any
        // name when both are hidden, are shown in full.
        if (helper.getView(R.id.tv_alread_invite).getVisibility() != View.GONE
                || helper.getView(R.id.tv_invite).getVisibility() != View.GONE) {
            if (item.name.length() <= 5) {
                helper.setText(R.id.tv_name, item.name);
            } else {
                helper.setText(R.id.tv_name, item.name.substring(0, 5) + "...");
            }
        } else {
            helper.setText(R.id.tv_name, item.name);
        }
        // Shows the wealth-level icon only when its URL is non-empty.
        if (!TextUtils.isEmpty(item.wealthLvIcon)) {
            helper.setVisible(R.id.iv_wealth, true);
            ImageLoaderUtil.loadUrlWithContext(mContext, item.wealthLvIcon, (AppCompatImageView) helper.getView(R.id.iv_wealth));
        } else {
            helper.setGone(R.id.iv_wealth, false);
        }
        // The icon row stays visible if any one of the roomer, wealth or video-call icons is
        // visible, and collapses when all three are GONE. It relies on those views' final
        // visibility set above.
        helper.setGone(R.id.ll_roomer_wealth_layout, helper.getView(R.id.iv_roomer).getVisibility() != View.GONE
                || helper.getView(R.id.iv_wealth).getVisibility() != View.GONE
                || helper.getView(R.id.iv_video_flash).getVisibility() != View.GONE);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 14310, new Class[]{BaseViewHolder.class, Object.class}, void.class).isSupported) {
            return;
        }
        // The list is raw-typed, so every item must be a GuardListResponse.Infos or this cast
        // throws ClassCastException.
        bindItem(helper, (GuardListResponse.Infos) item);
    }
}
