/*
 * Event carrying one Int named surfaceView; as a data class, two events with equal values compare
 * equal.
 */
package com.pelrotia.matchmaker.bean

data class VideoFaceFloatEvent(
    var surfaceView: Int
)
