/*
 * Binds one row of an online-user list dialog from a GuardListResponse.Infos record.
 * BaseQuickAdapter calls convert for each visible row, and convert hands the record to bindItem.
 * bindItem fills in the avatar, name, an age/height/area line and a sex icon. It then decides
 * whether the invite controls appear, which depends on whether the current user is the room host.
 * It also decides which badge icons appear, which depends on the item's flags and on showSign.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.HongniangLevelUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;

public class OnlineDialogAdapter extends BaseQuickAdapter {
    /**
     * Robust hot-fix redirect slot, passed to PatchProxy at the top of each patched method below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String SEX_MALE = "1";
    private static final String SEX_FEMALE = "2";
    /**
     * When true, hides the matchmaker, free and money badge icons on every row.
     */
    private final Boolean showSign;
    /**
     * Compared with the current user's HiID to decide whether the viewer is the host and may see
     * invite buttons.
     */
    private final String hostHiId;

    public OnlineDialogAdapter(ArrayList<GuardListResponse.Infos> data, boolean showSign, String hostHiId) {
        super(R.layout.item_online_list, data);
        this.showSign = showSign;
        this.hostHiId = hostHiId;
    }

    public void bindItem(BaseViewHolder helper, GuardListResponse.Infos item) {
        // If a Robust patch handles this call, the patched code has already run and this body is
        // skipped.
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 14306, new Class[]{BaseViewHolder.class, GuardListResponse.Infos.class}, void.class).isSupported) {
            return;
        }
        // Any sex value other than "1", including null, keeps the female placeholder avatar.
        int defaultAvatarId = R.drawable.avatar_default_all_nv;
        if (SEX_MALE.equals(item.sex)) {
            defaultAvatarId = R.drawable.avatar_default_all_nan;
        }
        ImageLoaderUtil.loadUrlWithPlaceholder(this.mContext, item.avatar, (ImageView) helper.getView(R.id.iv_avatar), defaultAvatarId);
        helper.setText(R.id.tv_name, (CharSequence) item.name);
        // Builds the info line from whichever of area and distance are non-empty. For example, age
        // 25, height 170, area "A" and distance "3km" give "25岁·170cm·A·3km". Without a distance
        // it gives "25岁·170cm·A". With no userTag or an empty area it gives "25岁·170cm".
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
        // Only "2" selects the women icon; "1", null or any other value shows the men icon.
        if (SEX_FEMALE.equals(item.sex)) {
            helper.setImageResource(R.id.iv_item_sex_sign, R.drawable.guard_sex_women);
        } else {
            helper.setImageResource(R.id.iv_item_sex_sign, R.drawable.guard_sex_men);
        }
        // Visibility of the money badge, decided at the end of the method.
        boolean z = false;
        // Invite controls only appear when the viewer is the host. On the host's own row both stay
        // hidden. An already-invited user shows the "invited" label, and everyone else shows the
        // invite button.
        if (StringUtils.isEqual(this.hostHiId, HiGameKit.getInstance().getCurrentUserHiID())) {
            if (StringUtils.isEqual(HiGameKit.getInstance().getCurrentUserHiID(), item.uid)) {
                helper.setGone(R.id.tv_invite, false);
                helper.setGone(R.id.tv_alread_invite, false);
            } else if (item.isInvite) {
                helper.setGone(R.id.tv_invite, false);
                helper.setGone(R.id.tv_alread_invite, true);
            } else {
                helper.setGone(R.id.tv_invite, true);
                helper.setGone(R.id.tv_alread_invite, false);
            }
        } else {
            helper.setGone(R.id.tv_invite, false);
            helper.setGone(R.id.tv_alread_invite, false);
        }
        // Taps on the invite button go to the adapter's child-click listener, which is where the
        // invite is actually sent.
        helper.addOnClickListener(R.id.tv_invite);
        // Picks the base image by sex, then lets setTypeBadge adjust the same view using sex and
        // makerLv.
        ImageView hongniangSign = (ImageView) helper.getView(R.id.iv_have_hongniang_sign_online);
        if (SEX_MALE.equals(item.sex)) {
            hongniangSign.setImageResource(R.drawable.bg_have_yuelao);
        } else {
            hongniangSign.setImageResource(R.drawable.bg_have_hongniang);
        }
        HongniangLevelUtil.Companion.setTypeBadge(item.sex, item.makerLv, hongniangSign);
        BaseViewHolder baseViewHolder = helper;
        // BaseViewHolder.setGone(id, true) makes the view VISIBLE and false makes it GONE. So the
        // badge shows only when makerFlag is 1 and showSign is false.
        baseViewHolder.setGone(R.id.iv_have_hongniang_sign_online, item.makerFlag == 1 && !this.showSign);
        baseViewHolder = helper;
        baseViewHolder.setGone(R.id.iv_have_free, "1".equals(item.fortuneFlag) && !this.showSign);
        baseViewHolder = helper;
        // The money badge shows when fortuneFlag is "2" and showSign is false.
        if (SEX_FEMALE.equals(item.fortuneFlag) && !this.showSign) {
            z = true;
        }
        baseViewHolder.setGone(R.id.iv_have_money, z);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 14307, new Class[]{BaseViewHolder.class, Object.class}, void.class).isSupported) {
            return;
        }
        // The list is raw-typed, so every item must be a GuardListResponse.Infos or this cast
        // throws ClassCastException.
        bindItem(helper, (GuardListResponse.Infos) item);
    }
}
