package com.pelrotia.matchmaker.bean

/** One entry of the headline price config ("type:price:time"): the tier, its price and its time. */
data class ConfigItemBean(val type: Int, val price: String, val time: String)
