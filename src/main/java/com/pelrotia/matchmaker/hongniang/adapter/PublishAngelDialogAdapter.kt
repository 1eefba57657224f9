package com.pelrotia.matchmaker.hongniang.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.PublishAngelListBean.InfosBean
import com.pelrotia.matchmaker.image.ImageLoaderUtil

/**
 * Rows of the angel lists: place, avatar, name, angel level and points. The list of the guests on
 * the mic (onMic) also names the guest whom each angel backs.
 */
class PublishAngelDialogAdapter(data: List<InfosBean>, private val onMic: Boolean) :
    BaseQuickAdapter<InfosBean, BaseViewHolder>(R.layout.item_publish_angel, data) {

    override fun convert(helper: BaseViewHolder, item: InfosBean) {
        helper.setText(R.id.tv_angel_order, item.order.toString())
            .setText(R.id.tv_angel_name, item.name)
            .setText(R.id.tv_angel_level, item.angelLvText)
            .setText(R.id.tv_angel_point, item.point)
            .setGone(R.id.ll_angel_to, onMic)
        ImageLoaderUtil.loadUrlWithPlaceholder(mContext, item.avatar, helper.getView<ImageView>(R.id.iv_angel_avatar), placeholder(item.sex))
        if (onMic) {
            helper.setText(R.id.tv_angel_to_name, item.toName)
            ImageLoaderUtil.loadUrlWithPlaceholder(mContext, item.toAvatar, helper.getView<ImageView>(R.id.iv_angel_to_avatar), placeholder(item.toSex))
        }
    }

    private fun placeholder(sex: String?): Int =
        if (sex == "2") R.drawable.avatar_default_all_nv else R.drawable.avatar_default_all_nan
}
