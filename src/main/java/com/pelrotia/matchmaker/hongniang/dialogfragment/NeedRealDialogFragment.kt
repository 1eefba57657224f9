package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.activity.RealPersonAuthActivity

/**
 * Tells the user that the feature needs the real-person check first; "去认证" opens the check
 * (its innerSource is the caller's source) and tells the caller, which then closes.
 */
class NeedRealDialogFragment : BaseDialogFragment() {
    private var onGoAuth: (() -> Unit)? = null

    companion object {
        fun newInstance(source: String, onGoAuth: () -> Unit): NeedRealDialogFragment {
            val dialog = NeedRealDialogFragment()
            dialog.arguments = Bundle().apply { putString("source", source) }
            dialog.onGoAuth = onGoAuth
            return dialog
        }
    }

    override fun setContentView(inflater: LayoutInflater): View = inflater.inflate(R.layout.dialog_need_real, null)

    override fun initView(view: View) {
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            startActivity(Intent(context, RealPersonAuthActivity::class.java)
                .putExtra("innerSource", arguments?.getString("source")))
            onGoAuth?.invoke()
            dismiss()
        }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
