// Stand-in for the media core: callback of captured PCM audio.
package com.talvetra.mediacore.audio;

public interface pcmDataAvailableCallback {
}
