/*
 * Int constants one through six under word names; as compile-time constants, their values are
 * inlined into callers.
 */
package com.pelrotia.matchmaker.hongniang;

/**
 * 用来做常量管理类
 */
public final class ConstantsKt {
    public static final int ONE = 1;


    public static final int TWO = 2;


    public static final int THREE = 3;


    public static final int FOUR = 4;

    public static final int FIVE = 5;

    public static final int SIX = 6;
}
