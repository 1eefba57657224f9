/*
 * Binds group rows, filling in the avatar, name, description, male and female counts, and the
 * matchmaker's name with a role prefix. convert casts each item to GroupReponse and hands it to
 * bindGroup, and both methods are guarded by a PatchProxy hook.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GroupReponse;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;

import java.util.List;

public class GroupAdapter extends BaseQuickAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    public GroupAdapter(List data) {
        super(R.layout.item_group, data);
    }

    public void bindGroup(BaseViewHolder holder, GroupReponse data){
        if (PatchProxy.proxy(new Object[]{holder, data}, this, changeQuickRedirect, false, 13779, new Class[]{BaseViewHolder.class, GroupReponse.class}, Void.TYPE).isSupported){
            return;
        }
        // The icon URL is used only when iconStatus is 1. Otherwise the URL stays empty and
        // group_avatar_defalut is passed as the placeholder.
        String url = "";
        if (1 == data.iconStatus) {
            url = data.iconUrl;
        }
        ImageLoaderUtil.loadUrlLegacyWithPlaceholder(url, 3, (ImageView)holder.getView(R.id.iv_avatar), true, R.drawable.group_avatar_defalut);

        // Concatenating with "" turns a null name or desc into the text "null" rather than
        // throwing.
        holder.setText(R.id.tv_group_name,""+data.groupName);
        holder.setText(R.id.tv_group_detail,""+data.desc);
        holder.setText(R.id.tv_number_man,String.format("男士%s人",data.maleNum));
        holder.setText(R.id.tv_number_women,String.format("女士%s人",data.femaleNum));
        TextView tv_hongniang = (TextView)holder.getView(R.id.tv_hongniang_name);
        String name = data.name;
        // Names over five characters become the first five plus "...".
        if (name.length() <= 5) {
        } else {
            name = name.substring(0,5) + "...";
        }
        // Type "月老" gets that prefix, and any other type, null included, gets "红娘".
        if ("月老".equals(data.type)){
            tv_hongniang.setText("月老:"+name);
        }else {
            tv_hongniang.setText("红娘:"+name);
        }

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 13780, new Class[]{BaseViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        bindGroup(helper, (GroupReponse) item);
    }
}
