/*
 * Data class wrapping one mutable Int, surfaceView, with value-based equals, hashCode and copy.
 */
package com.pelrotia.matchmaker.bean

data class ChangeUIEvent(var surfaceView: Int)
