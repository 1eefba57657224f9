/*
 * Binds one admin per row of item_admin_manage: avatar with a placeholder by sex, name, and an
 * age·height·area line. Only tv_manage is registered as a child click, so the host's child-click
 * listener gets taps on that button and not on the rest of the row.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.bean.RoomAdminManageBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

/**
 * The room's admins in AdminManageListDialog: who each is, and the tv_manage button that the
 * dialog answers with the cancel request.
 */
public class AdminManageDialogAdapter extends BaseQuickAdapter<RoomAdminManageBean.ManageRoomListBean, BaseViewHolder> {
    private final Activity activity;

    public AdminManageDialogAdapter(Activity activity, List<RoomAdminManageBean.ManageRoomListBean> data, boolean friendRoom, String roomOwnerId) {
        super(R.layout.item_admin_manage, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomAdminManageBean.ManageRoomListBean item) {
        // Sex "1" takes the nan placeholder; any other value, null included, takes nv.
        int placeholder = "1".equals(item.sex) ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv;
        ImageLoaderUtil.loadUrlWithPlaceholder(activity, item.avatar, helper.getView(R.id.iv_avatar), placeholder);
        helper.setText(R.id.tv_user_name, item.name);
        // The area is the city alone when city equals province or the province is empty, else
        // province then city joined, e.g. province 浙江 and city 杭州 give 浙江杭州.
        String area = StringUtils.isEqual(item.city, item.province) ? item.city : StringUtils.isEmpty(item.province) ? item.city : item.province + item.city;
        helper.setText(R.id.tv_user_age, String.format("%s岁·%scm·%s", item.age, item.height, area == null ? "" : area));
        helper.addOnClickListener(R.id.tv_manage);
    }
}
