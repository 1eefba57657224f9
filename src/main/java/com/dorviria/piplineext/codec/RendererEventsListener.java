/*
 * A renderer-event sink that does nothing, so VideoChannelAddedTask can initialise renderers
 * without reacting to first-frame or resolution-change events.
 */
package com.dorviria.piplineext.codec;

import com.dorviria.rtcbase.RendererCommon;

public class RendererEventsListener implements RendererCommon.RendererEvents {
    @Override
    public void onFirstFrameRendered() {

    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {

    }
}
