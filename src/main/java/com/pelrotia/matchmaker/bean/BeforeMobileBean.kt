/*
 * Serializable holder for uid, idNumber and name, all nullable, plus a spamUser flag that defaults
 * to false.
 */
package com.pelrotia.matchmaker.bean

import java.io.Serializable

class BeforeMobileBean(var uid: String?, var idNumber: String?, var name: String?, var spamUser: Boolean = false) :
    Serializable {
}
