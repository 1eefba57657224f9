/*
 * Shows a dialog with a title and numbered conditions passed in as fragment arguments. create
 * packs both into a Bundle, and initView reads them back and fills the layout. initView uses the
 * binding, so it must run after setContentView has inflated it. Tapping the icon or the
 * description dismisses the dialog.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomConditionBinding
import com.pelrotia.matchmaker.util.StringUtils

class LoveRoomOpenConditionDialog : BaseDialogFragment() {
    /**
     * Reading this before setContentView assigns it throws, because it is lateinit.
     */
    lateinit var binding: FragmentLoveRoomConditionBinding

    private var title: String? = ""
    private var conditions:Array<String>? = null


    companion object{
        /**
         * Creates the dialog; each condition is shown prefixed with "好礼N："
         */
        @JvmStatic
        fun create(title: String?, conditions: Array<String>?):LoveRoomOpenConditionDialog{
            val dialog = LoveRoomOpenConditionDialog()
            val bundle = Bundle()
            // These keys must match the ones initView reads. Keeping the values in arguments lets
            // them survive fragment recreation.
            bundle.putString("title", title)
            bundle.putStringArray("conditions", conditions)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentLoveRoomConditionBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View) {
        title = arguments?.getString("title")
        conditions = arguments?.getStringArray("conditions")

        // hintText is overwritten only when a non-empty title was supplied.
        if (StringUtils.isNotEmpty(title))
            binding.hintText.text = title
        // A null or empty array adds no rows.
        conditions?.let {condition->
            if (condition.isNotEmpty()){
                for ((index, one) in condition.withIndex()) {
                    val textView = TextView(context)
                    // Numbering starts at 1, so index 0 gives "好礼1：" and index 9 gives "好礼10：".
                    val giftTitle = "好礼${index + 1}："
                    val text = SpannableString(giftTitle + one)
                    try {
                        val span = ForegroundColorSpan(Color.parseColor("#FE377F"))
                        // Only the prefix is colored, from 0 to the prefix length (4 characters
                        // for index 0, 5 for index 9). The condition text keeps the TextView's own
                        // color.
                        text.setSpan(span, 0, giftTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    textView.textSize = 14f
                    // Padding values are raw pixels, not dp.
                    textView.setPadding(0, 10, 0, 10)
                    textView.setTextColor(Color.parseColor("#3F446F"))
                    textView.text = text
                    binding.conditionLayout.addView(textView)
                }
            }
        }
        binding.iconView.setOnClickListener { dismiss() }
        binding.descriptionText.setOnClickListener { dismiss() }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
