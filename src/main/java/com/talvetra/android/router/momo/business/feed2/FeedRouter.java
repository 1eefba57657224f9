/*
 * Declares how to open a feed by id from a Context, with the "feedId" key given both as an
 * interface constant and in a nested single-instance holder class.
 */
package com.talvetra.android.router.momo.business.feed2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeedRouter {
    final class FeedKeys {
        @NotNull
        public static final String FEED_ID = "feedId";
        static final FeedKeys INSTANCE = new FeedKeys();

        private FeedKeys() {
        }
    }

    @NotNull
    String FEED_ID_KEY = "feedId";

    FeedKeys HOLDER = FeedKeys.INSTANCE;

    void openFeed(@Nullable Context context, @NotNull String feedId);
}
