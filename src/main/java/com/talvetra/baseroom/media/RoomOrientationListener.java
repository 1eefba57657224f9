/*
 * Maps device angles from OrientationEventListener to a stream rotation on RoomMediaService.
 * Narrow bands around 90, 180 and 270 degrees give 180, 270 and 0; every other angle, including
 * the unknown value -1, gives 90.
 */
package com.talvetra.baseroom.media;

import android.content.Context;
import android.view.OrientationEventListener;

public class RoomOrientationListener extends OrientationEventListener {

    RoomOrientationListener(RoomMediaService p, Context context, int rate) {
        super(context, rate);
        this.outer = p;
    }

    RoomMediaService outer;
    @Override
    public void onOrientationChanged(final int n) {
        if (n == -1) {
            outer.setStreamRotation(90);
        } else if (n > 350) {
            outer.setStreamRotation(90);
        } else if (n >= 10) {
            // Band edges: 81 to 99 gives 180, 171 to 189 gives 270, and 261 to 279 gives 0. For
            // example, n = 185 gives 270, while n = 45 or n = 200 gives 90.
            if (n <= 80) {
                outer.setStreamRotation(90);
            } else if (n < 100) {
                outer.setStreamRotation(180);
            } else if (n <= 170) {
                outer.setStreamRotation(90);
            } else if (n < 190) {
                outer.setStreamRotation(270);
            } else if (n <= 260) {
                outer.setStreamRotation(90);
            } else if (n < 280) {
                outer.setStreamRotation(0);
            } else {
                outer.setStreamRotation(90);
            }
        } else {
            outer.setStreamRotation(90);
        }
    }
}
