/*
 * Binds each nearby-user record from a list into one row of a recycler list, filling avatar,
 * nickname, age, distance, declaration, badges and a call-to-action area. BaseQuickAdapter calls
 * convert for each visible row, which hands off to bindUser. bindUser sets view contents and
 * visibility from the record's fields and attaches click listeners that report the clicked row's
 * data index to the ItemActionListener registered through setActionListener. The record's showTab
 * flag is shared state: bindUser reads it to start a one-time spring animation and then clears it.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.RoomModeTipUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

/**
 * Rows use the hongniang_home_nearby_list_item layout; every method first asks PatchProxy whether
 * a redirect handles the call and returns early if so.
 */
public class NearbyListAdapter extends BaseQuickAdapter<HomeUserResponse.UserResponse, BaseViewHolder> {
    /**
     * Static redirect consulted by every PatchProxy.proxy call here; when that call reports
     * isSupported, the calling method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The stored context is what bindUser passes to ImageLoaderUtil when loading avatars.
     */
    public NearbyListAdapter(Context context, List<HomeUserResponse.UserResponse> datas) {
        super(R.layout.hongniang_home_nearby_list_item, datas);
        this.mContext = context;
    }


    @Override
    public void convert(BaseViewHolder helper, HomeUserResponse.UserResponse item) {
        // When the redirect takes the call, no view in the row is updated.
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 14218, new Class[]{BaseViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        bindUser(helper, item);
    }

    public void bindUser(final BaseViewHolder holder, final HomeUserResponse.UserResponse item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 14215, new Class[]{BaseViewHolder.class, HomeUserResponse.UserResponse.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only userSex equal to 1 picks the nan placeholder; 0, 2 or any other value falls back to
        // the nv one.
        int placeHolder = 1 != item.userSex ? R.drawable.avatar_default_all_nv : R.drawable.avatar_default_all_nan;
        ImageLoaderUtil.loadUrlWithPlaceholder(mContext, item.iconUrl, (ImageView) holder.getView(R.id.iv_avatar), placeHolder);
        // Null or empty names skip the width check and reach setText unchanged.
        if (StringUtils.isNotEmpty(item.userName)) {
            // long nicknames are cut to a display width of 5
            if (StringUtils.getDisplayWidth(item.userName) > 5.0) {
                holder.setText(R.id.tv_nickname, StringUtils.truncate(item.userName, 5.0));
            } else {
                holder.setText(R.id.tv_nickname, item.userName);
            }
        } else {
            holder.setText(R.id.tv_nickname, item.userName);
        }
        ((TextView) holder.getView(R.id.tv_age)).setText(item.age + "岁");

        TextView view_address = holder.getView(R.id.tv_distance);
        TextView view_address_line = holder.getView(R.id.tv_distance_line);

        // Distance and its separator line are hidden together when the user is a fixed
        // recommendation or has no distance text, so a separator never shows without a distance.
        if (item.fixRecommend || !StringUtils.isNotEmpty(item.distance) ){
            view_address.setVisibility(View.GONE);
            view_address_line.setVisibility(View.GONE);
        }else{
            view_address.setText(item.distance);
            view_address.setVisibility(View.VISIBLE);
            view_address_line.setVisibility(View.VISIBLE);
        }
        // With setGone, true shows the view and false removes it from layout, so the declaration
        // block is shown only when there is text to put in it.
        if (StringUtils.isNotEmpty(item.declaration)) {
            holder.setGone(R.id.lin_making_friend, true);
            holder.setText(R.id.tv_user_content, item.declaration);
        } else {
            holder.setGone(R.id.lin_making_friend, false);
        }
        // showTab acts as a one-shot flag: clearing it after starting the animation stops later
        // rebinds of the same record, such as scrolling back, from replaying it.
        if (!item.showTab) {

        } else {
            playSpringAnimation(holder.getView(R.id.lin_making_friend));
            item.showTab = false;
        }
        // Fixed recommendations hide both the address and the distance rows above.
        if (item.fixRecommend) {
            holder.setGone(R.id.tv_address, false);
            holder.setGone(R.id.tv_address_line, false);
        } else {
            holder.setGone(R.id.tv_address, true);
            holder.setGone(R.id.tv_address_line, true);
            holder.setText(R.id.tv_address, item.address);
        }

        // Each badge is shown only for the exact value 1; any other value hides it.
        holder.getView(R.id.iv_real_person).setVisibility(item.realPersonStatus == 1?View.VISIBLE:View.GONE);
        holder.getView(R.id.iv_new_user).setVisibility(item.isNewUser == 1?View.VISIBLE:View.GONE);
        // Listeners are set again on every bind, so a recycled row always reports its current
        // position rather than the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14221, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (NearbyListAdapter.this.listener == null) {
                } else {
                    // Header rows are subtracted to get the data index, e.g. layout position 3
                    // with one header gives index 2.
                    NearbyListAdapter.this.listener.onItemClick(holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
        holder.getView(R.id.ll_online_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14223, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (NearbyListAdapter.this.listener == null) {
                } else {
                    NearbyListAdapter.this.listener.onOnlineIconClick(holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
        holder.getView(R.id.iv_real_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14225, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (NearbyListAdapter.this.listener == null) {
                } else {
                    NearbyListAdapter.this.listener.onRealPersonClick(holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
        // The border, join-room button and its label apply when isEmptyText returns true for
        // roomid; the online dot and accost area apply otherwise, and each branch hides the
        // other's views.
        if (RoomModeTipUtils.INSTANCE.isEmptyText(item.roomid)) {
            ImageView borderImage = (ImageView) holder.getView(R.id.iv_border);
            holder.setVisible(R.id.iv_border, true);
            RoomModeTipUtils.INSTANCE.setAvatarImage(borderImage, item.roomMode);
            holder.setGone(R.id.iv_online_green, false);
            holder.setGone(R.id.ll_online_icon, false );
            holder.setGone(R.id.ll_join_room, true);
            holder.setText(R.id.tv_join_room, item.userSex == 1 ? "去找他" : "去找她");

        } else {
            holder.setGone(R.id.ll_join_room, false);
            holder.setVisible(R.id.iv_border, false);
            // The green dot appears only when onlineText is exactly the given string.
            holder.setGone(R.id.iv_online_green, StringUtils.isEqual("在线", item.onlineText));
            holder.setGone(R.id.ll_online_icon, true);
            // The greeting label depends on the signed-in user's sex, not on the listed user's.
            String buttonText = HiGameKit.getInstance().getCurrentUserIsMan() ? "搭讪" : "打招呼";
            // Followed users get the chat icon, the private-chat label and a violet colour; others
            // get the join icon, the greeting label and a pink colour.
            if (item.follow) {
                holder.setImageResource(R.id.iv_accost, R.drawable.item_home_list_icon_chat);
                holder.setText(R.id.tv_accost, "私聊");
                holder.setTextColor(R.id.tv_accost, Color.parseColor("#8B72FF"));
            } else {
                holder.setImageResource(R.id.iv_accost, R.drawable.item_home_list_icon_join);
                holder.setText(R.id.tv_accost, buttonText);
                holder.setTextColor(R.id.tv_accost, Color.parseColor("#FE377F"));
            }
        }

    }

    /**
     * Animates translationX toward a final value of 0, starting at 500 pixels per second; the
     * damping ratio of 0.3 lets the block overshoot and bounce before it settles.
     */
    private void playSpringAnimation(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14217, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setTag("1");
        SpringAnimation animation = new SpringAnimation(view, DynamicAnimation.TRANSLATION_X, 0);
        animation.getSpring().setDampingRatio(0.3f);
        animation.getSpring().setStiffness(200.0f);
        animation.setStartVelocity(500);
        animation.start();
    }

    /**
     * Stays null until setActionListener is called; while it is null, every click set up in
     * bindUser does nothing.
     */
    private ItemActionListener listener;

    public void setActionListener(ItemActionListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 14216, new Class[]{ItemActionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listener = listener;
    }

    /**
     * Each callback receives the data index of the row, with header rows already subtracted.
     */
    public interface ItemActionListener {
        void onAvatarClick(int position);

        void onOnlineIconClick(int position);

        void onItemClick(int position);

        void onRealPersonClick(int position);

    }


}
