/*
 * A tab fragment that fetches a ranked angel list for a room and shows it in a RecyclerView, or an
 * empty-state message when nothing comes back. onLoad reads the room, user and source arguments,
 * builds listData and its adapter, then calls getData. getData shows the progress view and sends
 * the request, whose result goes to onGetDataSuccess or onGetDataError. Both of those hide the
 * progress view, and only the success path reports back to mListener.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvetra.framework.base.BaseTabOptionFragment
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.PublishAngelListBean
import com.pelrotia.matchmaker.bean.PublishAngelListBean.InfosBean
import com.pelrotia.matchmaker.hongniang.adapter.PublishAngelDialogAdapter
import com.pelrotia.matchmaker.hongniang.dialogfragment.callback.ResultCallback
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.HnProgressView

/**
 * 天使列表
 */
class AngelListItemFragment : BaseTabOptionFragment() {
    private var userId: String? = null
    private var source: String? = null
    private var roomId: String? = null
    private var roomMode: String? = null
    private var hasPeople = false
    var mListener: ResultCallback? = null
    private var adapter: PublishAngelDialogAdapter? = null
    /**
     * Created in onLoad, so getData or a success callback reached before onLoad would fail on this
     * uninitialized property.
     */
    private lateinit var listData: ArrayList<InfosBean>
    private lateinit var recyclerView: RecyclerView
    private lateinit var llEmpty: LinearLayout
    private lateinit var progressView: View
    private lateinit var tvEmptyNotice: TextView

    private fun dismissLoading() {
        progressView.visibility = View.GONE
    }

    private fun onGetDataSuccess(data: PublishAngelListBean) {
        dismissLoading()
        // Only a non-empty response replaces the list contents; an empty one switches to the empty
        // view instead.
        if (data.list.size > 0) {
            listData.clear()
            listData.addAll(data.list)
            adapter?.setNewData(listData)
            // Orders are 1-based and follow response order, so the third item gets order 3.
            listData.forEachIndexed { index, infosBean ->
                infosBean.setOrder(index + 1)
            }
        } else {
            showEmpty()
        }
        // Runs for both empty and non-empty responses; the second argument is 0 only when source
        // is exactly "0", and 1 otherwise, including when source is null.
        mListener?.onResult(data.getFlag(), if (StringUtils.isEqual(source, "0")) 0 else 1)
    }

    private fun onGetDataError(throwable: Throwable) {
        dismissLoading()
        if (throwable is ApiException) {
            val code: Int = throwable.code
            // Errors with code 50161 show no toast, and errors that are not ApiException show
            // nothing at all.
            if (code != 50161) {
                ToastUtil.show(throwable.displayMessage)
            }
        }
    }

    private fun showEmpty() {
        llEmpty.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        // hasPeople takes priority over roomMode when picking the notice; the room mode is checked
        // only when hasPeople is false.
        if (hasPeople) {
            tvEmptyNotice.text = "麦上嘉宾还没有收到礼物"
        } else {
            if (StringUtils.isEqual(roomMode, "superPaiPai")) {
                tvEmptyNotice.text = "暂无天使"
            } else {
                tvEmptyNotice.text = "当前无嘉宾连线"
            }
        }
    }

    private fun showLoading() {
        progressView.visibility = View.VISIBLE
    }

    override fun getLayout(): Int = R.layout.dialog_angel_member_list_item

    /**
     * onLoad, showEmpty and the loading toggles all use the views assigned here.
     */
    override fun initViews(view: View) {
        progressView = view.findViewById(R.id.angel_progress) as HnProgressView
        recyclerView = view.findViewById(R.id.rl_mic_list) as RecyclerView
        llEmpty = view.findViewById(R.id.ll_empty) as LinearLayout
        tvEmptyNotice = view.findViewById(R.id.tv_empty_text) as TextView
    }

    fun getData() {
        showLoading()
        // A value is null here when its argument was missing from the fragment arguments.
        val map: MutableMap<String, String?> = HashMap()
        map["action"] = "openAngelRankList"
        map["uid"] = userId
        map["source"] = source
        map["roomId"] = roomId
        ApiHelper.getApiService()
                .openAngelRankList(map)
                .compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe({
                    onGetDataSuccess(it)
                }) {
                    onGetDataError(it)
                }
    }

    override fun onLoad() {
        arguments?.run {
            roomMode = getString("roomMode")
            roomId = getString("roomId")
            source = getString("source")
            userId = getString("uid")
            hasPeople = getBoolean("hasPeople", false)
        }

        listData = ArrayList()
        // The adapter's flag uses the same source == "0" test as the callback type in
        // onGetDataSuccess.
        adapter = PublishAngelDialogAdapter(listData, StringUtils.isEqual(source, "0"))
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        getData()
    }
}
