/*
 * A pop-up menu of five list options: week activity, total activity, men only, women only and
 * default. It sizes itself to its content and closes when the user touches outside it. Each option
 * passes a label and a numeric code to the registered callback, then dismisses the pop-up.
 */
package com.pelrotia.matchmaker.hongniang.familydetial

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.pelrotia.matchmaker.R

class FilterPopWindow(var context: Context) : PopupWindow(context) {
    init {
        // -2 is the WRAP_CONTENT layout value, so both height and width follow the inflated
        // content.
        this.setHeight(-2)
        this.setWidth(-2)
        this.setOutsideTouchable(true)
        this.isFocusable = true
        // A transparent background shows only the layout's own styling.
        val dw = ColorDrawable(Color.TRANSPARENT)
        this.setBackgroundDrawable(dw)
        // There is no parent yet, so the layout is inflated with null and set as the content view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.filter_pop, null,false)
        contentView = rootView
        //处理点击
        initClickListeners(rootView)
    }

    /**
     * 在这里处理点击逻辑
     */
    private fun initClickListeners(rootView: View) {
        rootView.findViewById<View>(R.id.filter_week_huoy).setOnClickListener(::onWeekSelected)
        rootView.findViewById<View>(R.id.filter_total_huoy).setOnClickListener(::onTotalSelected)
        rootView.findViewById<View>(R.id.filter_only_men).setOnClickListener(::onMenOnlySelected)
        rootView.findViewById<View>(R.id.filter_only_women).setOnClickListener(::onWomenOnlySelected)
        rootView.findViewById<View>(R.id.filter_only_defult).setOnClickListener(::onDefaultSelected)
    }

    /**
     * 回调出去
     */
    private var itemClickListener: ((String, Int) -> Unit)? = null
    /**
     * The callback receives the option's label and its code: 0 for men only, 1 for women only, 2
     * for week activity, 3 for total activity and 4 for default.
     */
    fun setItemClickListener(itemClick: (String, Int) -> Unit) {
        this.itemClickListener = itemClick
    }


    /**
     * Each handler calls the callback first and then dismisses, so the choice is delivered even
     * when no listener closes the pop-up.
     */
    private fun onWeekSelected(view: View) {
        itemClickListener?.invoke("周活跃值", 2)
        dismiss()
    }

    private fun onTotalSelected(view: View) {
        itemClickListener?.invoke("总活跃值", 3)
        dismiss()
    }

    private fun onMenOnlySelected(view: View) {
        itemClickListener?.invoke("仅看男生", 0)
        dismiss()
    }

    private fun onWomenOnlySelected(view: View) {
        itemClickListener?.invoke("仅看女生", 1)
        dismiss()
    }

    private fun onDefaultSelected(view: View) {
        itemClickListener?.invoke("默认", 4)
        dismiss()
    }
}
