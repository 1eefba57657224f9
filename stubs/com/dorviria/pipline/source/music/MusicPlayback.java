// Stand-in for the media pipeline SDK: music playback types (a player, not rebuilt).
package com.dorviria.pipline.source.music;

public class MusicPlayback {
    public static class MusicConfig {
    }

    public interface MediaCallback {
    }

    public enum MediaFilter {
    }
}
