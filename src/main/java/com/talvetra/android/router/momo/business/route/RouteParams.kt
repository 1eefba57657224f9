/*
 * Carries a route label plus optional key, value and extra strings.
 */
package com.talvetra.android.router.momo.business.route

class RouteParams {
    var label: String = ""
    var key: String? = null
    var value: String? = null
    var extra: String? = null

    /**
     * Joins the four fields with '|'. For example, label "a" with everything else null prints
     * [a|null|null|null].
     */
    override fun toString(): String {
        return "[$label|$key|$value|$extra]"
    }
}
