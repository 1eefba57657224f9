/*
 * Passes start and float value callbacks through to a wrapped value listener, doing nothing for
 * each when that listener is null, so callers may wrap a missing listener.
 */
package app.editor.logging.bridge;

import com.talvetra.moment.callback.Listeners;

public class DelegatingProgressListener implements Listeners.ValueListener {

    public final Listeners.ValueListener delegate;

    public DelegatingProgressListener(Listeners.ValueListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStart() {
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onValue(float value) {
        if (delegate != null) {
            delegate.onValue(value);
        }
    }
}
