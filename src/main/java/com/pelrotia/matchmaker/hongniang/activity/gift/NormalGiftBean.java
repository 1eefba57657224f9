package com.pelrotia.matchmaker.hongniang.activity.gift;

import java.io.Serializable;

/** A gift that a user has lit on the gift wall, as the profile answers list it. */
public class NormalGiftBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
