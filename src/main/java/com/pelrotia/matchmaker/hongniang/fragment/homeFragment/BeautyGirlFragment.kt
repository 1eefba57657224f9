/*
 * Shows the face-score users in a two-column grid and drives it from BeautyGirlSquareViewModel.
 * Pull-to-refresh, load-more and refreshData all go through getData, and the requestResult
 * observer moves each page into the shared users list and sets the load-more footer. A card's
 * video button stores the uid in clickUid and asks for call info, and the call opens when that
 * info arrives. Its hello button calls pickUpFree, and a success adds the uid to chatList and
 * redraws that card. initViews has to run before any other method, because the adapter and view
 * model are assigned there.
 */
package com.pelrotia.matchmaker.hongniang.fragment.homeFragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.HomeUserResponse
import com.pelrotia.matchmaker.hongniang.BeautyGirlSquareViewModel
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity
import com.pelrotia.matchmaker.hongniang.adapter.OnHomeUserActionListener
import com.pelrotia.matchmaker.hongniang.adapter.recommend.BeautyGirlAdapter
import com.pelrotia.matchmaker.view.ProgressUtils
import com.talvetra.framework.base.BaseTabOptionFragment

/**
 * The home tab's good-looks page (home type 6): the face-score list, as the beauty square loads it,
 * pulled to refresh and loaded on by pages. A card opens the profile; its buttons start a video
 * call or say hello.
 */
class BeautyGirlFragment : BaseTabOptionFragment(), OnHomeUserActionListener {
    /**
     * The same list goes to the adapter and to takePage, so setNewData shows whatever the view
     * model put into it.
     */
    private val users = ArrayList<HomeUserResponse.UserResponse?>()
    private lateinit var adapter: BeautyGirlAdapter
    private lateinit var viewModel: BeautyGirlSquareViewModel
    /**
     * Stays -1 until a hello is asked, and the isPickUpSuccess observer ignores a success while it
     * is negative.
     */
    private var helloPosition = -1

    override fun getLayout(): Int = R.layout.fragment_home_list

    override fun initViews(contentView: View) {
        viewModel = ViewModelProvider(this).get(BeautyGirlSquareViewModel::class.java)
        val refresh = contentView.findViewById<SwipeRefreshLayout>(R.id.refresh_home_list)
        val list = contentView.findViewById<RecyclerView>(R.id.rv_home_list)
        adapter = BeautyGirlAdapter(context, users)
        adapter.setGoVideoClick(this)
        list.layoutManager = GridLayoutManager(context, 2)
        list.adapter = adapter
        // Load-more asks for getData(2) and a pull asks for getData(1), while refreshData asks for
        // getData(0).
        adapter.setOnLoadMoreListener({ viewModel.getData(2) }, list)
        refresh.setOnRefreshListener { viewModel.getData(1) }
        viewModel.requestResult.observe(this) {
            refresh.isRefreshing = false
            // When takePage returns false, the shown list stays as it is and the load-more footer
            // is marked failed.
            if (!viewModel.takePage(users)) {
                adapter.loadMoreFail()
                return@observe
            }
            adapter.setNewData(users)
            // A remain of 0 ends paging; any other value lets the next scroll to the bottom load
            // again.
            if (viewModel.remain == 0) adapter.loadMoreEnd() else adapter.loadMoreComplete()
        }
        viewModel.isGetPriceSuccess.observe(this) { updateFreeChat() }
        viewModel.mCallInfo.observe(this) {
            VideoCallActivity.startVideoCall(requireContext(), viewModel.clickUid.value, 0, "FACESCORE")
        }
        viewModel.isPickUpSuccess.observe(this) { ok ->
            if (ok == true && helloPosition >= 0) {
                // A null clickUid adds an empty string to chatList rather than nothing.
                viewModel.chatList.value?.add(viewModel.clickUid.value ?: "")
                updateFreeChat()
                adapter.notifyItemChanged(helloPosition)
            }
        }
        viewModel.getVideoPrice(0)
    }

    override fun refreshData() {
        viewModel.getData(0)
    }

    private fun updateFreeChat() {
        adapter.setFreeData(viewModel.isNewMale, viewModel.chatFreeTime > 0, viewModel.chatList.value ?: ArrayList())
        adapter.notifyDataSetChanged()
    }

    override fun onFragmentPause() {
        adapter.pauseVideo()
    }

    override fun onUserSelected(userResponse: HomeUserResponse.UserResponse?) {
        // A null user or uid returns here before clickUid is touched, so no call info is
        // requested.
        viewModel.clickUid.value = userResponse?.uid ?: return
        ProgressUtils.showLoading(requireActivity())
        viewModel.getVideoCallInfo()
    }

    override fun onUserSelectedAt(userResponse: HomeUserResponse.UserResponse?, position: Int) {
        viewModel.clickUid.value = userResponse?.uid ?: return
        // The position is kept before the request so the success observer knows which card to
        // redraw.
        helloPosition = position
        viewModel.pickUpFree(userResponse.uid)
    }
}
