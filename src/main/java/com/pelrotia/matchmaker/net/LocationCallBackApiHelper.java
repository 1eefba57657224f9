package com.pelrotia.matchmaker.net;

/**
 * Told by ApiHelper when the location that requests carry has been looked up: 0 and "" on
 * success, else the error code and its text.
 */
public interface LocationCallBackApiHelper {
    void onLocationListner(int locationError, String locationErrorInfo);
}
