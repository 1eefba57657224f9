/*
 * Callback contract that reports a load outcome as a result code, an info text and a duration.
 */
package com.talvetra.sodownload.f;

public interface LoadCallback {
    void onResult(int resCode, String info, String duration);
}
