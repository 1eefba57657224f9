package com.pelrotia.matchmaker.bean

/** One choice of how many of a gift to send at once: the count and its label. */
data class RepeatItem(var num: Int = 0, var text: String? = null)
