/*
 * Bridges EventBus permission events to an IPermissionListener on the main thread. Construction
 * registers the model with the default bus. A PermissionDescBean reports its permission type and
 * then forces the description visible, while a ShowPermissionDesc only sets visibility. release
 * must be called when done.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.model

import com.pelrotia.matchmaker.bean.PermissionDescBean
import com.pelrotia.matchmaker.bean.ShowPermissionDesc
import com.pelrotia.matchmaker.widget.base.model.BaseWidgetModel
import com.pelrotia.matchmaker.widget.widgetimpl.IPermissionListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @描述: 权限相关model
 */
class PermissionModel(
    var listener: IPermissionListener?
) :
    BaseWidgetModel() {
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * 是否展示权限描述
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showBean: ShowPermissionDesc) {
        listener?.onPermissionDescVisible(showBean.isShow)
    }

    fun release() {
        // Without unregistering, the default bus keeps this model and its listener reachable and
        // still delivers events to it.
        EventBus.getDefault().unregister(this)
        listener = null
    }

    /**
     * 权限描述变化
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(permissionDesc: PermissionDescBean) {
        listener?.onPermissionDescChanged(permissionDesc.permissionType.type)

        // 默认展示描述框
        listener?.onPermissionDescVisible(true)
    }
}
