/*
 * Exposes the tool button widget's area width, returned as a String.
 */
package com.pelrotia.matchmaker.widget.interfaces;

public interface IToolButtonWidget {
    String getToolAreaWidth();
}
