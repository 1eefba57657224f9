package com.pelrotia.matchmaker.bean

/**
 * The answer of getRobotInfo: the auto-reply secretary's switch (robotStatus 1 on), its reward
 * text, the matchmaker level (lv) and the link that explains it (gotoStr).
 */
class RobotInfoBean {
    var robotStatus: Int = 0
    var text: String? = null
    var lv: String? = null
    var gotoStr: String? = null
}
