/*
 * Implements all nine PlayerCallback events with empty bodies, so a caller that needs a player
 * callback can pass one that drops every event. A subclass can override only the events it cares
 * about.
 */
package com.talvetra.momomediaext.l;

import com.talvetra.momomediaext.m.PlayerCallback;
import com.talvetra.momomediaext.utils.MediaInfo;

public class EmptyPlayerCallback implements PlayerCallback {

    @Override
    public void onSourceChanged(MediaInfo info) {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onBufferEnd() {

    }

    @Override
    public void onSeek(int position) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onError(int what, int extra) {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int sar_num, int sar_den) {

    }
}
