/*
 * Shows a dialog with a family's avatar, name, member count and share of female members, plus a
 * join button and a close icon. The newInstance function puts the bean into the arguments bundle
 * under "familyInfo" and shows the dialog. initData later reads it back and fills the views, so
 * initView must have assigned them first. The join tap calls whatever callback was set through
 * setItemClick.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.hongniang.bean.FamilyInfoBean

import java.text.NumberFormat

class FamilyGuestDialog : BaseDialogFragment() {

    private var familyInfo: FamilyInfoBean? = null


    private lateinit var mIvClose: ImageView
    private lateinit var mTvContent: TextView
    private lateinit var mTvGoFamily: TextView
    private lateinit var mTvNearFamily: TextView
    private lateinit var mTvFamilyName: TextView
    private lateinit var mIvFamilyAvator: ImageView
    private lateinit var mTvSexRate: TextView
    private lateinit var mTvMemberCount: TextView
    /**
     * Read when the join button is tapped, not when the listener is attached, so setting it after
     * show still takes effect. The dialog stays open after the tap.
     */
    private var mItemClick: (() -> Unit)? = null


    override fun initData() {
        familyInfo = arguments?.getSerializable("familyInfo") as FamilyInfoBean?
        if (familyInfo == null) {
            return
        }
        ImageLoaderUtil.loadUrl(activity, familyInfo?.avatar, mIvFamilyAvator)
        mTvFamilyName.text = familyInfo?.name
        mTvMemberCount.text = "${familyInfo?.count}人"
        // Converting to Float before dividing keeps the fraction. For example, 3 women out of 4
        // members gives 0.75 × 100 = 75.
        val sexRate = (familyInfo!!.femaleCount.toFloat() / familyInfo!!.count) * 100
        val instance = NumberFormat.getInstance()
        // With no fraction digits the value is rounded, so 2 of 3 (66.67) shows as "67%女生".
        instance.maximumFractionDigits = 0
        mTvSexRate.text = "${instance.format(sexRate)}%女生"
        mTvGoFamily.text = "申请加入"
        mTvContent.text = "欢迎你的加入"
    }

    override fun initListener() {
        mTvGoFamily.setOnClickListener {
            mItemClick?.invoke()
        }

        mIvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(view: View?) {
        mIvClose = view?.findViewById<ImageView>(R.id.iv_close_send_redbag)!!
        mTvContent = view.findViewById(R.id.tv_look_send_redbag)
        mTvGoFamily = view.findViewById(R.id.tv_go_family)
        mTvNearFamily = view.findViewById(R.id.tv_nearby_familty)
        mTvFamilyName = view.findViewById(R.id.tv_family_name)
        mIvFamilyAvator = view.findViewById(R.id.iv_family_avatar)
        mTvSexRate = view.findViewById(R.id.tv_sex_rate)
        mTvMemberCount = view.findViewById(R.id.tv_member_count)
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_family_redbag_layout, null)
    }


    fun setItemClick(
        itemClick: () -> Unit
    ) {
        this.mItemClick = itemClick
    }


    /**
     * Views looked up by id are cached here. The cache is emptied in onDestroyView so it does not
     * hold views from a destroyed hierarchy.
     */
    private val cachedViews = mutableMapOf<Int, View>()
    private fun clearCachedViews() {
        cachedViews.clear()
    }

    /**
     * Falls back to the fragment's current view when the id is not cached, and stores the result
     * only if it is found.
     */
    private fun findCachedView(viewId: Int): View? {
        val cachedView = cachedViews[viewId]
        if (cachedView == null) {
            view?.findViewById<View>(viewId)?.let {
                cachedViews[viewId] = it
                return it
            }
        }
        return cachedView
    }


    override fun onDestroyView() {
        super.onDestroyView()


        clearCachedViews()
    }


    companion object {
        fun newInstance(activity: AppCompatActivity, familyInfo: FamilyInfoBean) =
            FamilyGuestDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("familyInfo", familyInfo)
                }
                // The dialog is shown inside apply, before the instance is returned to the caller.
                show(activity.supportFragmentManager)
            }
    }
}
