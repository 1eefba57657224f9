/*
 * Shows two angel-list pages in a ViewPager, with a row of tabs and a notice line above them.
 * initData builds one AngelListItemFragment per source and passes on the room arguments from
 * newInstance. Each page also gets a callback that stores its flag in flags under the page's code.
 * selectTab and showNotice keep the tab highlight and the notice in step with the current page,
 * whether a tab tap or a swipe changed it. initView must run before initData and initListener,
 * because both use the views it finds.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.adapter.AngelListPagerAdapter
import com.pelrotia.matchmaker.hongniang.dialogfragment.callback.ResultCallback
import com.pelrotia.matchmaker.hongniang.fragment.AngelListItemFragment

/**
 * The room's angels (the top gift senders of the guests): page 0 lists the angels of the guests
 * now on the mic (source "0"), page 1 the room's angel ranking (source "1"). Each page loads
 * openAngelRankList itself; the notice line shows the flag that the current page's answer carries.
 */
class PublishAngelDialogFragment : BaseDialogFragment() {
    private lateinit var viewPager: ViewPager
    private lateinit var tabs: Array<TextView>
    private lateinit var noticeView: TextView
    /**
     * One slot per page, filled by that page's ResultCallback. A slot stays null until its page
     * answers, and showNotice treats null the same as an empty flag.
     */
    private val flags = arrayOfNulls<String>(2)

    override fun setContentView(inflater: LayoutInflater): View =
        inflater.inflate(R.layout.dialog_publish_angel, null)

    override fun initView(v: View) {
        viewPager = v.findViewById(R.id.vp_angel)
        tabs = arrayOf(v.findViewById(R.id.tv_angel_tab_current), v.findViewById(R.id.tv_angel_tab_rank))
        noticeView = v.findViewById(R.id.tv_angel_notice)
    }

    override fun initData() {
        // Without arguments an empty Bundle is used, so each page gets null strings and hasPeople
        // false.
        val args = arguments ?: Bundle()
        // Pages follow this list's order, so index 0 is CODE_ZERO and index 1 is CODE_ONE. The
        // tabs and flags use the same indices.
        val pages = listOf(PublishAngelDialogFragmentKt.CODE_ZERO, PublishAngelDialogFragmentKt.CODE_ONE).map { source ->
            AngelListItemFragment().apply {
                arguments = Bundle().apply {
                    putString("roomMode", args.getString("roomMode"))
                    putString("roomId", args.getString("roomId"))
                    putString("uid", args.getString("uid"))
                    putBoolean("hasPeople", args.getBoolean("hasPeople"))
                    putString("source", source)
                }
                mListener = ResultCallback { result, code ->
                    flags[code] = result
                    showNotice()
                }
            }
        }
        viewPager.adapter = AngelListPagerAdapter(childFragmentManager, pages)
        // Highlights the first tab and hides the notice, since no page has answered yet.
        selectTab(0)
    }

    override fun initListener() {
        // Setting currentItem fires onPageSelected below whenever the page actually changes, and
        // that updates both the tabs and the notice.
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { viewPager.currentItem = index } }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        setOnBackClickListener { dismiss() }
    }

    private fun selectTab(position: Int) {
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
        showNotice()
    }

    private fun showNotice() {
        // Example: with flags [null, "x"] and page 1 current, the notice shows "x"; on page 0 it
        // is hidden.
        val flag = flags[viewPager.currentItem]
        noticeView.text = flag ?: ""
        noticeView.visibility = if (flag.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /** ownerId is the room's owner; the host and the guests see the same two lists. */
        fun newInstance(isHoster: Boolean, roomMode: String?, roomId: String?, ownerId: String?, hasPeople: Boolean): PublishAngelDialogFragment {
            val fragment = PublishAngelDialogFragment()
            // These are the keys initData copies into both pages.
            fragment.arguments = Bundle().apply {
                putString("roomMode", roomMode)
                putString("roomId", roomId)
                putString("uid", ownerId)
                putBoolean("hasPeople", hasPeople)
            }
            return fragment
        }
    }
}
