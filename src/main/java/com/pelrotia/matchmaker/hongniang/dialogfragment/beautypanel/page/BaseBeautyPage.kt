/*
 * Builds one page of the beauty panel. The page is a horizontal RecyclerView inflated from a
 * shared layout, and its adapter is chosen from the page type code given to the constructor.
 * reset() must run before getView(), getRecyclerView() or getRootView(), since those read lateinit
 * fields that only reset() or the setters fill. The title from setTitle() is also the page key,
 * and getPosition() reports the page type rather than an index.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.beauty.page.BeautyAdapter
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity
import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.BeautyCallback
import com.pelrotia.matchmaker.util.ViewUtils

/**
 * 美颜分页
 */
abstract class BaseBeautyPage<T: RecyclerView.Adapter<*>>(private val context: Context, private val pageType: Int) : BeautyPage {

    private lateinit var rootView: View
    private lateinit var recyclerView: RecyclerView
    private var listener: BeautyCallback? = null
    private var name: String? = null
    private var adapter: T? = null

    override fun reset() {
        // Makes the setup run once, so later calls keep the same views and adapter. A root view
        // supplied earlier through setRootView() also skips the setup, and recyclerView then stays
        // unset unless setRecyclerView() was called.
        if (this::rootView.isInitialized) return
        rootView = View.inflate(context, R.layout.hani_beauty_bytedance_item, null)
        recyclerView = rootView.findViewById(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                outRect.right = 0
                // Only the first item gets a 10dp left inset, so the row starts away from the
                // edge.
                if (position == 0) {
                    outRect.left = ViewUtils.dpToPx(10.0f)
                }
            }
        })
        // The concrete adapter class follows pageType and is cast to T without a runtime check.
        adapter = createAdapter() as T
        recyclerView.adapter = adapter
    }

    override fun setTitle(title: String) {
        this.name = title
    }

    override fun bindOption(listener: BeautyCallback) {
        this.listener = listener
    }

    override fun hideItem(entity: ByteDanceEntity) {}

    override fun getKey(): String? {
        return name
    }

    /**
     * Returns the constructor's type code, such as ADAPTER_TYPE_3 for a filter page, not a place
     * in the pager.
     */
    override fun getPosition(): Int {
        return pageType
    }

    override fun getView(): View = rootView

    /**
     * 创建adapter
     * @return RecyclerView.Adapter<*>
     */
    fun createAdapter(): RecyclerView.Adapter<*> {
        // Any code outside 0 to 3 falls back to FilterAdapter, the same as type 3.
        return when (pageType) {
            ADAPTER_TYPE_0 -> BeautyAdapter()
            ADAPTER_TYPE_1 -> MakeupsAdapter()
            ADAPTER_TYPE_2 -> MakeupsStyleAdapter()
            ADAPTER_TYPE_3 -> FilterAdapter()
            else -> FilterAdapter()
        }
    }

    fun getAdapter() = adapter

    fun getContext2() = context

    fun getListener() = listener

    fun getName() = name

    fun getPageTypeCode() = pageType

    /**
     * Does nothing until reset() or setAdapter2() has supplied an adapter.
     */
    override fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun getRecyclerView(): RecyclerView = recyclerView

    fun getRootView(): View = rootView

    /**
     * Replaces only the stored field; the RecyclerView keeps the adapter it was given in reset().
     */
    fun setAdapter2(adapter: T?) {
        this.adapter = adapter
    }

    fun resetListener(listener: BeautyCallback?) {
        this.listener = listener
    }

    fun updateName(name: String?) {
        this.name = name
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun setRootView(rootView: View) {
        this.rootView = rootView
    }

    companion object {

        const val ADAPTER_TYPE_0 = 0

        /**
         * 美妆
         */
        const val ADAPTER_TYPE_1 = 1

        const val ADAPTER_TYPE_2 = 2

        /**
         * 滤镜
         */
        const val ADAPTER_TYPE_3 = 3

        const val SEPARATOR_POINT_ID = "ID_SEPARATOR_POINT"
        const val ARROW_BACK_ID = "ID_ARROW_BACK"
    }

}
