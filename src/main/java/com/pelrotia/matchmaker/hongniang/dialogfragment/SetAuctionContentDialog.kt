/*
 * Shows a three-column grid of auction content options, lets the user pick one and sends it with
 * the room and user ids to the server's sale stage change request. show packs the list and ids
 * into the fragment arguments, and initView reads them back and finds the views. initData builds
 * the grid and adapter, and initListener wires the clicks. The chosen item lives in
 * selectedContent and the pending request in saleStageDisposable. A reply or an error ends in a
 * toast and a dismissal.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.adapter.AuctionContentAdapter
import com.pelrotia.matchmaker.hongniang.view.BoldTextView
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.talvetra.mmutil.toast.ToastUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.json.JSONObject

class SetAuctionContentDialog : BaseDialogFragment() {
    private var auctionParent: RelativeLayout? = null
    private var contentList: List<String>? = null
    private var tagAuctionList: RecyclerView? = null
    private var auctionContentAdapter: AuctionContentAdapter? = null
    /**
     * Stays empty until an item is tapped, and onConfirmClick sends nothing while it is empty.
     */
    private var selectedContent: String? = ""
    private var userId: String? = ""
    private var roomId: String? = ""
    private var positiveButton: BoldTextView? = null
    /**
     * Holds the request in flight, so a repeated confirm can cancel the earlier one and
     * onDestroyView can cancel it too.
     */
    private var saleStageDisposable: Disposable? = null

    companion object {
        /**
         * The keys "list", "roomId" and "uid" must match the ones initView reads back.
         */
        fun show(list: ArrayList<String>, roomId: String?, userId: String?, supportFragmentManager: FragmentManager) {
            val bundle = Bundle()
            bundle.putStringArrayList("list", list)
            bundle.putString("roomId", roomId)
            bundle.putString("uid", userId)
            val dialog = SetAuctionContentDialog()
            dialog.arguments = bundle
            dialog.show(supportFragmentManager)
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_set_auction_content_layout, null)
    }

    override fun initView(view: View?) {
        // Without arguments no field or view is set, so the later ?. calls on these views do
        // nothing.
        arguments?.let {
            contentList = it.getStringArrayList("list")
            userId = it.getString("uid")
            roomId = it.getString("roomId")

            auctionParent = view?.findViewById<RelativeLayout>(R.id.rl_auction_parent)
            tagAuctionList = view?.findViewById<RecyclerView>(R.id.rl_tag_auction)
            positiveButton = view?.findViewById<BoldTextView>(R.id.tv_btn_positive)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        if (TextUtils.isEmpty(selectedContent)) {
            ToastUtil.showToast("请选择拍卖内容")
            return
        } else {
            requestSaleStageChange(selectedContent!!)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestSaleStageChange(title: String) {
        // Cancels any earlier request, so only the latest confirmation's reply is handled.
        saleStageDisposable?.dispose()
        saleStageDisposable = ApiHelper.getApiService().saleStageChange(roomId, userId, title)
                .compose(TheadHelper.applySchedulers())
                .subscribe(Consumer<String> { result -> handleSaleStageResponse(result) } ,
                        Consumer<Throwable> { err -> handleSaleStageError(err)
                        })
    }

    private fun handleSaleStageResponse(result: String) {
        // JSONObject throws on a body that is not JSON. optInt gives 0 when "ec" is absent, so
        // such a body takes the success branch, and any other code shows em.
        val jSON = JSONObject(result)
        val ec = jSON.optInt("ec")
        val em = jSON.optString("em")
        when (ec) {
            0 -> {
                ToastUtil.showToast("设置成功")
            }
            else -> {
                ToastUtil.showToast(em)
            }
        }
        // Dismisses on success and on a server-reported failure alike, so a rejected choice cannot
        // be retried in this dialog.
        dismiss()
    }

    private fun handleSaleStageError(err: Throwable) {
        ToastUtil.showToast(err.message)
        dismiss()
    }

    override fun initData() {
        val staggerManager: GridLayoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                // Scrolls only past two full rows of three. For example, 6 items fill two rows and
                // stay fixed, while 7 start a third row and scroll. It throws if no list was
                // passed.
                return contentList!!.size > 6
            }
        }
        auctionContentAdapter = AuctionContentAdapter(contentList)
        tagAuctionList?.layoutManager = staggerManager
        tagAuctionList?.adapter = auctionContentAdapter
    }

    override fun initListener() {
        auctionParent?.setOnClickListener { onCloseClick(it) }
        positiveButton?.setOnClickListener { onConfirmClick(it) }
        // Stores the tapped string and redraws every row, so the adapter can mark the new choice
        // and clear the old one.
        auctionContentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (ListUtil.isNotEmpty(adapter?.data)) {
                run {
                    selectedContent = adapter?.data?.get(position) as String
                    auctionContentAdapter!!.setSelectedTag(selectedContent)
                    auctionContentAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Disposing here stops a late reply from toasting or dismissing after the view is gone.
        saleStageDisposable?.dispose()
        saleStageDisposable = null
        super.onDestroyView()
    }
}
