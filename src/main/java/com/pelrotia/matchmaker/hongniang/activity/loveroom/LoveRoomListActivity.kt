/*
 * Keeps the rooms in the activity's own list and shows each as a bare TextView row. Every page the
 * view model delivers is appended, and the whole list is redrawn. A loading flag, set before each
 * request and cleared when isLoadComplete fires, stops the scroll listener from asking twice. More
 * pages are asked for only at the bottom, and only while the view model's index is not -1.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.LoveRoomListBean
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityLoveRoomListBinding

/**
 * The user's love rooms, a line each (the two names); a line opens its LoveRoomActivity, and the
 * list loads on by pages of 20 as it is scrolled to its end.
 */
class LoveRoomListActivity : BaseMVVMActivity<ActivityLoveRoomListBinding, LoveRoomListViewModel>() {

    /** The back image of the layout. */
    interface Presenter {
        fun onImageClick()
    }

    /**
     * Only appended to and never cleared, so pages pile up in order.
     */
    private val rooms = ArrayList<LoveRoomListBean.LoveRoomItem>()
    private var loading = false

    override fun initLayoutId(): Int = R.layout.activity_love_room_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.presenter = object : Presenter {
            override fun onImageClick() = finish()
        }
        val list = findViewById<RecyclerView>(R.id.rv_love_room_list)
        list.layoutManager = LinearLayoutManager(this)
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 120 }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val room = rooms[position]
                (holder.itemView as TextView).text = "${room.userName} & ${room.remoteUserName}"
                holder.itemView.setOnClickListener {
                    startActivity(Intent(this@LoveRoomListActivity, LoveRoomActivity::class.java)
                        .putExtra("remoteUid", room.remoteUid).putExtra("isLoveRoom", true))
                }
            }

            override fun getItemCount() = rooms.size
        }
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom; onScrolled also fires after
                // layout with zero deltas, so a first page too short to fill the screen still
                // leads to the next load.
                if (!loading && !recyclerView.canScrollVertically(1) && viewModel.index != -1) load()
            }
        })
        viewModel.listResponse.observe(this) { page ->
            page?.let { rooms.addAll(it) }
            adapter.notifyDataSetChanged()
        }
        // Any completion value clears the flag, success or not.
        viewModel.isLoadComplete.observe(this) { loading = false }
        // The first page is asked for once the observers are in place.
        load()
    }

    private fun load() {
        loading = true
        viewModel.getLoveRoomListData()
    }
}
