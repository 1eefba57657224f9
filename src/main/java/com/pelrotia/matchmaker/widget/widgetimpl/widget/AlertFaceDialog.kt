/*
 * Shows a dialog whose two texts travel as fragment arguments: show packs them into a Bundle under
 * the keys "msg" and "btn", and initView copies them into the binding that setContentView
 * inflates. isShow reports whether a dialog under a given tag is currently visible. A tap on the
 * message text or the root view dismisses it.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelrotia.matchmaker.databinding.LayoutDialogFaceAlertBinding
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment

class AlertFaceDialog: BaseDialogFragment() {
    /**
     * Assigned in setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutDialogFaceAlertBinding

    companion object {
        fun isShow(fragmentManager: FragmentManager, dialogTag: String?): Boolean {
            // A null or empty tag returns false without any lookup.
            if (!TextUtils.isEmpty(dialogTag)) {
                val fragment: Fragment = fragmentManager.findFragmentByTag(dialogTag) ?: return false
                if (fragment is AlertFaceDialog) {
                    // True only if the fragment is attached and its dialog exists and is showing.
                    return fragment.isAdded && fragment.dialog != null && fragment.dialog!!.isShowing
                }
            }
            return false
        }

        fun show(
            fragmentManager: FragmentManager,
            dialogTag: String?,
            msg: String,
            btn: String
        ) {
            val dialog = AlertFaceDialog()
            val bundle = Bundle()
            bundle.putString("msg", msg)
            bundle.putString("btn", btn)
            dialog.arguments = bundle
            dialog.show(fragmentManager, dialogTag)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // Allowing state loss avoids an exception if the dialog is dismissed after its state has
        // been saved.
        binding.messageText.setOnClickListener { dismissAllowingStateLoss() }
        binding.dialogRootView.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initView(view: View?) {
        arguments?.let { bundle ->
            val msg = bundle.getString("msg", "")
            val btn = bundle.getString("btn", "")
            binding.confirmText.text = msg
            binding.messageText.text = btn
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        binding = LayoutDialogFaceAlertBinding.inflate(inflater, null, false)
        return binding.dialogRootView
    }
}
