/*
 * Serializable data for one gift tab; tabOrder defaults to 1 and lightNum to 0.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift

import java.io.Serializable

class GiftTabList(
    var tabName: String?,
    var tabType: String?,
    var tabSeries: String?,
    var tabOrder: Int = 1,
    var lightNum: Int = 0
) : Serializable
