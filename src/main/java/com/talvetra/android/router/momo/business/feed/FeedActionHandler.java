/*
 * Declares a feed action callback taking nine non-null strings and one boolean, plus a query that
 * decides whether a header is shown.
 */
package com.talvetra.android.router.momo.business.feed;

import org.jetbrains.annotations.NotNull;

public interface FeedActionHandler {
        void onFeedAction(@NotNull String text, @NotNull String source, @NotNull String title,
                          @NotNull String message, boolean isString, @NotNull String str, @NotNull String imageUrl,
                          @NotNull String extra, @NotNull String status, @NotNull String description);
        boolean shouldShowHeader();
    }
