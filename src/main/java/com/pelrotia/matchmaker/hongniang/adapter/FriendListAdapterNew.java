/*
 * Binds each friend-list row from a FriendListBean.InfosBean, filling in the avatar, nickname, a
 * summary line of age, area and distance, a sex icon, an online icon and label, and two
 * verification labels. BaseQuickAdapter calls convert for every visible row, and convert casts the
 * item and hands it to bindItem. Each method first offers its call to PatchProxy and returns early
 * when a patch handles it. A label map is also held on the adapter and reached through its getter
 * and setter.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.FriendListBean;
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendListAdapterNew extends BaseQuickAdapter {

    /**
     * Static patch slot that every PatchProxy call below reads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts as an empty HashMap. setLabelMap stores the caller's map by reference, so later
     * changes the caller makes are seen here.
     */
    private Map<Integer,String> labelMap = new HashMap<>();

    public FriendListAdapterNew(int layoutResId, List data) {
        super(layoutResId, data);
    }
    public void bindItem(BaseViewHolder holder, FriendListBean.InfosBean data){
        // When a patch is registered for this method, PatchProxy runs it and the body below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{holder, data}, this, changeQuickRedirect, false, 13750, new Class[]{BaseViewHolder.class, FriendListBean.InfosBean.class}, Void.TYPE).isSupported){
            return;
        }
        ImageLoaderUtil.loadAvatar(mContext, data.getIconUrl(), (ImageView) holder.getView(R.id.iv_avatar), data.getSex() + "");
        holder.setText(R.id.tv_nickname,data.getUserName());
        StringBuilder builder = new StringBuilder();
        // Age always leads the line, then area and distance are each added after " | ". For age 25
        // with both present, the text reads "25岁 | area | distance".
        builder.append(String.format("%s岁",data.getAge()));
        if (!StringUtils.isNotEmpty(data.getArea())){

        }else {
            // A non-empty area is shown only when isSpecificRegion accepts it. An empty area adds
            // nothing.
            if (UserOptionUtils.isSpecificRegion(data.getArea())){
                builder.append(String.format(" | %s",data.getArea()));
            }
        }
        if (!StringUtils.isNotEmpty(data.getDistance())){

        }else {
            builder.append(String.format(" | %s",data.getDistance()));
        }
        holder.setText(R.id.tv_user_age,builder.toString());
        // Any sex value other than 2 shows the men's icon.
        if (data.getSex() == 2){
            holder.setImageResource(R.id.iv_item_sex_sign, R.drawable.guard_sex_women);
        }else {
            holder.setImageResource(R.id.iv_item_sex_sign, R.drawable.guard_sex_men);
        }
        ((ImageView)holder.getView(R.id.iv_online_icon)).setImageResource(UserOptionUtils.onlineStatusIcon(data.getStatus() + ""));
        // Only statuses 0, 1 and 2 set the text. Any other value leaves tv_online as the view last
        // held it, while the icon above is still set.
        if (data.getStatus() == 0){
            //离线
            holder.setText(R.id.tv_online, "离线");
        }else if (data.getStatus() == 1){
            //在线
            holder.setText(R.id.tv_online, "在线");
        }else if (data.getStatus() == 2){
            //不久前在线
            holder.setText(R.id.tv_online, "不久前在线");
        }

        // 正人认证状态为 "0" 时隐藏标签
        holder.getView(R.id.tv_user_zhengren_label).setVisibility("0".equals(data.getRealPersonStatus()) ? View.GONE : View.VISIBLE);
        // 实名认证状态为 "0" 时隐藏标签
        holder.getView(R.id.tv_user_shiming_label).setVisibility("0".equals(data.getRealNameStatus()) ? View.GONE : View.VISIBLE);
    }

    public Map<Integer,String> getLabelMap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13751, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        return labelMap;
    }

    public void setLabelMap(Map<Integer,String> labelMap) {
        if (PatchProxy.proxy(new Object[]{labelMap}, this, changeQuickRedirect, false, 13752, new Class[]{Map.class}, Void.TYPE).isSupported) {
            return;
        }
        this.labelMap = labelMap;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 13753, new Class[]{BaseViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires every element of the adapter's data to be an InfosBean. Any other type
        // throws ClassCastException.
        bindItem(helper, (FriendListBean.InfosBean) item);
    }
}
