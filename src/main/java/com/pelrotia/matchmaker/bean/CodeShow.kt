/*
 * Data class carrying one mutable Boolean, showInviteCode, compared by value.
 */
package com.pelrotia.matchmaker.bean

data class CodeShow(var showInviteCode: Boolean)
