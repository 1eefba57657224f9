package com.pelrotia.matchmaker.hongniang.adapter

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyHistoryBean
import com.pelrotia.matchmaker.image.ImageLoaderUtil

/**
 * Family cards of the family square's history tab (the families the user has visited): avatar,
 * name, level badge, description and vitality. The avatar (iv_avatar) and the rest of the card
 * (ll_card_root) are child clicks that FamilyHistoryFragment tells apart.
 */
open class HistoryFamilyAdapter(var activity: FragmentActivity?) :
    BaseQuickAdapter<FamilyHistoryBean, BaseViewHolder>(R.layout.item_family_history) {

    override fun convert(helper: BaseViewHolder, item: FamilyHistoryBean) {
        helper.setText(R.id.tv_family_name, item.name)
        helper.setText(R.id.tv_desc, item.desc)
        helper.setText(R.id.tv_vitality, item.vitality)
        ImageLoaderUtil.loadUrlWithPlaceholder(activity ?: mContext, item.icon,
            helper.getView<ImageView>(R.id.iv_avatar), R.drawable.avatar_famliy_defalut)
        ImageLoaderUtil.loadUrlWithContext(activity ?: mContext, item.familyLvImage,
            helper.getView<ImageView>(R.id.iv_family_level))
        bindClicks(helper)
    }

    protected open fun bindClicks(helper: BaseViewHolder) {
        helper.addOnClickListener(R.id.iv_avatar).addOnClickListener(R.id.ll_card_root)
    }
}
