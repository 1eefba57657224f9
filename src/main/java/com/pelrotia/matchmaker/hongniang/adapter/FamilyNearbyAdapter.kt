package com.pelrotia.matchmaker.hongniang.adapter

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyHotBean
import com.pelrotia.matchmaker.image.ImageLoaderUtil

/**
 * Family cards of the family square lists (hot and nearby): avatar, name, description and member
 * count. The avatar (iv_header) and the rest of the card (ll_card_root) are child clicks that the
 * hosting fragment tells apart.
 */
class FamilyNearbyAdapter(var activity: FragmentActivity?) :
    BaseQuickAdapter<FamilyHotBean, BaseViewHolder>(R.layout.item_family_hot) {

    override fun convert(helper: BaseViewHolder, item: FamilyHotBean) {
        helper.setText(R.id.tv_family_name, item.name)
        helper.setText(R.id.tv_desc, item.desc)
        helper.setText(R.id.tv_count, "${item.count}人")
        ImageLoaderUtil.loadUrlWithPlaceholder(activity ?: mContext, item.icon,
            helper.getView<ImageView>(R.id.iv_header), R.drawable.avatar_famliy_defalut)
        helper.addOnClickListener(R.id.iv_header).addOnClickListener(R.id.ll_card_root)
    }
}
