/*
 * Binds each red-bag condition into a single TextView row, turning the condition name into a label
 * and styling the row from the condition's select flag. convert passes straight to bindCondition,
 * so every rebind resets the text, enabled state and colour of a recycled row.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RedBagConditionBean
import com.pelrotia.matchmaker.util.StringUtils

class RedBagConditionListAdapter(var activity: FragmentActivity?) : BaseQuickAdapter<RedBagConditionBean, BaseViewHolder>(R.layout.item_redbag_condition_list) {


    override fun convert(holder: BaseViewHolder, item: RedBagConditionBean) {
        bindCondition(holder, item)
    }

    private fun bindCondition(holder: BaseViewHolder, condition: RedBagConditionBean) {
        val tv_condition_name = holder.getView<TextView>(R.id.tv_condition_name)
        if (StringUtils.isNotEmpty(condition?.conditionName)) {
            // The name is wrapped between fixed text, so a conditionName of "5" yields 观看5分钟; a
            // null or empty name clears the view rather than keeping a recycled row's old label.
            tv_condition_name.setText("观看" + condition?.conditionName + "分钟")
        } else {
            tv_condition_name.setText("")
        }
        // Only select == true enables the view; false and null both disable it, in step with the
        // colour choice below.
        tv_condition_name.setEnabled(condition?.select == true)
        // Selected conditions are highlighted in pink, others in dark grey
        if (condition?.select == true) {
            tv_condition_name.setTextColor(Color.parseColor("#FE377F"))
        } else {
            tv_condition_name.setTextColor(Color.parseColor("#34384C"))
        }
    }

}
