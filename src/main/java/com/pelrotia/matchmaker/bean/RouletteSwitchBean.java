package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * The answer of getRouletteSwitch: whether a room shows the roulette entry (rouletteSwitch 1), its
 * banner image and where it leads.
 */
public class RouletteSwitchBean implements Serializable {
    private int rouletteSwitch;
    private String rouletteImg;
    private String rouletteGoto;

    public int getRouletteSwitch() {
        return rouletteSwitch;
    }

    public String getRouletteImg() {
        return rouletteImg;
    }

    public String getRouletteGoto() {
        return rouletteGoto;
    }
}
