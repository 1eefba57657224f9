/*
 * Holds one shared constant, DEFAULT_TYPE, fixed at 1.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

public final class LightGiftFragmentKt {
    public static final int DEFAULT_TYPE = 1;
}
