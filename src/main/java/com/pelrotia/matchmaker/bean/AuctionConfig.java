package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * The answer of getAuctionConfig: a room's auction settings, kept process-wide in
 * HiGameKit.auctionConfig by the room presenter.
 */
public class AuctionConfig implements Serializable {
}
