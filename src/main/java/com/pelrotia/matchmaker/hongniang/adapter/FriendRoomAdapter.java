/*
 * Binds room cards in a room list: a cover or the first member's avatar, the title, the online
 * count, either a tag label or a room-mode corner badge, and up to five member avatars plus the
 * name of a lone member. convert casts each item to RoomCenterResponse.Room and hands it to
 * bindRoom. Rows are recycled, so bindRoom hides all five avatar slots and the name first, then
 * shows only the slots the member count fills. The room's userName is shortened in place on the
 * data object, so the shorter value stays in the list.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.RoomCenterResponse;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

public class FriendRoomAdapter extends BaseQuickAdapter {

    /**
     * Static patch slot that every PatchProxy call below reads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public FriendRoomAdapter(List data) {
        super(R.layout.item_layout_friend_room, data);
    }

    /**
     * 绑定房间数据
     */
    public void bindRoom(BaseViewHolder holder, RoomCenterResponse.Room res) {
        if (PatchProxy.proxy(new Object[]{holder, res}, this, changeQuickRedirect, false, 13776, new Class[]{BaseViewHolder.class, RoomCenterResponse.Room.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!ListUtil.isNotEmpty(res.members)) {
        } else {
            int defResId;
            // The main avatar's placeholder follows the first member: userSex "1" picks the male
            // drawable, and any other value picks the female one.
            if (!StringUtils.isEqual("1", res.members.get(0).userSex)) {
                defResId = R.drawable.avatar_default_all_nv;
            } else {
                defResId = R.drawable.avatar_default_all_nan;
            }
            // 没有封面时使用第一位成员的头像
            String iconUrl = res.cover;
            if (!StringUtils.isEmpty(iconUrl)) {
            } else {
                iconUrl = res.members.get(0).icon;
            }
            ImageLoaderUtil.loadUrlWithPlaceholder(GameApplication.getContext(), iconUrl, (ImageView) holder.getView(R.id.iv_men_avatar), defResId);
        }
        // Names longer than five characters are cut to five plus "...", so "abcdefg" becomes
        // "abcde...". The result is written back into res.
        if (null == res.userName) {
        } else if (res.userName.length() <= 5) {
        } else {
            res.userName = res.userName.substring(0, 5) + "...";
        }
        holder.setText(R.id.tv_item_title, res.roomName);
        holder.setText(R.id.tv_online_num, String.valueOf(res.count));
        TextView tvTagLabel = (TextView) holder.getView(R.id.tv_tag_text);
        // An empty tag hides the tag text and shows the mode badge, while a non-empty tag shows
        // the text and hides the badge. In BaseViewHolder, setGone(id, true) makes the view
        // VISIBLE and false makes it GONE.
        if (TextUtils.isEmpty(res.tagText)) {
            tvTagLabel.setVisibility(View.GONE);
            holder.setGone(R.id.tv_angle_type, true);
            // superAuction and superAuctionV2 share one drawable, as do superVoice and friend. Two
            // modes load a remote image instead, and an unknown mode leaves the badge image
            // unchanged.
            if ("superVideo".equals(res.roomMode)) {
                //视频
                holder.setImageResource(R.id.tv_angle_type,R.drawable.bg_sign_video);
            } else if ("superAuction".equals(res.roomMode)) {
                holder.setImageResource(R.id.tv_angle_type,R.drawable.bg_sign_cpdd);
            } else if ("superAuctionV2".equals(res.roomMode)) {
                holder.setImageResource(R.id.tv_angle_type,R.drawable.bg_sign_cpdd);
            } else if ("superVoice".equals(res.roomMode)) {
                holder.setImageResource(R.id.tv_angle_type,R.drawable.bg_sign_voice);
            } else if ("friend".equals(res.roomMode)) {
                holder.setImageResource(R.id.tv_angle_type,R.drawable.bg_sign_voice);
            } else if ("superLove".equals(res.roomMode)) {
                holder.setImageResource(R.id.tv_angle_type,R.drawable.bg_sign_love);
            }else if ("superPaiPai".equals(res.roomMode)) {
                ImageLoaderUtil.loadUrlWithContext(mContext,"https://images.example/s1/u/jhhaiicbi/price@3x.png",(ImageView) holder.getView(R.id.tv_angle_type));
            }else if ("superCallVideo".equals(res.roomMode)) {
                ImageLoaderUtil.loadUrlWithContext(mContext,"https://images.example/s1/u/jcgcjeedd/HN/superLive.png",(ImageView) holder.getView(R.id.tv_angle_type));
            }
        } else {
            tvTagLabel.setText(res.tagText);
            tvTagLabel.setVisibility(View.VISIBLE);
            holder.setGone(R.id.tv_angle_type, false);

        }
        // Every avatar slot and the name are set GONE before any are reshown, so a row reused from
        // a larger room shows no leftover avatars.
        holder.setGone(R.id.iv_avatar_one, false);
        holder.setGone(R.id.iv_avatar_two, false);
        holder.setGone(R.id.iv_avatar_three, false);
        holder.setGone(R.id.iv_avatar_four, false);
        holder.setGone(R.id.iv_avatar_five, false);
        holder.setGone(R.id.tv_avatar_name, false);
        if (!ListUtil.isNotEmpty(res.members)) {
        } else {
            List<RoomCenterResponse.Member> members = res.members;
            if (members.size() < 1) {
            } else {
                holder.setGone(R.id.iv_avatar_one, true);
                RoomCenterResponse.Member member = members.get(0);
                // This placeholder uses "2" for female and male otherwise, while the main avatar
                // above keys on "1" for male.
                int default_res = !StringUtils.isEqual(member.userSex, "2") ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv;
                ImageLoaderUtil.loadUrlWithPlaceholder(GameApplication.getContext(), member.icon, (ImageView) holder.getView(R.id.iv_avatar_one), default_res);
                // 只有一位成员时显示其昵称
                if (members.size() > 1) {
                    holder.setGone(R.id.tv_avatar_name, false);
                } else {
                    // Applies the same five-character cut, but to a local copy, so member.userName
                    // is left unchanged.
                    String name = member.userName;
                    if (null == name) {
                    } else if (name.length() <= 5) {
                    } else {
                        name = name.substring(0, 5) + "...";
                    }
                    holder.setGone(R.id.tv_avatar_name, true);
                    holder.setText(R.id.tv_avatar_name, name);
                }
            }
            // Slots two to five follow one pattern: slot n appears only when at least n members
            // exist. With three members, slots one to three are filled and four and five stay
            // GONE, and members past the fifth are never shown.
            if (members.size() < 2) {
            } else {
                holder.setGone(R.id.iv_avatar_two, true);
                RoomCenterResponse.Member member = members.get(1);
                int default_res = !StringUtils.isEqual(member.userSex, "2") ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv;
                ImageLoaderUtil.loadUrlWithPlaceholder(GameApplication.getContext(), member.icon, (ImageView) holder.getView(R.id.iv_avatar_two), default_res);
            }
            if (members.size() < 3) {
            } else {
                holder.setGone(R.id.iv_avatar_three, true);
                RoomCenterResponse.Member member = members.get(2);
                int default_res = !StringUtils.isEqual(member.userSex, "2") ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv;
                ImageLoaderUtil.loadUrlWithPlaceholder(GameApplication.getContext(), member.icon, (ImageView) holder.getView(R.id.iv_avatar_three), default_res);
            }
            if (members.size() < 4) {
            } else {
                holder.setGone(R.id.iv_avatar_four, true);
                RoomCenterResponse.Member member = members.get(3);
                int default_res = !StringUtils.isEqual(member.userSex, "2") ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv;
                ImageLoaderUtil.loadUrlWithPlaceholder(GameApplication.getContext(), member.icon, (ImageView) holder.getView(R.id.iv_avatar_four), default_res);
            }
            if (members.size() < 5) {
            } else {
                holder.setGone(R.id.iv_avatar_five, true);
                RoomCenterResponse.Member member = members.get(4);
                int default_res = !StringUtils.isEqual(member.userSex, "2") ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv;
                ImageLoaderUtil.loadUrlWithPlaceholder(GameApplication.getContext(), member.icon, (ImageView) holder.getView(R.id.iv_avatar_five), default_res);
            }
        }
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 13777, new Class[]{BaseViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires every element of the data to be a Room.
        bindRoom(helper, (RoomCenterResponse.Room) item);
    }
}
