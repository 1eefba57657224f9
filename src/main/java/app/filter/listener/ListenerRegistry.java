/*
 * Keeps a local list of face callbacks while passing every add, remove and clear on to an optional
 * delegate FilterControl. The list records what was registered even while no delegate is set.
 */
package app.filter.listener;

import java.util.ArrayList;
import java.util.List;

import sysalia.recorder.filter.control.FilterControl;
import sysalia.recorder.filter.listener.FaceCallback;

/**
 * 监听注册表
 */
public class ListenerRegistry implements FilterControl {
    public List<FaceCallback> listeners = new ArrayList<>();

    public FilterControl delegate;

    @Override
    public void addFaceListener(FaceCallback callback) {
        // The delegate receives duplicate adds too; only the local list skips entries already
        // present by equals.
        if (delegate != null) {
            delegate.addFaceListener(callback);
        }
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    @Override
    public void removeFaceListener(FaceCallback callback) {
        if (delegate != null) {
            delegate.removeFaceListener(callback);
        }
        // Because adds skip duplicates, the list holds at most one equal entry, so a single remove
        // clears it.
        if (listeners.contains(callback)) {
            listeners.remove(callback);
        }
    }

    @Override
    public void clearAll() {
        if (delegate != null) {
            delegate.clearAll();
        }
        listeners.clear();
    }
}
