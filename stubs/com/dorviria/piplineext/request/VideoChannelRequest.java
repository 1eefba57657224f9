// Stand-in for the media pipeline extension: a video channel request.
package com.dorviria.piplineext.request;

public class VideoChannelRequest {
    public interface Callback {
    }
}
