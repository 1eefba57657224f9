/*
 * Shows a confirmation dialog once a family has been created. newInstance stores the family id in
 * the fragment arguments, and initData reads it back. Tapping the rounded layout then opens the
 * family chat for that id and closes both the dialog and its host activity.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.databinding.FragmentCreateFamilySuccessBinding
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity

class CreateFamilySuccessFragment : BaseDialogFragment() {
    lateinit var binding: FragmentCreateFamilySuccessBinding
    /**
     * Starts as an empty string, then initData replaces it with the stored argument, which is null
     * when none was passed.
     */
    private var familyId: String? =""
    companion object {
        @JvmStatic
        fun newInstance(familyId: String?): CreateFamilySuccessFragment {
            val fragment = CreateFamilySuccessFragment()
            val bundle = Bundle()
            // This key must match the one initData reads.
            bundle.putString("family_id", familyId)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        familyId = arguments?.getString("family_id")
    }

    override fun initListener() { }

    override fun initView(view: View) {
        binding.roundCornerLayout.setOnClickListener {
            //跳转到 FamilyChatActivity
            activity?.run {
                FamilyChatActivity.start( this, familyId,"")
                // The dialog is dismissed and the host activity finished, so going back from the
                // chat does not land on this screen.
                this@CreateFamilySuccessFragment.dismiss()
                finish()
            }
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        // initView reads binding, so it must run after this assignment.
        binding = FragmentCreateFamilySuccessBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
