/*
 * String status codes for wish-list entries, shared by dialogs that need to compare or branch on
 * an entry's state.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import org.jetbrains.annotations.NotNull;

/**
 * 关于心愿单的一些通用代码
 */


public final class WishListDialogKt {
    /**
     * These are strings, so compare them with equals, not ==. "-1" sits outside the other codes,
     * which run from 0 to 4.
     */
    @NotNull
    public static final String TYPE_NONE = "-1";

    @NotNull
    public static final String TYPE_PENDING = "0";

    @NotNull
    public static final String TYPE_ACCEPTED = "1";

    @NotNull
    public static final String TYPE_REJECTED = "2";

    @NotNull
    public static final String TYPE_EXPIRED = "3";

    @NotNull
    public static final String TYPE_CANCELLED = "4";

}
