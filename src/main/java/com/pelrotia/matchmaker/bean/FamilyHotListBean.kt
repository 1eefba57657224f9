/*
 * Mutable holder pairing a FamilyHotBean list with the index and remain integers, which it never
 * checks.
 */
package com.pelrotia.matchmaker.bean

class FamilyHotListBean (
    var index : Int,
    var remain : Int,
    var infos : List<FamilyHotBean>)
