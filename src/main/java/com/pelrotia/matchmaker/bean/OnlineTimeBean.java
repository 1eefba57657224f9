/*
 * Serializable record of a session's online time, in seconds as text, and when it was cached.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

public class OnlineTimeBean implements Serializable {
    public String sessionId;
    public String onlineTime; //(秒为单位)
    public long cacheTime;

    public OnlineTimeBean() {}
}
