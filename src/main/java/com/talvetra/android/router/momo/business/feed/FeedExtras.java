/*
 * Collects string keys as constants. Each value equals its field name, but renaming a field does
 * not change the string it holds.
 */
package com.talvetra.android.router.momo.business.feed;

import org.jetbrains.annotations.NotNull;

public final class FeedExtras {
    private FeedExtras() {}

    /**
     * Single instance with no state; the private constructor stops any other instance from being
     * created.
     */
    public static final FeedExtras instance = new FeedExtras();
    @NotNull
    public static final String EXTRA_JUMP_TYPE = "EXTRA_JUMP_TYPE";
    @NotNull
    public static final String EXTRA_FEED_SOURCE = "EXTRA_FEED_SOURCE";
    @NotNull
    public static final String extra_user_list_momoid = "extra_user_list_momoid";
    @NotNull
    public static final String extra_group_id = "extra_group_id";
    @NotNull
    public static final String key_topic_list_type = "key_topic_list_type";
    @NotNull
    public static final String key_topic_request_id = "key_topic_request_id";
}
