/*
 * Wraps a subscriber so that a failure is first passed to the loader's reportBehavior with a
 * "so_fail" label, and every event (next, error, complete) is then forwarded to the wrapped
 * subscriber when one is present.
 */
package com.talvetra.sodownload;

import com.talvetra.mmutil.StringUtils;

import io.reactivex.subscribers.DisposableSubscriber;

public class ForwardingSubscriber extends DisposableSubscriber {

    final SoLoader soLoader;

    final DisposableSubscriber downstream;

    ForwardingSubscriber(SoLoader soLoader, DisposableSubscriber downstream) {
        this.soLoader = soLoader;
        this.downstream = downstream;
    }


    @Override
    public void onError(Throwable t) {
        t.toString();
        if (t == null) {
            soLoader.reportBehavior("so_fail", "subscribe");
        } else if (StringUtils.isNotEmpty(t.getMessage())) {
            soLoader.reportBehavior("so_fail", "subscribe" + t.getMessage());
        } else {
            soLoader.reportBehavior("so_fail", "subscribe");
        }
        // A null downstream swallows the event, but only after the failure has been reported.
        if (downstream == null) {
            return;
        }
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (downstream == null) {
            return;
        }
        downstream.onComplete();
    }

    @Override
    public void onNext(Object o) {
        if (downstream == null) {
            return;
        }
        downstream.onNext(o);
    }
}
