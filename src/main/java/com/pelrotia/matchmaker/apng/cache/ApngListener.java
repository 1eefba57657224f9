/*
 * Start, per-loop and stop callbacks for an animated drawable. Each one is a no-op by default, so
 * subclasses override only what they need.
 */
package com.pelrotia.matchmaker.apng.cache;

import com.pelrotia.matchmaker.apng.ApngDrawable;

public abstract class ApngListener {
    
    public void onStart(ApngDrawable drawable) {
        // empty
    }

    public void onLoop(ApngDrawable drawable) {
        // empty
    }

    public void onStop(ApngDrawable drawable) {
        // empty
    }
}
