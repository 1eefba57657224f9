package com.dorviria.piplineext;

import android.content.Context;

import com.dorviria.pipline.PipelineListeners;
import com.dorviria.pipline.config.PipelineConfig;
import com.dorviria.piplineext.request.MediaRequest;
import com.talvetra.medialog.MediaLogger;

/**
 * Stand-in for the media SDK's player factory: makes the player control of a pipeline (nothing is
 * decoded). It returns the project-side MediaRequest, so it lives here, not in stubs/.
 */
public class PlayerFactory {
    public static MediaRequest create(Context context, PipelineConfig videoConfig, PipelineListeners.AudioConfig audioConfig,
                                      int type, boolean mute, MediaLogger logger) {
        return new MediaRequest(videoConfig, audioConfig, type, mute);
    }
}
