/*
 * Binds one chat-message row in a RecyclerView: the sender's avatar, nickname, sex icon, avatar
 * frame or SVGA frame animation, and up to two medal icons. bindMessage picks a path by whether
 * the message is the user's own, whether it comes from sender "1000000", and otherwise by the user
 * record that UserAvatarManager hands to its callback, falling back to fields on the message when
 * that lookup fails. Each path ends in bindDecoration and, for "gmsg" actions, bindMedals, which
 * share the holder's view fields. Avatar taps are forwarded to a ChatMessageListener with the
 * holder's current adapter position.
 */
package com.pelrotia.matchmaker.hongniang.adapter.chat;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.momo.android.view.CircleImageView;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.Medal;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.ChatMessageListener;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;
import com.pelrotia.matchmaker.hongniang.utils.SVGAResourceHelper;
import com.pelrotia.matchmaker.hongniang.utils.UserAvatarManager;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.RoomModeTipUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

public class ChatViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView avatar;
    public ImageView itemBorder;
    public TextView nickname;
    public ImageView richTagIcon;
    public ImageView charmTagIcon;
    public ImageView sexIcon;
    public ImageView avatarBorder;
    public MomoSVGAImageView svgaView;
    /**
     * Stays null when the one-argument constructor is used, and then avatar clicks and long clicks
     * do nothing.
     */
    private ChatMessageListener clickListener;

    /**
     * Looks up each child view once and wires the avatar handlers. Both handlers read the listener
     * and position when the event fires, so the listener that the two-argument constructor stores
     * after this call is still used.
     */
    public ChatViewHolder(@NonNull View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.chat_item_avatar);
        itemBorder = itemView.findViewById(R.id.chat_item_border);
        nickname = itemView.findViewById(R.id.chat_item_nickname);
        richTagIcon = itemView.findViewById(R.id.ic_chat_tag_rich);
        charmTagIcon = itemView.findViewById(R.id.ic_chat_tag_charm);
        sexIcon = itemView.findViewById(R.id.iv_chat_sex);
        avatarBorder = itemView.findViewById(R.id.ic_border);
        svgaView = itemView.findViewById(R.id.svga_chat_item);
        avatar.setOnClickListener(view -> {
            int position = getAdapterPosition();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not
            // bound to an item, so such taps are dropped instead of being reported with an invalid
            // index.
            if (clickListener == null || position <= -1) {
                return;
            }
            clickListener.onAvatarClick(view, position);
        });
        avatar.setOnLongClickListener(view -> {
            int position = getAdapterPosition();
            if (clickListener == null || position <= -1) {
                // Returning true consumes the long press even when it is not forwarded, so a
                // normal click does not also fire.
                return true;
            }
            clickListener.onAvatarLongClick(view, position);
            return true;
        });
    }

    public ChatViewHolder(View itemView, ChatMessageListener clickListener) {
        this(itemView);
        this.clickListener = clickListener;
    }

    /**
     * 隐藏勋章墙视图
     *
     * @param richTag  富豪榜标签
     * @param charmTag 魅力榜标签
     */
    private void hideViews(ImageView richTag, ImageView charmTag) {
        richTag.setVisibility(View.GONE);
        charmTag.setVisibility(View.GONE);
    }

    /**
     * typeExtra takes priority over typeValue. A typeExtra ending in ".svga", such as
     * "frame.svga", hides the image frame and plays the animation. Any other non-empty typeExtra
     * is loaded as an image URL into avatarBorder. Only an empty typeExtra lets typeValue pick a
     * bundled drawable. When both are empty, both frame views are hidden and the sex icon is left
     * as it was.
     */
    private void bindDecoration(Activity activity, MomoSVGAImageView svgaView, ImageView avatarBorder, ImageView sexIcon, String typeValue, String typeExtra) {
        if (StringUtils.isEmpty(typeValue) && StringUtils.isEmpty(typeExtra)) {
            avatarBorder.setVisibility(View.GONE);
            svgaView.setVisibility(View.GONE);
            return;
        }
        // 头像框与性别图标不同时展示
        if (sexIcon.getVisibility() == View.VISIBLE) {
            sexIcon.setVisibility(View.GONE);
        }
        // Set visible first for the typeValue path; the typeExtra branches below set it again
        // themselves.
        avatarBorder.setVisibility(View.VISIBLE);
        if (StringUtils.isNotEmpty(typeExtra)) {
            if (typeExtra.endsWith(".svga")) {
                avatarBorder.setVisibility(View.GONE);
                svgaView.setVisibility(View.VISIBLE);
                SVGAResourceHelper.Companion.getInstance().loadAnimation(svgaView, typeExtra);
            } else {
                avatarBorder.setVisibility(View.VISIBLE);
                svgaView.setVisibility(View.GONE);
                ImageLoaderUtil.loadUrl(activity, typeExtra, avatarBorder);
            }
        } else {
            svgaView.setVisibility(View.GONE);
            // Codes are compared as exact strings. A code outside this list sets no new drawable,
            // and the frame keeps its current image.
            if ("10001".equals(typeValue)) {
                avatarBorder.setImageResource(R.drawable.ic_angel_one);
            } else if ("20001".equals(typeValue)) {
                avatarBorder.setImageResource(R.drawable.ic_angel_knight_one);
            } else if ("10002".equals(typeValue)) {
                avatarBorder.setImageResource(R.drawable.ic_angel_two);
            } else if ("20002".equals(typeValue)) {
                avatarBorder.setImageResource(R.drawable.ic_angel_knight_two);
            } else if ("10003".equals(typeValue)) {
                avatarBorder.setImageResource(R.drawable.ic_angel_three);
            } else if ("20003".equals(typeValue)) {
                avatarBorder.setImageResource(R.drawable.ic_angel_knight_three);
            } else if ("30001".equals(typeValue)) {
                avatarBorder.setImageResource(R.drawable.ic_first_recharge_border);
            }
        }
    }

    /**
     * 根据需要显示勋章信息
     *
     * @param activity Activity
     * @param richTag  富豪榜标签
     * @param charmTag 魅力榜标签
     * @param medals   勋章列表
     */
    private void bindMedals(Activity activity, ImageView richTag, ImageView charmTag, List<Medal> medals) {
        if (richTag == null || charmTag == null) {
            return;
        }
        if (ListUtil.isEmpty(medals)) {
            hideViews(richTag, charmTag);
            return;
        }
        boolean isOneMedal = medals.size() == 1;
        for (int index = 0; index < medals.size(); index++) {
            if (index == 0) {
                richTag.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadUrl(activity, medals.get(index).getUrl(), richTag);
                if (!isOneMedal) {
                    continue;
                }
                // Reached only when the list holds exactly one medal, so the unused second slot is
                // hidden.
                charmTag.setVisibility(View.GONE);
            } else if (index == 1) {
                charmTag.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadUrl(activity, medals.get(index).getUrl(), charmTag);
                if (!isOneMedal) {
                    continue;
                }
                richTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Entry point for rows with no tip: passes null for both the tip and the tip image URL.
     */
    public void bind(Activity activity, PhotoMomMessage data, String productId, int position, boolean isSelf) {
        bindMessage(activity, data, productId, position, isSelf, null, null);
    }

    /**
     * The own-user path reads the avatar from HiGameKit and the decoration and medals from the
     * message without any lookup. Sender "1000000" uses the username and avatar carried in the
     * message event. All other senders are resolved through UserAvatarManager by position and
     * sender id. In both lookup outcomes, action "gmsg" shows the nickname, frame and medals, and
     * other actions hide the nickname and medals.
     */
    public void bindMessage(Activity activity, PhotoMomMessage data, String productId, int position, boolean isSelf, String tip, String tipImageUrl) {
        if (isSelf) {
            //展示本人头像
            User user = HiGameKit.getInstance().getUser();
            // The avatar loads only when both the user and its profile exist, because the profile
            // supplies the sex passed to loadAvatar. The decoration and medals are bound either
            // way, and here actionExtra serves as typeValue.
            if (user != null && user.userProfile != null) {
                ImageLoaderUtil.loadAvatar(activity, HiGameKit.getInstance().getMessageCurrentUserAvatar(), avatar, user.userProfile.sex);
            }
            bindDecoration(activity, svgaView, avatarBorder, sexIcon, data.actionExtra, data.typeExtra);
            bindMedals(activity, richTagIcon, charmTagIcon, data.medals);
        } else {
            // getFrom() and getAction() are dereferenced directly, so this path expects both to be
            // non-null.
            if (data.getFrom().equals("1000000")) {
                if (data.getAction().equals("gmsg")) {
                    nickname.setVisibility(View.VISIBLE);
                    nickname.setText(data.getEvent().getUsername());
                } else {
                    nickname.setVisibility(View.GONE);
                }
                ImageLoaderUtil.loadUrlWithPlaceholderForActivity(activity, data.getEvent().getAvatar(), this.avatar, R.drawable.default_avatar);
            } else {
                UserAvatarManager.getInstance().loadUser(position, data.getFrom(), new UserAvatarManager.AvatarCallback() {
                    @Override
                    public void onLoaded(UsersBean usersBean) {
                        ImageLoaderUtil.loadAvatar(activity, usersBean.avatarUrl, avatar, usersBean.sex);
                        // A "msg" action never shows the sex icon. Other actions show it when the
                        // user record has a sex, with "1" picking the male icon and any other
                        // non-empty value the female one.
                        if (data.getAction().equals("msg")) {
                            sexIcon.setVisibility(View.GONE);
                        } else if (StringUtils.isNotEmpty(usersBean.sex)) {
                            sexIcon.setVisibility(View.VISIBLE);
                            sexIcon.setImageResource(usersBean.sex.equals("1") ? R.drawable.ic_man_chat : R.drawable.ic_femen_chat);
                        } else {
                            sexIcon.setVisibility(View.GONE);
                        }

                        if (data.getAction().equals("gmsg")) {
                            nickname.setVisibility(View.VISIBLE);
                            nickname.setText(usersBean.userName);
                            // Runs after the sex icon is set, so a present frame or animation
                            // hides the icon that was just shown.
                            bindDecoration(activity, svgaView, avatarBorder, sexIcon, data.actionExtra, data.typeExtra);
                            bindMedals(activity, richTagIcon, charmTagIcon, data.medals);
                        } else {
                            hideViews(richTagIcon, charmTagIcon);
                            nickname.setVisibility(View.GONE);
                            // When isEmptyText(tip) is true, the small itemBorder image from
                            // tipImageUrl is shown and the frame is not bound. Otherwise
                            // itemBorder is hidden and the frame is bound.
                            if (RoomModeTipUtils.INSTANCE.isEmptyText(tip)) {
                                itemBorder.setVisibility(View.VISIBLE);
                                RoomModeTipUtils.INSTANCE.setSmallAvatarImage(itemBorder, tipImageUrl);
                            } else {
                                itemBorder.setVisibility(View.GONE);
                                bindDecoration(activity, svgaView, avatarBorder, sexIcon, data.actionExtra, data.typeExtra);
                            }
                        }
                    }

                    @Override
                    public void onFailure2() {
                        // The avatar source is productId when it is non-empty and the event avatar
                        // otherwise. The sex comes from the message, because no user record is
                        // available here.
                        ImageLoaderUtil.loadAvatar(activity, StringUtils.isNotEmpty(productId) ? productId : data.getEvent().getAvatar(), avatar, data.getSex());
                        if (!data.getAction().equals("msg") && StringUtils.isNotEmpty(data.getSex())) {
                            sexIcon.setVisibility(View.VISIBLE);
                            sexIcon.setImageResource(data.getSex().equals("1") ? R.drawable.ic_man_chat : R.drawable.ic_femen_chat);
                        } else {
                            sexIcon.setVisibility(View.GONE);
                        }
                        // Mirrors the onLoaded branches, but takes the nickname from the message
                        // event instead of the user record.
                        if (data.getAction().equals("gmsg")) {
                            nickname.setVisibility(View.VISIBLE);
                            nickname.setText(data.getEvent().getUsername());
                            bindDecoration(activity, svgaView, avatarBorder, sexIcon, data.actionExtra, data.typeExtra);
                            bindMedals(activity, richTagIcon, charmTagIcon, data.medals);
                        } else {
                            hideViews(richTagIcon, charmTagIcon);
                            nickname.setVisibility(View.GONE);
                            if (RoomModeTipUtils.INSTANCE.isEmptyText(tip)) {
                                itemBorder.setVisibility(View.VISIBLE);
                                RoomModeTipUtils.INSTANCE.setSmallAvatarImage(itemBorder, tipImageUrl);
                            } else {
                                itemBorder.setVisibility(View.GONE);
                                bindDecoration(activity, svgaView, avatarBorder, sexIcon, data.actionExtra, data.typeExtra);
                            }
                        }
                    }
                });
            }
        }
    }

}
