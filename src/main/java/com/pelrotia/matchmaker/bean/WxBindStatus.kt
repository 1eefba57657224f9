/*
 * Serializable holder of a nullable mobile and nullable weixinBind, defaulting false.
 */
package com.pelrotia.matchmaker.bean

import java.io.Serializable

class WxBindStatus(var mobile: String?, var weixinBind: Boolean? = false) :
    Serializable
