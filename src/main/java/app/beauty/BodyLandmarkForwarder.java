/*
 * Passes each body landmark result from the b_2.b_3 callback to the recorder's lightning filter.
 */
package app.beauty;

import com.dorviria.mcamera.mask.LightningEngineFilter;
import com.welnotec.bodylandmark.BodyLandmarkPostInfo;

import com.talvetra.moment.callback.b_2;

public class BodyLandmarkForwarder implements b_2.b_3 {
    public final VideoRecorder recorder;

    public BodyLandmarkForwarder(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void a(BodyLandmarkPostInfo bodyLandmarkPostInfo) {
        // The filter is read on every call, so results that arrive before a filter exists are
        // dropped.
        LightningEngineFilter filter = recorder.lightningFilter;
        if (filter != null) {
            filter.getEngineDispather().setBodyInfos(bodyLandmarkPostInfo);
        }
    }
}
