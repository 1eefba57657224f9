/*
 * A single shared `() -> Unit` object; calling it returns at once with no effect.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

object OnRoomResolveAction: (() -> Unit) {
    override fun invoke() {
    }

}
