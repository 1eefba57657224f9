// Stand-in for the RTC base library's EGL holder: the shared EGL context that remote video
// renderers draw with (a GL device, not rebuilt; the context is a plain token here).
package com.dorviria.rtcbase;

public class EglBase {
    private final Context context = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public static class Context {
    }
}
