/*
 * Group filter that keeps a list of FaceCallback listeners and, after the parent handles each
 * frame's detection info, hands that frame to every non-null listener. The copy-on-write list lets
 * listeners be added or removed during a dispatch without disturbing the loop in progress.
 */
package app.blend.filters;

import com.core.glcore.cv.Frame;
import com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter;
import sysalia.recorder.filter.control.FilterControl;
import sysalia.recorder.filter.listener.FaceCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import project.android.imageprocessing.filter.BasicFilter;

public class ListenerGroupFilter extends DokiSingleLineGroupFilter implements FilterControl {
    public List<FaceCallback> listeners = new CopyOnWriteArrayList<>();

    public ListenerGroupFilter(List<BasicFilter> filters) {
        super(filters);
    }

    @Override
    public void removeFaceListener(FaceCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    @Override
    public void clearAll() {
        listeners.clear();
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
        listeners.clear();
    }

    @Override
    public void addFaceListener(FaceCallback listener) {
        synchronized (listeners) {
            // The contains check and the add run under the list's monitor, so two concurrent adds
            // of the same listener cannot both succeed.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void setMMCVInfo(Frame frame) {
        super.setMMCVInfo(frame);
        for (FaceCallback callback : listeners) {
            if (callback != null) {
                callback.onFaceDetected(frame);
            }
        }
    }
}
