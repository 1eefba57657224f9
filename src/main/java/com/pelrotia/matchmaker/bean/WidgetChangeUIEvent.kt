/*
 * Mutable data class holding one Int; equality and copy use surfaceView.
 */
package com.pelrotia.matchmaker.bean

data class WidgetChangeUIEvent(var surfaceView: Int)
