/*
 * Feeds a ViewPager from a list of beauty pages, using each page object as the item key and its
 * getView() as the view shown. instantiateItem() adds that view to the container and returns the
 * page, isViewFromObject() matches view and page by identity, and destroyItem() removes the view
 * again. Tab titles and custom tab views come from the page keys. Each page must have built its
 * views, for example through reset(), before the pager instantiates it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.page

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views.MoliveTabView
import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.BeautyCallback
import com.pelrotia.matchmaker.util.ViewUtils

class BeautyPageAdapter(private val context: Context, private var pages: List<BeautyPage>) : PagerAdapter() {

    private var listener: BeautyCallback? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Accepts either a page key or a bare view, matching the two cases in isViewFromObject().
        container.removeView(if (obj is BeautyPage) obj.getView() else obj as View)
    }

    fun getContext() = context

    fun getListener() = listener

    override fun getCount() = pages.size

    override fun getPageTitle(position: Int): CharSequence? {
        return pages[position].getKey()
    }

    fun getPageType(index: Int): Int {
        return pages[index].getPosition()
    }

    /**
     * 创建自定义tab view
     * @param index Int
     * @return View
     */
    fun createTabView(index: Int): View {
        val title = getPageTitle(index)
        getPageType(index)

        val moliveTabView = MoliveTabView(context)
        val pad = ViewUtils.dpToPx(10.0f)
        // The !! throws if the tab view has no textView.
        moliveTabView.textView!!.setPadding(pad, 0, pad, 0)
        moliveTabView.textView!!.textSize = 15.0f
        moliveTabView.setText(title)
        moliveTabView.setIndicatorVisible(false)
        moliveTabView.setTextColor(context.resources.getColor(R.color.hani_c02with20alpha))
        moliveTabView.setIndicatorBackgroundResource(R.drawable.hani_bg_tab_indicator_bg_dark323333)
        return moliveTabView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page's view fills the pager's width and wraps its content's height.
        container.addView(
            pages[position].getView(),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        return pages[position]
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return if (obj is BeautyPage) {
            obj.getView() === view
        } else {
            obj === view
        }
    }

    fun setListener(listener: BeautyCallback?) {
        this.listener = listener
    }
    
    fun setPages(pages: List<BeautyPage>) {
        this.pages = pages
        // getItemPosition() is not overridden, so PagerAdapter's default POSITION_UNCHANGED keeps
        // items that already exist in place after the list changes.
        notifyDataSetChanged()
    }
}
