/*
 * Fills the page's adapter with the makeup list from a ByteDanceEntity. When a group's child
 * listener fires, it opens an expanded view on top of the root view. That view is built only once
 * and then reused. The selection and makeup data are read from it, so they stay null until the
 * first group click.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean.ByteDanceEntity

class MakeupsPage(mContext: Context, private val mRootView: View) : BaseBeautyPage<MakeupsAdapter>(mContext, 1) {
    private var mExpandView: MakeupsMoreView? = null

    override fun showItem(userBeautyConfig: ByteDanceEntity) {
        // A null makeup list leaves the adapter's data unchanged, but both listeners are still set
        // below.
        userBeautyConfig.makeup?.let {
            getAdapter()?.setData(null, it)
        }
        getAdapter()?.setListener(getListener())
        // Opens the expanded panel with the sub-items of the clicked makeup group
        getAdapter()?.setChildListener { parentData, list ->
            if (mExpandView == null) {
                // The root view must be a ViewGroup, or the cast below throws ClassCastException.
                mExpandView = MakeupsMoreView(mRootView.context)
                mExpandView?.attachTo(mRootView as ViewGroup)
            }
            // The page's own listener is passed in, so sub-item clicks reach the same listener as
            // group clicks.
            mExpandView?.setData(parentData, list, getListener())
            mExpandView?.show()
        }
    }

    fun getSelectItem() = mExpandView?.mAdapter?.selected

    fun setEnable(enable: Boolean) {
        getAdapter()?.enabled = enable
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
