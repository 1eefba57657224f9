/*
 * Wraps a list of FamilyHistoryBean entries in one mutable property.
 */
package com.pelrotia.matchmaker.bean

class FamilyHistoryListBean (
        var infos : List<FamilyHistoryBean>)
