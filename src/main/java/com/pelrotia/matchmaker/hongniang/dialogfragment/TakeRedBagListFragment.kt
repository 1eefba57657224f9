/*
 * Shows the red bags of a room as a dismissible dialog list. newInstance stores the bean and the
 * click origin in the arguments. setContentView inflates the binding, which initView then uses to
 * fill the adapter with the bean's roomInfoList. A tap on the background image closes the dialog.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.bean.RoomRedBagBean
import com.pelrotia.matchmaker.databinding.FragmentRoomRedbagListLayoutBinding
import com.pelrotia.matchmaker.hongniang.activity.loveroom.RoomRedBagListAdapter

class TakeRedBagListFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {
        fun newInstance(roomPacketBean: RoomRedBagBean, clickFrom: String?): TakeRedBagListFragment {
            val fragment = TakeRedBagListFragment()
            val bundle = Bundle()
            bundle.putSerializable("roomPacketList", roomPacketBean)
            bundle.putString("clickFrom", clickFrom)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in setContentView, so touching it before that call throws.
     */
    lateinit var binding: FragmentRoomRedbagListLayoutBinding

    private var mAdapter: RoomRedBagListAdapter? = null


    override fun initData() {
    }

    override fun initListener() {
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        // The cast is non-null, so missing arguments or a missing bean throw here instead of
        // showing an empty list.
        val bean = arguments?.getSerializable("roomPacketList") as RoomRedBagBean
        // A null origin is passed to the adapter as an empty string.
        val clickFrom = arguments?.getString("clickFrom").orEmpty()
        mAdapter = RoomRedBagListAdapter(activity, clickFrom)
        binding.redbagList.adapter = mAdapter
        mAdapter?.addData(bean.roomInfoList)

        binding.backgroundImage.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Only the background image dismisses; any other view sent here is ignored.
        if (v === binding.backgroundImage) {
            dismiss()
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentRoomRedbagListLayoutBinding.inflate(inflater)
        return binding.root
    }
}
