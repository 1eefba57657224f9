/*
 * Binds one family-member row of a list: the avatar with a placeholder chosen by sex, the name, an
 * age badge coloured by sex, a role badge from the member's type, and a settings icon. Whether the
 * settings icon shows depends on both the viewer's family role and the member's type. The
 * constructor flags decide whether the weekly and total activity counts are hidden. The settings
 * icon, avatar and row root are registered as child-click targets, and the member's first medal is
 * shown when there is one.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyMember
import com.pelrotia.matchmaker.bean.FamilyReponse
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.ListUtil

/**
 * A null familyReponse hides the settings icon on every row. Guest, or showActive being false,
 * hides the activity counts.
 */
class FamilyMemerAdapter(var actvity: Context, var familyReponse: FamilyReponse?, var guest:Boolean, var showActive: Boolean) :
    BaseQuickAdapter<FamilyMember.FamilyMemberItem, BaseViewHolder>(R.layout.item_familymember_list) {

    override fun convert(helper: BaseViewHolder, item: FamilyMember.FamilyMemberItem) {

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvUserName = helper.getView<TextView>(R.id.tv_user_name)
        val tvAddress = helper.getView<TextView>(R.id.tv_user_address)
        val ivSetting = helper.getView<ImageView>(R.id.tv_setting)

        val tvWeek = helper.getView<TextView>(R.id.family_menber_item_week)
        val tvTotal = helper.getView<TextView>(R.id.family_menber_item_week_total)
        val ivWorkImage = helper.getView<ImageView>(R.id.iv_famliy_work_caifu)

        // A guest always hides the counts. A non-guest hides them only when showActive is false.
        if (guest) {
            tvWeek.visibility = View.GONE;
            tvTotal.visibility = View.GONE;
        } else if(!showActive){
            tvWeek.visibility = View.GONE;
            tvTotal.visibility = View.GONE;
        }

        // Any sex other than 2, including 0 or an unset value, falls back to the male default
        // avatar.
        ImageLoaderUtil.loadUrlWithPlaceholder(
            actvity,
            item.avatar,
            ivAvatar,
            if (item.sex != 2) {
                R.drawable.avatar_default_all_nan
            } else {
                R.drawable.avatar_default_all_nv
            }
        )
        tvUserName.text = item.userName


        val address = StringBuffer()
        if (item.provinceName.isNullOrEmpty()) {
        } else {
            if (item.provinceName == "未知") {
            } else {
                address.append(item.provinceName)
                address.append(" / ")
            }
        }
        address.append(if (item.sex == 2) "女" else "男")
            .append(" / ")
            .append(item.age)
            .append("岁")
        // Sex 2 gets the pink background and text colour, and every other value gets blue,
        // matching the placeholder choice above.
        if (item.sex == 2) {
            tvAddress.background= actvity.getDrawable(R.drawable.bg_family_member_nv)
            tvAddress.setTextColor(Color.parseColor("#FE377F"))
        } else {
            tvAddress.background= actvity.getDrawable(R.drawable.bg_family_member_nan)
            tvAddress.setTextColor(Color.parseColor("#5374FF"))
        }
        tvAddress.text="${item.age}岁"
        // role badge by member type
        when (item.type) {
            // Type 0 hides the badge. Types 1 to 3 show their own image, and any other value
            // leaves the view as it was.
            0 -> {
                helper.setGone(R.id.iv_famliy_work, false)
            }
            1 -> {
                helper.setGone(R.id.iv_famliy_work, true)
                helper.setImageResource(R.id.iv_famliy_work, R.drawable.bg_family_leader)
            }
            2 -> {
                helper.setGone(R.id.iv_famliy_work, true)
                helper.setImageResource(R.id.iv_famliy_work, R.drawable.bg_family_below_leader)
            }
            3 -> {
                helper.setGone(R.id.iv_famliy_work, true)
                helper.setImageResource(R.id.iv_famliy_work, R.drawable.bg_family_long_old)
            }
        }

        if (familyReponse==null){
            ivSetting.visibility= View.GONE
        }else {
            if (item.onlineTimes.isNullOrEmpty()) {

            } else
                address.append(" · ").append(item.onlineTimes)

            // The viewer's family type decides the icon. 0 hides it, and 1 shows it for every
            // member except type 1. 2 shows it only for members outside types 1 to 3, so member
            // type 0 gets the icon. Any other family type hides it.
            val familyType = familyReponse?.type
            if (familyType == 0) {
                ivSetting.visibility = View.GONE
            } else if (familyType == 1) {
                if (item.type==1){//如果成员也是族长
                    ivSetting.visibility = View.GONE
                }else ivSetting.visibility = View.VISIBLE
            } else if (familyType == 2) {
                when (item.type) {
                    1 -> ivSetting.visibility = View.GONE
                    2 -> ivSetting.visibility = View.GONE
                    3 -> ivSetting.visibility = View.GONE
                    else -> ivSetting.visibility = View.VISIBLE
                }
            } else {
                ivSetting.visibility = View.GONE
            }
        }
        // These ids are delivered to the adapter's item-child click listener, which tells the
        // three tap targets apart by view id.
        helper.addOnClickListener(R.id.tv_setting)
                .addOnClickListener(R.id.famliy_item_root)
                .addOnClickListener(R.id.iv_avatar)

        // The counts are written even when the views above were set to GONE.
        tvTotal.text=item.totalActive.toString()
        tvWeek.text=item.weekActive.toString()

        // Only the first medal's url is loaded. A list that ListUtil reports as empty hides the
        // medal view instead.
        if (ListUtil.isNotEmpty(item.medals)){
            ivWorkImage.visibility=View.VISIBLE
            ImageLoaderUtil.loadUrlWithContext(actvity,item.medals[0].url,ivWorkImage)
        }else{
            ivWorkImage.visibility=View.GONE
        }

    }
}
