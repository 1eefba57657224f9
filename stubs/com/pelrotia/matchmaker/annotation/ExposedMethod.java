/*
 * Stand-in for the annotation com.pelrotia.matchmaker.annotation.ExposedMethod (its package has no
 * file in the first commit): marks a widget method that other screens call through the widget
 * manager by name; WidgetInvokeProcessor lists the marked methods.
 */
package com.pelrotia.matchmaker.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ExposedMethod {
}
