/*
 * A single shared instance usable wherever a `() -> Unit` is expected; invoking it does nothing.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

object OnCallTimeOutAction : (() -> Unit) {
    override fun invoke() {
    }
}
