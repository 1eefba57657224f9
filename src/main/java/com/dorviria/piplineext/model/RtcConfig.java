/*
 * RTC pipeline settings built on PipelineConfig. The constructor sets defaults such as a frame
 * rate of 10, zero retries so far with a limit of 10, and an empty extra-info string.
 */
package com.dorviria.piplineext.model;

public class RtcConfig extends com.dorviria.pipline.config.PipelineConfig {

    public RtcConfig() {
        pushMode = 2;
        frameRate = 10;
        extraInfo = "";
        retryCount = 0;
        maxRetries = 10;
    }
    public int width;
    public int height;
    public int bitrate;
    public boolean audioEnabled;
    public boolean paused;
    public String channelName;
    public String sessionId;
    public String extraInfo;
    public int retryCount;
    public int maxRetries;
    public long startTimeMillis;

    /**
     * Only the session id is cleared, so the channel name and other settings stay available for
     * reuse.
     */
    public void clearSessionId() {
        this.sessionId = null;
    }
}
