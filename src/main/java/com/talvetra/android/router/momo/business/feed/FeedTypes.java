/*
 * Holds two integer type constants, 1 and 2; the class cannot be instantiated from outside.
 */
package com.talvetra.android.router.momo.business.feed;

public final class FeedTypes {
    public static final FeedTypes instance = new FeedTypes();

    private FeedTypes() {}

    public static final int type_one = 1;
    public static final int type_two = 2;
}
