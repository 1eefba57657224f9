/*
 * Plain holder of one nullable, reassignable Int that defaults to 0, with no behavior of its own.
 */
package com.pelrotia.matchmaker.bean

class VideoPopInfo(var canPopUp: Int? = 0)
