/*
 * Shows a prompt dialog whose image, title, content and action label are passed through a Bundle
 * built by showDialog. initView reads that Bundle back into the view binding, and two clickable
 * views report to the listener and then close the dialog. The binding is assigned in
 * setContentView, so that must run before initView, initListener or onClick touch it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.databinding.LayoutDialogImageCommonBinding

/**
 * 通用提示弹窗
 */
class CommonDialog : BaseDialogFragment(), View.OnClickListener {
    lateinit var binding: LayoutDialogImageCommonBinding
    /**
     * Held only in this field rather than in the arguments; when it is null, the safe calls in
     * onClick simply skip the callback and the dialog still dismisses.
     */
    private var mCommonDialogListener : CommonDialogListener? = null

    override fun setContentView(inflater: LayoutInflater): View {
        binding = LayoutDialogImageCommonBinding.inflate(inflater, null, false)
        val frameLayout: FrameLayout = binding.dialogRootView
        return frameLayout
    }

    override fun initView(view: View?) {
        val arguments = getArguments()
        if (arguments != null) {
            val title = arguments.getString("title", "")
            // leftText is read but not shown
            arguments.getString("leftText", "")
            val rightText = arguments.getString("rightText", "")
            val content = arguments.getString("content", "")
            // Falls back to this drawable when no resId was stored.
            val resId = arguments.getInt("resId", R.drawable.ic_change_weixin)
            binding.boldTitle.setText(title)
            // rightText becomes the label of titleText, which initListener also makes clickable.
            binding.titleText.setText(rightText)
            binding.contentText.setText(content)
            binding.imageLeft.setImageResource(resId)
        }
    }

    override fun initListener() {
        binding.imageRight.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(view: View?) {
        // A tap on imageRight reports onLeftClick, while a tap on titleText reports onRightClick.
        if (view == binding.imageRight) {
            mCommonDialogListener?.onLeftClick()
            dismiss()
        } else if (view == binding.titleText) {
            mCommonDialogListener?.onRightClick()
            dismiss()
        }
    }

    /**
     * Private, yet the companion object can call it because companions may reach their class's
     * private members.
     */
    private fun setOnCommonDialogListener(dialogListener: CommonDialogListener) {
        mCommonDialogListener = dialogListener
    }

    companion object {
        fun showDialog(activity: FragmentActivity, resId: Int, title: String, leftText: String, rightText: String, content: String, dialogListener: CommonDialogListener) {
            val commonDialog = CommonDialog()
            val bundle = Bundle()
            bundle.putInt("resId", resId)
            bundle.putString("title", title)
            bundle.putString("leftText", leftText)
            bundle.putString("rightText", rightText)
            bundle.putString("content", content)
            commonDialog.arguments = bundle
            commonDialog.setOnCommonDialogListener(dialogListener)
            commonDialog.show(activity.supportFragmentManager)
        }
    }

    interface CommonDialogListener {
        fun onCancel()
        fun onLeftClick()

        fun onRightClick()
    }
}
