package com.pelrotia.matchmaker.hongniang.view;

/**
 * Voice message animation: its callers use only the end-of-animation callback, which the message
 * adapters extend to stop their playing state.
 */
public class AudioAnimateView {

    public abstract static class AnimateCallback {
        public abstract void onAnimateEnd();
    }
}
