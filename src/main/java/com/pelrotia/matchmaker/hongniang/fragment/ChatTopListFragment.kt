/*
 * Fetches the type 1 quick-message list from the API and shows it as a list, or shows the empty
 * view instead, inside a ChatShortCutFragment parent. onLoad and scrollToTopAndRefresh both call
 * getData, which sends the response to showShortCuts on success or to showLoadError on failure.
 * scrollToTopAndRefresh is the only place that creates the adapter, layout manager and decoration,
 * so it must have run before a non-empty result reaches showShortCuts. Tapping an item's send
 * button passes its content to the parent fragment and logs an event.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.framework.utils.AppContext
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.Info
import com.pelrotia.matchmaker.bean.TextShortCutBean
import com.pelrotia.matchmaker.framework.baseview.HnBaseFragment
import com.pelrotia.matchmaker.hongniang.adapter.ChatTextShortCutAdapter
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils

class ChatTopListFragment : HnBaseFragment() {
    /**
     * One decoration instance is kept for the fragment's lifetime, so refreshes can remove it and
     * add it again.
     */
    private val itemDecoration: RecyclerView.ItemDecoration = TopListItemDecoration()
    private lateinit var chatTextShortAdapter: ChatTextShortCutAdapter
    @SuppressLint("CheckResult")
    private fun getData(type: Int) {
        ApiHelper.getApiService().queryShortCutList(type)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                showShortCuts(it)
            }, {
                showLoadError(it)
            })
    }

    override fun getLayout(): Int {
        return R.layout.fragment_short_cut_top_list
    }

    override fun initViews(contentView: View?) {

    }

    override fun onLoad() {
        super.onLoad()
        getData(1)
    }

    override fun onRetry() {

    }

    /**
     * Each call builds a new adapter, which drops the old rows until the new request returns.
     */
    override fun scrollToTopAndRefresh() {
        if (parentFragment is ChatShortCutFragment &&
            (parentFragment as ChatShortCutFragment).getCurrentFragment() is ChatTopListFragment
        ) {
            (parentFragment as ChatShortCutFragment).setTopRightButton(0, "消息管理")
        }
        val linearLayoutManager = LinearLayoutManager(context)
        chatTextShortAdapter = ChatTextShortCutAdapter(0)
        val recyList = view!!.findViewById<RecyclerView>(R.id.recy_list_text)
        // Removing before adding means repeated refreshes keep one decoration instead of stacking
        // 8dp of extra spacing per call.
        recyList.removeItemDecoration(itemDecoration)
        recyList.addItemDecoration(itemDecoration)
        recyList.layoutManager = linearLayoutManager
        recyList.adapter = chatTextShortAdapter
        // The row's child-view clicks go to onSendClick with the adapter and position that were
        // tapped.
        chatTextShortAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            onSendClick(adapter,view,position)
        })
        view!!.findViewById<TextView>(R.id.tv_empty_content).text="暂无话题"

        getData(1)
    }

    private fun showShortCuts(it: TextShortCutBean) {
        if (parentFragment is ChatShortCutFragment &&
            (parentFragment as ChatShortCutFragment).getCurrentFragment() is ChatTopListFragment
        ) {
            (parentFragment as ChatShortCutFragment).setTopRightButton(0, "消息管理")
        }
        // On an empty list the adapter keeps its previous data, and only the visibility of the
        // list and the empty view changes.
        if (it.info.isNotEmpty()) {
            view?.findViewById<RecyclerView>(R.id.recy_list_text)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.ll_empty)?.visibility = View.GONE
            chatTextShortAdapter.setNewData(it.info)
        } else {
            view?.findViewById<RecyclerView>(R.id.recy_list_text)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.ll_empty)?.visibility = View.VISIBLE

        }
    }

    /**
     * Every failure shows the same empty view as an empty result, and the Throwable is not used.
     */
    private fun showLoadError(it: Throwable?) {
        view?.findViewById<RecyclerView>(R.id.recy_list_text)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.ll_empty)?.visibility = View.VISIBLE
    }
    private fun onSendClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only taps on iv_send are handled, and other child views fall through doing nothing.
        when (view.id) {
            R.id.iv_send -> {
                if (parentFragment is ChatShortCutFragment) {
                    val parentFragment: ChatShortCutFragment = parentFragment as ChatShortCutFragment
                    // The cast expects every adapter row to be an Info.
                    val item = adapter.data[position] as Info

                    // The constant "8" and the empty third argument are passed through to the
                    // parent unchanged.
                    parentFragment.sendShortCutMessage(
                            "8",
                        item.content,
                        ""
                    )
                    LogEventUtils.logEventInner("c_quickmsglist_topic_send")

                }
            }
        }
    }

    /**
     * Adds 8dp under each row except the last. With itemCount 3, positions 0 and 1 get the gap and
     * position 2 gets none.
     */
    class TopListItemDecoration : RecyclerView.ItemDecoration() {
        // Bottom spacing under every item except the last one
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            parent.adapter?.let {
                val postion = parent.getChildAdapterPosition(view)
                // Adding 1 to the position turns it into a count, so only the last row matches
                // itemCount and is left without bottom spacing.
                if (postion + 1 != it.itemCount) {
                    outRect.bottom = AppContext.dpToPx(8f)

                }
            }
        }
    }
}
