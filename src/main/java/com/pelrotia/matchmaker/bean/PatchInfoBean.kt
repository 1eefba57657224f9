package com.pelrotia.matchmaker.bean

/**
 * The hot-fix patch the server names: its zip's name, download url and md5, the app version it
 * fits and its status ("0" withdraws it).
 */
data class PatchInfoBean(
    var name: String? = null,
    var url: String? = null,
    var md5Hash: String? = null,
    var version: String? = null,
    var status: String? = null
) {
    fun isEmpty(): Boolean = name.isNullOrEmpty() && url.isNullOrEmpty()
}
