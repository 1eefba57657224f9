/*
 * Serializable holder of a remaining count (default 0), a nullable index string and a nullable
 * list of record items.
 */
package com.pelrotia.matchmaker.bean

import java.io.Serializable

class WishRecentRecordBean(
    var remain: Int = 0,
    var index: String?,
    var infos: List<WishRecentRecordItemBean>?
) : Serializable
