/*
 * A single shared no-argument function object; calling it has no effect.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

object OnCallErrorAction : (() -> Unit) {
    override fun invoke() {
    }
}
