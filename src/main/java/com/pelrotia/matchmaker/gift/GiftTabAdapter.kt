/*
 * Renders gift tabs as RecyclerView rows, with selection kept in each item's isSelected flag.
 * setData, selectItem and a row click change those flags and redraw every row; bindTab turns each
 * flag into text colour and indicator visibility and records the selected item. A row click also
 * reports its position to the listener given to setOnItemClickListener.
 */
package com.pelrotia.matchmaker.gift

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.GiftListResponse.GiftListItem
import com.pelrotia.matchmaker.util.ViewUtils

internal class GiftTabAdapter(var ctx: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, even the selected tab shows no indicator; it starts false and is private to this
     * class.
     */
    private var hideIndicator = false

    private var items: ArrayList<GiftListItem>? = null

    // Marks the first tab as selected before showing the new list.
    fun setData(data: ArrayList<GiftListItem>?) {
        data?.firstOrNull()?.isSelected = true
        items = data
        notifyDataSetChanged()
    }

    /**
     * Assigned only in bindTab when a selected row is bound, so it follows what has been drawn
     * rather than what selectItem or setData flagged.
     */
    var selectedItem: GiftListItem? = null
        private set

    private var onItemClick: ((Int) -> Unit)? = null;

    fun setOnItemClickListener(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun selectItem(index: Int) {
        // Rejects indexes past the end: with 3 items, index 3 gives 3 < 4 and returns with nothing
        // changed.
        if (items == null || items!!.size < index + 1) {
            return
        }
        items!!.forEach {
            it.isSelected = false
        }
        items!![index].isSelected = true
        notifyDataSetChanged()
    }

    fun createTabHolder(parent: ViewGroup, viewType: Int): GiftTabViewHolder {
        val v: View = LayoutInflater.from(ctx)
            .inflate(R.layout.view_gift_panel_tab_item, parent, false)
        return GiftTabViewHolder(v)
    }

    fun bindTab(holder: GiftTabViewHolder, position: Int) {
        val element = items?.get(position)
        if (element == null) return

        // Icon and margin are reset on every bind because holders are reused across rows.
        holder.binding.icon.visibility = View.GONE
        val layoutParams: FrameLayout.LayoutParams =
            holder.binding.titleText.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = ViewUtils.dpToPx(10f)

        // Both branches set colour and indicator, so a reused holder does not keep the previous
        // row's look.
        if (element.isSelected) {
            selectedItem = element
            holder.binding.titleText.setTextColor(Color.parseColor("#333333"))
            if (hideIndicator) {
                holder.binding.indicator.visibility = View.GONE
            } else {
                holder.binding.indicator.visibility = View.VISIBLE
            }
        } else {
            holder.binding.titleText.setTextColor(Color.parseColor("#9A9EB9"))
            holder.binding.indicator.visibility = View.GONE
        }

        holder.binding.titleText.text = element.tab_name
        // Clears every flag, selects this element, redraws all rows, then reports the position
        // captured when this row was bound.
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
        // The cast holds because onCreateViewHolder builds only GiftTabViewHolder.
        bindTab(holder as GiftTabViewHolder, position)
    }

}
