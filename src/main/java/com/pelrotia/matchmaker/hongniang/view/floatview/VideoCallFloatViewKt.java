/*
 * Holds one shared integer constant, DEFAULT_VALUE, equal to one.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview;

public final class VideoCallFloatViewKt {
    public static final int DEFAULT_VALUE = 1;

}
