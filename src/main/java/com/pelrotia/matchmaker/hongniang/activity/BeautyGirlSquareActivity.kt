package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.HomeUserResponse
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityBeautyGirlSquareBinding
import com.pelrotia.matchmaker.hongniang.BeautyGirlSquareViewModel
import com.pelrotia.matchmaker.hongniang.adapter.BeautyGirlSquareAdapter
import com.pelrotia.matchmaker.hongniang.adapter.BeautySquareVideoCallListener
import com.pelrotia.matchmaker.view.ProgressUtils

/**
 * The square of good-looking users (the session list's beauty square entry): a grid of cards,
 * pulled to refresh and loaded on by pages; a card's buttons start a video call or say hello.
 */
class BeautyGirlSquareActivity : BaseMVVMActivity<ActivityBeautyGirlSquareBinding, BeautyGirlSquareViewModel>(),
    BeautySquareVideoCallListener {

    /** The back image of the layout. */
    interface SquareCallback {
        fun onImageClicked()
    }

    private val users = ArrayList<HomeUserResponse.UserResponse?>()
    private lateinit var adapter: BeautyGirlSquareAdapter
    private var helloPosition = -1

    override fun initLayoutId(): Int = R.layout.activity_beauty_girl_square

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = object : SquareCallback {
            override fun onImageClicked() = finish()
        }
        val refresh = findViewById<SwipeRefreshLayout>(R.id.refresh_list_beauty_square)
        val list = findViewById<RecyclerView>(R.id.rv_list_beauty_square)
        adapter = BeautyGirlSquareAdapter(this, users)
        adapter.setGoVideoClick(this)
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = adapter
        adapter.setOnLoadMoreListener({ viewModel.getData(2) }, list)
        refresh.setOnRefreshListener { viewModel.getData(1) }

        viewModel.requestResult.observe(this) {
            refresh.isRefreshing = false
            showContent()
            if (!viewModel.takePage(users)) {
                adapter.loadMoreFail()
                return@observe
            }
            adapter.setNewData(users)
            if (viewModel.remain == 0) adapter.loadMoreEnd() else adapter.loadMoreComplete()
        }
        viewModel.isGetPriceSuccess.observe(this) { updatePrice() }
        viewModel.isNotifyAdapter.observe(this) { updatePrice() }
        viewModel.mCallInfo.observe(this) {
            VideoCallActivity.startVideoCall(this, viewModel.clickUid.value, 0, "FACESCORE")
        }
        viewModel.isPickUpSuccess.observe(this) { ok ->
            if (ok == true && helloPosition >= 0) {
                viewModel.chatList.value?.add(viewModel.clickUid.value ?: "")
                updatePrice()
                adapter.notifyItemChanged(helloPosition)
            }
        }
        viewModel.getVideoPrice(0)
        viewModel.getData(0)
    }

    private fun updatePrice() {
        adapter.setPriceInfo(viewModel.isVideoFree, viewModel.count, viewModel.isNewMale,
            viewModel.chatFreeTime > 0, viewModel.chatList.value ?: ArrayList())
        adapter.notifyDataSetChanged()
    }

    override fun onUserSelected(user: HomeUserResponse.UserResponse?) {
        viewModel.clickUid.value = user?.uid ?: return
        ProgressUtils.showLoading(this)
        viewModel.getVideoCallInfo()
    }

    override fun onUserSelectedAt(user: HomeUserResponse.UserResponse?, position: Int) {
        viewModel.clickUid.value = user?.uid ?: return
        helloPosition = position
        viewModel.pickUpFree(user.uid)
    }
}
