/*
 * A single no-argument function object; invoking it has no observable effect.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

object SendTaskDateAction : (() -> Unit) {
    override fun invoke() {
    }

}
