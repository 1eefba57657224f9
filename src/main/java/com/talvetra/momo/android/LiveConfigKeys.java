/*
 * Declares two string constants, grouped under SwitchKeys, naming live configuration switches.
 */
package com.talvetra.momo.android;

public interface LiveConfigKeys {
    interface SwitchKeys {
        String fansSignHideSwitchKey = "key_live_fans_sign_hide_switch";
        String anchorLevelHideSwitchKey = "key_live_anchor_level_hide_switch";
    }
}
