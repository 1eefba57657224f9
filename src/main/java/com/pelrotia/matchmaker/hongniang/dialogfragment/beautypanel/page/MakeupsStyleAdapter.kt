/*
 * Shows a list of makeup styles, each row with a circular icon, a name and a red ring marking the
 * selected style. Selection is matched by name, not by object identity. A click on a different
 * style, or a call to selectEntity, saves the old selection as the previous one, records the new
 * one, tells the listener whether the user made the change, and redraws every row.
 * setSelectedEntity and setPreviousEntity only store a value and trigger no callback or redraw.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity.MakeupStyle.MakeupStyleEntity
import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.BeautyCallback
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.utils.DrawableUtil
import com.pelrotia.matchmaker.util.ViewUtils

class MakeupsStyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until a list is given, and getItemCount then reports zero rows.
     */
    private var filterInfos: List<MakeupStyleEntity>? = null

    private var selectedEntity: MakeupStyleEntity? = null
    private var listener: BeautyCallback? = null

    /**
     * Holds the selection that was current before the latest updateSelection, so callers can read
     * it back; getLastSelectedEntity returns the same value.
     */
    private var previousEntity: MakeupStyleEntity? = null

    fun getFilterInfos(): List<MakeupStyleEntity>? {
        return filterInfos
    }

    // 重设数据源，不调用 notifyDataSetChanged
    fun resetFilterInfos(list: List<MakeupStyleEntity>?) {
        filterInfos = list
    }

    fun setFilterInfos(filterInfos: List<MakeupStyleEntity>) {
        this.filterInfos = filterInfos
        notifyDataSetChanged()
    }

    fun getPreviousEntity(): MakeupStyleEntity? {
        return previousEntity
    }

    fun setPreviousEntity(entity: MakeupStyleEntity?) {
        previousEntity = entity
    }

    fun getSelectedEntity(): MakeupStyleEntity? {
        return selectedEntity
    }

    fun setSelectedEntity(entity: MakeupStyleEntity?) {
        selectedEntity = entity
    }

    private fun updateSelection(entity: MakeupStyleEntity, fromUser: Boolean) {
        // The old selection must be saved before it is overwritten. For example, with A selected,
        // picking B leaves previous as A and selected as B.
        previousEntity = selectedEntity
        selectedEntity = entity
        listener?.onMakeupStyleSelected(entity, fromUser)
        // A full refresh is used because both the old and the new selected rows must update their
        // check marks.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return (filterInfos?.size ?: 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        // Binds nothing if the list is null.
        val entity = filterInfos?.get(position) ?: return
        // TextUtils.equals treats two nulls as equal, so with no selection a row whose name is
        // null still shows the ring.
        holder.getCheckView().visibility = if (TextUtils.equals(entity.name, selectedEntity?.name)) View.VISIBLE else View.INVISIBLE
        // Glide ties the load to the icon view, and CircleCrop clips the image to a circle.
        com.bumptech.glide.Glide.with(holder.getIconView()).load(entity.icon).transform(com.bumptech.glide.load.resource.bitmap.CircleCrop()).into(holder.getIconView())
        holder.getNameView().text = entity.name
        // The click listener is set again on each bind so that a recycled row reports the entity
        // it now shows.
        holder.itemView.setOnClickListener { onItemClick(entity, it) }
    }

    // Clicking the style that is already selected does nothing
    private fun onItemClick(entity: MakeupStyleEntity, view: View) {
        if (!TextUtils.equals(selectedEntity?.name, entity.name)) {
            updateSelection(entity, true)
        }
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hani_listitem_anchor_tool_effect_settings_new, parent, false))
    }

    fun setListener(listener: BeautyCallback?) {
        this.listener = listener
    }

    fun getLastSelectedEntity(): MakeupStyleEntity? {
        return previousEntity
    }

    fun getCurrentEntity(): MakeupStyleEntity? {
        return selectedEntity
    }

    class ViewHolder : RecyclerView.ViewHolder {
        private var iconView: ImageView
        private var checkView: ImageView
        private var nameView: TextView

        constructor(itemView: View) : super(itemView) {
            iconView = itemView.findViewById(R.id.settings_iv)
            checkView = itemView.findViewById(R.id.settings_check_img)
            // The check view gets a 2dp red stroke with a transparent fill once per holder, not on
            // every bind.
            checkView.setImageDrawable(DrawableUtil.createStrokedDrawable(ViewUtils.dpToPx(2f), Color.RED, Color.TRANSPARENT))
            nameView = itemView.findViewById(R.id.settings_nick_tv)
        }

        fun getCheckView(): ImageView {
            return checkView
        }

        fun setCheckView(view: ImageView) {
            checkView = view
        }

        fun getIconView(): ImageView {
            return iconView
        }

        fun setIconView(view: ImageView) {
            iconView = view
        }

        fun getNameView(): TextView {
            return nameView
        }

        fun setNameView(view: TextView) {
            nameView = view
        }
    }

    /**
     * A null entity is ignored. Unlike a click, this proceeds even if the entity is already
     * selected, and it reports fromUser as false.
     */
    fun selectEntity(entity: MakeupStyleEntity?) {
        if (entity != null) {
            updateSelection(entity, false)
        }
    }
}
