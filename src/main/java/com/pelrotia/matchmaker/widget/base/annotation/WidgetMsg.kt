package com.pelrotia.matchmaker.widget.base.annotation

import com.pelrotia.matchmaker.widget.base.commu.MsgType

/** Names the messages a widget class listens for; its manager's processor reads it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class WidgetMsg(vararg val msgType: MsgType)
