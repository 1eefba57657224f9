/*
 * Binds each home-list user card from a HomeUserResponse.UserResponse. The card shows the avatar,
 * shortened name, address, age, declaration and badges, plus either a join-room action or an
 * accost/chat action chosen by the room and follow state. convert casts each item and passes it to
 * bindUser. bindUser sets each visibility on both sides of its branches because recycled holders
 * still carry the previous user's state. Click handlers turn the layout position into a data index
 * at tap time and report it through the single ItemActionListener. A bean's showTab flag starts a
 * one-time spring slide-in of the declaration row.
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

public class ProvinceListAdapter extends BaseQuickAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setListener runs; each click handler returns early while it is null.
     */
    private ItemActionListener listener;

    /**
     * Callbacks receive data-list indexes that already exclude header views.
     */
    public interface ItemActionListener {
        void onCardAction(int realPosition);
        void onItemClick(int realPosition);
        void onOnlineIconClick(int realPosition);
        void onRealPersonClick(int realPosition);
    }

    public ProvinceListAdapter(Context context, List<HomeUserResponse.UserResponse> data) {
        super(R.layout.hongniang_home_province_list_item, data);
        // Stores the given context in the base adapter's mContext, which bindUser passes to the
        // image loader.
        this.mContext = context;
    }

    private void animateSlideIn(View cardView) {
        if (PatchProxy.proxy(new Object[]{cardView}, this, changeQuickRedirect, false, 14341, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        cardView.setTag("1");
        // Springs translationX toward 0 from its current value; damping 0.3 lets it overshoot and
        // bounce, and the 500px/s start velocity moves it rightward first, even from rest at 0.
        SpringAnimation springAnimation = new SpringAnimation(cardView, DynamicAnimation.TRANSLATION_X, 0.0f);
        springAnimation.getSpring().setDampingRatio(0.3f);
        springAnimation.getSpring().setStiffness(200.0f);
        springAnimation.setStartVelocity(500.0f);
        springAnimation.start();
    }

    public void bindUser(BaseViewHolder holder, HomeUserResponse.UserResponse user) {
        if (PatchProxy.proxy(new Object[]{holder, user}, this, changeQuickRedirect, false, 14339, new Class[]{BaseViewHolder.class, HomeUserResponse.UserResponse.class}, Void.TYPE).isSupported) {
            return;
        }
        // The placeholder follows the card user's sex: a value of 1 picks one default avatar, and
        // any other value picks the other.
        ImageLoaderUtil.loadUrlWithPlaceholder(this.mContext, user.iconUrl, (ImageView) holder.getView(R.id.iv_card_image), user.userSex == 1 ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv);
        if (StringUtils.isNotEmpty(user.userName)) {
            // Names measuring over 5 are cut by StringUtils.truncate to 5, and null or empty names
            // pass through unchanged.
            if (StringUtils.getTextLength(user.userName) > 5.0d) {
                holder.setText(R.id.tv_user_name, StringUtils.truncate(user.userName, 5.0d));
            } else {
                holder.setText(R.id.tv_user_name, user.userName);
            }
        } else {
            holder.setText(R.id.tv_user_name, user.userName);
        }
        TextView distance = (TextView) holder.getView(R.id.tv_distance);
        TextView addressLine = (TextView) holder.getView(R.id.tv_address_line);
        // fixRecommend hides the address row even when an address exists.
        if (user.fixRecommend) {
            distance.setVisibility(View.GONE);
            addressLine.setVisibility(View.GONE);
        } else if (StringUtils.isNotEmpty(user.address)) {
            distance.setText(user.address);
            distance.setVisibility(View.VISIBLE);
            addressLine.setVisibility(View.VISIBLE);
        } else {
            distance.setVisibility(View.GONE);
            addressLine.setVisibility(View.GONE);
        }
        ((TextView) holder.getView(R.id.tv_age)).setText(user.age + "岁");
        if (StringUtils.isNotEmpty(user.declaration)) {
            // With this holder class the boolean means shown, so the declaration row appears only
            // when there is text; hidden rows keep their old text.
            holder.setGone(R.id.lin_making_friend, true);
            holder.setText(R.id.tv_user_content, user.declaration);
        } else {
            holder.setGone(R.id.lin_making_friend, false);
        }
        // Clearing showTab on the bean stops the slide-in from replaying when the card scrolls
        // away and back.
        if (user.showTab) {
            animateSlideIn(holder.getView(R.id.lin_making_friend));
            user.showTab = false;
        }
        // 0 and 8 are View.VISIBLE and View.GONE; each badge appears only for a value of exactly
        // 1.
        holder.getView(R.id.iv_real_person).setVisibility(user.realPersonStatus == 1 ? 0 : 8);
        holder.getView(R.id.iv_new_user).setVisibility(user.isNewUser == 1 ? 0 : 8);
        holder.itemView.setOnClickListener(new View.OnClickListener() { // from class: com.pelrotia.matchmaker.hongniang.adapter.ProvinceListAdapter.1
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14345, new Class[]{View.class}, Void.TYPE).isSupported || ProvinceListAdapter.this.listener == null) {
                    return;
                }
                // The index is computed at tap time: with one header, a card at layout position 3
                // reports index 2.
                ProvinceListAdapter.this.listener.onItemClick(holder.getLayoutPosition() - ProvinceListAdapter.this.getHeaderLayoutCount());
            }
        });
        holder.getView(R.id.ll_online_icon).setOnClickListener(new View.OnClickListener() { // from class: com.pelrotia.matchmaker.hongniang.adapter.ProvinceListAdapter.2
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14347, new Class[]{View.class}, Void.TYPE).isSupported || ProvinceListAdapter.this.listener == null) {
                    return;
                }
                ProvinceListAdapter.this.listener.onOnlineIconClick(holder.getLayoutPosition() - ProvinceListAdapter.this.getHeaderLayoutCount());
            }
        });
        holder.getView(R.id.iv_real_person).setOnClickListener(new View.OnClickListener() { // from class: com.pelrotia.matchmaker.hongniang.adapter.ProvinceListAdapter.3
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14349, new Class[]{View.class}, Void.TYPE).isSupported || ProvinceListAdapter.this.listener == null) {
                    return;
                }
                ProvinceListAdapter.this.listener.onRealPersonClick(holder.getLayoutPosition() - ProvinceListAdapter.this.getHeaderLayoutCount());
            }
        });
        // When isEmptyText returns true for roomid, the card shows the room-mode frame and a join
        // action and hides the online marks. It then returns before the accost setup.
        if (RoomModeTipUtils.INSTANCE.isEmptyText(user.roomid)) {
            ImageView border = (ImageView) holder.getView(R.id.iv_border);
            holder.setVisible(R.id.iv_border, true);
            RoomModeTipUtils.INSTANCE.setAvatarImage(border, user.roomMode);
            holder.setGone(R.id.iv_online_green, false);
            holder.setGone(R.id.ll_online_icon, false);
            holder.setGone(R.id.ll_join_room, true);
            // The pronoun follows the card user's sex: 1 gives 他, and anything else gives 她.
            holder.setText(R.id.tv_join_room, user.userSex == 1 ? "去找他" : "去找她");
            return;
        }
        // Undoes what the room branch turned on, because this holder may have shown a room card
        // before.
        holder.setGone(R.id.ll_join_room, false);
        holder.setVisible(R.id.iv_border, false);
        // The green dot shows only when onlineText equals the literal 在线.
        holder.setGone(R.id.iv_online_green, StringUtils.isEqual("在线", user.onlineText));
        holder.setGone(R.id.ll_online_icon, true);
        // The wording depends on the current user's gender through HiGameKit, not on the card
        // user. It is computed before the follow check but used only for users who are not
        // followed.
        String actionStr = HiGameKit.getInstance().getCurrentUserIsMan() ? "搭讪" : "打招呼";
        // Followed users get the chat icon, the 私聊 label and #8B72FF text, then return early;
        // other users get the join icon with #FE377F.
        if (user.follow) {
            holder.setImageResource(R.id.iv_accost, R.drawable.item_home_list_icon_chat);
            holder.setText(R.id.tv_accost, "私聊");
            holder.setTextColor(R.id.tv_accost, Color.parseColor("#8B72FF"));
            return;
        }
        holder.setImageResource(R.id.iv_accost, R.drawable.item_home_list_icon_join);
        holder.setText(R.id.tv_accost, actionStr);
        holder.setTextColor(R.id.tv_accost, Color.parseColor("#FE377F"));
    }

    public void setListener(ItemActionListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 14340, new Class[]{ItemActionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listener = listener;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, Object o) {
        if (PatchProxy.proxy(new Object[]{holder, o}, this, changeQuickRedirect, false, 14342, new Class[]{BaseViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes every item is a UserResponse; any other type throws ClassCastException.
        bindUser(holder, (HomeUserResponse.UserResponse) o);
    }
}
