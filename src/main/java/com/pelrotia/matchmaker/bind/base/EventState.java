/*
 * Three int constants, zero to two, declared inside an annotation type.
 */
package com.pelrotia.matchmaker.bind.base;

public @interface EventState {
    public static final int STATE_ONE = 0;
    public static final int STATE_THREE = 2;
    public static final int STATE_TWO = 1;
}
