/*
 * Plain holder for a matchmaker reply: public fields with a no-argument constructor, read and
 * written directly.
 */
package com.pelrotia.matchmaker.bean;

import java.util.List;

public class MatchMakerResponse {
    /**
     * makerFlag : 1
     * friendRoomTitles : ["房间／陌遇交友","房间／相遇心遇","房间／有缘你我"]
     * vipRoomFlag : 1
     */

    public String url;
    public int makerFlag;
    public String vipRoomFlag;
    public String vipRoomUrl;
    public List<String> friendRoomTitles;

    public MatchMakerResponse() {}
}
