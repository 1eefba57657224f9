/*
 * Shows each online user's avatar in one image view through ImageLoaderUtil, picking the default
 * picture from the user's sex while the image loads or when it has none.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;

import java.util.List;

/**
 * The avatars of the users online in a room, in one row; a tap opens the user's card.
 */
public class OnlineAdapter extends BaseQuickAdapter<GuardListResponse.Infos, BaseViewHolder> {

    public OnlineAdapter(Context context, List<GuardListResponse.Infos> data) {
        super(R.layout.item_room_online, data);
        // convert passes mContext to the image loader, so the constructor's context is stored
        // there.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardListResponse.Infos item) {
        // Only sex "1" gets the nan default; any other value, null included, gets the nv one,
        // since "1".equals(null) is false.
        int placeholder = "1".equals(item.sex) ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv;
        ImageLoaderUtil.loadUrlWithPlaceholder(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_online_avatar), placeholder);
    }
}
