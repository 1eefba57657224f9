// Stand-in for the RTC base library: renderer callbacks.
package com.dorviria.rtcbase;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
