/*
 * Declares reporting calls for tap, exposure, error, view, show, dismiss, share and click events,
 * each taking nullable string identifiers, plus a batch call that carries a list of ClickHeadItem
 * records. ClickHeadItem is a mutable holder whose four fields start as null and change only
 * through its setters. The tag string is exposed twice, once as an interface constant and once
 * inside ClickHeadConstants, whose private constructor leaves INSTANCE as its only instance.
 */
package com.talvetra.android.router.momo.service;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 点击事件上报工具，用于上报点击事件
 *
 */
public interface ClickHeadTracker {

    void trackTap(@Nullable String pageId, @Nullable String momentId, @Nullable String position);

    void trackExpose(@Nullable String s1, @Nullable String s2, @Nullable String event);

    void trackError(@Nullable String content);

    void trackView(@Nullable String componentId, @Nullable String pageId, @Nullable String extra);

    void trackShow(@Nullable String pageId, @Nullable String componentName, @Nullable String componentType);

    void trackDismiss(@Nullable String pageId, @Nullable String componentName, @Nullable String componentType);

    /**
     * Both the page id and the list are nullable, so the signature allows a null batch as well as
     * an empty one.
     */
    void trackItems(@Nullable String  pageId, @Nullable List<ClickHeadItem> list);

    void trackShare(@Nullable String page, @Nullable String component, @Nullable String number);

    void trackClick(@Nullable String pageId, @Nullable String componentId, @Nullable String momentId, @Nullable String type);

    @NotNull
    String CLICK_HEAD_TAG = ":click_head";
    /**
     * Shared handle onto the single instance of the nested constants holder.
     */
    ClickHeadConstants CONSTANTS = ClickHeadConstants.INSTANCE;

    final class ClickHeadConstants {
        @NotNull
        public static final String CLICK_HEAD_TAG = ":click_head";
        static final ClickHeadConstants INSTANCE = new ClickHeadConstants();

        private ClickHeadConstants() {}
    }


    final class ClickHeadItem {
        @Nullable
        private String title;
        @Nullable
        private String subtitle;
        @Nullable
        private String avatarUrl;
        /**
         * Boxed Long, so an unset timestamp stays null instead of defaulting to zero.
         */
        @Nullable
        private Long timestamp;

        @Nullable
        public final String getTitle() {
            return this.title;
        }

        public final void setTitle(@Nullable String title) {
            this.title = title;
        }

        @Nullable
        public final String getSubtitle() {
            return this.subtitle;
        }

        public final void setSubtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
        }

        @Nullable
        public final String getAvatarUrl() {
            return this.avatarUrl;
        }

        public final void setAvatarUrl(@Nullable String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        @Nullable
        public final Long getTimestamp() {
            return this.timestamp;
        }

        public final void setTimestamp(@Nullable Long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
