/*
 * Contract for something that can be shown and hidden on request.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

public interface PanelToggle {
    void hide();

    void show();
}
