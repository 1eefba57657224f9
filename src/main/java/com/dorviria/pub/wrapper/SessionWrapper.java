/*
 * Wraps a video channel request for one user id. The constructor applies options.defaultStatus,
 * passes the request to startControl and then removeControl, and starts it. The options are not
 * kept, and the inherited control is not set here. Setters forward to the request, and stop and
 * setFrameRate do nothing.
 */
package com.dorviria.pub.wrapper;

import androidx.annotation.NonNull;

import com.dorviria.pipline.MomoInterface.MomoPipeline;
import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.config.PipelineOptions;
import com.dorviria.piplineext.request.VideoChannelRequest;
import com.dorviria.piplineext.request.VideoChannelRequest.ChannelListener;
import com.dorviria.pub.controller.UserSession;

public class SessionWrapper extends BaseWrapper implements UserSession {
    VideoChannelRequest session;
    /**
     * Fixed at construction and returned as is by getUid.
     */
    long uid = 0;
    ChannelListener listener;

    /**
     * options is read only for the initial status and is not stored.
     */
    public SessionWrapper(@NonNull MomoPipeline pipeline, PipelineOptions options, VideoChannelRequest session, long uid) {
        this.pipeline = pipeline;
        this.session = session;
        this.uid = uid;
        session.setStatus(options.defaultStatus);
        this.pipeline.startControl(session);
        this.pipeline.removeControl(session);
        this.session.start();
    }

    /**
     * Looks up the output through getPipeline, releases it and runs the base release, and only
     * then stops the session. The session reference is kept, so setters still reach it afterwards.
     */
    @Override
    public void release() {
        PipelineCallback callback = null;
        if (null != pipeline && null != getPipeline()) {
            callback = pipeline.getOutput(getPipeline());
        }

        if (null != callback) {
            callback.release();
        }

        super.release();

        if (null != session) {
            session.stop();
        }
    }

    /**
     * The listener is also kept in a field, which this class does not read again.
     */
    @Override
    public void setCallback(ChannelListener listener) {
        this.listener = listener;
        if (null != session) {
            session.setChannelListener(listener);
        }
    }

    @Override
    public void setStartTime(long time) {
        if (null != session) {
            session.setStartTime(time);
        }
    }

    @Override
    public long getUid() {
        return uid;
    }

    @Override
    public ControlBase getPipeline() {
        return session;
    }

    @Override
    public void setEndTime(long time) {
        if (null != session) {
            session.setEndTime(time);
        }
    }

    /**
     * stop and setFrameRate leave the session unchanged.
     */
    @Override
    public void stop() {

    }

    @Override
    public void setFrameRate(int status) {

    }

    @Override
    public int getState() {
        return 0;
    }
}
