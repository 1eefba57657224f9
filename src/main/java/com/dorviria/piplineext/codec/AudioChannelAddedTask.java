/*
 * Reports an audio-only remote user to the filter's renderer listener, passing a fixed 176 by 176
 * size; if no renderer listener is set, running the task does nothing.
 */
package com.dorviria.piplineext.codec;

import com.dorviria.pipline.log.PipelineLogger;

public class AudioChannelAddedTask implements Runnable {
    final MoMoRtcPushFilter filter;
    final int userId;

    AudioChannelAddedTask(MoMoRtcPushFilter filter, int userId) {
        this.filter = filter;
        this.userId = userId;
    }

    @Override
    public void run() {
        if (filter.rendererListener != null) {
            PipelineLogger.getInstance().log(MoMoRtcPushFilter.class.getSimpleName(), AudioChannelAddedTask.class.getSimpleName() + "----onVideoChannelAdded Audio: userID=" + userId);
            // The renderer argument is null here, so a renderer listener must accept a null view
            // for audio users.
            filter.rendererListener.onRemoteRendererAdded(userId, null, 176, 176);
        }
    }
}
