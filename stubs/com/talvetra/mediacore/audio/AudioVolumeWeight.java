// Stand-in for the media core's speaker volume entry (one user's volume in a volume indication).
package com.talvetra.mediacore.audio;

public class AudioVolumeWeight {
    public int uid;
    public float volume;
}
