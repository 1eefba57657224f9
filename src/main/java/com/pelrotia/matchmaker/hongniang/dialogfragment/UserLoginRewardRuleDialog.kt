/*
 * Shows a login reward rules dialog built through view binding, closed by tapping either its image
 * or its bold text.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.databinding.DialogUserLoginRewardRuleBinding

class UserLoginRewardRuleDialog : BaseDialogFragment(), View.OnClickListener {

    lateinit var binding: DialogUserLoginRewardRuleBinding
    /**
     * The binding is stored before the root is returned, so initListener and onClick can use it
     * afterwards.
     */
    override fun setContentView(inflater: LayoutInflater): View =
        DialogUserLoginRewardRuleBinding.inflate(inflater).let {
            binding = it
            binding.root
        }

    override fun initView(view: View) {

    }

    override fun initListener() {
        binding.imageView.setOnClickListener(this)
        binding.boldText.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        // Compares view ids rather than references, so a click on either bound view closes the
        // dialog.
        when (v.id) {
            binding.imageView.id, binding.boldText.id -> dismiss()
        }
    }
}
