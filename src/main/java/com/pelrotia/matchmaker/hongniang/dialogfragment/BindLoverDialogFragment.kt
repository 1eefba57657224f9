/*
 * Displays the two seat users handed in through the arguments, one labelled "nan" and one "nv", as
 * a pair and lets the user bind them as a couple. newInstance stores both users and the room id in
 * a Bundle, and initData reads them back and fills the views that initView looked up, so initView
 * must run first or the lateinit fields throw. Tapping the bind view passes four checks, then
 * opens a confirmation dialog, and only its positive button sends the request. The dialog closes
 * only after a successful response, or when the user taps the back view or the root view.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.HongniangLevelUtil
import com.pelrotia.matchmaker.util.SingleClickUtil

class BindLoverDialogFragment: BaseDialogFragment(), View.OnClickListener {

    private lateinit var backView: View
    private lateinit var tvTitle: TextView
    private lateinit var tvNanName: TextView
    private lateinit var tvNanAddress: TextView
    private lateinit var ivNanAvatar: ImageView
    private lateinit var ivMakerNan: ImageView
    private lateinit var checkBoxNan: CheckBox
    private lateinit var tvNvName: TextView
    private lateinit var tvNvAddress: TextView
    private lateinit var ivNvAvatar: ImageView
    private lateinit var ivMakerNv: ImageView
    private lateinit var checkBoxNv: CheckBox
    private lateinit var llViewNan: View
    private lateinit var llViewNv: View
    private lateinit var tvBind: View
    private lateinit var tvEmpty: View
    private lateinit var rootView: View
    private lateinit var tvNvNumber: TextView

    private var roomId: String? = null
    /**
     * Filled from the arguments in initData and left null when that seat was empty, which hides
     * that user's row and blocks binding in onClick.
     */
    private var manInfo: RoomResponse.RoomSeatInfosBean? = null
    private var femanInfo: RoomResponse.RoomSeatInfosBean? = null

    companion object {

        /**
         * Either user may be null; Bundle keys must match the ones read in initData.
         */
        fun newInstance(manInfo: RoomResponse.RoomSeatInfosBean?, femanInfo: RoomResponse.RoomSeatInfosBean?, roomId : String?) : BindLoverDialogFragment {
            val fragment = BindLoverDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("manInfo", manInfo)
            bundle.putSerializable("femanInfo", femanInfo)
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The negative callback is empty, so only positiveClick leads on to the network call.
     */
    private fun bindLover() {
        AlertUtil.showCommonDialog(
            activity,
            "提示",
            "确认将麦上用户绑定成为平台认证情侣吗？",
            "确定",
            "取消",
            object : AlertUtil.DialogCallback {
                override fun negativeClick() {

                }

                override fun positiveClick() {
                    bindLoverOnNet()
                }

            })
    }
    
    /**
     * The Disposable returned by subscribe is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private fun bindLoverOnNet() {
        // Returns early when SingleClickUtil reports a rapid click, so a quick second confirm does
        // not send a second request.
        if(SingleClickUtil.isRapidClick()){
            return
        }
        // The uids use safe calls, but onClick only reaches this path when both users are
        // non-null.
        ApiHelper.getApiService().bindLover("bindLover", manInfo?.uid, femanInfo?.uid, roomId)
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                { response ->
                    if (response.code == 0) {
                        ToastUtil.show("绑定情侣成功")
                        dismiss()
                    }else {
                        ToastUtil.show(response.msg)
                    }
                },
                { throwable ->
                    ToastUtil.show("绑定情侣失败，请稍后重试")
                }
            )
    }

    override fun initData() {
        tvTitle.text = "绑定情侣关系";
        // The null check comes first because the cast to a non-null type would throw on a missing
        // key.
        if (arguments?.getSerializable("manInfo") != null) {
            manInfo = arguments?.getSerializable("manInfo") as RoomResponse.RoomSeatInfosBean
        }
        if (arguments?.getSerializable("femanInfo") != null) {
            femanInfo = arguments?.getSerializable("femanInfo") as RoomResponse.RoomSeatInfosBean
        }
        roomId = arguments?.getString("roomId")
        manInfo?.let {
            // The area is location followed by region with nothing between them, and a null
            // location becomes an empty string. For example, location "A" and region "B" give
            // "AB".
            var area = it.location ?: ""
            if (it.region != null) {
                area += it.region
            }
            // The area is shown only for regions UserOptionUtils accepts. Age 25 and height 170
            // give "25岁·170cm·AB" when it is accepted, and "25岁·170cm" when it is not.
            val content = if (UserOptionUtils.isSpecificRegion(area)) {
                String.format("%s岁·%scm·%s", it.age, it.height, area)
            } else {
                String.format("%s岁·%scm", it.age, it.height)
            }
            tvNanName.text = it.name
            tvNanAddress.text = content
            ImageLoaderUtil.loadFragmentUrlWithPlaceholder(this, it.avatar, ivNanAvatar, R.drawable.avatar_default_all_nan)
            HongniangLevelUtil.setTypeBadge("1",it.makerLv,  ivMakerNan)

        } ?: kotlin.run {
            tvNvNumber.text = "1"
            llViewNan.visibility = View.GONE
        }

        femanInfo?.let {
            var area = it.location ?: ""
            if (it.region != null) {
                area += it.region
            }
            val content = if (UserOptionUtils.isSpecificRegion(area)) {
                String.format("%s岁·%scm·%s", it.age, it.height, area)
            } else {
                String.format("%s岁·%scm", it.age, it.height)
            }
            tvNvName.text = it.name
            tvNvAddress.text = content
            ImageLoaderUtil.loadFragmentUrlWithPlaceholder(this, it.avatar, ivNvAvatar, R.drawable.avatar_default_all_nv)
            HongniangLevelUtil.setTypeBadge("2",it.makerLv, ivMakerNv)

        } ?: kotlin.run {
            llViewNv.visibility = View.GONE
        }

        // With both seats empty the empty view shows and the bind view is disabled. With one seat
        // filled it stays enabled, and the check in onClick rejects the tap instead.
        if (femanInfo == null && manInfo == null) {
            tvEmpty.visibility = View.VISIBLE
            tvBind.isEnabled = false
        } else {
            tvEmpty.visibility = View.GONE
        }

    }

    override fun initListener() {
        backView.setOnClickListener(this)
        tvBind.setOnClickListener(this)
        rootView.setOnClickListener(this)
    }

    override fun initView(view: View?) {
        view?.let {
            backView = it.findViewById(R.id.tv_title)
            tvTitle = it.findViewById(R.id.tv_title)
            tvNanName = it.findViewById(R.id.tv_nan_user_name)
            tvNanAddress = it.findViewById(R.id.tv_nan_user_age)
            ivNanAvatar = it.findViewById(R.id.iv_nan_avatar)
            ivMakerNan = it.findViewById(R.id.iv_maker_nan)
            checkBoxNan = it.findViewById(R.id.check_loving_value)
            tvNvName = it.findViewById(R.id.tv_nv_user_name)
            tvNvAddress = it.findViewById(R.id.tv_nv_user_age)
            ivNvAvatar = it.findViewById(R.id.iv_nv_avatar)
            ivMakerNv = it.findViewById(R.id.iv_maker_nv)
            checkBoxNv = it.findViewById(R.id.check_nv_loving_value)
            llViewNan = it.findViewById(R.id.ll_nan)
            llViewNv = it.findViewById(R.id.ll_nv)
            tvBind = it.findViewById(R.id.tv_bind)
            tvEmpty = it.findViewById(R.id.tv_page_empty)
            rootView = it.findViewById(R.id.rl_mic_parent)
            tvNvNumber = it.findViewById(R.id.tv_nv_bind_number)

        }
    }

    /**
     * Views are compared by identity, and the first matching branch wins.
     */
    override fun onClick(v: View?) {
        when(v){
            backView  -> dismiss()
            tvBind -> {
                // Both users must exist and both check boxes must be ticked. Every failed check
                // shows the same toast and stops there.
                if(manInfo == null){
                    ToastUtil.show("必须两个人才能绑定情侣哦")
                }else if(femanInfo == null){
                    ToastUtil.show("必须两个人才能绑定情侣哦")
                }else if(! checkBoxNan.isChecked){
                    ToastUtil.show("必须两个人才能绑定情侣哦")
                }else if (! checkBoxNv.isChecked){
                    ToastUtil.show("必须两个人才能绑定情侣哦")
                }else{
                    bindLover()
                }
            }
            rootView -> dismiss()
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        // The !! throws if no inflater is passed. With a null root, the layout's top-level layout
        // params come from no parent.
        return inflater!!.inflate(R.layout.fragment_bind_lover_dialog, null)
    }

}
