/*
 * Plain mutable holder for one family history entry; no field is checked or converted.
 */
package com.pelrotia.matchmaker.bean

class FamilyHistoryBean (
        var familyId: String,
        var name: String,
        var icon: String,
        var familyLvImage: String,
        var desc: String,
        var timestamp : Long,
        var guestOpen: Int,
        var vitality: String)
