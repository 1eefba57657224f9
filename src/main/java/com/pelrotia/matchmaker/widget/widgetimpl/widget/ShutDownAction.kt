/*
 * A singleton no-argument function object; invoking it does nothing.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

object ShutDownAction : ()->Unit {

    override fun invoke() {
    }
}
