package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * The answer of callInfo: the price per minute of a voice (audio) and a video call with someone,
 * whether the caller's balance covers it ("0" it does not), and the free calls left.
 */
public class CallInfo implements Serializable {
    public Audio audio;
    public Audio video;
    public String freeTimes;

    public static class Audio implements Serializable {
        public String price;
        public String balanceEnough;
    }
}
