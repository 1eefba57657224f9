/*
 * Pipeline control tied to a long user id, with start and end times and a channel listener.
 */
package com.dorviria.pub.controller;

import com.dorviria.piplineext.request.VideoChannelRequest;

public interface UserSession extends PipelineControl {
    long getUid();

    void setStartTime(long startTime);

    void setEndTime(long stopTime);

    void setCallback(VideoChannelRequest.ChannelListener cb);
}
