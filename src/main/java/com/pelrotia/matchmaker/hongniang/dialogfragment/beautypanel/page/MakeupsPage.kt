package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity

class MakeupsPage(mContext: Context, val rootView: View) : BaseBeautyPage<MakeupsAdapter>(mContext, 1) {
    private var mExpandView: MakeupsMoreView? = null

    override fun showItem(userBeautyConfig: ByteDanceEntity) {
        // A null makeup list leaves the adapter's existing data unchanged.
        userBeautyConfig.makeup?.let {
            adapter?.setData(null, it)
        }
        adapter?.listener = listener
        // Opens the expanded panel with the sub-items of the clicked makeup group
        adapter?.setListener { parentData, list ->
            if (mExpandView == null) {
                // Created on the first group click, attached once and reused afterwards; rootView
                // must be a ViewGroup or the cast throws.
                mExpandView = MakeupsMoreView(mRootView.context)
                mExpandView?.attachTo(rootView as ViewGroup)
            }
            mExpandView?.setData(parentData, list, listener)
            mExpandView?.show()
        }
    }

    /**
     * Null until a group has been clicked, because the expanded view is created lazily.
     */
    fun getSelectItem() = mExpandView?.mAdapter?.selected

    fun setEnable(enable: Boolean) {
        adapter?.enabled = enable
    }

    fun dismissMoreView() {
        if (mExpandView?.isShowing == true) {
            mExpandView?.hide()
        }
    }

    fun dismiss() {
        if (mExpandView?.isShown == true) {
            mExpandView?.hide()
        }
    }

    fun getMakeupData() = mExpandView?.getMakeupData()
}
