/*
 * Callback pair notified on start and on stop.
 */
package com.talvetra.android.router.momo.service;

public interface StartStopListener {

    void onStart();

    void onStop();
}
