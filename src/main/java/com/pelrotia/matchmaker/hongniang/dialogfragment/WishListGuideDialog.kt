/*
 * Guide dialog built on BaseDialogFragment that shows the dialog_wish_list_guide layout; its only
 * interaction is the tv_dismiss view, which closes it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.R

/*
 * 愿望清单新手引导
 */
class WishListGuideDialog : BaseDialogFragment() {

    companion object {
        /**
         * Takes no arguments, so no Bundle is set up before the fragment is shown.
         */
        fun newInstance(): WishListGuideDialog {
            return WishListGuideDialog()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        // Tapping this view is the only close action defined here.
        view.findViewById<View>(R.id.tv_dismiss).setOnClickListener {
            dismiss()
        }

    }

    override fun setContentView(inflater: LayoutInflater): View {
        // With a null parent, the layout root's own layout parameters are not applied when
        // inflating.
        return inflater.inflate(R.layout.dialog_wish_list_guide, null)
    }


    /**
     * Adds nothing beyond the superclass cleanup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
