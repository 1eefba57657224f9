/*
 * Renders sub-tabs of the gift panel with the same selection model as GiftTabAdapter: isSelected
 * flags are changed by setData, selectItem or a row click, followed by a full redraw. bindTab
 * styles each row from its flag, records the selected item and wires the click that reports the
 * row's position to the listener.
 */
package com.pelrotia.matchmaker.gift

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.GiftListResponse.GiftListItem

internal class SubGiftTabAdapter(var ctx: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: ArrayList<GiftListItem>? = null

    // Marks the first tab as selected before showing the new list.
    fun setData(data: ArrayList<GiftListItem>?) {
        data?.firstOrNull()?.isSelected = true
        items = data
        notifyDataSetChanged()
    }

    /**
     * Assigned only in bindTab when a selected row is bound, so it reflects the last drawn
     * selection.
     */
    var selectedItem: GiftListItem? = null
        private set

    private var onItemClick: ((Int) -> Unit)? = null;

    fun setOnItemClickListener(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun selectItem(index: Int) {
        // With 3 items, index 3 gives 3 < 4 and returns without touching any flag.
        if (items == null || items!!.size < index + 1) {
            return
        }
        items!!.forEach {
            it.isSelected = false
        }
        items!![index].isSelected = true
        notifyDataSetChanged()
    }

    fun createTabHolder(parent: ViewGroup, viewType: Int): SubGiftTabViewHolder {
        val v: View = LayoutInflater.from(ctx)
            .inflate(R.layout.view_gift_panel_sub_tab_item, parent, false)
        return SubGiftTabViewHolder(v)
    }

    fun bindTab(holder: SubGiftTabViewHolder, position: Int) {
        val element = items?.get(position)
        if (element == null) return

        // Selected tabs get the theme colour and a background drawable; others set the background
        // to null so a reused view loses the highlight.
        if (element.isSelected) {
            selectedItem = element
            holder.binding.tabTextView.setTextColor(
                ctx.getColor(R.color.hn_new_home_table_selected_1))
            holder.binding.tabTextView.background = ctx.getDrawable(
                R.drawable.bg_feed_detail_sex_bg)
        } else {
            holder.binding.tabTextView.setTextColor(Color.parseColor("#A8ACBD"))
            holder.binding.tabTextView.background = null
        }

        holder.binding.tabTextView.text = element.tab_name
        // Clears every flag, selects this element, redraws all rows, then reports the position
        // captured at bind time.
        holder.binding.root.setOnClickListener {
            items!!.forEach {
                it.isSelected = false
            }
            element.isSelected = true
            notifyDataSetChanged()
            onItemClick?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createTabHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only SubGiftTabViewHolder.
        bindTab(holder as SubGiftTabViewHolder, position)
    }

}
