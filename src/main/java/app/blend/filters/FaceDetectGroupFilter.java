/*
 * Filter chain that fans per-frame detection data out to its members. Face parameters go to each
 * member implementing FaceParameterReceiver, and frames go to each member implementing
 * MMCVInfoReceiver. The frame is also passed to the DetectManager singleton, but only while a
 * DetectCallback has been set.
 */
package app.blend.filters;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.MMCVInfoReceiver;
import com.talvetra.doki.filter.basic.FaceParameterReceiver;
import com.talvetra.doki.media.entity.FaceParameter;
import com.dorviria.mcamera.mask.detect.DetectManager;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.FilterChain;

public class FaceDetectGroupFilter extends FilterChain implements MMCVInfoReceiver, FaceParameterReceiver {
    public DetectCallback detectCallback;
    public FaceDetectGroupFilter(List<BasicFilter> filters) {
        super(filters);
    }

    public void setDetectCallback(DetectCallback callback) {
        this.detectCallback = callback;
    }

    @Override
    public void updateFaceParameters(@NotNull Collection<FaceParameter> faceParameters) {
        // A null list from getFilters is skipped, so no member is notified.
        List<BasicFilter> myFilters = getFilters();
        if (myFilters != null) {
            for (BasicFilter filter : myFilters) {
                if (filter instanceof FaceParameterReceiver) {
                    ((FaceParameterReceiver) filter).updateFaceParameters(faceParameters);
                }
            }
        }
    }

    @Override
    public void setMMCVInfo(Frame frame) {
        List<BasicFilter> myFilters = getFilters();
        if (myFilters != null) {
            for (BasicFilter filter : myFilters) {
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
     * An empty interface: setting any instance is what turns on forwarding to DetectManager.
     */
    public interface DetectCallback {
    }
}
