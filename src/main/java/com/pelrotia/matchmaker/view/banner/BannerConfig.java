/*
 * Shared constants for the banner views: integer mode, type, size and count codes, timing
 * defaults, autoplay and loop flags, and -1 markers for layout values that are not set.
 */
package com.pelrotia.matchmaker.view.banner;

public class BannerConfig {
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
    public static final int MODE_FOURTH = 4;
    public static final int TYPE_FIFTH = 5;
    public static final int TYPE_SIXTH = 6;

    /**
     * The size values overlap the type and count values, since 5 and 6 also appear as TYPE_FIFTH,
     * TYPE_SIXTH and COUNT_FIVE, so a bare int cannot show which group it came from.
     */
    public static final int SIZE_SMALL = 5;
    public static final int SIZE_MEDIUM = 6;
    public static final int SIZE_LARGE = 7;
    public static final int SIZE_XLARGE = 8;

    public static final int COUNT_NINE = 9;
    public static final int COUNT_FIVE = 5;

    public static final int DEFAULT_INTERVAL = 2000;
    public static final int DEFAULT_SCROLL_DURATION = 800;

    public static final boolean AUTO_PLAY = true;
    public static final boolean LOOP = true;

    /**
     * A value of -1 marks the width, height, gravity or margin as not set.
     */
    public static final int UNSET_WIDTH = -1;
    public static final int UNSET_HEIGHT = -1;
    public static final int UNSET_GRAVITY = -1;
    public static final int UNSET_MARGIN = -1;
}
