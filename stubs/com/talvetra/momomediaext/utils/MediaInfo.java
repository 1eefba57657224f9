// Stand-in for the live media SDK's media description of a stream.
package com.talvetra.momomediaext.utils;

public class MediaInfo {
    public int width;
    public int height;
    public int cropMode;
    public String userId;
    public int videoWidth;
    public int videoHeight;
    public int videoBitrate;

    @Override
    public String toString() {
        return "MediaInfo{width=" + width + ", height=" + height + ", cropMode=" + cropMode + ", userId=" + userId + "}";
    }
}
