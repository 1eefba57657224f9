/*
 * Immutable event payload whose four read-only fields are set at construction: a user id, a
 * picture string, a user name and to_role.
 */
package com.pelrotia.matchmaker.bean.eventbean

class RoomShowGiftPanelEvent(
    val userId: String,
    val pic: String,
    val userName: String,
    val to_role: Int
)
