/*
 * Shows makeup options as a RecyclerView list, loading each icon with Glide and tinting it red
 * when it matches the current selection, black otherwise. Rows are dimmed when the adapter is
 * disabled. Data arrives through setData, which also records the parent makeup and refreshes, or
 * through setItems, which does not refresh. A tap on a leaf option selects it and reports parent
 * and child to the BeautyCallback. A tap on an option with a sub-list selects it and passes that
 * list to the child listener instead. Every selection change calls notifyDataSetChanged, so all
 * rows recompute their selected state.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity
import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.BeautyCallback
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.utils.DrawableUtil

/**
 * 美妆选择
 */
class MakeupsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ByteDanceEntity.Makeup>? = null
    private var childListener: ((makeup: ByteDanceEntity.Makeup, datas: List<ByteDanceEntity.Makeup>) -> Unit)? =
        null
    private var listener: BeautyCallback? = null
    private var selectedMakeup: ByteDanceEntity.Makeup? = null
    private var parentMakeup: ByteDanceEntity.Makeup? = null
    /**
     * Changing this repaints every row, because applyTint reads the flag when each icon finishes
     * loading.
     */
    var enabled: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): MakeupViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.hani_listitem_anchor_toolbeauty_settings_new, parent, false)
        return MakeupViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MakeupViewHolder, position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun bindItem(holder: MakeupViewHolder, position: Int) {
        val items = items ?: return
        val item = items[position] ?: return
        val sameMakeup = isSameMakeup(item, selectedMakeup)


        // A recycled holder may still have a load running for its old position, so that request is
        // cleared first and cannot overwrite this row's icon.
        holder.iconTarget?.let { Glide.with(holder.getIcon()).clear(it) }
        // The selected flag is fixed here at bind time and carried by the target until Glide
        // delivers the drawable.
        val target = ResourceTarget(this,sameMakeup,holder)
        holder.iconTarget = target
        Glide.with(holder.getIcon())
            .load(item.icon)
            .into(target)

        holder.itemView.isEnabled = enabled
        holder.getNameView().text = item.name

        holder.itemView.setOnClickListener {
            // Options with no sub-list are final choices. Options with a sub-list open their
            // children and fire no makeup callback.
            if (item.list.isNullOrEmpty()){
                selectedMakeup = item
                // The callback fires only after setData has supplied a non-null parent. Otherwise
                // the selection changes silently.
                parentMakeup?.let {
                    listener?.onMakeupChanged(it,item)
                }
                notifyDataSetChanged()
            }else{
                showChildren(item)
            }
        }
    }


    private class ResourceTarget(
        private val adapter: MakeupsAdapter,
        private val isItemSelectd: Boolean,
        private val holder: MakeupViewHolder
    ) : CustomTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            adapter.applyTint(isItemSelectd,holder,resource)
        }

        /**
         * Nothing is reset here, so the ImageView keeps whatever drawable it last received.
         */
        override fun onLoadCleared(placeholder: Drawable?) {

        }

    }


    /**
     * Uses the current enabled value, not the value at bind time. A disabled row gets a black tint
     * at 0.3 alpha, and its name uses the same grey with a 0x66 alpha prefix.
     */
    private fun applyTint(
        isItemSelectd: Boolean,
        holder: MakeupViewHolder,
        drawable: Drawable
    ) {
        if (enabled) {
            if (isItemSelectd) {
                holder.getIcon().setImageDrawable(DrawableUtil.tintDrawable(drawable, ColorStateList.valueOf(Color.RED)))
            } else {
                holder.getIcon().setImageDrawable(DrawableUtil.tintDrawable(drawable, ColorStateList.valueOf(Color.BLACK)))
            }
            holder.getNameView().setTextColor(Color.parseColor("#575757"))
            holder.getIcon().alpha = 1f
        } else {
            holder.getIcon().setImageDrawable(DrawableUtil.tintDrawable(drawable, ColorStateList.valueOf(Color.BLACK)))
            holder.getIcon().alpha = 0.3f
            holder.getNameView().setTextColor(Color.parseColor("#66575757"))
        }
    }




    /**
     * Both key and id must match. When nothing is selected, both compare against null, so an item
     * whose key and id are both null counts as selected.
     */
    private fun isSameMakeup(item: ByteDanceEntity.Makeup, currentMakeup: ByteDanceEntity.Makeup?): Boolean {
        if (!TextUtils.equals(item.key, currentMakeup?.key) || !TextUtils.equals(item.id, currentMakeup?.id)) {
            return false
        }
        return true
    }

    private fun showChildren(item: ByteDanceEntity.Makeup) {
        // With no items loaded, the tap is ignored and the child listener is not called.
        items?: return
        selectedMakeup = item
        notifyDataSetChanged()
        childListener?.invoke(item,item.list)
    }

    fun setChildListener(childListener: ((makeup: ByteDanceEntity.Makeup, datas: List<ByteDanceEntity.Makeup>) -> Unit)?) {
        this.childListener = childListener
    }

    fun setListener(listener: BeautyCallback?) {
        this.listener = listener
    }

    /**
     * Unlike a tap, this does not check the item's sub-list, so any item can be selected from code
     * and reported to the callback.
     */
    fun selectMakeup(item: ByteDanceEntity.Makeup){
        selectedMakeup = item
        parentMakeup?.let {
            listener?.onMakeupChanged(it,item)
        }
        notifyDataSetChanged()
    }

    fun getChildListener(): ((makeup: ByteDanceEntity.Makeup, datas: List<ByteDanceEntity.Makeup>) -> Unit)? {
        return childListener
    }

    fun getItems(): List<ByteDanceEntity.Makeup>? {
        return items
    }

    /**
     * No refresh happens here. Callers must notify the adapter themselves, or use setData.
     */
    fun setItems(items: List<ByteDanceEntity.Makeup>?) {
        this.items = items
    }

    fun getSelectedMakeup(): ByteDanceEntity.Makeup? {
        return selectedMakeup
    }

    /**
     * The parent is kept so that later child selections can be reported to the callback together
     * with it.
     */
    fun setData(parentMakeup: ByteDanceEntity.Makeup?, childItems: List<ByteDanceEntity.Makeup>) {
        this.parentMakeup = parentMakeup
        this.items = childItems
        notifyDataSetChanged()
    }


    class MakeupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var icon: ImageView = itemView.findViewById(R.id.settings_iv)
        private var nameView: TextView = itemView.findViewById(R.id.settings_nick_tv)
        internal var iconTarget: CustomTarget<Drawable>? = null

        init {
            val container = itemView.findViewById<ViewGroup>(R.id.iv_content)
            // Gives the icon container a light rounded background with radius 60, once per holder
            // rather than on every bind.
            ViewCompat.setBackground(container, DrawableUtil.createRoundedDrawable(Color.parseColor("#f9f9f9"), 60f))
        }

        fun getIcon(): ImageView {
            return icon
        }

        fun setIcon(icon: ImageView) {
            this.icon = icon
        }

        fun getNameView(): TextView {
            return nameView
        }

        fun setNameView(nameView: TextView) {
            this.nameView = nameView
        }

    }

}
