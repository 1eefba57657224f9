/*
 * Passes PermissionModel's callbacks on to observers: the model is built with this view model as
 * its listener, and each callback sets permissionDesc or isShowDesc.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.widget.base.viewmodel.BaseViewModel
import com.pelrotia.matchmaker.widget.widgetimpl.IPermissionListener
import com.pelrotia.matchmaker.widget.widgetimpl.model.PermissionModel

/**
 * 权限管理 viewmodel
 */
class PermissionViewModel(application: Application) : BaseViewModel(application), IPermissionListener {

    //权限描述修改
    var permissionDesc: MutableLiveData<Int> = MutableLiveData(1)

    //权限描述是否显示
    var isShowDesc: MutableLiveData<Boolean> = MutableLiveData(false)

    var permissionModel: PermissionModel? = PermissionModel(this)

    override fun onPermissionDescChanged(type: Int?) {
        // A null type is stored as is, replacing the default 1.
        permissionDesc.value = type
    }

    override fun onPermissionDescVisible(visible: Boolean) {
        isShowDesc.value = visible
    }

    fun release() {
        // The model is released before the reference is cleared, so later calls through it do
        // nothing.
        permissionModel?.release()
        permissionModel = null
    }
}
