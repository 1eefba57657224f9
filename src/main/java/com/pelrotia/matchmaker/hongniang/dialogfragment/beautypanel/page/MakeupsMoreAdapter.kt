/*
 * Lists makeup entries as rows with a circle-cropped icon, a name and a check mark shown only on
 * the row matching the current selection. setData stores a default makeup and the list, then
 * redraws. Tapping a row either selects it or, when it has a non-empty child list, marks it
 * selected and passes it with its children to the callback. Selecting a row with no children also
 * reports the default and the new makeup to the listener, but only after a default has been set.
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
import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.BeautyCallback
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.utils.DrawableUtil
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity
import com.pelrotia.matchmaker.util.ViewUtils

/**
 * description 更多美妆
 */
class MakeupsMoreAdapter : RecyclerView.Adapter<MakeupsMoreAdapter.ViewHolder>() {

    companion object {
        /**
         * Two makeups match only when both key and id are equal; a null v2 matches only a makeup
         * whose key and id are both null.
         */
        private fun isSameMakeup(v1: ByteDanceEntity.Makeup, v2: ByteDanceEntity.Makeup?): Boolean {
            return TextUtils.equals(v1.key, v2?.key) && TextUtils.equals(v1.id, v2?.id)
        }
    }

    var items: List<ByteDanceEntity.Makeup>? = null

    private var defaultMakeup: ByteDanceEntity.Makeup? = null

    private var listener: BeautyCallback? = null

    fun setListener(listener: BeautyCallback?) {
        this.listener = listener
    }

    /**
     * Set by select and by row taps; the check marks in bindItem are compared against it.
     */
    var selected: ByteDanceEntity.Makeup? = null
        private set

    /**
     * selected is not cleared here, so an earlier choice stays checked if the new list holds an
     * entry with the same key and id.
     */
    fun setData(default: ByteDanceEntity.Makeup?, datas: List<ByteDanceEntity.Makeup>){
        this.defaultMakeup = default
        this.items = datas
        notifyDataSetChanged()
    }

    var callback: ((ByteDanceEntity.Makeup, List<ByteDanceEntity.Makeup>) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return createItem(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun select(makeup: ByteDanceEntity.Makeup) {
        updateSelection(makeup)
    }

    private fun updateSelection(makeup: ByteDanceEntity.Makeup) {
        selected = makeup
        // Without a default, the selection still changes and redraws, but the listener is not
        // told.
        defaultMakeup?.let { listener?.onMakeupChanged(it, makeup) }
        notifyDataSetChanged()
    }

    private fun showChildren(makeup: ByteDanceEntity.Makeup) {
        // Returns without changing the selection when no list has been set.
        val items = items ?: return
        selected = makeup
        notifyDataSetChanged()
        callback?.invoke(makeup, makeup.list)
    }

    private fun onItemClick(makeup: ByteDanceEntity.Makeup, adapter: MakeupsMoreAdapter, view: View?) {
        // Both a null child list and an empty one make the row a plain selection; only a non-empty
        // list opens the children.
        if (makeup.list == null) {
            adapter.updateSelection(makeup)
        } else if (!makeup.list.isEmpty()) {
            adapter.showChildren(makeup)
        } else {
            adapter.updateSelection(makeup)
        }
    }

    fun createItem(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.hani_listitem_anchor_tool_effect_settings_new, parent, false)
        return ViewHolder(itemView)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        val makeup = items?.get(position) ?: return
        val isSelected = isSameMakeup(makeup, selected)
        // INVISIBLE keeps the check's space, so every row keeps the same layout whether selected
        // or not.
        holder.checkView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        Glide.with(holder.iconView)
                .load(makeup.icon)
                .transform(CircleCrop())
                .into(holder.iconView)
        holder.nameView.text = makeup.name
        // The click handler is set again on each bind, so a reused view acts on the makeup now
        // shown at this position.
        holder.itemView.setOnClickListener { v: View? -> onItemClick(makeup, this@MakeupsMoreAdapter, v) }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconView: ImageView = itemView.findViewById(R.id.settings_iv)
        var checkView: ImageView = itemView.findViewById(R.id.settings_check_img)
        var nameView: TextView = itemView.findViewById(R.id.settings_nick_tv)

        init {
            // The check drawable is built once when the holder is created, not on each bind.
            checkView.setImageDrawable(DrawableUtil.createStrokedDrawable(ViewUtils.dpToPx(2f), Color.RED, Color.TRANSPARENT))
        }

    }
}
