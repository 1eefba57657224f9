package com.pelrotia.matchmaker.bean

/**
 * The answer of getHeadLineConfig: the headline price tiers ("type:price:time" entries joined by
 * commas) and whether the user's headlines go out anonymously (hidden "1").
 */
class HeadLineConfigBean {
    var config: String = ""
    var hidden: String? = null
}
