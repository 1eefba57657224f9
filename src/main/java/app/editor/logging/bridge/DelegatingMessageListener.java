/*
 * Forwards each config-value callback to a wrapped listener and silently drops the call when that
 * listener is null, so callers may hand in null without checks.
 */
package app.editor.logging.bridge;

import com.talvetra.moment.callback.Listeners;

public class DelegatingMessageListener implements Listeners.ConfigValueListener {

    /**
     * May be null; fixed at construction.
     */
    public final Listeners.ConfigValueListener delegate;

    public DelegatingMessageListener(Listeners.ConfigValueListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStart() {
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onIndex(int index) {
        if (delegate != null) {
            delegate.onIndex(index);
        }
    }

    @Override
    public void onValue(String value) {
        if (delegate != null) {
            delegate.onValue(value);
        }
    }
}
