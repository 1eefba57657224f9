package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl;

/**
 * Marks a room presenter whose room runs auctions: once it has entered the room it loads the
 * auction config that the auction dialogs read (HiGameKit.auctionConfig).
 */
public interface DialogBuilder {
}
