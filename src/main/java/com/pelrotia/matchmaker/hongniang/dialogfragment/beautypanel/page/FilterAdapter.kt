/*
 * Feeds a RecyclerView with filter entries, each row showing a circle-cropped icon, the entry's
 * name and a check mark on the selected entry. Selection is one field compared by name, so entries
 * that share a name are all checked. A row tap and selectEntity both go through applySelection,
 * which stores the entry, reports it to the listener and redraws all rows; a tap passes true as
 * the listener's flag, selectEntity passes false. The list can be replaced with or without a
 * refresh, and a null list shows no rows.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity
import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.BeautyCallback
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.utils.DrawableUtil
import com.pelrotia.matchmaker.util.ViewUtils

class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setEntities or setEntitiesSilently is called; getItemCount then reports 0.
     */
    private var entities: List<ByteDanceEntity.Filter.FilterEntity>? = null
    private var listener: BeautyCallback? = null
    private var selectedEntity: ByteDanceEntity.Filter.FilterEntity? = null

    fun setSelectedEntity(selectedEntity: ByteDanceEntity.Filter.FilterEntity?) {
        this.selectedEntity = selectedEntity
    }

    fun getSelectedEntity(): ByteDanceEntity.Filter.FilterEntity? {
        return selectedEntity
    }

    /**
     * Returns the same field as getSelectedEntity; FilterPage reads the selection through this
     * one.
     */
    fun getCurrentEntity(): ByteDanceEntity.Filter.FilterEntity? {
        return selectedEntity
    }

    fun getEntitiesList(): List<ByteDanceEntity.Filter.FilterEntity>? {
        return entities
    }

    /**
     * Skips notifyDataSetChanged, so rows already on screen keep their old content until something
     * else refreshes the adapter.
     */
    fun setEntitiesSilently(entities: List<ByteDanceEntity.Filter.FilterEntity>?) {
        this.entities = entities
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(viewGroup, viewType)
    }

    fun setEntities(entities: List<ByteDanceEntity.Filter.FilterEntity>?) {
        this.entities = entities
        notifyDataSetChanged()
    }

    fun createItemHolder(viewGroup: ViewGroup, i: Int): FilterViewHolder {
        return FilterViewHolder(LayoutInflater.from(viewGroup.context).inflate(
            R.layout.hani_listitem_anchor_tool_effect_settings_new, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindItem(viewHolder as FilterViewHolder, i)
    }

    private fun bindItem(holder: FilterViewHolder, position: Int) {
        if (entities == null) return
        val item: ByteDanceEntity.Filter.FilterEntity = entities!![position]
        // INVISIBLE rather than GONE keeps the check mark's space, so a row's layout is the same
        // whether it is selected or not.
        holder.checkView.setVisibility(
            if (TextUtils.equals(item.name,
                    selectedEntity?.name)) View.VISIBLE else View.INVISIBLE)
        Glide.with(holder.iconView).load(item.icon).transform(CircleCrop())
            .into(holder.iconView)
        holder.nameView.setText(item.name)
        holder.itemView.setOnClickListener { view ->
            if (!TextUtils.equals(selectedEntity?.name, item.name)) {
                applySelection(item, true)
            }
        }
    }

    fun setListener(listener: BeautyCallback?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return if (entities == null) 0 else entities!!.size
    }

    fun selectEntity(entity: ByteDanceEntity.Filter.FilterEntity?) {
        if (entity == null) return
        applySelection(entity, false)
    }

    private fun applySelection(entity: ByteDanceEntity.Filter.FilterEntity, notify: Boolean) {
        selectedEntity = entity
        listener?.onFilterSelected(entity, notify)
        // A full refresh is used because both the previously selected row and the new one must
        // redraw their check marks.
        notifyDataSetChanged()
    }

    // 内部 ViewHolder 类
    class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iconView: ImageView
        var checkView: ImageView
        var nameView: TextView

        init {
            iconView = view.findViewById<View>(R.id.settings_iv) as ImageView
            checkView = view.findViewById<View>(R.id.settings_check_img) as ImageView
            // The check drawable is built once per holder; bindItem only toggles its visibility.
            checkView.setImageDrawable(DrawableUtil.createStrokedDrawable(ViewUtils.dpToPx(2f), Color.RED, 0))
            nameView = view.findViewById<View>(R.id.settings_nick_tv) as TextView
        }
    }
}
