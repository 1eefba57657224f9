/*
 * Holds key names for a family id, identity and family level; code that stores a value and code
 * that reads it must use the same constant for lookups to match.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.NotNull;

public final class FamilyTaskMemberTabFragmentKt {

    @NotNull
    public static final String FAMILY_ID_KEY = "family_id";

    @NotNull
    public static final String IDENTITY_KEY = "identity";

    @NotNull
    public static final String FAMILY_LEVEL_KEY = "family_level";

    public static ChangeQuickRedirect changeQuickRedirect;

}
