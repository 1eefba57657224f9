package app.blend.filters;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.MMCVInfoReceiver;
import com.talvetra.doki.filter.basic.FaceParameterReceiver;
import com.talvetra.doki.media.entity.FaceParameter;
import com.dorviria.mcamera.mask.detect.DetectManager;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import project.android.imageprocessing.j.b_2;
import project.android.imageprocessing.j.s;

/**
 * Fans face parameters and frame data out to the direct child filters that accept them.
 */
public class FaceDetectGroupFilter extends s implements MMCVInfoReceiver, FaceParameterReceiver {
    public DetectCallback detectCallback;
    public FaceDetectGroupFilter(List<b_2> filters) {
        super(filters);
    }

    /**
     * Passing null stops frames from being forwarded to DetectManager.
     */
    public void setDetectCallback(DetectCallback callback) {
        this.detectCallback = callback;
    }

    @Override
    public void updateFaceParameters(@NotNull Collection<FaceParameter> faceParameters) {
        List<b_2> myFilters = getFilters();
        if (myFilters != null) {
            // Only direct children are checked. A child receives data only if it implements the
            // matching interface.
            for (b_2 filter : myFilters) {
                if (filter instanceof FaceParameterReceiver) {
                    ((FaceParameterReceiver) filter).updateFaceParameters(faceParameters);
                }
            }
        }
    }

    @Override
    public void setMMCVInfo(Frame frame) {
        List<b_2> myFilters = getFilters();
        if (myFilters != null) {
            for (b_2 filter : myFilters) {
                if (filter instanceof MMCVInfoReceiver) {
                    ((MMCVInfoReceiver) filter).setMMCVInfo(frame);
                }
            }
        }

        // Detection info is forwarded only while a callback is set
        if (detectCallback != null) {
            DetectManager.getInstance().setMMCVInfo(frame);
        }
    }

    /**
     * Declares no methods. Only whether a callback is set affects behaviour here.
     */
    public interface DetectCallback {
    }
}
