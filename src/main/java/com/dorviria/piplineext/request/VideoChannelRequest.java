package com.dorviria.piplineext.request;

import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.piplineext.TextureProvider;

import project.android.imageprocessing.output.FilterOutput;

/**
 * A remote user's video channel as a pipeline control: the user, the frame size, the callback that
 * receives the texture the channel is drawn into, and the session's state and times. (It
 * implements the project's ControlBase, so it lives here, not in stubs/.)
 */
public class VideoChannelRequest implements ControlBase {
    public final int userId;
    public final int width;
    public final int height;
    public final TextureProvider.TextureCallback textureCallback;
    private int status;
    private boolean started;
    private long startTime;
    private long endTime;
    private ChannelListener channelListener;
    private PipelineCallback output;

    public VideoChannelRequest(int userId, int width, int height, TextureProvider.TextureCallback textureCallback) {
        this.userId = userId;
        this.width = width;
        this.height = height;
        this.textureCallback = textureCallback;
    }

    /** Told about the channel of a session. */
    public interface ChannelListener {
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void setChannelListener(ChannelListener listener) {
        channelListener = listener;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public void setEndTime(long time) {
        endTime = time;
    }

    @Override
    public void setStatus(int state) {
        status = state;
    }

    @Override
    public FilterOutput getOutputFilter() {
        return null;
    }

    @Override
    public void setOutputPipeline(PipelineCallback pipelineCallback) {
        output = pipelineCallback;
    }
}
