/*
 * Binds one row of a guard ranking list: an avatar with a sex-based placeholder, a rank number
 * taken from the holder's position and colored for places one to three, an age and height line
 * with an optional area, a formatted cost, a sex icon, a level badge and the name. convert hands
 * each row to bindGuard. bindGuard sets the badge before the name because the name is shortened
 * only when the badge is visible.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.HongniangLevelUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;

public class FamilyGuardAdapter extends BaseQuickAdapter<GuardListResponse.Infos, BaseViewHolder> {


    public FamilyGuardAdapter(ArrayList<GuardListResponse.Infos> data) {
        super(R.layout.item_mic_list, data);

    }

    public void bindGuard(BaseViewHolder helper, GuardListResponse.Infos item) {
        // Only a sex of "1" switches to the other default avatar; any other value, including null,
        // keeps this one.
        int defaultRes = R.drawable.avatar_default_all_nv;
        if ("1".equals(item.sex)) {
            defaultRes = R.drawable.avatar_default_all_nan;
        }
        ImageLoaderUtil.loadUrlWithPlaceholder(mContext, item.avatar, helper.getView(R.id.iv_avatar), defaultRes);
        helper.setText(R.id.tv_rank_numer, helper.getPosition() + "");
        if (helper.getPosition() == 1) {

            helper.setTextColor(R.id.tv_rank_numer, Color.parseColor("#ffd234"));
        } else if (helper.getPosition() == 2) {
            helper.setTextColor(R.id.tv_rank_numer, Color.parseColor("#cccccc"));

        } else if (helper.getPosition() == 3) {
            helper.setTextColor(R.id.tv_rank_numer, Color.parseColor("#ffa35a"));
        } else {
            helper.setTextColor(R.id.tv_rank_numer, Color.parseColor("#aaaaaa"));
        }
        String DISTRICT = item.city.equals(item.province) ? item.city : (item.province + item.city);
        if (item.userTag == null) {
            // The area is added only when userTag exists and its area is non-empty; otherwise age
            // 25 and height 165 read as 25岁·165cm.
            helper.setText(R.id.tv_user_age, String.format("%s岁·%scm", item.age, item.height));
        } else {
            if (StringUtils.isNotEmpty(item.userTag.area)) {
                helper.setText(R.id.tv_user_age, String.format("%s岁·%scm·%s", item.age, item.height, item.userTag.area));
            } else {
                helper.setText(R.id.tv_user_age, String.format("%s岁·%scm", item.age, item.height));
            }
        }


        helper.setText(R.id.tv_loving_value, StringUtils.formatNumber(item.cost) + "甜蜜值");
        // Only "2" picks the women icon, while every other value gets the men icon.
        if ("2".equals(item.sex)) {
            helper.setImageResource(R.id.iv_item_sex_sign, R.drawable.guard_sex_women);
        } else {
            helper.setImageResource(R.id.iv_item_sex_sign, R.drawable.guard_sex_men);
        }
        ImageView levellt = helper.getView(R.id.tv_hongniang_name);
        HongniangLevelUtil.Companion.setTypeBadge(item.sex, item.makerLv, levellt);
        String name = item.name;
        if (levellt.getVisibility() == View.VISIBLE) {
            // While the badge shows, names longer than six characters keep their first six plus an
            // ellipsis, so an eight-character name loses its last two; without the badge the full
            // name is shown.
            if (name.length() > 6) {
                name = name.substring(0, 6) + "...";
            }
        }
        helper.setText(R.id.tv_user_name, name);
    }

    @Override
    public void convert(BaseViewHolder helper, GuardListResponse.Infos item) {
        bindGuard(helper, item);
    }

}
