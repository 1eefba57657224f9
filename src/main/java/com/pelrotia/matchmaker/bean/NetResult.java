/*
 * Carries a result code and an empty-state message as public fields.
 */
package com.pelrotia.matchmaker.bean;

public class NetResult {

    /**
     * emptyMsg : xxx
     * netCode : 0
     */
    public String emptyMsg;
    public int netCode;

    public NetResult() {}
}
