/*
 * Defines four int state codes, 1 to 4, and a callback receiving a string and an int.
 */
package com.talvetra.android.router.momo.business.player;

public interface PlayerState {
    int statePlaying = 1;
    int statePaused = 2;
    int stateStopped = 3;
    int stateFour = 4;

    void onStateChanged(String data, int info);
}
