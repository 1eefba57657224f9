/*
 * Binds one family row in the recommend list: a name, a second text, up to three tag labels, an
 * avatar loaded from a URL with a default placeholder, and an applying marker. The row root and
 * the apply view are registered as child-click targets. Taps on them reach the owning list's
 * item-child listener, which opens the family detail or sends a join request and then sets
 * isApplying.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyItem
import com.pelrotia.matchmaker.image.ImageLoaderUtil

class FamliyRecAdapter(var activity: FragmentActivity?) :
    BaseQuickAdapter<FamilyItem, BaseViewHolder>(R.layout.layout_famliy_rec_itme) {


    override fun convert(helper: BaseViewHolder, item: FamilyItem) {
        helper.setText(R.id.tv_famliy_name, item.name)
        helper.setText(R.id.tv_famliy_huizhang, item.bottom)
        val oneTv = helper.getView<TextView>(R.id.tv_famliy_tag_one)
        val twoTv = helper.getView<TextView>(R.id.tv_famliy_tat_two)
        val threeTv = helper.getView<TextView>(R.id.tv_famliy_tat_three)
        val tags = item.tags
        // Hide all three tags first, because holders are recycled and may still show tags from an
        // earlier item; null or empty tags leave all three hidden.
        oneTv.visibility = View.GONE
        twoTv.visibility = View.GONE
        threeTv.visibility = View.GONE
        if (tags != null) {
            if (tags.size > 0) {
                oneTv.text = tags[0]
                oneTv.visibility = View.VISIBLE
                twoTv.visibility = View.GONE
                threeTv.visibility = View.GONE
            }

            // Each check shows one more label, so two tags show the first two and leave the third
            // gone; tags past the third are never shown.
            if (tags.size > 1) {
                twoTv.text = tags[1]
                twoTv.visibility = View.VISIBLE
                threeTv.visibility = View.GONE

            }

            if (tags.size > 2) {
                threeTv.text = tags[2]
                threeTv.visibility = View.VISIBLE
            }
        }
        //加载头像
        ImageLoaderUtil.loadUrlWithPlaceholder(activity, item.avatar, helper.getView<ImageView>(R.id.img_famliy_icon), R.drawable.avatar_famliy_defalut)
        // The two views are toggled opposite each other, so exactly one of them shows for a row.
        if (item.isApplying) {
            helper.setGone(R.id.iv_famliy_shenqingzhong, true)
            helper.setGone(R.id.tv_famliy_shenqing, false)
        } else {
            helper.setGone(R.id.iv_famliy_shenqingzhong, false)
            helper.setGone(R.id.tv_famliy_shenqing, true)
        }
        helper.addOnClickListener(R.id.ll_item_root).addOnClickListener(R.id.tv_famliy_shenqing)

    }


}
