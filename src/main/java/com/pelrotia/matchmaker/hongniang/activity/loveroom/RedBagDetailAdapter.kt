/*
 * Fills one row per red-bag sender with an avatar, up to two medal icons, name, age, amount, a
 * formatted send time and a sex-coloured age badge. convert hands each item to bindSender, which
 * sets or clears each of these views on every call, so recycled rows carry nothing over from their
 * previous item. The shared dateFormat is the adapter's only state besides activity, and
 * bindSender is its only user.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvetra.baseroom.utils.NumberUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RoomRedBagDetailBean
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RedBagDetailAdapter(var activity: FragmentActivity?) : BaseQuickAdapter<RoomRedBagDetailBean.RedBagSender, BaseViewHolder>(R.layout.item_redbag_detail_list) {

    /**
     * Formats send times as month-day hour:minute in the device's default locale, so no year is
     * shown.
     */
    private var dateFormat: DateFormat= SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: RoomRedBagDetailBean.RedBagSender) {
        bindSender(holder, item)
    }

    private fun bindSender(holder: BaseViewHolder, sender: RoomRedBagDetailBean.RedBagSender) {
        ImageLoaderUtil.loadAvatar(activity, sender?.avatar, holder.getView<ImageView>(R.id.iv_avatar), sender?.sex)
        if (ListUtil.isNotEmpty(sender?.medals)) {
            // A single medal goes into the wealth slot whatever its type, and the two slots get
            // opposite setGone flags.
            if (sender?.medals?.size == 1) {
                ImageLoaderUtil.loadUrl(activity, sender?.medals?.get(0)?.url, holder.getView<ImageView>(R.id.iv_wealth))
                holder.setGone(R.id.iv_wealth, true)
                holder.setGone(R.id.iv_charm, false)
            } else {
                // A first medal of type 0 is the charm medal, so the two slots are swapped
                if (sender?.medals?.get(0)?.type == 0) {
                    ImageLoaderUtil.loadUrl(activity, sender?.medals?.get(1)?.url, holder.getView<ImageView>(R.id.iv_wealth))
                    ImageLoaderUtil.loadUrl(activity, sender?.medals?.get(0)?.url, holder.getView<ImageView>(R.id.iv_charm))
                } else {
                    ImageLoaderUtil.loadUrl(activity, sender?.medals?.get(0)?.url, holder.getView<ImageView>(R.id.iv_wealth))
                    ImageLoaderUtil.loadUrl(activity, sender?.medals?.get(1)?.url, holder.getView<ImageView>(R.id.iv_charm))
                }
                // With two or more medals both slots get the same flag, and any medals after the
                // second are not shown.
                holder.setGone(R.id.iv_wealth, true)
                holder.setGone(R.id.iv_charm, true)
            }
        } else {
            // A null or empty medal list gives both slots the flag opposite to the one used when
            // two medals are shown.
            holder.setGone(R.id.iv_wealth, false)
            holder.setGone(R.id.iv_charm, false)
        }

        if (StringUtils.isNotEmpty(sender?.username)) {
            holder.setText(R.id.tv_username, sender?.username)
        } else {
            holder.setText(R.id.tv_username, "")
        }

        holder.setText(R.id.tv_age, sender?.age)
        holder.setText(R.id.tv_heart_count, sender?.amount)

        // The time string is treated as epoch milliseconds and goes through dateFormat only when
        // it parses to a positive number; an empty string or a value that parses to zero or less
        // leaves the field blank.
        if (!StringUtils.isNotEmpty(sender?.time)) {
            holder.setText(R.id.tv_time, "")
        } else if (NumberUtil.safeParseLong(sender?.time) > 0) {
            holder.setText(R.id.tv_time, dateFormat.format(Date(NumberUtil.safeParseLong(sender?.time))))
        } else {
            holder.setText(R.id.tv_time, "")
        }
        // Only a sex that prints as exactly "2" selects the pink badge and the women icon. A null
        // sex becomes the string "null" and, like any other value, falls through to the blue badge
        // and the men icon.
        if (StringUtils.isEqual("2", sender?.sex.toString())) {
            holder.setBackgroundRes(R.id.ll_sexy_age, R.drawable.bg_7dp_fe377f)
            holder.setImageResource(R.id.iv_sexy, R.drawable.hn_room_sex_women)
        } else {
            holder.setBackgroundRes(R.id.ll_sexy_age, R.drawable.bg_7dp_5374ff)
            holder.setImageResource(R.id.iv_sexy, R.drawable.hn_room_sex_men)
        }
    }


}
