package com.pelrotia.matchmaker.hongniang.activity.gift

import java.io.Serializable

/**
 * The auction's seller as the buyer knows them: the relation the two already had (value, level,
 * name and days left) or, at a first meeting, the relation the gift starts; and the seller's
 * name, avatar, sex and avatar frame.
 */
class RelationValueBean : Serializable {
    var historyRelationVal: String? = null
    var historyRelationLv: String? = null
    var historyRelationName: String? = null
    var historyRelationDay: String? = null
    var newRelationName: String? = null
    var providerName: String? = null
    var providerAvatar: String? = null
    var providerSex: String? = null
    var iconBorder: String? = null
    var iconUrl: String? = null
}
