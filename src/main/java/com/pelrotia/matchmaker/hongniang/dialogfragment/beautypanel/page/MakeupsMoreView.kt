/*
 * Holds a horizontal RecyclerView on a white background, hidden until show() is called. attachTo
 * adds it full-size to a parent so that it covers the page. setData stores the parent makeup and
 * the listener, then passes both to MakeupsMoreAdapter. The adapter's callback feeds a tapped
 * sub-item and its children back into setData, so the same view drills down one level at a time.
 * isShowing and getMakeupData tell the page what is currently open.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.BeautyCallback
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity

/**
 * The sub-items of a makeup group, laid over the makeup page when the group is tapped. A sub-item
 * with children of its own opens them in place; picking a leaf goes to the page's listener.
 */
class MakeupsMoreView(context: Context) : FrameLayout(context) {
    val mAdapter = MakeupsMoreAdapter()
    private var makeupData: ByteDanceEntity.Makeup? = null
    private var listener: BeautyCallback? = null
    var isShowing = false
        private set

    init {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = mAdapter
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setBackgroundColor(Color.WHITE)
        visibility = GONE
        // The lambda reads the listener field when it runs, so it uses whatever setData stored
        // last. If setData has never been called, it passes null.
        mAdapter.callback = { parent, children -> setData(parent, children, listener) }
    }

    fun attachTo(parent: ViewGroup) {
        parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setData(parentData: ByteDanceEntity.Makeup, list: List<ByteDanceEntity.Makeup>, listener: BeautyCallback?) {
        makeupData = parentData
        this.listener = listener
        mAdapter.setListener(listener)
        mAdapter.setData(parentData, list)
    }

    fun show() {
        visibility = VISIBLE
        isShowing = true
    }

    fun hide() {
        visibility = GONE
        isShowing = false
    }

    fun getMakeupData() = makeupData
}
