/*
 * Shows a guide dialog: the close icon, background and commit button each dismiss it, and only
 * commit reports success to a caller's callback. newInstance stores that callback in a companion
 * field, each instance copies it at construction, and onDestroyView clears the shared copy.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.callback.StatusCallback

class GuideShortCutDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var backView: View
    private lateinit var rootView: View
    private lateinit var tvCommit: View
    /**
     * Captures whatever newInstance stored just before construction.
     */
    private val ownCallBack: StatusCallback? = callBack



    override fun initData() {
    }

    /**
     * Views are lateinit, so initView must assign them first or this throws.
     */
    override fun initListener() {
        backView.setOnClickListener(this)
        rootView.setOnClickListener(this)
        tvCommit.setOnClickListener(this)
    }

    override fun initView(view: View?) {
        view?.apply {
            backView = findViewById(R.id.iv_dialog_close)
            // Qualified because a bare rootView inside apply would mean the view's own rootView.
            this@GuideShortCutDialogFragment.rootView = findViewById(R.id.root_layout)
            tvCommit = findViewById(R.id.tv_commit)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            backView -> {
                dismiss()
            }
            rootView -> {
                dismiss()
            }
            tvCommit -> {
                // Dismisses before reporting, so the callback runs as the dialog closes.
                dismiss()
                ownCallBack?.onResult(0, "success")
            }
            else -> {
            }
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View =
        View.inflate(this.activity, R.layout.dialog_guide_shortcut, null)

    override fun onDestroyView() {
        super.onDestroyView()
        // Kept across configuration changes; not cleared if a newer newInstance call replaced it.
        if (activity?.isChangingConfigurations != true && callBack === ownCallBack) callBack = null
    }

    companion object {
        fun newInstance(callBack: StatusCallback): GuideShortCutDialogFragment {
            // The callback is held statically until the instance is created, which keeps its own
            // reference to it.
            setCallBack(callBack)
            return GuideShortCutDialogFragment()
        }

        // Shared across instances; set before the fragment is created
        private var callBack: StatusCallback? = null
        private fun setCallBack(callBack: StatusCallback) {
            this.callBack = callBack
        }
    }
}
