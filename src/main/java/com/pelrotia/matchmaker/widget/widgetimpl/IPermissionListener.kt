package com.pelrotia.matchmaker.widget.widgetimpl

/** Told which permission's purpose to explain, and when to show or hide the explanation. */
interface IPermissionListener {
    fun onPermissionDescChanged(type: Int?)

    fun onPermissionDescVisible(visible: Boolean)
}
