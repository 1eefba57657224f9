/*
 * Holds the callback that delivers a finished input submission with its fields.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

public interface PanelCallbacks {
    interface PanelResultCallback {
        void onSubmit(String recordFilePath, String text, String type, String picUrl, String extra);
    }
}
