/*
 * Holds three private string keys and public integer type constants 0 to 4 for the family detail
 * code.
 */
package com.pelrotia.matchmaker.hongniang.familydetial;

import org.jetbrains.annotations.NotNull;

public final class FamilyKeys {

    /**
     * These keys are private, so other classes can reach only the integer constants.
     */
    @NotNull
    private static final String KEY_FAMILY_RESPONSE = "familyReponse";

    @NotNull
    private static final String KEY_FAMILY_ID = "familyid";

    @NotNull
    private static final String KEY_IS_GUEST = "IS_GUEST";

    public static final int TYPE_ZERO = 0;

    public static final int TYPE_ONE = 1;

    public static final int TYPE_TWO = 2;

    public static final int TYPE_THREE = 3;

    public static final int TYPE_FOUR = 4;
}
