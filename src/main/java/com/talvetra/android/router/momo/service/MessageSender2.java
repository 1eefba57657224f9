/*
 * Sends content as an object payload, as plain text, or as several strings with an integer code.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.Nullable;

public interface MessageSender2 {
    void sendPayload(@Nullable Object payload);
    void sendText(@Nullable String text);
    void sendWithCode(@Nullable String userId, @Nullable String roomId, @Nullable String airtMsg, @Nullable String content, int code, @Nullable String extra);
    void send(@Nullable String text);
}
