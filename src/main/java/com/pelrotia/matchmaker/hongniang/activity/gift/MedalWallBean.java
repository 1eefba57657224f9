package com.pelrotia.matchmaker.hongniang.activity.gift;

import java.util.List;

/**
 * The answer of getMedalWallList: the medal activities whose gifts GiftMedalFragment shows.
 */
public class MedalWallBean {
    public List<MedalGiftBean> medalActivityQueryDTOList;
}
