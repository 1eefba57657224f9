package com.talvetra.mk.bussiness.common

/**
 * UA参数
 */
data class MKCustomUAParam(val versionName: String? = null,
                           val versionCode: String? = null,
                           val appChanel: String? = null,
                           val customAppendUA: String? = null)
