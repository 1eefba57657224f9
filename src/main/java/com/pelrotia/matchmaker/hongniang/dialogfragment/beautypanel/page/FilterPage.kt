/*
 * Puts a FilterAdapter on a beauty panel page and keeps the Filter object last passed to showItem
 * or hideItem. showItem loads the filter list and listener into the adapter. hideItem restores the
 * selection from the filter's id and key and reports it. selectOriginal selects the entry named
 * 原画, with false passed to the listener.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page

import android.content.Context
import android.text.TextUtils
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity

class FilterPage(context: Context) : BaseBeautyPage<FilterAdapter>(context, 3) {
    private var filter: ByteDanceEntity.Filter? = null

    override fun showItem(itemEntity: ByteDanceEntity) {
        getAdapter()?.setEntities(itemEntity.getFilter()?.getList())
        getAdapter()?.setListener(getListener())
        filter = itemEntity.getFilter()
    }

    fun getSelectedEntity(): ByteDanceEntity.Filter.FilterEntity? {
        return getAdapter()?.getCurrentEntity()
    }

    override fun hideItem(itemEntity: ByteDanceEntity) {
        super.hideItem(itemEntity)
        this.filter = itemEntity.getFilter()
        val currentFilter: ByteDanceEntity.Filter? = itemEntity.getFilter()
        if (currentFilter == null) return
        // Both id and key must match. If no entry matches, the selection becomes null and the
        // listener is not called.
        getAdapter()?.setSelectedEntity(currentFilter.getList()
            ?.firstOrNull { TextUtils.equals(it.id, currentFilter.id) && TextUtils.equals(it.key, currentFilter.key) })
        // setSelectedEntity does not refresh on its own, so this redraw is needed to update the
        // check marks.
        getAdapter()?.notifyDataSetChanged()
        getAdapter()?.getSelectedEntity()?.let { getListener()?.onFilterSelected(it, true) }
    }

    fun getFilter(): ByteDanceEntity.Filter? {
        return filter
    }

    fun selectOriginal() {
        getAdapter()?.selectEntity(getFilter()?.getList()?.firstOrNull { TextUtils.equals(it.name, "原画") })
    }
}
