// Stand-in for the live media SDK's stream settings (audio and video encoding of a push).
package com.talvetra.momomediaext.utils;

public class AudioConfig {
    public int width;
    public int height;
    public int frameRate;
    public int timeout;
    public int codecType;
    public int audioSampleRate;
    public int audioChannels;
    public int audioBitrate;
    public int videoWidth;
    public int videoHeight;
    public int videoFps;
    public int videoBitrate;
}
