/*
 * Serializable data record of task fields; every field has a default, so it can be built with no
 * arguments.
 */
package com.pelrotia.matchmaker.bean

import java.io.Serializable

data class TaskInfo (
    var day: Int = 0,
    var flag: Int = 0,
    var unit: String = "积分",
    var signConfig: ArrayList<String> = ArrayList(),
    var signUnits: ArrayList<String> = ArrayList()
) : Serializable {
}
