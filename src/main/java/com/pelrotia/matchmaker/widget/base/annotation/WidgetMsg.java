package com.pelrotia.matchmaker.widget.base.annotation;

import com.pelrotia.matchmaker.widget.base.commu.MsgType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the messages a widget class listens for; its manager's processor reads it. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WidgetMsg {
    MsgType[] msgType();
}
