// Stand-in for the voice SDK's Opus player entry (com.talvetra.momo.audio.opus.player): it keeps
// the app's AudioLoader (which finds a voice message's file) from init until release. The chat's
// voices play through the app's AudioMessagePlayer (MediaPlayer); no Opus decoder is served here.
// In src/main/java, not stubs/, because it takes the project's AudioLoader.
package com.talvetra.momo.audio.opus.player;

import com.talvetra.momo.audio.AudioLoader;

public class OpusPlayer {
    private static AudioLoader loader;

    public static synchronized void init(boolean debug, AudioLoader audioLoader) {
        loader = audioLoader;
    }

    public static synchronized void release() {
        loader = null;
    }
}
