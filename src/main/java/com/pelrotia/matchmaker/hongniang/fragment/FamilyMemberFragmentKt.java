/*
 * Collects shared string constants for the family member screens: codes kept as text, plus two
 * range words.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.NotNull;

public final class FamilyMemberFragmentKt {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NotNull
    public static final String TYPE_ZERO = "0";

    @NotNull
    public static final String TYPE_ONE = "1";

    @NotNull
    public static final String TYPE_TWO = "2";

    @NotNull
    public static final String MODE_ONE = "1";

    @NotNull
    public static final String MODE_TWO = "2";

    @NotNull
    public static final String RANGE_WEEK = "week";

    @NotNull
    public static final String RANGE_TOTAL = "total";

    /**
     * FLAG_ZERO equals TYPE_ZERO, and FLAG_ONE equals TYPE_ONE and MODE_ONE, so a bare string
     * cannot show which group it came from.
     */
    @NotNull
    public static final String FLAG_ZERO = "0";

    @NotNull
    public static final String FLAG_ONE = "1";

}
