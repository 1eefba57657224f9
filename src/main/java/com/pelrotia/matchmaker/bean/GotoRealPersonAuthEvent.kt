/*
 * Data holder with one mutable Int scene; generated equality and hashCode use only that field.
 */
package com.pelrotia.matchmaker.bean

data class GotoRealPersonAuthEvent(var scene: Int)
