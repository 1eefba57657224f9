/*
 * Handles the result of the chat's voice check. A pass toggles the input panel between panel type
 * 5 and the keyboard. An error is only printed, and a cancel does nothing.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.utils.ChatCheckUtils;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.GameInputPanel;

import org.jetbrains.annotations.NotNull;

/** Once the sender may send voice messages, the recording panel opens (or closes when open). */
class RecordAudioCheckCallback implements ChatCheckUtils.Callback {
    private final ChatActivity activity;

    RecordAudioCheckCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess() {
        GameInputPanel panel = activity.inputPanel;
        // A null panel on the chat leaves the passed check without effect.
        if (panel == null) {
            return;
        }
        if (panel.panelType == 5) {
            panel.switchPanel(GameInputPanel.PANEL_KEYBOARD);
        } else {
            panel.switchPanel(5);
        }
    }

    @Override
    public void onCancel() {
    }
}
