/*
 * Shows a full-screen overlay listing the repeat counts for one gift, and closes it when a row or
 * the backdrop is tapped. show() either reuses a GiftRepeatResponse cached for that gift id less
 * than two hours ago or requests one through ApiHelper. Both paths go through updateItems, which
 * sizes the list frame, fills RepeatAdapter and adds this view to the caller's parent. A row tap
 * runs the item listener and then dismiss(), which detaches the view and runs the dismiss
 * callback.
 */
package com.pelrotia.matchmaker.gift

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.GiftRepeatResponse
import com.pelrotia.matchmaker.bean.RepeatItem
import com.pelrotia.matchmaker.databinding.GiftSelectRepeatItemBinding
import com.pelrotia.matchmaker.databinding.ViewGiftSelectRepeatViewBinding
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ViewUtils

class GiftSelectRepeatView(var activity: Activity) : ConstraintLayout(activity) {
    private var attached = false
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Keyed by gift id and kept for the life of this view. Each entry is stamped with
     * lastRequestTime when it is fetched.
     */
    private val responseCache = hashMapOf<Int, GiftRepeatResponse>()
    private lateinit var binding: ViewGiftSelectRepeatViewBinding
    private val adapter = RepeatAdapter()
    private val padding: Int = ViewUtils.dpToPx(12f).toInt()
    private var itemClickListener: ((content: RepeatItem) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    init {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.view_gift_select_repeat_view, this)
        // tag expected by the generated binding
        view.tag = "layout/view_gift_select_repeat_view_0"
        binding = ViewGiftSelectRepeatViewBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(this.decoration)
        binding.recyclerView.adapter = adapter
        // Taps that land on this root rather than on a row close the overlay.
        setOnClickListener {
            dismiss()
        }
    }

    /**
     * The getter has no backing field, so init can call it even though it is declared later. Each
     * read builds a new divider, and orientation 1 is vertical.
     */
    private val decoration: RecyclerView.ItemDecoration
        get() {
            val decoration = DividerItemDecoration(activity, 1)
            val drawable = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_shape_recycle_divider_dfe0e2, null)
            if (drawable != null) {
                decoration.setDrawable(drawable)
            }
            return decoration
        }

    inner class RepeatAdapter : RecyclerView.Adapter<RepeatViewHolder>() {
        private var items: List<RepeatItem>? = null

        fun currentItems(): List<RepeatItem>? {
            return items
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        /**
         * The listener is rebound on every bind, so it captures the row's current item. It runs
         * the item listener before dismiss().
         */
        override fun onBindViewHolder(holder: RepeatViewHolder, position: Int) {
            val item = items?.get(position)
            if (item != null) {
                holder.binding.subtitleView.text = item.num.toString()
                holder.binding.titleView.text = item.text
                holder.binding.root.setOnClickListener {
                    itemClickListener?.invoke(item)
                    dismiss()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatViewHolder {
            val from = LayoutInflater.from(activity)
            val view: View =
                from.inflate(R.layout.view_gift_select_repeat_item, parent, false)
            return RepeatViewHolder(view)
        }

        /**
         * Scrolls to the last row, so with 8 items the list opens at position 7.
         */
        fun setItems(items: List<RepeatItem>) {
            this.items = items
            notifyDataSetChanged()
            val layoutManager = binding.recyclerView.layoutManager
            layoutManager?.scrollToPosition(items.size - 1)
        }

        /**
         * Unlike setItems, this does not notify the adapter, so rows already on screen are not
         * redrawn.
         */
        fun replaceItems(items: List<RepeatItem>?) {
            this.items = items
        }
    }

    inner class RepeatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = GiftSelectRepeatItemBinding.bind(view)
    }

    /**
     * Works even when the view is not attached, because parent is then null. The dismiss callback
     * still runs, including after a failed request.
     */
    fun dismiss() {
        val parent: ViewGroup? = parent as? ViewGroup
        parent?.removeView(this)
        this.attached = false;
        dismissCallback?.invoke()
    }

    fun setOnDismissCallBack(onDismissCallBack: () -> Unit) {
        dismissCallback = onDismissCallBack
    }

    fun setOnItemClick(onItemClick: (RepeatItem) -> Unit) {
        itemClickListener = onItemClick
    }

    /**
     * isShown is only true while this view is in a visible hierarchy, so a second call while the
     * overlay is open does nothing.
     */
    fun show(parent: ViewGroup, uid: String, giftId: Int, type: Int) {
        //已有的话，都不显示
        if (isShown) {
            return
        }
        val lastRequestTime = responseCache[giftId]?.lastRequestTime ?: 0L
        // The window is 7,200,000 ms. A gift with no cache entry gets 0, so the difference is far
        // larger and the request branch runs. A fresh entry whose chosen list is null shows
        // nothing and sends no request.
        if (System.currentTimeMillis() - lastRequestTime <= 2 * 60 * 60 * 1000L) {
            if (type == 1) {
                responseCache[giftId]?.packageRepeatList?.let {
                    updateItems(it, parent)
                }
            } else {
                responseCache[giftId]?.repeatList?.let {
                    updateItems(it, parent)
                }
            }
            return
        }
        ApiHelper.getApiService().getRepeatList(uid, giftId)
            .compose(TheadHelper.applySchedulers())
            .subscribe({ response ->
                val data = response.data as GiftRepeatResponse
                data.lastRequestTime = System.currentTimeMillis()
                responseCache[giftId] = data
                // Type 1 picks packageRepeatList, and any other type picks repeatList. The same
                // choice is made on the cached path.
                val list = if (type == 1) data.packageRepeatList else data.repeatList
                updateItems(list, parent)
            }) { throwable: Throwable? ->
                dismiss()
            }
    }

    private fun updateItems(list: List<RepeatItem>, viewGroup: ViewGroup) {
        val layoutParams = binding.frameLayout.layoutParams
        // Six or more rows are capped at 199 dp plus the 12 dp padding. For example, 3 rows give 3
        // × 36 dp plus the padding, in pixels.
        layoutParams.height = if (list.size >= 6) {
            ViewUtils.dpToPx(199f) + padding
        } else {
            ViewUtils.dpToPx(36f) * list.size + padding
        }
        adapter.setItems(list)
        attachTo(viewGroup)
    }

    fun attachTo(parent: ViewGroup) {
        parent.addView(
            this,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        attached = true
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Ids that findViewById does not find are not stored, so they are looked up again on every
     * call. clearViewCache empties the map.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this@GiftSelectRepeatView.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return viewCache[id]
    }
}
