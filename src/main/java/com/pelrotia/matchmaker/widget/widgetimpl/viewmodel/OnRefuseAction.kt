/*
 * A single no-argument function object whose `invoke` returns immediately with no side effects.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

object OnRefuseAction : (() -> Unit) {
    override fun invoke() {
    }

}
