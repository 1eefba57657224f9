/*
 * Binds each dynamic-list row: the user's avatar, name, age and height line, matchmaker level
 * badge, and either a recommendation reason or a star rating, then logs a row impression. The
 * adapter base calls convert for each row it binds, and convert hands the work to bindItem, which
 * can also be called directly with a holder and an item.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.HongniangLevelUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.RoomModeTipUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchListAdapter extends BaseQuickAdapter<DynamicResponse.Infos, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ArrayList<Integer> userIds;
    private boolean matchMode;
    private Activity activity;

    public MatchListAdapter(List data, boolean matchMode, Activity activity) {
        // Every row inflates the hongniang_dynamic_list_item layout, so all view ids used in
        // bindItem must exist in it.
        super(R.layout.hongniang_dynamic_list_item, data);
        this.userIds = new ArrayList<>();
        this.matchMode = matchMode;
        this.activity = activity;
    }

    public void bindItem(BaseViewHolder helper, DynamicResponse.Infos item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 13837, new Class[]{BaseViewHolder.class, DynamicResponse.Infos.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageLoaderUtil.loadUrlLegacyWithPlaceholder(
                item.iconUrl,
                3,
                (ImageView) helper.getView(R.id.iv_avatar),
                true, R.drawable.default_head_playing_fri);
        helper.setText(R.id.tv_user_name, item.userName);
        // The age line appends the area only when userTag exists and its area is not blank; age
        // 25, height 170 and area X give "25岁·170cm·X", otherwise "25岁·170cm".
        if (item.userTag == null) {
            helper.setText(R.id.tv_user_age, String.format("%s岁·%scm", item.age, item.height));
        } else {
            if (StringUtils.isNotBlank(item.userTag.area)) {
                helper.setText(R.id.tv_user_age, String.format("%s岁·%scm·%s", item.age, item.height, item.userTag.area));
            } else {
                helper.setText(R.id.tv_user_age, String.format("%s岁·%scm", item.age, item.height));
            }
        }
        HongniangLevelUtil.Companion.setLevelBadge(item.userSex, item.makerLv, (ImageView) helper.getView(R.id.tv_hongniang_name));
        // A star count of zero or less shows the reason text and hides the recommend block; a
        // positive count does the reverse and sets the rating bar to that many stars, so 4 shows
        // four stars. Both branches set both views because recycled rows keep the state of their
        // last item.
        if (item.makerStar <= 0) {
            helper.setText(R.id.tv_user_relation, item.reason);
            helper.getView(R.id.tv_user_relation).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_recommend).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_recommend).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_user_relation).setVisibility(View.GONE);
            RatingBar ratingBar = helper.getView(R.id.rb_ratingBar);
            ratingBar.setNumStars(item.makerStar);
        }
        RoomModeTipUtils.INSTANCE.setAvatarImage((ImageView) helper.getView(R.id.iv_avatar_sign), item.roomMode);
        // Logged on every bind, so a row scrolled back into view is counted again.
        LogEventUtils.logEventInner("p_roomnews_user");
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicResponse.Infos item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 13838, new Class[]{BaseViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        bindItem(helper, item);
    }

}
