/*
 * Shows a dialog confirming the sex the user picked and reports which of two buttons was pressed.
 * newInstance stores the choice in the arguments bundle and the callback in a field.
 * onActivityCreated reads the choice to fill the title, hint and avatar, then wires the close
 * button and the two choice buttons, each of which dismisses the dialog. setContentView inflates
 * the layout and fills binding.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.databinding.FragmentSexSelectBinding

class SexSelectFragment : BaseDialogFragment() {

    /**
     * Assigned only in setContentView, so that must run before onActivityCreated reads any view.
     */
    lateinit var binding: FragmentSexSelectBinding

    /**
     * Held only in this field and not in the arguments, so an instance made without newInstance
     * has no callback, and its choice buttons only dismiss.
     */
    private var onButtonClick: OnButtonClick? = null

    private fun setOnButtonClickListener(listener: OnButtonClick) {
        onButtonClick = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(isMan: Boolean, listener: OnButtonClick): SexSelectFragment {
            val fragment = SexSelectFragment().apply { arguments = Bundle().apply { putBoolean("isMan", isMan) } }
            fragment.setOnButtonClickListener(listener)
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the flag that newInstance stored; if the fragment has no arguments, the !! throws.
        var isMan:Boolean = arguments?.getBoolean("isMan", false)!!
        if (isMan) {
            var builder = SpannableString("您选择的性别是 男性")
            // The span from 7 to 10 colours the space and the two-character sex word that end the
            // title.
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#5374ff")), 7, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.text = builder
            var builder2 = SpannableString("进入后只能看到 女性用户")
            builder2.setSpan(ForegroundColorSpan(Color.parseColor("#3f446f")), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            var builder3 = SpannableString("只能收到 女性用户 的消息")
            builder3.setSpan(ForegroundColorSpan(Color.parseColor("#3f446f")), 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvHint.text = "性别选择后无法修改，且只能\n匹配女性用户"
            binding.ivAvatar.setImageResource(R.drawable.avatar_default_all_nan)
        } else {
            var builder = SpannableString("您选择的性别是 女性")
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#ff5b92")), 7, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.text = builder
            var builder2 = SpannableString("进入后只能看到 男性用户")
            builder2.setSpan(ForegroundColorSpan(Color.parseColor("#3f446f")), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            var builder3 = SpannableString("只能收到 男性用户 的消息")
            builder3.setSpan(ForegroundColorSpan(Color.parseColor("#3f446f")), 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvHint.text = "性别选择后无法修改，且只能\n匹配男性用户"
            binding.ivAvatar.setImageResource(R.drawable.avatar_default_all_nv)
        }
        // Close dismisses the dialog without calling either callback method.
        binding.ivClose.setOnClickListener { dismiss() }
        // The callback runs before dismiss, while the fragment is still attached.
        binding.tvSecondChoice.setOnClickListener {
            onButtonClick?.onSecondChoice()
            dismiss()
        }
        binding.tvFirstChoice.setOnClickListener {
            onButtonClick?.onFirstChoice()
            dismiss()
        }
    }

    override fun initView(view: View) {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    interface OnButtonClick {
        fun onFirstChoice()
        fun onSecondChoice()
    }

    /**
     * Inflates the layout into binding and returns its root as the dialog's content.
     */
    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentSexSelectBinding.inflate(inflater)
        return binding.root
    }
}
