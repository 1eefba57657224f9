package com.pelrotia.matchmaker.bean

/**
 * 是否显示权限说明
 */
data class ShowPermissionDesc(var isShow: Boolean)
