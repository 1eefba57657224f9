/*
 * Holds chat and notice data with plain getters and setters. The chat id, chat name, notice text
 * and notice URL start as empty strings, while the RouteParams notice starts as null.
 */
package com.talvetra.android.router.momo.business.route;

import org.jetbrains.annotations.Nullable;

public final class ChatInfo {
    /**
     * The setters accept null, so the empty-string starting value can be replaced by null.
     */
    @Nullable
    private String chatId = "";
    @Nullable
    private String chatName = "";
    /**
     * This is the only field with no initializer, so getNotice returns null until setNotice is
     * called.
     */
    @Nullable
    private RouteParams notice;
    @Nullable
    private String noticeText = "";

    @Nullable
    private String noticeUrl = "";

    @Nullable
    public final RouteParams getNotice() {
        return this.notice;
    }

    @Nullable
    public final String getNoticeText() {
        return this.noticeText;
    }

    @Nullable
    public final String getNoticeUrl() {
        return this.noticeUrl;
    }

    @Nullable
    public final String getChatName() {
        return this.chatName;
    }

    @Nullable
    public final String getChatId() {
        return this.chatId;
    }

    public final void setNotice(@Nullable RouteParams routeParams) {
        this.notice = routeParams;
    }

    public final void setNoticeText(@Nullable String text) {
        this.noticeText = text;
    }


    public final void setNoticeUrl(@Nullable String url) {
        this.noticeUrl = url;
    }

    public final void setChatName(@Nullable String name) {
        this.chatName = name;
    }

    public final void setChatId(@Nullable String id) {
        this.chatId = id;
    }
}
