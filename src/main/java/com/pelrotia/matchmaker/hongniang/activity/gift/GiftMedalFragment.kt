/*
 * Shows a user's medal wall as a list. Setup reads the "remoteUid" argument, attaches an adapter
 * whose header is a hidden empty-state view, and requests the medal list; the result replaces the
 * adapter data or reveals the empty view, and errors become toasts. A RefreshGiftWallFragment
 * event repeats the request, and onDestroy disposes it and unregisters from the bus.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talvetra.framework.base.BaseTabOptionFragment
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftMedalFragment : BaseTabOptionFragment() {
    private var mAdapter: GiftMedalAdapter? = null
    private var mMedalView: RecyclerView? = null
    private var mEmptyView: View? = null
    private var remoteUid: String? = null
    private var mLoadDisposable: Disposable? = null

    override fun getLayout(): Int {
        return R.layout.fragment_gift_medal
    }

    override fun initViews(view: View?) {
        // Registration is undone only in onDestroy, so refresh events keep arriving for the
        // fragment's whole life.
        EventBus.getDefault().register(this)
        remoteUid = arguments?.getString("remoteUid")
        mMedalView = view?.findViewById(R.id.rv_medal_gift)
        mAdapter = GiftMedalAdapter(activity)
        mMedalView?.adapter = mAdapter
        mEmptyView = View.inflate(
            activity,
            R.layout.medal_gift_empty_layout,
            null
        )
        mEmptyView?.visibility = View.GONE
        // The empty view lives in the list as a header and is toggled by visibility, never added
        // or removed again.
        mAdapter?.addHeaderView(mEmptyView)
        loadMedalWallList()
    }


    override fun onLoad() {
    }

    private fun loadMedalWallList() {

        // Disposing the earlier request keeps a slower old response from overwriting a newer one
        // during rapid refreshes.
        mLoadDisposable?.dispose()
        mLoadDisposable = ApiHelper.getApiService().getMedalWallList(remoteUid)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({ medalWallBean ->
                if (medalWallBean != null && !ListUtil.isEmpty(medalWallBean.medalActivityQueryDTOList)) {
                    mEmptyView?.visibility = View.GONE
                    medalWallBean.medalActivityQueryDTOList?.let { mAdapter?.replaceData(it) }
                } else {
                    mEmptyView?.visibility = View.VISIBLE
                }
            }) {
                // ApiException offers a display message, while other errors fall back to their raw
                // message.
                if (it is ApiException) {
                    ToastUtil.show(it.displayMessage)
                } else {
                    ToastUtil.show(it?.message)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoadDisposable?.dispose()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshGiftWallFragment){
        loadMedalWallList()
    }
}
