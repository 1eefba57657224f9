// Stand-in for the media-conflict helper of the RTC module (com.talvetra.momo.agora.mr.conflictHelper):
// the kinds of business that MusicConflictService weighs against music playback.
package com.talvetra.momo.agora.mr.conflictHelper;

public class VideoConflictConfig {

    public enum BusinessType {
        COMMON, VIDEO_CHAT, VOICE_CHAT, LIVE, MUSIC
    }
}
