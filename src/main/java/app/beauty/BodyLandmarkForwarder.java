package app.beauty;

import com.dorviria.mcamera.mask.LightningEngineFilter;
import com.welnotec.bodylandmark.BodyLandmarkPostInfo;

import com.talvetra.moment.callback.b_2;

public class BodyLandmarkForwarder implements b_2.b_3 {
    public final VideoRecorder _this;

    public BodyLandmarkForwarder(VideoRecorder _this) {
        this._this = _this;
    }

    @Override
    public void a(BodyLandmarkPostInfo bodyLandmarkPostInfo) {
        // Landmarks that arrive while lightningFilter is null are dropped, not queued, so early
        // frames carry no body info.
        LightningEngineFilter filter = _this.lightningFilter;
        if (filter != null) {
            filter.getEngineDispather().setBodyInfos(bodyLandmarkPostInfo);
        }
    }
}
