package com.pelrotia.matchmaker.util;

/**
 * The A/B switches that AbTestUtil reads from the server's configs: each names its key chain
 * (keys of nested maps joined by ':'), the value that counts as a match, and whether a match (and
 * a missing key) turns the switch on (isPositive) or off.
 */
public enum SwitchEnum {
    RoomRankAB("roomRank:show", "1", true),
    ExpEnterOnlineUrlValue("expEnter:onlineUrl", null, true),
    ExpEnterShowValue("expEnter:show", null, true);

    private final String abKeyChain;
    private final String compareValue;
    private final boolean positive;

    SwitchEnum(String abKeyChain, String compareValue, boolean positive) {
        this.abKeyChain = abKeyChain;
        this.compareValue = compareValue;
        this.positive = positive;
    }

    public String getAbKeyChain() {
        return abKeyChain;
    }

    public String getCompareValue() {
        return compareValue;
    }

    public boolean isPositive() {
        return positive;
    }
}
