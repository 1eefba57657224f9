/*
 * Binds wish-record items into rows that show the gift image, the time and a message with the
 * sender and receiver names highlighted. The activity passed in, or set later with setActivity, is
 * the context handed to ImageLoaderUtil for each row.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import android.text.Html
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvetra.baseroom.gift.util.ColorUtils2
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.WishRecentRecordItemBean
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.StringUtils

class WishRecentAdapter(activity: FragmentActivity?) :
    BaseQuickAdapter<WishRecentRecordItemBean, BaseViewHolder>(R.layout.item_wish_recent_list_layout) {

    private var activity: FragmentActivity? = activity

    fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    fun getActivity(): FragmentActivity? {
        return activity
    }

    override fun convert(helper: BaseViewHolder, item: WishRecentRecordItemBean) {
        ImageLoaderUtil.loadUrl(activity, item.giftImg, helper.getView<ImageView>(R.id.iv_gift_icon))
        if (StringUtils.isNotEmpty(item.time)) {
            helper.setText(R.id.tv_wish_time, item.time)
        } else {
            // Rows are recycled, so an empty time must clear any text left by an earlier item.
            helper.setText(R.id.tv_wish_time, "")
        }
        if (item.msg != null) {
            // ColorUtils2 builds markup from the text with both names as keywords, and
            // Html.fromHtml renders it as styled text.
            helper.setText(R.id.tv_wish_user, Html.fromHtml(ColorUtils2.highlightKeywords(listOf(
                item.msg?.sendName,
                item.msg?.receiveName), item.msg?.text, "")))
        }
    }
}
