/*
 * Shows the user's saved text shortcut messages from the server, and acts differently depending on
 * which parent fragment hosts it. scrollToTopAndRefresh reads the parent type into msgType, builds
 * a new adapter, sets up the RecyclerView and then requests the list. getData's result either
 * shows the list or shows the empty view, and it updates the parent's top-right or manage button.
 * Tapping an item's send icon either sends that entry's content or opens it for editing, chosen by
 * msgType. getDataOverStep and getDataIsEmpty read the adapter, so they need scrollToTopAndRefresh
 * to have run first.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import io.reactivex.functions.Consumer

class ChatTextListFragment : HnBaseFragment() {
    /**
     * A single instance is kept so that removeItemDecoration can match the exact object added on
     * an earlier refresh.
     */
    private val itemDecoration = ItemSpacingDecoration()

    // 0: hosted by ChatShortCutFragment (send), 1: hosted by ManageShortCutFragment (edit)
    private var msgType = 0
    /**
     * Assigned only in scrollToTopAndRefresh; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatTextShortAdapter: ChatTextShortCutAdapter
    override fun getLayout(): Int {
        return R.layout.fragment_short_cut_text_list
    }

    override fun initViews(contentView: View?) {
    }

    override fun onLoad() {
        super.onLoad()
        getData(0)
    }

    override fun onRetry() {
    }

    override fun scrollToTopAndRefresh() {
        // With a parent of any other type, msgType keeps its previous value.
        if (parentFragment is ChatShortCutFragment) {
            (parentFragment as ChatShortCutFragment).setTopRightButton(8, "")
            msgType = 0
        } else if (parentFragment is ManageShortCutFragment) {
            (parentFragment as ManageShortCutFragment).updateManageButton(8)
            msgType = 1
        }
        val linearLayoutManager = LinearLayoutManager(this.context)
        // A new adapter is made on every refresh, so the list shows nothing until getData's
        // response fills it.
        chatTextShortAdapter = ChatTextShortCutAdapter(msgType)
        // Each call replaces any earlier copy of this decoration on the RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recy_list_text).removeItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.recy_list_text).addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.recy_list_text).layoutManager = linearLayoutManager
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recy_list_text)
        recyclerView.adapter = chatTextShortAdapter
        // The casts below rely on msgType matching the parent type chosen above; a mismatch would
        // throw ClassCastException.
        chatTextShortAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_send && msgType == 1) {
                (parentFragment as ManageShortCutFragment).editShortCut(0, (adapter.data[position] as Info).id)
            } else if (view.id == R.id.iv_send && msgType == 0) {
                (parentFragment as ChatShortCutFragment).sendShortCutMessage("6", (adapter.data[position] as Info).content, "")
                LogEventUtils.logEventInner("c_quickmsglist_text_send")
            }
        }
        requireView().findViewById<TextView>(R.id.tv_empty_content).setText("还没有文字消息，点击右上角添加吧！")
        getData(0)
    }

    /**
     * The returned Disposable is not kept, so the request is never cancelled with the view; the
     * guards in both callbacks cover late responses.
     */
    @SuppressLint("CheckResult")
    private fun getData(type: Int) {
        ApiHelper.getApiService().queryShortCutList(type).compose(
            ResponseTransformer.handleResult()
        ).compose(TheadHelper.applySchedulers()).subscribe(
            Consumer { bean: TextShortCutBean ->
                if (activity == null || requireActivity().isDestroyed) {
                    return@Consumer
                }
                // The manage button's second argument is 1 when bean.isSpam is true, otherwise 0.
                if (parentFragment is ManageShortCutFragment) {
                    (parentFragment as ManageShortCutFragment).updateManageButton(
                        0, if (bean.isSpam) 1 else 0
                    )
                }
                if (bean.info.isNotEmpty()) {
                    // The parent's button changes only when this fragment is the parent's current
                    // page, so a response for a hidden tab leaves it alone.
                    if (parentFragment is ChatShortCutFragment &&
                        (parentFragment as ChatShortCutFragment).getCurrentFragment() is ChatTextListFragment
                    ) {
                        (parentFragment as ChatShortCutFragment).setTopRightButton(0, "消息管理")
                    }
                    // Either the list or the empty view
                    // is shown, never both.
                    view?.findViewById<RecyclerView>(R.id.recy_list_text)?.visibility = View.VISIBLE
                    view?.findViewById<LinearLayout>(R.id.ll_empty)?.visibility = View.GONE
                    // setNewData replaces the adapter's whole list rather than appending to it.
                    chatTextShortAdapter.setNewData(bean.info)
                } else {
                    view?.findViewById<RecyclerView>(R.id.recy_list_text)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.ll_empty)?.visibility = View.VISIBLE
                    if (parentFragment is ChatShortCutFragment &&
                        (parentFragment as ChatShortCutFragment).getCurrentFragment() is ChatTextListFragment
                    ) {
                        (parentFragment as ChatShortCutFragment).setTopRightButton(0, "添加消息")
                    }
                }
            }, Consumer<Throwable> {
                // A failed request shows the same empty view as an empty result.
                if (this@ChatTextListFragment.isDetached) {
                    return@Consumer
                }
                if (activity != null && !requireActivity().isDestroyed) {
                    view?.findViewById<RecyclerView>(R.id.recy_list_text)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.ll_empty)?.visibility = View.VISIBLE
                }
            })
    }

    // true once the list holds 20 or more entries
    fun getDataOverStep(): Boolean {
        // Worked cases: 0 entries goes to the else branch and gives false, 19 gives false, 20
        // gives true.
        return if (!chatTextShortAdapter.data.isEmpty()) {
            chatTextShortAdapter.data.size >= 20
        } else {
            false
        }
    }

    fun getDataIsEmpty(): Boolean {
        return chatTextShortAdapter.data.isEmpty()
    }

    // Adds bottom spacing to every item except the last one
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Example with itemCount 3: positions 0 and 1 get an 8dp bottom offset, and position 2
            // gets none. A view with NO_POSITION (-1) gives 0 here, so it is still spaced whenever
            // the list is non-empty.
            if (parent.adapter != null && parent.getChildAdapterPosition(view) + 1 != parent.adapter!!.itemCount) {
                outRect.bottom = AppContext.dpToPx(8.0f)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
