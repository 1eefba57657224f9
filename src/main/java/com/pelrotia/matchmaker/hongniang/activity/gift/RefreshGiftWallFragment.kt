package com.pelrotia.matchmaker.hongniang.activity.gift

/** The event that asks the gift wall's pages (GiftMedalFragment) to load their gifts again. */
class RefreshGiftWallFragment
