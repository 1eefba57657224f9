package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of getAuctionConfig: a room's auction settings, kept process-wide in
 * HiGameKit.auctionConfig by the room presenter.
 */
public class AuctionConfig implements Serializable {
    /** What a host may set a guest to auction (SetAuctionContentDialog's choices). */
    public List<String> contentList;
}
