/*
 * Shows a banner explaining why a permission is being requested, laid over the host activity as a
 * widget. getLayoutParams picks a top margin from the host activity's type, and initView pads the
 * root and gives it a shadow background. initData then follows two view-model streams: one turns a
 * permission type code into a description string, the other shows the banner after 200 ms or hides
 * it at once, cancelling any pending show. onDestroy releases the view model after the base
 * teardown.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.PermissionType
import com.pelrotia.matchmaker.hongniang.activity.BindPhoneOrLoginActivity
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity
import com.pelrotia.matchmaker.hongniang.activity.RealNameActivity
import com.pelrotia.matchmaker.hongniang.activity.RoomActivity
import com.pelrotia.matchmaker.hongniang.activity.UserAvatarActivity
import com.pelrotia.matchmaker.hongniang.activity.WelcomeActivity
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity
import com.pelrotia.matchmaker.hongniang.view.ShadowDrawableView
import com.pelrotia.matchmaker.util.ViewUtils
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import com.pelrotia.matchmaker.widget.base.widget.BaseWidget
import com.pelrotia.matchmaker.widget.widgetimpl.viewmodel.PermissionViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 权限申请提示框
 */
class PermissionWidget(activity: FragmentActivity?) : BaseWidget<PermissionViewModel>(activity) {
    /**
     * Holds the pending delayed show, so that a hide arriving within 200 ms can cancel it before
     * it sets the banner back to VISIBLE.
     */
    private var dispose: Disposable? = null
    private var tvPermissionDesc: TextView? = null

    override fun getLayoutParams(): BaseWidgetParams? {
        // The listed activities get no top margin; any other host gets the density value converted
        // by pxToDp, plus 5.
        val margin: Int = if (getWidgetContext() is RoomActivity) 0
        else if (getWidgetContext() is BindPhoneOrLoginActivity) 0
        else if (getWidgetContext() is UserAvatarActivity) 0
        else if (getWidgetContext() is ChatActivity) 0
        else if (getWidgetContext() is RealNameActivity) 0
        else if (getWidgetContext() is MainTabActivity) {
            0
        } else DisplayMetricsUtil.pxToDp(
            getWidgetContext(),
            DensityUtils.getDensity(
                getWidgetContext()
            )
        ) + 5
        // WelcomeActivity is not in the list above, so it would have taken the plus-5 branch; here
        // it gets plus 10 instead, and every other host keeps margin.
        val margin2: Int =
            if (getWidgetContext() is WelcomeActivity) DisplayMetricsUtil.pxToDp(
                getWidgetContext(),
                DensityUtils.getDensity(
                    getWidgetContext()
                )
            ) + 10 else margin
        // The banner fills the width, is as tall as its content and is offset from the top by
        // margin2.
        return RelativeParams.Builder().heightDp(ViewGroup.LayoutParams.WRAP_CONTENT)
            .widthDp(ViewGroup.LayoutParams.MATCH_PARENT).marginTop(margin2).build()
    }

    override fun getViewLayout(): Int {
        return R.layout.layout_permission_widget
    }

    override fun initView() {
        tvPermissionDesc =
            findView(R.id.tv_permission_desc) as TextView?
        if (widgetLayout != null) widgetLayout!!.setPadding(
            ViewUtils.dpToPx(
                15f
            ), ViewUtils.dpToPx(15f), ViewUtils.dpToPx(15f), ViewUtils.dpToPx(
                15f
            )
        )
        if (widgetLayout != null) {
            // The colour #33000000 is ARGB black with alpha 0x33, about 20% opaque.
            val shadowDrawableView = ShadowDrawableView(
                ViewUtils.dpToPx(10f).toFloat(),
                ViewUtils.dpToPx(20f).toFloat(),
                ViewUtils.dpToPx(4f).toFloat(),
                ViewUtils.dpToPx(4f).toFloat(),
                Color.parseColor("#33000000")
            )
            widgetLayout!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            ViewCompat.setBackground(widgetLayout!!, shadowDrawableView)
        }
    }

    override fun initData() {
        // The banner text stays in step with whatever permission type code the view model last
        // emitted.
        observe(mViewModel?.permissionDesc
        ) { integer: Int? ->
            if (tvPermissionDesc != null) {
                // Any code that matches no case, including null, falls through to the combined
                // audio and camera description.
                val desc: String = when (integer) {
                    PermissionType.PERMISSION_DESC_PHONE.type -> getWidgetContext().getString(R.string.permission_desc_phone)
                    PermissionType.PERMISSION_DESC_CAMERA.type -> getWidgetContext().getString(R.string.permission_desc_camera)
                    PermissionType.PERMISSION_DESC_RECORD_AUDIO.type -> getWidgetContext().getString(R.string.permission_desc_audio)
                    PermissionType.PERMISSION_DESC_STORAGE.type -> getWidgetContext().getString(R.string.permission_desc_storage)
                    PermissionType.PERMISSION_DESC_LOCATION.type -> getWidgetContext().getString(R.string.permission_desc_location)
                    PermissionType.PERMISSION_DESC_STORAGE_CAMERA.type -> getWidgetContext().getString(R.string.permission_desc_camera_storage)
                    else -> getWidgetContext().getString(R.string.permission_desc_audio_camera)
                }
                tvPermissionDesc?.setText(desc)
            }
        }
        observe(mViewModel?.isShowDesc
        ) { aBoolean: Boolean? ->
            if (aBoolean!!) {
                // The single item only serves as a 200 ms timer; observeOn moves the visibility
                // change onto the main thread, as view updates need.
                dispose = Observable.just("").delay(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe {
                        widgetLayout?.visibility = View.VISIBLE
                    }
            } else {
                // Cancels a show that is still waiting, so GONE is not overwritten once the delay
                // ends.
                if (dispose != null) dispose!!.dispose()
                widgetLayout?.visibility = View.GONE
            }
        }
    }

    override fun dealTouchEvent(): Boolean {
        return false
    }

    override fun initListener() {}
    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, so the view model is released last.
        mViewModel?.release()
    }
}
