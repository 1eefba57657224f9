/*
 * Shows a dialog offering two follow-up actions for a room's pair of seated users: binding them as
 * lovers or sharing the room. newInstance packs both seat beans, the room response and the room id
 * into the arguments bundle. initData restores the serializable values into fields, while the room
 * id is read from arguments only on click. initView must run before initListener, since the
 * listeners attach to lateinit views that would otherwise throw.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.bean.RoomResponse.RoomSeatInfosBean

class BindLoverAndShareDialogFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {
        fun newInstance(
            manInfo: RoomSeatInfosBean?,
            femanInfo: RoomSeatInfosBean?,
            roomResponse: RoomResponse?,
            roomID: String
        ): BindLoverAndShareDialogFragment {
            val fragment = BindLoverAndShareDialogFragment()
            val bundle = Bundle()
            // A null bean is stored as-is; initData then skips it, so the matching field stays
            // null.
            bundle.putSerializable("manInfo", manInfo)
            bundle.putSerializable("femanInfo", femanInfo)
            bundle.putSerializable("roomResponse", roomResponse)
            bundle.putString("roomId", roomID)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var manInfo: RoomSeatInfosBean? = null
    private var femanInfo: RoomSeatInfosBean? = null
    private var roomResponse: RoomResponse? = null
    private lateinit var tvBindLover: TextView
    private lateinit var tvShare: TextView
    private lateinit var tvTitle: TextView
    private lateinit var llRootView: View

    override fun initData() {
        // The null check is needed because casting a missing value to the non-null RoomResponse
        // type would throw.
        if (arguments?.getSerializable("roomResponse") != null) {
            roomResponse = arguments?.getSerializable("roomResponse") as RoomResponse
        }
        if (arguments?.getSerializable("manInfo") != null) {
            manInfo = arguments?.getSerializable("manInfo") as RoomSeatInfosBean
        }
        if (arguments?.getSerializable("femanInfo") != null) {
            femanInfo = arguments?.getSerializable("femanInfo") as RoomSeatInfosBean
        }
    }

    override fun initListener() {
        tvBindLover.setOnClickListener(this)
        tvShare.setOnClickListener(this)
        llRootView.setOnClickListener(this)
    }

    override fun initView(view: View?) {
        view?.apply {
            tvBindLover = findViewById(R.id.tv_bind_lover)
            tvShare = findViewById(R.id.tv_share)
            // The root area is looked up under the id rl_mic_parent.
            llRootView = findViewById(R.id.rl_mic_parent)
        }

    }

    override fun setContentView(inflater: LayoutInflater?): View {
        // Inflated with no parent, so the layout is not attached here.
        return inflater!!.inflate(R.layout.fragment_bind_share_dialog, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        if (v == tvBindLover) {
            // This dialog closes before the bind dialog opens on the same fragmentManager; a
            // missing roomId is passed on as null.
            dismiss()
            BindLoverDialogFragment
                .newInstance(
                    manInfo,
                    femanInfo,
                    arguments?.getString("roomId")
                )
                .show(fragmentManager)

        } else if (v == tvShare) {
            // Without a room response the tap does nothing and the dialog stays open.
            roomResponse?.let {
                ShareDialog.create(it, false).show(fragmentManager)
                dismiss()
            }
        } else if (v == llRootView) {
            // tapping the root area closes the dialog
            dismiss()
        }
    }
}
