package com.talvetra.baseroom.gift.bean;

/**
 * Where a video gift effect writes one name, from its config.json ("nameAnim"): the position as
 * fractions of the view's size, the text size in sp and the colour.
 */
public class VideoEffectNameAnim {
    public float x;
    public float y;
    public float textSize;
    public String textColor;
}
