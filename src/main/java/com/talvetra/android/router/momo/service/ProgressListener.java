/*
 * Progress callback that passes current and total as longs and speed and progress as ints.
 */
package com.talvetra.android.router.momo.service;

public interface ProgressListener {

    void onProgress(long current, long total, int speed, int progress);
}
