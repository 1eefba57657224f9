/*
 * Declares chat notice editing: building title and message strings, parsing a notice JSON string
 * into ChatInfo, reading a result from an Intent, and opening the edit screen.
 */
package com.talvetra.android.router.momo.business.route;

import android.app.Activity;
import android.content.Intent;

import com.talvetra.android.router.momo.business.message.ChatRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatEditRouter {
    final class ChatEditConstants {
        public static final int EDIT_NOTICE_CODE = 43;
        static final ChatEditConstants INSTANCE = new ChatEditConstants();

        private ChatEditConstants() {
        }
    }

    /**
     * Holds the same value, 43, as the nested holder's EDIT_NOTICE_CODE, so the two must stay
     * equal for callers that read either one.
     */
    int EDIT_NOTICE_CODE = 43;

    ChatEditConstants HOLDER = ChatEditConstants.INSTANCE;

    @Nullable
    String buildTitle(@Nullable String id, @Nullable String name);

    @Nullable
    String buildMessage(@Nullable String id, @Nullable String name, @Nullable String content);

    /**
     * The method is declared to throw, so callers must handle a parse failure; a successful result
     * is declared non-null.
     */
    @NotNull
    ChatInfo parseNotice(@Nullable String json) throws Exception;

    @Nullable
    String extractResult(@Nullable Intent intent, boolean clear);

    void openEditNotice(@NotNull Activity activity, @NotNull String chatId, @NotNull String title, @NotNull ChatRouter.ChatEditNotice chatEditNotice, @NotNull String content, boolean editable);
}
