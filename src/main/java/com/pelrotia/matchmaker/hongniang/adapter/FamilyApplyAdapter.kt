/*
 * Renders one row per family join request. It loads an avatar with a placeholder chosen by sex,
 * builds a "province / sex / age" line, and shows the apply date. Depending on the item's status,
 * it shows either the agree and reject buttons or a status label. Clicks on the two buttons and on
 * the row root are registered on the holder, so the host handles them through the adapter's
 * item-child click listener.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyMember
import com.pelrotia.matchmaker.image.ImageLoaderUtil

import java.text.SimpleDateFormat

class FamilyApplyAdapter(var activity: Activity) :
    BaseQuickAdapter<FamilyMember.FamilyMemberItem, BaseViewHolder>(R.layout.item_family_apply_list) {

    override fun convert(holder: BaseViewHolder, item: FamilyMember.FamilyMemberItem) {
        bindItem(holder, item)
    }

    private fun bindItem(
        holder: BaseViewHolder,
        item: FamilyMember.FamilyMemberItem
    ) {
        val avatar = holder.getView<ImageView>(R.id.iv_avatar)
        val userName = holder.getView<TextView>(R.id.tv_user_name)
        val address = holder.getView<TextView>(R.id.tv_user_address)
        val btAgree = holder.getView<TextView>(R.id.tv_agree)
        val btNoAgree = holder.getView<TextView>(R.id.tv_no_agree)
        val tvState = holder.getView<TextView>(R.id.tv_apply_state)
        val tvAge = holder.getView<TextView>(R.id.tv_user_address_age)

        // A sex of 2 picks the female placeholder. Any other value, including unexpected ones,
        // gets the male placeholder.
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(
            activity,
            item.avatar,
            avatar,
            if (item.sex != 2) R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv
        )
        userName.text = item.userName

        val sb = StringBuffer()
        // The province part is skipped when it is null, empty or equal to the "未知" placeholder.
        // For sex 2 and age 25 the line is "女 / 25岁", while province "Hubei" gives "Hubei / 女 /
        // 25岁".
        if (!item.provinceName.isNullOrEmpty()) {
            if (item.provinceName != "未知") {
                sb.append(item.provinceName).append(" / ")
            }
        }
        sb.append(if (item.sex == 2) "女" else "男").append(" / ")
            .append(item.age).append("岁")
        tvAge.text = sb
        address.text = "${formatDate(item.applyTime)} 请求加入家族"
        // status: 0 pending, 1 agreed, 2 rejected, 3 expired
        when (item.status) {
            // Pending requests show both action buttons and hide the label. The agreed, rejected
            // and expired states hide the buttons and put the outcome text in the label instead.
            0 -> {
                btAgree.visibility = View.VISIBLE
                btNoAgree.visibility = View.VISIBLE
                tvState.visibility = View.GONE

            }
            1 -> {
                btAgree.visibility = View.GONE
                btNoAgree.visibility = View.GONE
                tvState.visibility = View.VISIBLE
                tvState.text = "已同意"
            }
            2 -> {
                btAgree.visibility = View.GONE
                btNoAgree.visibility = View.GONE
                tvState.visibility = View.VISIBLE
                tvState.text = "已拒绝"
            }
            3 -> {
                btAgree.visibility = View.GONE
                btNoAgree.visibility = View.GONE
                tvState.visibility = View.VISIBLE
                tvState.text = "已过期"
            }
        }
        holder.addOnClickListener(R.id.tv_agree)
            .addOnClickListener(R.id.famliy_item_root)
            .addOnClickListener(R.id.tv_no_agree)
    }

    /**
     * applyTime is read as epoch milliseconds and printed as month-day in the device's default
     * time zone, so a time on 5 March gives "03-05". The year and time of day are dropped.
     */
    fun formatDate(time: Long): String {
        return SimpleDateFormat("MM-dd").format(time)
    }
}
