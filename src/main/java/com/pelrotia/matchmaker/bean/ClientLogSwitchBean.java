package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * The server's switches for uploading client logs (UpDataVersionResponse.clientLogSwitch): imCost 1
 * uploads the IM timing logs that MULog stores.
 */
public class ClientLogSwitchBean implements Serializable {
    public int imCost;
}
