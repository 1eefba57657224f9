/*
 * Binds one row of a room news list: the avatar, the user name, an age and height line extended by
 * area and distance when present, a level badge, either a reason text or a star rating, and a
 * follow-state icon. convert hands each row to bindRomItem, and every bind also logs an event.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.hongniang.view.hongniang.DynamicViewUtils;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.HongniangLevelUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowRomListAdapter extends BaseQuickAdapter<DynamicResponse.Infos, BaseViewHolder> {
    private boolean followMode;
    private Activity activity;
    private ArrayList<Integer> positions;
    public FollowRomListAdapter(List<DynamicResponse.Infos> data, boolean followMode, Activity activity) {
        super(R.layout.hongniang_dynamic_list_item_new, data);
        positions = new ArrayList<>();
        this.followMode = followMode;
        this.activity = activity;
    }

    public void bindRomItem(BaseViewHolder helper, DynamicResponse.Infos item) {
        ImageLoaderUtil.loadUrlLegacyWithPlaceholder(item.iconUrl, 3, helper.getView(R.id.iv_avatar), true, R.drawable.default_head_playing_fri);
        helper.setText(R.id.tv_user_name,item.userName);
        // There are four cases. Area and distance both non-empty give age·height·area·distance,
        // and a null userTag gives age·height. Otherwise area alone adds one part, and an empty
        // area drops the distance even when the distance is present.
        if(item.userTag!=null && StringUtils.isNotEmpty(item.userTag.area) && StringUtils.isNotEmpty(item.userTag.distance)){
            helper.setText(R.id.tv_user_age, String.format("%s岁·%scm·%s·%s", item.age, item.height,item.userTag.area,item.userTag.distance));
        }else if(item.userTag==null){
            helper.setText(R.id.tv_user_age, String.format("%s岁·%scm", item.age, item.height));
        }else{
            if(StringUtils.isNotEmpty(item.userTag.area)){
                helper.setText(R.id.tv_user_age, String.format("%s岁·%scm·%s", item.age, item.height,item.userTag.area));
            }else{
                helper.setText(R.id.tv_user_age, String.format("%s岁·%scm", item.age, item.height));
            }
        }
        ImageView levellt = helper.getView(R.id.tv_hongniang_name);
        HongniangLevelUtil.Companion.setLevelBadge(item.userSex, item.makerLv, levellt);
        // A makerStar of zero or less shows the reason text and hides the rating block; a positive
        // value hides the reason and shows the rating.
        if (item.makerStar <= 0) {
            helper.setText(R.id.tv_user_relation,item.reason);
            helper.getView(R.id.tv_user_relation).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_recommend).setVisibility(View.GONE);

        }else{
            helper.getView(R.id.ll_recommend).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_user_relation).setVisibility(View.GONE);
            RatingBar ratingBar = helper.getView(R.id.rb_ratingBar);
            // setNumStars sets how many stars the bar draws, so a makerStar of 3 shows a
            // three-star bar.
            ratingBar.setNumStars(item.makerStar);
        }
        ImageView follow_Image = helper.getView(R.id.iv_avatar_sign);
        follow_Image.setImageResource(DynamicViewUtils.INSTANCE.getFollowIcon(item.followStatus));
        // Runs on every bind, so a row scrolled back into view logs the event again.
        LogEventUtils.logEventInner("p_roomnews_user");

    }
    @Override
    public void convert(BaseViewHolder helper, DynamicResponse.Infos item) {
        bindRomItem(helper, item);
    }
}
