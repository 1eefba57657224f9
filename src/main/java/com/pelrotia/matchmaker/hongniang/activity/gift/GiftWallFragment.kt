/*
 * Shows the medal gift list inside a dialog: newInstance packs four arguments, setContentView
 * inflates the layout, and initView puts a GiftMedalFragment into the dialog's frame, passing it
 * only remoteUid.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.databinding.FragmentGiftWallBinding
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment

/**
 * The gift wall as a dialog over the current screen (inner link 43): the medal gifts that
 * remoteUid received, in a GiftMedalFragment.
 */
class GiftWallFragment : BaseDialogFragment() {
    /**
     * Set in setContentView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGiftWallBinding

    companion object {
        @JvmStatic
        fun newInstance(remoteUid: String?, scene: String?, roomId: String?, sceneId: String?): GiftWallFragment {
            return GiftWallFragment().apply {
                arguments = Bundle().apply {
                    putString("remoteUid", remoteUid)
                    putString("scene", scene)
                    putString("roomId", roomId)
                    putString("sceneId", sceneId)
                }
            }
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        // Inflated with no parent and not attached, so the base class decides where the returned
        // root goes.
        binding = FragmentGiftWallBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun initView(v: View?) {
        val medals = GiftMedalFragment()
        // A missing arguments bundle or key hands the child a null remoteUid.
        medals.arguments = Bundle().apply { putString("remoteUid", arguments?.getString("remoteUid")) }
        // The child manager ties the list to this dialog's lifetime; replace swaps any earlier
        // list instead of stacking another.
        childFragmentManager.beginTransaction().replace(R.id.fl_gift_wall_root, medals).commit()
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
