/*
 * Shows a dialog that displays a rule image fetched from a URL and closes when either the close
 * icon or the dismiss text is tapped. The URL goes from newInstance into the fragment arguments,
 * and initView reads it back after binding the views. initListener relies on the views found in
 * initView, because its handlers attach only to views that are non-null.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.image.ImageLoaderUtil

class ChatMsgRewardRuleDialog : BaseDialogFragment() {
    private var mIvClose: ImageView? = null
    private var mTvDismiss: TextView? = null
    private var mIvRuleDetail: ImageView? = null
    public override fun initView(view: View?) {
        mIvClose = view?.findViewById(R.id.iv_close)
        mTvDismiss = view?.findViewById(R.id.tv_dismiss)
        mIvRuleDetail = view?.findViewById(R.id.iv_rule_detail)

        // If the arguments bundle or the "rule_img" key is absent, imgUrl is null and is still
        // passed to the image loader.
        var imgUrl = arguments?.getString("rule_img")
        ImageLoaderUtil.loadUrlWithContext(context, imgUrl, mIvRuleDetail)
    }

    override fun initListener() {
        // If a view id is missing from the layout, the safe call skips that listener without
        // error.
        mIvClose?.setOnClickListener(){
            onCloseClick(it)
        }
        mTvDismiss?.setOnClickListener{
            onDismissClick(it)
        }
    }

    private fun onDismissClick(view: View){
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun initData() {

    }

    override fun setContentView(inflater: LayoutInflater?): View {
        // The layout is inflated without a parent root, and the !! throws if the inflater passed
        // in is null.
        return inflater!!.inflate(R.layout.dialog_chat_msg_reward_rule_layout, null)
    }

    companion object {
        // Builds the dialog with the rule image URL passed as the "rule_img" argument
        @JvmStatic
        fun newInstance(imgUrl: String?): ChatMsgRewardRuleDialog {
            var dialog = ChatMsgRewardRuleDialog()
            var bundle = Bundle()
            bundle.putString("rule_img", imgUrl)
            dialog.arguments = bundle
            return dialog
        }
    }
}
