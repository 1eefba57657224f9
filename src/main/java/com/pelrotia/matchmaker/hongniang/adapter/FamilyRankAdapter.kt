package com.pelrotia.matchmaker.hongniang.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R

/**
 * The family rank list (FamilyRankFragment): the history cards with the rank on the left. The
 * whole card is the one child click; a tap on the avatar reaches the card.
 */
class FamilyRankAdapter(activity: FragmentActivity?) : HistoryFamilyAdapter(activity) {

    override fun bindClicks(helper: BaseViewHolder) {
        val rank = helper.layoutPosition - headerLayoutCount + 1
        helper.setText(R.id.tv_rank, rank.toString())
        helper.getView<View>(R.id.tv_rank).visibility = View.VISIBLE
        helper.addOnClickListener(R.id.ll_card_root)
    }
}
