/*
 * Shows one family ranking list, chosen by the TYPE argument, which decides both the request and
 * the row adapter. onActivityCreated reads the type, builds the state layout around the
 * RecyclerView, starts getData and wires the adapter's child clicks. getData moves the layout
 * between loading, empty, content and error, and the error state's reload calls getData again.
 * Taps on a row open the family detail, while taps on the apply view log a per-list event and then
 * branch on the item's status to send a join request or show a failure dialog. All requests go
 * into one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvetra.framework.base.BaseTabOptionFragment
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyItem
import com.pelrotia.matchmaker.bean.FamliyRankRes
import com.pelrotia.matchmaker.util.StatisticsUtils
import com.pelrotia.matchmaker.hongniang.activity.FamilyDetailActivity
import com.pelrotia.matchmaker.hongniang.adapter.FamliyAdapter
import com.pelrotia.matchmaker.hongniang.adapter.FamliyRecAdapter
import com.pelrotia.matchmaker.hongniang.view.ConfirmDialog
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class FamilyRankDayFragment : BaseTabOptionFragment() {

    /**
     * Set in onActivityCreated; getData uses it first thing, so calling getData before that
     * throws.
     */
    lateinit var layoutManager: StateLayoutManager

    /**
     * Holds one of the companion constants. TYPE_RECOMMEND uses its own request name and
     * FamliyRecAdapter; every other value uses getFamilyRank with the type passed through, and
     * FamliyAdapter.
     */
    private var type = TYPE_DAILY
    private var adapter: BaseQuickAdapter<FamilyItem, BaseViewHolder>? = null
    private val disposables = CompositeDisposable()

    companion object {
        const val TYPE_DAILY = 1
        const val TYPE_WEEKLY = 2
        const val TYPE_GENERAL = 0
        const val TYPE_RECOMMEND = 3
    }

    override fun initViews(view: View?) {
    }

    override fun getLayout(): Int {
        return R.layout.fragment_famliy_day
    }

    override fun onLoad() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment needs arguments; a missing TYPE key falls back to 0, which is TYPE_GENERAL.
        type = arguments?.getInt("TYPE", 0)!!

        layoutManager = StateLayoutManager(view?.findViewById<RecyclerView>(R.id.recyclerView), object : StateLayoutManager.LoadCallback {
            override fun onReload() {
                getData()
            }

        })
        getData()
        //设置适配器
        adapter = if (type == TYPE_RECOMMEND) FamliyRecAdapter(activity) else FamliyAdapter(activity)
        adapter?.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(f: BaseQuickAdapter<*, *>?, view: View, g: Int) {
                // The position g indexes the adapter's current data, which is the list last given
                // to setNewData.
                val item: FamilyItem = f!!.data[g] as FamilyItem
                when (view.id) {
                    R.id.ll_item_root -> {
                        FamilyDetailActivity.start(activity, item.familyId)
                    }
                    R.id.tv_famliy_shenqing -> {
                        // Any type outside the four constants logs an empty event name.
                        StatisticsUtils.onEvent(when (type) {
                            TYPE_GENERAL -> {
                                "familypage_generallist_join"
                            }
                            TYPE_DAILY -> {
                                "familypage_dailylist_join"

                            }
                            TYPE_WEEKLY -> {
                                "familypage_weeklylist_join"

                            }
                            TYPE_RECOMMEND -> {
                                "familypage_recommendlist_join"

                            }
                            else -> ""
                        })
                        // Status 0 sends the join request, while 1 and 2 only show a failure
                        // dialog with their own event. Any other status does nothing after the
                        // event log.
                        if (item.status == 0) {
                            disposables.add(ApiHelper.getApiService().addFamily("applyEnterFamily", item.familyId)
                                    .compose(TheadHelper.applySchedulers())
                                    .compose(ResponseTransformer.handleResult())
                                    .subscribe(Consumer<Any> {
                                        StatisticsUtils.onEvent("familypage_applysuccess")

                                        ConfirmDialog.show(activity, "申请成功",
                                                "已申请加入家族，请耐心等待族长审批",
                                                "我知道了", "", object : ConfirmDialog.ConfirmCallback {
                                            override fun onConfirm() {

                                            }

                                            override fun onCancel() {

                                            }

                                        })


                                        // Marking the item lets the row show its applying state
                                        // when it is bound again; notifyItemChanged with a payload
                                        // asks for that one row only.
                                        item.isApplying = true
                                        f.notifyItemChanged(g, "")
                                    }, Consumer<Throwable> {
                                        // Only code 11030 gets a dialog; every other error is
                                        // dropped without feedback.
                                        if (it is ApiException && it.code == 11030) {
                                            ConfirmDialog.show(activity, "申请失败",
                                                    "每人只可加入一个家族\n请退出当前家族后重试",
                                                    "我知道了", "", object : ConfirmDialog.ConfirmCallback {
                                                override fun onConfirm() {

                                                }

                                                override fun onCancel() {

                                                }

                                            })
                                        }

                                    }
                                    ))


                        } else if (item.status == 1) {


                            StatisticsUtils.onEvent("familypage_applyfail_one")
                            ConfirmDialog.show(activity, "申请失败",
                                    "每人只可加入一个家族\n请退出当前家族后重试",
                                    "我知道了", "", object : ConfirmDialog.ConfirmCallback {
                                override fun onConfirm() {

                                }

                                override fun onCancel() {

                                }

                            })
                        } else if (item.status == 2) {
                            StatisticsUtils.onEvent("familypage_applyfail_already")
                            ConfirmDialog.show(activity, "申请失败",
                                    "已加入该家族",
                                    "我知道了", "", object : ConfirmDialog.ConfirmCallback {
                                override fun onConfirm() {

                                }

                                override fun onCancel() {

                                }

                            })
                        }
                    }

                }
            }
        }
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter

    }


    fun getData() {
        // The loading state is shown before each request, including reloads from the error view.
        layoutManager.showLoading()


        disposables.add(ApiHelper.getApiService().getFamilyRank(if (type == TYPE_RECOMMEND) "familyRec" else "getFamilyRank", type)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(Consumer<FamliyRankRes> {
                    // A null or empty list goes to the empty state and leaves the adapter's old
                    // data untouched.
                    if (it.infos == null || it.infos.isEmpty()) {
                        layoutManager.showEmpty("暂无上榜家族")
                    } else {
                        layoutManager.showContent()
                        // setNewData replaces the whole list, and loadMoreEnd marks it as complete
                        // because this request has no paging.
                        adapter?.setNewData(it.infos)
                        adapter?.loadMoreEnd()
                    }
                }, Consumer<Throwable> {
                    layoutManager.showError()

                }))
    }

    override fun onDestroyView() {
        // clear cancels pending requests so their callbacks cannot reach a destroyed view, and it
        // keeps the container usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}
