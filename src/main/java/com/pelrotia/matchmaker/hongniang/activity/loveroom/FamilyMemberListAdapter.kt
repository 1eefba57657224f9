/*
 * Renders a family member list: each bound member gets an avatar, an age chip followed by medal
 * icons, a display name, weekly and total activity counts and a conditional "more" button. The
 * constructor's identity is the viewer's role. It is compared against "1" and "2", together with
 * each member's uid and identity, to decide whether the more button shows. Activity counts pass
 * through transformValue, which shortens large numbers with the 万 unit. Taps on the more button go
 * to the adapter's child-click listener, while a tap elsewhere on the row opens the member's
 * profile.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.talvetra.baseroom.utils.NumberUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyMemberBean
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.ViewUtils
import java.util.Locale

class FamilyMemberListAdapter(
    var activity: FragmentActivity?, //群身份
    var identity: String?
) : BaseQuickAdapter<FamilyMemberBean.FamilyMemberInfo, BaseViewHolder>(R.layout.item_family_member_list) {


    /**
     * Values below 10,000, including zero and negatives, print as plain integers. Values from
     * 10,000 to 99,999 become two-decimal 万 values, e.g. 12345 → 1.2345 → "1.23万". Values of
     * 100,000 and up keep one decimal, e.g. 123456 → "12.3万". String.format uses the default
     * locale, so the decimal separator may be a comma.
     */
    private fun transformValue(activeValue: Long): String{

        return if(activeValue < 10_000) {
            activeValue.toString()
        } else if (activeValue < 100_000){
            String.format(Locale.getDefault(), "%.2f", activeValue.toDouble() / 10_000f) + "万"
        } else {
            String.format(Locale.getDefault(), "%.1f", activeValue.toDouble() / 10_000f) + "万"
        }
    }

    override fun convert(helper: BaseViewHolder, item: FamilyMemberBean.FamilyMemberInfo) {

        ImageLoaderUtil.loadAvatar(
            activity,
            item.avatar,
            helper.getView(R.id.iv_avatar),
            item.sex
        )
        val llLabelList = helper.getView<FlexboxLayout>(R.id.ll_label_list)
        // Rows are recycled, so the label strip is cleared before the age chip and medals are
        // added again; otherwise labels from earlier bindings would pile up.
        llLabelList.removeAllViews()

        // The non-null assertion throws if activity is null, even though later calls guard it with
        // let.
        val tvAge = AppCompatTextView(activity!!)
        tvAge.textSize = 10f
        tvAge.setPadding(ViewUtils.dpToPx(5f), 0, ViewUtils.dpToPx(5f), 0)
        tvAge.text = item.age + "岁"

        // Sex "2" gets the first chip style and text color; any other value, including null, gets
        // the second.
        if (StringUtils.isEqual(item.sex, "2")) {
            tvAge.setBackgroundResource(R.drawable.bg_feed_detail_sex_bg)
            activity?.let {
                tvAge.setTextColor(it.getColor(R.color.hn_new_home_table_selected_1))
            }
        } else {
            tvAge.setBackgroundResource(R.drawable.bg_feed_detail_sex_man_bg)
            activity?.let{
                tvAge.setTextColor(it.getColor(R.color.higame_textColorLink))
            }
        }

        var layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(14f))
        layoutParams.marginEnd = ViewUtils.dpToPx(5f)
        layoutParams.bottomMargin = ViewUtils.dpToPx(5f)

        llLabelList.addView(tvAge, layoutParams)

        // Each medal URL adds one 14dp-high image, in list order, with the same spacing as the age
        // chip.
        if (ListUtil.isNotEmpty(item.medalList)) {
            for (medalListUrl in item.medalList) {
                val imageView = ImageView(activity)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ViewUtils.dpToPx(14f)
                )
                layoutParams.marginEnd = ViewUtils.dpToPx(5f)
                layoutParams.bottomMargin = ViewUtils.dpToPx(5f)
                ImageLoaderUtil.loadUrl(activity, medalListUrl, imageView)
                llLabelList.addView(imageView, layoutParams)
            }
        }
        // Prefers name, then userName. The empty-string fallback clears a name left over from a
        // recycled row.
        if (StringUtils.isNotEmpty(item.name)) {
            helper.setText(R.id.tv_user_nickname, item.name)
        } else if (StringUtils.isNotEmpty(item.userName)) {
            helper.setText(R.id.tv_user_nickname, item.userName)
        } else {
            helper.setText(R.id.tv_user_nickname, "")
        }

        // weekActiveVal is used when it parses to a positive number, otherwise weekActive; if
        // neither is positive the row shows "0". The chosen field is parsed again before
        // formatting.
        if (NumberUtil.safeParseLong(item.weekActiveVal) > 0) {
            helper.setText(
                R.id.tv_week_value,
                transformValue(NumberUtil.safeParseLong(item.weekActiveVal))
            )
        } else if (NumberUtil.safeParseLong(item.weekActive) > 0) {
            helper.setText(
                R.id.tv_week_value,
                transformValue(NumberUtil.safeParseLong(item.weekActive))
            )
        } else {
            helper.setText(R.id.tv_week_value, "0")
        }
        // Totals use the same fallback: activeVal first, then totalActive, else "0".
        if (NumberUtil.safeParseLong(item.activeVal) > 0) {
            helper.setText(
                R.id.tv_total_value,
                transformValue(NumberUtil.safeParseLong(item.activeVal))
            )
        } else if (NumberUtil.safeParseLong(item.totalActive) > 0) {
            helper.setText(
                R.id.tv_total_value,
                transformValue(NumberUtil.safeParseLong(item.totalActive))
            )
        } else {
            helper.setText(R.id.tv_total_value, "0")
        }
        // setGone(id, true) shows the button and false hides it. When the viewer's identity is
        // "1", every member except the viewer gets the button.
        if (StringUtils.isEqual(identity, "1")) {
            //群主 显示操作
            if (StringUtils.isEqual(
                    item.uid,
                    HiGameKit.getInstance().currentUserHiID
                )
            ) {
                helper.setGone(R.id.iv_more_operate, false)
            } else {
                helper.setGone(R.id.iv_more_operate, true)
            }
        } else if (StringUtils.isEqual(identity, "2")) {
            if (StringUtils.isEqual(
                    item.uid,
                    HiGameKit.getInstance().currentUserHiID
                )
            ) {
                //如果是自己,隐藏操作
                helper.setGone(R.id.iv_more_operate, false)
            } else if (StringUtils.isEqual(item.identity, "2")) {
                //如果是管理员，隐藏操作
                helper.setGone(R.id.iv_more_operate, false)
            } else if (!StringUtils.isEqual(item.identity, "1")) {
                //不是群主的话,显示操作
                helper.setGone(R.id.iv_more_operate, true)
            } else {
                //群主,隐藏操作
                helper.setGone(R.id.iv_more_operate, false)
            }
        } else {
            // Any other viewer identity, including null, never sees the button.
            helper.setGone(R.id.iv_more_operate, false)
        }

        // Registers the more button so its taps reach the adapter's item-child click listener
        // instead of the row click set below.
        helper.addOnClickListener(R.id.iv_more_operate)
        // Tapping the rest of the row opens the profile page for this member's uid.
        helper.itemView.setOnClickListener { v -> PersonProfiler2Activity.startProfile(activity, item.uid) }

    }
}
