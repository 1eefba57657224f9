/*
 * Declares sending a chat message with a notify flag, and setting a listener from a MessageInfo.
 */
package com.talvetra.android.router.momo.business.message;

import org.jetbrains.annotations.NotNull;

public interface ChatMessageHandler {
    void sendMessage(@NotNull String message, boolean notify);

    void setListener(@NotNull MessageInfo messageInfo);
}
