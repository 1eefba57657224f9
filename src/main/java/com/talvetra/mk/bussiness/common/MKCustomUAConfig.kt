package com.talvetra.mk.bussiness.common

/**
 * UA配置
 */
data class MKCustomUAConfig(val customUAReplace: String? = null, val mkCustomUAParam: MKCustomUAParam? = null)
