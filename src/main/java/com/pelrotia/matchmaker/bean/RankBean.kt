/*
 * Holds one mutable rankGoto string; as a plain class, instances compare by reference, not
 * content.
 */
package com.pelrotia.matchmaker.bean

class RankBean(
    var rankGoto: String
)
