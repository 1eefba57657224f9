/*
 * Holds the binding for a gift tab row, created once per holder so each bind reuses it.
 */
package com.pelrotia.matchmaker.gift

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.databinding.ViewGiftPanelTabItemBinding

internal class GiftTabViewHolder(view: View) : RecyclerView.ViewHolder(view) {

	val binding: ViewGiftPanelTabItemBinding =
		ViewGiftPanelTabItemBinding.bind(view)
}
