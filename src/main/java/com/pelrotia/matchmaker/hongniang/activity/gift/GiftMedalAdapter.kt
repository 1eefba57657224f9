/*
 * Binds one medal row per MedalGiftBean in a list. convert hands each item to bindMedal, which
 * fills the medal image, expiry text, collection period and up to four gift slots. The medal image
 * comes from the lit or unlit link. Each gift slot shows its icon, name, collected count and
 * required count, and stays greyed out until the collected count reaches the required one. Holders
 * are reused, so most branches set a view in both directions (visible and hidden, filter and no
 * filter, text and empty text) to avoid leftovers from an earlier item.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvetra.baseroom.utils.NumberUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils

/**
 * The nullable activity is passed as the first argument to every ImageLoaderUtil.loadUrl call in
 * this adapter.
 */
class GiftMedalAdapter(var activity: FragmentActivity?) :
    BaseQuickAdapter<MedalGiftBean, BaseViewHolder>(R.layout.item_medal_gift) {

    // Desaturates gift icons that have not been fully collected yet
    private var greyFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })

    /**
     * The adapter calls this for each bound position, and it passes the item straight to bindMedal
     * along with the holder.
     */
    override fun convert(helper: BaseViewHolder, item: MedalGiftBean?) {
        bindMedal(helper, item)
    }

    /**
     * Gift slots are filled by position: list index 0 goes to slot "one" and index 3 to slot
     * "four". Any entries after index 3 are never shown.
     */
    fun bindMedal(holder: BaseViewHolder, medalGiftBean: MedalGiftBean?) {
        // A null bean leaves an empty row: all four slot containers and the medal image are
        // hidden, the expiry text is cleared and the period shows only its label.
        if (null == medalGiftBean) {
            holder.getView<View>(R.id.cl_gift_one).visibility = View.INVISIBLE
            holder.getView<View>(R.id.cl_gift_two).visibility = View.INVISIBLE
            holder.getView<View>(R.id.cl_gift_three).visibility = View.INVISIBLE
            holder.getView<View>(R.id.cl_gift_four).visibility = View.INVISIBLE
            holder.setVisible(R.id.iv_gift_title, false)
            holder.setText(R.id.tv_medal_validity, "")
            holder.setText(R.id.tv_medal_time, "收集时间：")
            return
        }
        // The lit image is used when lightOrNot is true, otherwise the plain medalLink.
        val giftUrl =
            if (medalGiftBean.lightOrNot) medalGiftBean.medalLinkLight else medalGiftBean.medalLink

        // An empty URL hides the medal image, so a reused holder does not keep showing the
        // previous row's picture.
        if (StringUtils.isNotEmpty(giftUrl)) {
            holder.setVisible(R.id.iv_gift_title, true)
            ImageLoaderUtil.loadUrl(activity, giftUrl, holder.getView(R.id.iv_gift_title))
        } else {
            holder.setVisible(R.id.iv_gift_title, false)
        }
        // The expiry text is shown as given, with no formatting; an empty value clears the view.
        if (StringUtils.isNotEmpty(medalGiftBean.medalExpireTime)) {
            holder.setText(R.id.tv_medal_validity, medalGiftBean.medalExpireTime)
        } else {
            holder.setText(R.id.tv_medal_validity, "")
        }
        // The period is written only when both times exist. For example, start "A" and end "B"
        // give "收集时间：A~B", while start "A" with an empty end leaves just the label.
        if (!StringUtils.isNotEmpty(medalGiftBean.startTime)) {
            holder.setText(R.id.tv_medal_time, "收集时间：")
        } else if (StringUtils.isNotEmpty(medalGiftBean.endTime)) {
            holder.setText(
                R.id.tv_medal_time,
                "收集时间：${medalGiftBean.startTime}~${medalGiftBean.endTime}"
            )
        } else {
            holder.setText(R.id.tv_medal_time, "收集时间：")
        }
        // The whole slot block depends on the list having entries; otherwise the else branch at
        // the end hides every slot.
        if (ListUtil.isNotEmpty(medalGiftBean.collectGiftInfoList)) {
            // The !! relies on ListUtil.isNotEmpty having passed for this list just above.
            val gift1 = medalGiftBean.collectGiftInfoList!![0]
            holder.getView<View>(R.id.cl_gift_one).visibility = View.VISIBLE
            // A missing picture makes the icon INVISIBLE rather than GONE, so the slot keeps its
            // layout size.
            if (StringUtils.isNotEmpty(gift1.giftPic)) {
                holder.getView<View>(R.id.iv_gift_icon_one).visibility = View.VISIBLE
                ImageLoaderUtil.loadUrl(activity, gift1.giftPic, holder.getView(R.id.iv_gift_icon_one))
            } else {
                holder.getView<View>(R.id.iv_gift_icon_one).visibility = View.INVISIBLE
            }
            if (StringUtils.isNotEmpty(gift1.giftName)) {
                holder.setText(R.id.tv_gift_name_one, gift1.giftName)
            } else {
                holder.setText(R.id.tv_gift_name_one, "")
            }
            // haveCollectedGiftNum is a string and is parsed for each comparison. For example, "3"
            // with ruleCollectGiftNum 5 shows "已获得3个" with a grey icon and the count at 0.3 alpha,
            // while "5" or more removes the filter and restores full alpha.
            if (NumberUtil.safeParseInt(gift1.haveCollectedGiftNum) > 0) {
                holder.setText(
                    R.id.tv_gift_num_one,
                    "已获得" + gift1.haveCollectedGiftNum + "个"
                )
                if (NumberUtil.safeParseInt(gift1.haveCollectedGiftNum) >=
                    gift1.ruleCollectGiftNum
                ) {
                    // Clearing the filter matters because a reused holder may still carry
                    // greyFilter from an uncollected gift.
                    holder.getView<ImageView>(R.id.iv_gift_icon_one).colorFilter = null
                    holder.getView<View>(R.id.tv_gift_num_one).alpha = 1f
                } else {
                    holder.getView<ImageView>(R.id.iv_gift_icon_one).colorFilter =
                        greyFilter
                    holder.getView<View>(R.id.tv_gift_num_one).alpha = 0.3f
                }
            } else {
                // Nothing collected means a grey icon and a blank count text.
                holder.getView<ImageView>(R.id.iv_gift_icon_one).colorFilter =
                    greyFilter
                holder.setText(R.id.tv_gift_num_one, "")
            }
            // The required count is shown whatever was collected; for example, a rule of 5 shows
            // "x5".
            holder.setText(R.id.tv_gift_require_num_one, "x" + gift1.ruleCollectGiftNum)

            // Slot two repeats slot one's rules using list index 1.
            if (medalGiftBean.collectGiftInfoList!!.size > 1) {
                val gift2 = medalGiftBean.collectGiftInfoList!![1]
                holder.getView<View>(R.id.cl_gift_two).visibility = View.VISIBLE
                if (StringUtils.isNotEmpty(gift2.giftPic)) {
                    holder.getView<View>(R.id.iv_gift_icon_two).visibility = View.VISIBLE
                    ImageLoaderUtil.loadUrl(activity, gift2.giftPic, holder.getView(R.id.iv_gift_icon_two))
                } else {
                    holder.getView<View>(R.id.iv_gift_icon_two).visibility = View.INVISIBLE
                }
                if (StringUtils.isNotEmpty(gift2.giftName)) {
                    holder.setText(R.id.tv_gift_name_two, gift2.giftName)
                } else {
                    holder.setText(R.id.tv_gift_name_two, "")
                }
                if (NumberUtil.safeParseInt(gift2.haveCollectedGiftNum) > 0) {
                    holder.setText(
                        R.id.tv_gift_num_two,
                        "已获得" + gift2.haveCollectedGiftNum + "个"
                    )
                    if (NumberUtil.safeParseInt(gift2.haveCollectedGiftNum) >=
                        gift2.ruleCollectGiftNum
                    ) {
                        holder.getView<ImageView>(R.id.iv_gift_icon_two).colorFilter = null
                        holder.getView<View>(R.id.tv_gift_num_two).alpha = 1f

                    } else {
                        holder.getView<ImageView>(R.id.iv_gift_icon_two).colorFilter =
                            greyFilter
                        holder.getView<View>(R.id.tv_gift_num_two).alpha = 0.3f
                    }
                } else {
                    holder.getView<ImageView>(R.id.iv_gift_icon_two).colorFilter =
                        greyFilter
                    holder.setText(R.id.tv_gift_num_two, "")
                }
                holder.setText(R.id.tv_gift_require_num_two, "x" + gift2.ruleCollectGiftNum)
            } else {
                // With a single entry, slots two to four are hidden here so they do not keep
                // content from a recycled row.
                holder.getView<View>(R.id.cl_gift_two).visibility = View.INVISIBLE
                holder.getView<View>(R.id.cl_gift_three).visibility = View.INVISIBLE
                holder.getView<View>(R.id.cl_gift_four).visibility = View.INVISIBLE
            }
            // This check runs on its own, not nested in the slot-two branch. With two entries it
            // reaches the else below and hides slots three and four.
            if (medalGiftBean.collectGiftInfoList!!.size > 2) {
                val gift3 = medalGiftBean.collectGiftInfoList!![2]
                holder.getView<View>(R.id.cl_gift_three).visibility = View.VISIBLE
                if (StringUtils.isNotEmpty(gift3.giftPic)) {
                    holder.getView<View>(R.id.iv_gift_icon_three).visibility = View.VISIBLE
                    ImageLoaderUtil.loadUrl(activity, gift3.giftPic, holder.getView(R.id.iv_gift_icon_three))
                } else {
                    holder.getView<View>(R.id.iv_gift_icon_three).visibility = View.INVISIBLE
                }
                if (StringUtils.isNotEmpty(gift3.giftName)) {
                    holder.setText(R.id.tv_gift_name_three, gift3.giftName)
                } else {
                    holder.setText(R.id.tv_gift_name_three, "")
                }
                if (NumberUtil.safeParseInt(gift3.haveCollectedGiftNum) > 0) {
                    holder.setText(
                        R.id.tv_gift_num_three,
                        "已获得" + gift3.haveCollectedGiftNum + "个"
                    )
                    if (NumberUtil.safeParseInt(gift3.haveCollectedGiftNum) >=
                        gift3.ruleCollectGiftNum
                    ) {
                        holder.getView<ImageView>(R.id.iv_gift_icon_three).colorFilter = null
                        holder.getView<View>(R.id.tv_gift_num_three).alpha = 1f

                    } else {
                        holder.getView<ImageView>(R.id.iv_gift_icon_three).colorFilter =
                            greyFilter
                        holder.getView<View>(R.id.tv_gift_num_three).alpha = 0.3f

                    }
                } else {
                    holder.getView<ImageView>(R.id.iv_gift_icon_three).colorFilter =
                        greyFilter
                    holder.setText(R.id.tv_gift_num_three, "")
                }
                holder.setText(R.id.tv_gift_require_num_three, "x" + gift3.ruleCollectGiftNum)
            } else {
                holder.getView<View>(R.id.cl_gift_three).visibility = View.INVISIBLE
                holder.getView<View>(R.id.cl_gift_four).visibility = View.INVISIBLE
            }
            // Slot four is filled only when the list has at least four entries; otherwise it is
            // hidden below.
            if (medalGiftBean.collectGiftInfoList!!.size > 3) {
                val gift4 = medalGiftBean.collectGiftInfoList!![3]
                holder.getView<View>(R.id.cl_gift_four).visibility = View.VISIBLE
                if (StringUtils.isNotEmpty(gift4.giftPic)) {
                    holder.getView<View>(R.id.iv_gift_icon_four).visibility = View.VISIBLE
                    ImageLoaderUtil.loadUrl(activity, gift4.giftPic, holder.getView(R.id.iv_gift_icon_four))
                } else {
                    holder.getView<View>(R.id.iv_gift_icon_four).visibility = View.INVISIBLE
                }
                if (StringUtils.isNotEmpty(gift4.giftName)) {
                    holder.setText(R.id.tv_gift_name_four, gift4.giftName)
                } else {
                    holder.setText(R.id.tv_gift_name_four, "")
                }
                if (NumberUtil.safeParseInt(gift4.haveCollectedGiftNum) > 0) {
                    holder.setText(
                        R.id.tv_gift_num_four,
                        "已获得" + gift4.haveCollectedGiftNum + "个"
                    )
                    if (NumberUtil.safeParseInt(gift4.haveCollectedGiftNum) >=
                        gift4.ruleCollectGiftNum
                    ) {
                        holder.getView<ImageView>(R.id.iv_gift_icon_four).colorFilter = null
                        holder.getView<View>(R.id.tv_gift_num_four).alpha = 1f

                    } else {
                        holder.getView<ImageView>(R.id.iv_gift_icon_four).colorFilter =
                            greyFilter
                        holder.getView<View>(R.id.tv_gift_num_four).alpha = 0.3f
                    }
                } else {
                    holder.getView<ImageView>(R.id.iv_gift_icon_four).colorFilter =
                        greyFilter
                    holder.setText(R.id.tv_gift_num_four, "")
                }
                holder.setText(R.id.tv_gift_require_num_four, "x" + gift4.ruleCollectGiftNum)
            } else {
                holder.getView<View>(R.id.cl_gift_four).visibility = View.INVISIBLE
            }
        } else {
            // An empty list hides all four slots, but the medal image, expiry and period set above
            // stay as bound for this bean.
            holder.getView<View>(R.id.cl_gift_one).visibility = View.INVISIBLE
            holder.getView<View>(R.id.cl_gift_two).visibility = View.INVISIBLE
            holder.getView<View>(R.id.cl_gift_three).visibility = View.INVISIBLE
            holder.getView<View>(R.id.cl_gift_four).visibility = View.INVISIBLE
        }
    }
}
