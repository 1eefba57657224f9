package com.talvetra.moment.texture;

import androidx.annotation.Nullable;

import com.core.glcore.config.PreviewConfig;
import com.talvetra.moment.callback.Listeners;
import com.talvetra.moment.model.VideoFragment;

/**
 * A recording engine: the preview it draws, the events sent to its renderer and the record
 * session's callbacks.
 */
public interface RecorderEngine {

    /** Work for the render thread, run before the frame it asks for. */
    interface Event extends Runnable {
    }

    void init(PreviewConfig config);

    void startPreview();

    void dispatchEvent(Event event);

    void release();

    void onRecordStart(Listeners.EnableListener listener);

    void onRecordStop(Listeners.LifecycleListener listener);

    void onError(@Nullable String type, @Nullable String msg, Listeners.EnableListener listener);

    VideoFragment createFragment(Listeners.LifecycleListener listener);
}
